/*
 * Smooth scroller that stops with the target item aligned to the end edge on both axes, so it sits
 * at the bottom of a vertical list.
 */
package com.mivolio.aichatool.util

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

class BottomSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_END
    }

    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_END
    }
}
