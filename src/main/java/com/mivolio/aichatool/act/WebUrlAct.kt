/*
 * Loads the WEB_URL extra into the layout's webView and shows TITLE_TEXT in the shared title bar.
 * It has no view model binding and no listeners.
 */
package com.mivolio.aichatool.act

import android.view.View
import com.mivolio.aichatool.R
import com.mivolio.aichatool.base.BaseVMActivity
import com.mivolio.aichatool.base.BaseViewModel
import com.mivolio.aichatool.databinding.ActWebUrlBinding

/** Shows the page WEB_URL under the title TITLE_TEXT. */
class WebUrlAct : BaseVMActivity<BaseViewModel, ActWebUrlBinding>() {

    override fun getLayoutId(): Int = R.layout.act_web_url

    override fun bindViewModel(viewBinding: ActWebUrlBinding, viewModel: BaseViewModel) {
    }

    override fun initTitleBar() {
        mTitleBarView.setTitle(intent.getStringExtra("TITLE_TEXT"))
    }

    override fun initListeners() {
    }

    override fun initData() {
        // A missing extra loads an empty string instead of passing null.
        binding.webView.loadUrl(intent.getStringExtra("WEB_URL") ?: "")
    }

    override fun normalClick(view: View?) {
    }

    override fun singeClick(view: View?) {
    }
}
