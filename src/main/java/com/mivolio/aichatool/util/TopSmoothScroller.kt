/*
 * Smooth scroller for RecyclerView that always ends with the target item aligned to the start
 * edge, vertically and horizontally.
 */
package com.mivolio.aichatool.util

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * @ClassName: TopSmoothScroller
 * @Description: RecyclerView顶部滑动
 */
class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
