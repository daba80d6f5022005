/*
 * Keeps the input area above the soft keyboard. When the keyboard shows, it sets the area's bottom
 * margin to the reported keyboard height; when the keyboard hides, it sets the margin back to
 * zero.
 */
package com.mivolio.aichatool.frm

import android.util.Log
import android.widget.FrameLayout
import com.mivolio.aichatool.util.SoftKeyBoardListener

class ChatKeyboardListener(private val fragment: ChatFM) : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
    override fun keyBoardShow(height: Int) {
        // The cast requires inputLayout's parent to be a FrameLayout; any other parent type throws
        // ClassCastException.
        val layoutParams = fragment.binding.inputLayout.layoutParams as FrameLayout.LayoutParams

        layoutParams.bottomMargin = height
        // Reassigning layoutParams makes the view request a new layout, so the margin change takes
        // effect.
        fragment.binding.inputLayout.layoutParams = layoutParams
        Log.d("键盘S", "$height")

    }

    override fun keyBoardHide(height: Int) {

        val layoutParams = fragment.binding.inputLayout.layoutParams as FrameLayout.LayoutParams

        layoutParams.bottomMargin = 0
        fragment.binding.inputLayout.layoutParams = layoutParams

        Log.d("键盘H", "$height")


    }


}
