/*
 * Applies one streamed text chunk to the newest chat item when that item is an AI reply. It stores
 * the chunk as appendText and marks the item APPENDING. If the row is laid out, it hides the row's
 * loading and typewriter views and animates the chunk into its TypeWriterView content view.
 */
package com.mivolio.aichatool.frm

import android.view.View
import com.mivolio.aichatool.R
import com.mivolio.aichatool.beans.ChatState
import com.mivolio.aichatool.widget.twtextview.TypeWriterView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import log.LogUtil

class ChatAppendCallback(private val fragment: ChatFM) : (String?) -> Unit {
    override fun invoke(text: String?) {
        // Null or empty chunks are dropped, so the item's text and state stay as they were.
        if (text.isNullOrEmpty()) {
            return
        }

        // last() throws NoSuchElementException when the adapter list is empty.
        val newMessage = fragment.chatAdapter.data.last()

        if (newMessage.isAI) {
            newMessage.appendText = text
            newMessage.chatState = ChatState.APPENDING

            val itemCount = fragment.chatAdapter.data.size


            (fragment.chatAdapter.recyclerViewOrNull?.findViewHolderForLayoutPosition(itemCount) as BaseViewHolder?).apply {


                this?.getViewOrNull<View>(R.id.loadingView)
                    ?.visibility =
                    View.GONE

                this?.getViewOrNull<View>(R.id.typeWriter)?.visibility = View.GONE

                val typeWriterView = this?.getViewOrNull<TypeWriterView>(R.id.content)


                typeWriterView?.apply {
                    this.animateText(text, true)
                    LogUtil.log("刷新嗲用--$typeDelay==${this.hashCode()}")
                }

            }


        }


    }
}
