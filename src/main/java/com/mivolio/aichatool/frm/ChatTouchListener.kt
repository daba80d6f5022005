/*
 * Hides the soft keyboard on every touch event the attached view receives.
 */
package com.mivolio.aichatool.frm

import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils

class ChatTouchListener(private val fragment: ChatFM) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {


        KeyboardUtils.hideSoftInput(fragment.mActivity)
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false


    }


}
