// Stand-in for okio's buffer segment: bytes data[pos until limit], linked in a ring through f (next) and g (prev).
package io.core

class u_2(@JvmField val a: ByteArray, @JvmField var b: Int, @JvmField var c: Int) {
    @JvmField
    var f: u_2? = null

    @JvmField
    var g: u_2? = null
}
