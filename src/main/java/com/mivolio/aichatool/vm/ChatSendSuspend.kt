/*
 * Extension wrapper that runs the view model's stream polling loop for uuid.
 */
package com.mivolio.aichatool.vm

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.chatSendSuspend(vm: FrmChatVM, uuid: String) = vm.run {
    vm.runStreamLoop(uuid)
}
