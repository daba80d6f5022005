/*
 * Frame layout holding one TextView title, black at 17 sp; setTitle replaces the title's text.
 */
package com.mivolio.aichatool.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Top bar of the base activity/fragment layouts: a centred title.
 */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val titleView = TextView(context).apply {
        textSize = 17f
        setTextColor(Color.BLACK)
    }

    init {
        // WRAP_CONTENT with Gravity.CENTER keeps the title centred whatever its length.
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }
}
