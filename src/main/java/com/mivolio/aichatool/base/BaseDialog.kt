/*
 * Base dialog using baseDialogTheme; onCreate sets the content view from getLayoutId, then calls
 * initView before initData, so views exist when data is loaded.
 */
package com.mivolio.aichatool.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.mivolio.aichatool.R

abstract class BaseDialog(context: Context) : Dialog(context, R.style.baseDialogTheme) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initView()
        initData()
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

}
