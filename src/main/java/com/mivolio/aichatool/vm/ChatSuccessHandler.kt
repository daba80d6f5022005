/*
 * Success callback for a chat request: it clears the loading, sending and streaming flags, posts
 * the reply and saves it into history.
 */
package com.mivolio.aichatool.vm

import com.mivolio.aichatool.beans.ChatBean
import com.mivolio.aichatool.beans.ChatResponse
import com.mivolio.aichatool.beans.ChatState
import com.mivolio.aichatool.util.GeneralUtil

class ChatSuccessHandler(val vm: FrmChatVM) : (ChatResponse?) -> Unit {
    override fun invoke(data: ChatResponse?) {
        vm.isLoading.set(false)
        vm.isSending.set(false)
        vm.streaming = false

        vm.answerLive.postValue(data?.content)
        // A null response still adds a history entry, with empty text.
        vm.history.add(ChatBean(0, data?.content ?: "", ChatState.COMPLETED))
        GeneralUtil.saveChatHsitory(vm.history)
    }
}
