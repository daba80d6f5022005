// Stand-in for the image library's experiments builder: the options set so far, by class.
package com.bumptech.glide

class h_2 {
    @JvmField
    val a: MutableMap<Class<*>, Any> = HashMap()
}
