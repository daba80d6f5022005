package app.login

import app.device.DeviceInfo
import auth.AppContextHolder
import com.mivolio.aichatool.App
import com.mivolio.aichatool.base.BaseViewModel
import com.mivolio.aichatool.base.LoginSuccessAction
import com.mivolio.aichatool.base.oneKeyLogin
import com.mivolio.aichatool.ext.request
import com.mivolio.aichatool.vm.ResponseErrorHandler
import event.MessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.internal.Ref

/**
 * Login entry: login() opens the one-key auth page (configured by MainActivity's AuthPageConfigurator);
 * its token (LOGIN_EVENT from the token listener) is exchanged for a login by the oneKeyLogin
 * request. A token failure opens LoginAct (DeviceInfo).
 */
class OneKeyLogin private constructor() {
    private val viewModel = BaseViewModel()

    init {
        EventBus.getDefault().register(this)
    }

    fun login() {
        val holder = AppContextHolder.getInstance()
        val helper = holder.authHelper ?: return
        // A failure of this attempt may open LoginAct once
        App.instance.loginCount = 1
        // A finished login cleared the listener (GeneralUtil.loginSuccess)
        helper.setAuthListener(DeviceInfo(0, App.instance))
        helper.getLoginToken(holder.currentActivity, 5000)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.event == "LOGIN_EVENT") {
            val finalType = Ref.ObjectRef<Any?>()
            finalType.element = "one_key_auth"
            viewModel.request({ oneKeyLogin(event.message!!) }, LoginSuccessAction(finalType), ResponseErrorHandler.toastError)
        }
    }

    companion object {
        val instance by lazy { OneKeyLogin() }
    }
}
