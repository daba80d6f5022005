/*
 * Test screen whose only work is filling binding.textView with three lines of colored text during
 * data setup; every other lifecycle hook is left empty.
 */
package com.mivolio.aichatool.act

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.mivolio.aichatool.R
import com.mivolio.aichatool.base.BaseVMActivity
import com.mivolio.aichatool.base.EventMessage
import com.mivolio.aichatool.databinding.ActTestUiBinding
import com.mivolio.aichatool.vm.TestActVM

class TestAct : BaseVMActivity<TestActVM, ActTestUiBinding>() {
    override fun initConfig(eventMessage: EventMessage?) {

    }

    override fun bindViewModel(viewBinding: ActTestUiBinding, viewModel: TestActVM) {

    }

    override fun getLayoutId(): Int = R.layout.act_test_ui

    override fun initTitleBar() {

    }

    override fun initListeners() {
    }

    override fun initData() {
        // In SpanUtils each setForegroundColor styles the text appended just before it, so "123"
        // is red, "456" is black and "789" keeps the view's default color.
        SpanUtils.with(binding.textView)
            .appendLine("123")
            .setForegroundColor(Color.parseColor("#FF0000"))
            .appendLine("456")
            .setForegroundColor(Color.BLACK)
            .appendLine("789")
            .create()
    }

    override fun singeClick(view: View?) {
    }

    override fun normalClick(view: View?) {
    }
}
