/*
 * Error callback for a chat request: it resets the view model's flags, then turns code 1100 into
 * an answer or toasts other errors.
 */
package com.mivolio.aichatool.vm

import com.mivolio.aichatool.ext.showToast
import com.mivolio.aichatool.net.AppException

class ChatErrorHandler(val vm: FrmChatVM) : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        // Clearing streaming first makes runStreamLoop leave its polling loop at its next check.
        vm.streaming = false
        vm.isLoading.set(false)
        vm.isSending.set(false)
        when (exception.errCode) {
            1100 -> {//免费次数已用完
                vm.answerLive.postValue("免费次数已用完，请开通VIP后继续使用")
                vm.freeCount.set(vm.freeCount.get()?.plus(1))
            }

            else -> {
                if (!vm.suppressErrorLog)
                    showToast("请求聊天失败，错误：${exception.errorMsg}")
            }
        }
    }
}
