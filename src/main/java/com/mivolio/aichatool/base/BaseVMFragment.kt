/*
 * Fragment base that wraps a data-bound layout in a shared container and gets its ViewModel by
 * reflection. onCreateView inflates the container, binds the subclass layout into it, resolves VM
 * from the subclass's type arguments, routes the ViewModel's loading show and dismiss events to
 * showLoading and dismissLoading, then passes binding and model to initBinding.
 */
package com.mivolio.aichatool.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.mivolio.aichatool.R
import java.lang.reflect.ParameterizedType

abstract class BaseVMFragment<VM : BaseViewModel, VB : ViewDataBinding> : BaseFragment() {
    lateinit var mRootContainer: ViewGroup
    lateinit var mBinding: VB
    val binding: VB get() = mBinding
    lateinit var viewModel: VM

    abstract fun initBinding(binding: VB, model: VM)

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val base = inflater.inflate(R.layout.base_fragment_container, container, false) as ViewGroup
        mRootContainer = base
        if (getLayoutId() != 0) {
            // Inflated without a parent, so the full-size layout params are set by hand before it
            // is added to the container.
            val view = LayoutInflater.from(mContext).inflate(getLayoutId(), null)
            // The non-null assertion throws if the layout is not a data binding layout.
            mBinding = DataBindingUtil.bind(view)!!
            mBinding.lifecycleOwner = this
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            base.addView(view)
        }
        // The ViewModel class is taken from the first type argument of the subclass
        val superType = javaClass.genericSuperclass
        if (superType is ParameterizedType) {
            // Index 0 is VM because VM is declared first in the type parameters.
            val model = superType.actualTypeArguments[0]
            viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(model as Class<VM>)

            viewModel.loadingChange.showDialog.observe(viewLifecycleOwner) { msg: String -> this.showLoading(msg) }
            viewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) { this.dismissLoading() }
        }

        // Runs only after both binding and ViewModel are set up.
        initBinding(mBinding, viewModel)
        return mRootContainer
    }
}
