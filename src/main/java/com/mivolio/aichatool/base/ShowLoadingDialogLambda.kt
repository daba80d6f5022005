/*
 * Callable that shows the activity's loading dialog; the message string is not used.
 */
package com.mivolio.aichatool.base

import androidx.databinding.ViewDataBinding

class ShowLoadingDialogLambda(private val activity: BaseVMActivity<BaseViewModel, ViewDataBinding>) : (String) -> Unit {
    override fun invoke(value: String) {
        activity.mLoadingDialog.show()
    }

}
