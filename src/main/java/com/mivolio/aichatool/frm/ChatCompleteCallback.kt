/*
 * Finalises the newest chat item when it is an AI reply. It writes the full text into both content
 * and compText, marks the item COMPLETED and asks the adapter to rebind a row.
 */
package com.mivolio.aichatool.frm

import com.mivolio.aichatool.beans.ChatState

class ChatCompleteCallback(private val fragment: ChatFM) : (String?) -> Unit {
    override fun invoke(text: String?) {
        // Null or empty text leaves the last item untouched, even if it is still APPENDING.
        if (text.isNullOrEmpty()) {
            return
        }

        val newMessage = fragment.chatAdapter.data.last()

        if (newMessage.isAI) {

            newMessage.content = text
            newMessage.compText = text
            newMessage.chatState = ChatState.COMPLETED
            fragment.chatAdapter.notifyItemChanged(fragment.chatAdapter.data.size)



        }


    }
}
