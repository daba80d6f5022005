/*
 * Builds a new BottomSmoothScroller each time it is invoked and returns it typed as Any;
 * requireContext throws IllegalStateException if the fragment is detached.
 */
package com.mivolio.aichatool.frm

import com.mivolio.aichatool.util.BottomSmoothScroller

class ChatBottomScrollerFactory(private val fragment: ChatFM) : () -> Any {
    override fun invoke(): Any {

        return BottomSmoothScroller(fragment.requireContext())

    }

}
