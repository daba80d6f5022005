/*
 * Handles SMS-code login through LoginActVM. The view model holds the agreement flag, the
 * send-code tap goes through LoginSendCodeAction, and the login button checks the flag before
 * making the request. Changes to viewModel.userInfo pass App.isLogin to LoginFinishAction, and the
 * one-key option hands off to OneKeyLogin and closes this screen.
 */
package com.mivolio.aichatool.act

import app.login.OneKeyLogin
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import app.device.DeviceInfo
import com.mivolio.aichatool.App
import com.mivolio.aichatool.R
import com.mivolio.aichatool.base.BaseVMActivity
import com.mivolio.aichatool.databinding.ActLoginBinding
import com.mivolio.aichatool.dialog.PrivacyDialog
import com.mivolio.aichatool.ext.observe
import com.mivolio.aichatool.ext.request
import com.mivolio.aichatool.vm.LoginActVM
import com.mivolio.aichatool.vm.LoginSuccessCallback
import com.mivolio.aichatool.vm.ResponseErrorHandler
import com.mivolio.aichatool.vm.loginCoroutine

/**
 * SMS-code login: phone and code, 获取验证码 with a 60 s countdown, the agreement box and login.
 */
class LoginAct : BaseVMActivity<LoginActVM, ActLoginBinding>() {
    var countDownTimer: VerifyCodeTimer? = null

    override fun getLayoutId(): Int = R.layout.act_login

    override fun bindViewModel(viewBinding: ActLoginBinding, viewModel: LoginActVM) {
        viewBinding.setVm(viewModel)
    }

    // The layout has its own title and close button
    override fun initTitleBar() {
        mTitleBarView.visibility = View.GONE
    }

    override fun initView() {
        // One timer per activity, cancelled in onDestroy.
        countDownTimer = VerifyCodeTimer(this)
        // 《用户协议》 is chars 7 to 13, 《隐私政策》 14 to 20
        val agreement = SpannableString("我已阅读并同意《用户协议》和《隐私政策》")
        // End indexes are exclusive: 7 until 13 covers 《用户协议》 with both brackets, and 14 until 20
        // runs to the end of the 20-character string.
        agreement.setSpan(UserAgreementSpan(this), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        agreement.setSpan(PrivacyPolicySpan(this), 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvAgreement.text = agreement
        // Without LinkMovementMethod the spans are drawn, but taps on them are not delivered.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initListeners() {
        binding.sendCodeView.setOnClickListener { LoginSendCodeAction(this)("getCode") }
        binding.btnLogin.setOnClickListener { login() }
        // A null flag counts as unchecked, so the first tap sets it to true.
        binding.agreeArea.setOnClickListener { viewModel.checked.set(viewModel.checked.get() != true) }
        binding.ivClose.setOnClickListener { finish() }
        binding.tvOneKeyLogin.setOnClickListener {
            // OneKeyLogin is a lazy process-wide singleton, so finishing this activity right after
            // does not discard it.
            OneKeyLogin.instance.login()
            finish()
        }
        // Closes once the login is stored
        viewModel.userInfo.observe { LoginFinishAction(this)(App.isLogin) }
    }

    /**
     * Without the agreement ticked PrivacyDialog kind 0 asks first; its agree ticks the box and
     * clicks login again.
     */
    private fun login() {
        if (viewModel.checked.get() != true) {
            PrivacyDialog(this, 0).apply { agreeButton = DeviceInfo(8, this@LoginAct) }.show()
            return
        }
        // Reached only with the agreement ticked.
        viewModel.request({ viewModel.loginCoroutine() }, LoginSuccessCallback(viewModel), ResponseErrorHandler.toastError)
    }

    override fun normalClick(view: View?) {
    }

    override fun singeClick(view: View?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is nullable until initView runs, hence the safe call.
        countDownTimer?.cancel()
    }
}
