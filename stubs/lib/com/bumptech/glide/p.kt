// Stand-in for a queued image-library item: run, it hands itself to its owner's handler c.
package com.bumptech.glide

class p(@JvmField val c: Owner) {
    fun interface Owner {
        fun c(item: p)
    }
}
