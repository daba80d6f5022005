package com.mivolio.aichatool.base

/**
 * viewModel is only held; every call returns a fresh ServiceHolder.
 */
class ViewModelInitializer(private val viewModel: BaseViewModel) : () -> ServiceHolder {
    override operator fun invoke(): ServiceHolder = ServiceHolder()
}
