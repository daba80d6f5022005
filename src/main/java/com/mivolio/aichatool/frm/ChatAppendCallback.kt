package com.mivolio.aichatool.frm

import android.view.View
import com.mivolio.aichatool.R
import com.mivolio.aichatool.beans.ChatState
import com.mivolio.aichatool.widget.twtextview.TypeWriterView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChatAppendCallback(private val fragment: ChatFM) : (String?) -> Unit {
    override fun invoke(text: String?) {
        if (text.isNullOrEmpty()) {
            return
        }

        // last() throws NoSuchElementException when the chat list is empty.
        val newMessage = fragment.chatAdapter.b.last()

        if (newMessage.isAI()) {
            newMessage.appendText = text
            newMessage.chatState = ChatState.APPENDING

            val itemCount = fragment.chatAdapter.b.size


            (fragment.chatAdapter.h?.findViewHolderForLayoutPosition(itemCount) as BaseViewHolder?).apply {


                this?.getViewOrNull<View>(R.id.lottieAnimationView)
                    ?.visibility =
                    View.GONE

                this?.getViewOrNull<View>(R.id.linearLayout)?.visibility = View.GONE

                val typeWriterView = this?.getViewOrNull<TypeWriterView>(R.id.tw_result)


                typeWriterView?.apply {
                    this.animateText(text, true)
                    u.c_2.h("刷新嗲用--$charDelay==${this.hashCode()}")
                }

            }


        }


    }
}
