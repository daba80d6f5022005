/*
 * Sends the current input text as a chat request, tagged with the caller's uuid plus the stored
 * user id, token, app version name and channel.
 */
package com.mivolio.aichatool.vm

import auth.AppContextHolder
import com.mivolio.aichatool.beans.ChatRequestBean2
import com.mivolio.aichatool.net.apiService
import com.mivolio.aichatool.util.SPUtil
import com.nirvana.tools.core.AppUtils

suspend fun chatRequestSuspend(vm: FrmChatVM, uuid: String) =
    apiService.chat(
        ChatRequestBean2(
            SPUtil.getUserId(),
            uuid,
            vm.inputText.get(),
            SPUtil.getToken(),
            AppUtils.getVersionName(AppContextHolder.getContext()),
            SPUtil.getAPPChannel()
        )
    )
