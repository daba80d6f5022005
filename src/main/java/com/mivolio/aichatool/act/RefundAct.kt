/*
 * Shows the contact screen from act_service and binds ContactActVM into the layout's vm variable.
 * It adds no listeners and no click handling of its own.
 */
package com.mivolio.aichatool.act

import android.view.View
import com.mivolio.aichatool.R
import com.mivolio.aichatool.base.BaseVMActivity
import com.mivolio.aichatool.databinding.ActServiceBinding
import com.mivolio.aichatool.vm.ContactActVM

/** 联系客服: the contact screen. */
class RefundAct : BaseVMActivity<ContactActVM, ActServiceBinding>() {

    override fun getLayoutId(): Int = R.layout.act_service

    override fun bindViewModel(viewBinding: ActServiceBinding, viewModel: ContactActVM) {
        viewBinding.setVm(viewModel)
    }

    // The layout has its own title
    override fun initTitleBar() {
        mTitleBarView.visibility = View.GONE
    }

    override fun initListeners() {
    }

    /**
     * Both click hooks are empty, so taps routed through BaseActivity.onClick do nothing here.
     */
    override fun normalClick(view: View?) {
    }

    override fun singeClick(view: View?) {
    }
}
