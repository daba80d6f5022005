/*
 * Closes the fragment's loading dialog on each call, ignoring the Boolean.
 */
package com.mivolio.aichatool.base

import androidx.databinding.ViewDataBinding

class FragmentDismissLoadingAction(private val fragment: BaseVMFragment<BaseViewModel, ViewDataBinding>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Does nothing when no dialog exists.
        fragment.loadingDialog?.dismiss()
    }
}
