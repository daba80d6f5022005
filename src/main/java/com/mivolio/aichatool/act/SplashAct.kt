package com.mivolio.aichatool.act

import android.os.Handler
import android.os.Looper
import android.view.View
import app.device.DeviceInfo
import com.mivolio.aichatool.R
import com.mivolio.aichatool.base.BaseVMActivity
import com.mivolio.aichatool.databinding.ActivitySplashBinding
import com.mivolio.aichatool.dialog.PrivacyDialog
import com.mivolio.aichatool.ext.request
import com.mivolio.aichatool.util.SPUtil
import com.mivolio.aichatool.vm.ResponseErrorHandler
import com.mivolio.aichatool.vm.SplashActVM
import com.mivolio.aichatool.vm.fetchServerTimeCoroutine

/**
 * Launcher. Until the privacy terms are accepted it shows PrivacyDialog kind 1 (its buttons decide,
 * see PrivacyClickListener); afterwards it hands over to MainActivity after a short pause.
 */
class SplashAct : BaseVMActivity<SplashActVM, ActivitySplashBinding>() {
    var privacyDialog: PrivacyDialog? = null
    val handler = Handler(Looper.getMainLooper(), MessageDispatchCallback(0, this))

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun bindViewModel(viewBinding: ActivitySplashBinding, viewModel: SplashActVM) {
    }

    override fun initTitleBar() {
        mTitleBarView.visibility = View.GONE
    }

    override fun initListeners() {
    }

    override fun initData() {
        // GeneralUtil.isVip() compares against the stored server time
        viewModel.request({ fetchServerTimeCoroutine() }, ResponseErrorHandler.serverTimeHandler, ResponseErrorHandler.ignoreError)
        if (SPUtil.getIsFirstStartApp()) {
            privacyDialog = PrivacyDialog(this, 1).apply {
                // PrivacyClickListener finds the splash screen through this owner
                cancelView = DeviceInfo(1, this@SplashAct)
                show()
            }
        } else {
            handler.sendEmptyMessageDelayed(0, 1000)
        }
    }

    override fun normalClick(view: View?) {
    }

    override fun singeClick(view: View?) {
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
