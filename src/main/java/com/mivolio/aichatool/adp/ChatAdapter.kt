/*
 * Renders a chat list with two row types, taken from each ChatBean's item type: 1 is a user
 * message and 0 is an AI reply. User rows show plain content. AI rows drive a TypeWriterView
 * according to the bean's ChatState. The owner therefore has to update chatState, appendText,
 * compText and endTyping on the bean and then refresh that row. The shared typeWriterListener is
 * handed to every AI row's typewriter on each bind.
 */
package com.mivolio.aichatool.adp

import android.text.TextUtils
import com.mivolio.aichatool.R
import com.mivolio.aichatool.beans.ChatBean
import com.mivolio.aichatool.beans.ChatState
import com.mivolio.aichatool.widget.twtextview.TypeWriterView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivolio.aichatool.widget.twtextview.TypeWriterListener

class ChatAdapter(items: MutableList<ChatBean>?) : BaseMultiItemQuickAdapter<ChatBean, BaseViewHolder>(items) {

    /**
     * Passed to each AI row's TypeWriterView on every convert, so a new value reaches only the
     * rows bound after it is set.
     */
    var typeWriterListener: TypeWriterListener? =null

    /**
     * Maps item type 1 to item_chat_user and item type 0 to item_chat_ai; convert switches on
     * these same two values.
     */
    init {
        addItemType(
            1,
            R.layout.item_chat_user)
        addItemType(
            0,
            R.layout.item_chat_ai)
    }


    override fun convert(holder: BaseViewHolder, item: ChatBean) {
        when (holder.itemViewType) {
            1 -> {
                holder.setText(R.id.userContent, item.content)
                holder.setIsRecyclable(true)
            }
            0 -> {
                // AI rows are marked not recyclable, so a typewriter still running for one message
                // is not rebound to another position.
                holder.setIsRecyclable(false)
                val typeWriterView = holder.getView<TypeWriterView>(R.id.content)
                when(item.chatState){
                    // LOADING sets the content directly, shows the typeWriter view and hides
                    // bottomMark; setGone with false means visible.
                    ChatState.LOADING ->{
                        typeWriterView!!.setText(item.content)
                        holder.setGone(R.id.typeWriter,false)
                        holder.setGone(R.id.bottomMark,true)
                    }
                    // APPENDING passes only the latest chunk held in appendText to the view, and
                    // it hides both typeWriter and bottomMark.
                    ChatState.APPENDING ->{
                        typeWriterView.appendText(item.appendText,true)
                        holder.setGone(R.id.typeWriter,true)
                        holder.setGone(R.id.bottomMark,true)
                    }
                    ChatState.COMPLETED ->{
                        holder.setGone(R.id.typeWriter,true)
                        holder.setVisible(R.id.bottomMark,true)
                        // If compText is empty, the row is finished from content. When endTyping
                        // is set, or the view is no longer typing, typing is stopped and the full
                        // text is set. When the view is still typing, setComplete hands it the
                        // full content instead.
                        if(TextUtils.isEmpty(item.compText)){
                            if(item.endTyping){//打字已结束，停止打字并直接设置文本
                                typeWriterView.stopTyping()
                                typeWriterView.setText(item.content)
                            }else{
                                if(typeWriterView.isTyping){
                                    typeWriterView.setComplete(item.content)
                                }else {
                                    typeWriterView.stopTyping()
                                    typeWriterView.setText(item.content)
                                }
                            }
                        }else{//写入完整内容
                            // A non-empty compText leads to content being appended with the false
                            // flag. compText is then cleared, so the next COMPLETED bind takes the
                            // empty-compText branch and does not append again.
                            typeWriterView.appendText(item?.content,false)
                            item.compText =""//内容全塞进去了，可以设置空了
                        }
                    }
                    else ->{}
                }
                typeWriterView.setTypeWriterListener(typeWriterListener)
                //显示加载条
                val isLoading = item.chatState == ChatState.LOADING
                holder.setVisible(R.id.loadingView, isLoading)

                // chatType 1, 2 and 3 each set a model label. Any other value leaves chatMxl with
                // whatever text it already holds.
                when(item.chatType) {
                    1 -> holder.setText(R.id.chatMxl, "GPT 3.5")
                    2 -> holder.setText(R.id.chatMxl, "GPT 4.0")
                    3 -> holder.setText(R.id.chatMxl, "GPT 4O")
                }

            }

        }
    }
}
