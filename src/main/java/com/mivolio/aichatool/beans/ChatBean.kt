/*
 * Holds one chat message for a multi-type list, tracking its loading state and text appended while
 * typing.
 */
package com.mivolio.aichatool.beans

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ChatBean(
    val sender: Int,
    var content: String,
    var chatState: ChatState = ChatState.COMPLETED,
    var appendText: String = "",
    var endTyping: Boolean = false,
    var compText: String = ""
) : MultiItemEntity {

    /**
     * Sender doubles as the adapter row type; 0 marks an AI message.
     */
    override val itemType: Int = sender
    val isAI: Boolean
        get() {
            return sender == 0
        }

    val isLoading: Boolean
        get() {
            return chatState == ChatState.LOADING
        }

    var chatType: Int = 1
}
