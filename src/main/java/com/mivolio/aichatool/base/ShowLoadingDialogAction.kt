/*
 * Opens the fragment's loading dialog on each call, ignoring the String; a null dialog is skipped.
 */
package com.mivolio.aichatool.base

import androidx.databinding.ViewDataBinding

class ShowLoadingDialogAction(private val fragment: BaseVMFragment<BaseViewModel, ViewDataBinding>) : (String) -> Unit {
    override fun invoke(value: String) {
        fragment.loadingDialog?.show()
    }
}
