package com.mivolio.aichatool.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.mivolio.aichatool.R
import java.lang.reflect.ParameterizedType

/**
 * The screen's layout is bound into activity_base's container and its ViewModel is taken from the
 * first type argument; then the hooks run in order: initConfig, bindViewModel, initTitleBar,
 * initView, initFragment, initListeners, initData, loadData.
 */
abstract class BaseVMActivity<VM : BaseViewModel, VB : ViewDataBinding> : BaseActivity() {
    lateinit var binding: VB
    lateinit var viewModel: VM

    abstract fun bindViewModel(viewBinding: VB, viewModel: VM)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), findViewById(R.id.fl_content), true)
        binding.lifecycleOwner = this
        val model = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        viewModel = ViewModelProvider(this).get(model as Class<VM>)
        viewModel.loadingChange.showDialog.observe(this) { msg: String -> showLoading(msg) }
        viewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
        initConfig(intent.getStringExtra("EVENT")?.let { EventMessage(it, intent.getStringExtra("PAYLOAD")) })
        bindViewModel(binding, viewModel)
        initTitleBar()
        initView()
        initFragment()
        initListeners()
        initData()
        loadData()
    }
}
