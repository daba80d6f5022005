/*
 * Single-layout chat list that binds ChatBean rows through ItemChat2Binding. It picks the avatar
 * from isAI and drives the typewriter by ChatState, as ChatAdapter does, but it has no compText
 * branch and no row-type switch. The typewriter listener is cleared on every bind. The loading bar
 * shows only while the state is LOADING.
 */
package com.mivolio.aichatool.adp

import android.view.View
import com.mivolio.aichatool.R
import com.mivolio.aichatool.beans.ChatBean
import com.mivolio.aichatool.beans.ChatState
import com.mivolio.aichatool.databinding.ItemChat2Binding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import log.LogUtil

class ChatAdapter2 :
    BaseQuickAdapter<ChatBean, BaseDataBindingHolder<ItemChat2Binding>>(R.layout.item_chat_2){

    override fun convert(
        holder: BaseDataBindingHolder<ItemChat2Binding>,
        item: ChatBean
    ) {
       // The avatar is applied as a background resource, not as the image source.
       if(item.isAI){
           holder.dataBinding?.avatarImage!!.setBackgroundResource(R.mipmap.ic_ai_icon)
       }else{
           holder.dataBinding?.avatarImage!!.setBackgroundResource(R.mipmap.ic_user_icon)
       }
        val typewriterView=holder.dataBinding!!.typewriterView
        when(item.chatState){
            ChatState.LOADING ->{
                typewriterView!!.setText(item.content)
            }
            ChatState.APPENDING ->{
                typewriterView.appendText(item.appendText,true)
            }
            // COMPLETED with endTyping set, or with the view not typing, stops typing and sets the
            // full content. Otherwise setComplete passes the full content to the running
            // typewriter.
            ChatState.COMPLETED ->{
                if(item.endTyping){//打字已结束，停止打字并直接设置文本
                    typewriterView.stopTyping()
                    typewriterView.setText(item.content)
                }else{
                    if(typewriterView.isTyping){
                        typewriterView.setComplete(item.content)
                    }else {
                        typewriterView.stopTyping()
                        typewriterView.setText(item.content)
                    }
                }
            }
            else ->{}
        }
        // The listener is always set to null here, so these rows never forward typing callbacks.
        typewriterView!!.setTypeWriterListener(null)
        holder.dataBinding?.loadingBar!!.visibility=if (item.chatState == ChatState.LOADING) View.VISIBLE else View.GONE
        // Logs the position, the state, the typing flag and the view's identity hash, so each
        // refresh can be matched to a view instance.
        LogUtil.log("刷新嗲用A=="+holder.layoutPosition+"="+item.chatState+"="+typewriterView.isTyping+"=="+typewriterView.hashCode())
    }
}
