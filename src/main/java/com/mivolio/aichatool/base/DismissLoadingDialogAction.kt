/*
 * Closes the activity's loading dialog on each call; the Boolean argument is ignored.
 */
package com.mivolio.aichatool.base

import androidx.databinding.ViewDataBinding

class DismissLoadingDialogAction(private val activity: BaseVMActivity<BaseViewModel, ViewDataBinding>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        activity.mLoadingDialog.dismiss()
    }
}
