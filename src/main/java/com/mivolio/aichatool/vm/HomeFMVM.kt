/*
 * Holds the home tab's DemoPrompt list, which is null until set.
 */
package com.mivolio.aichatool.vm

import androidx.databinding.ObservableField
import com.mivolio.aichatool.base.BaseViewModel
import prompt.DemoPrompt

class HomeFMVM : BaseViewModel() {
    val demoList = ObservableField<MutableList<DemoPrompt>>()
}
