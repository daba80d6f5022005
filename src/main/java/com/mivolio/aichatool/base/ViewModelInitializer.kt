package com.mivolio.aichatool.base

/**
 * viewModel is only held; every call returns a fresh LoadingChange.
 */
class ViewModelInitializer(private val viewModel: BaseViewModel) : () -> LoadingChange {
    override operator fun invoke(): LoadingChange = LoadingChange()
}
