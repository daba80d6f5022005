// Stand-in for okio's Buffer: a byte queue held in a ring of segments (head a).
package io.core

import java.nio.charset.Charset

class h_2 {
    @JvmField
    var a: u_2? = null

    /** Bytes held in the ring; whoever links segments in counts them here. */
    var size: Long = 0L

    /** The byte at pos, without consuming it. */
    fun E(pos: Long): Byte {
        if (pos < 0 || pos >= size) throw IndexOutOfBoundsException("pos=$pos size=$size")
        var segment = a!!
        var offset = pos
        while (offset >= segment.c - segment.b) {
            offset -= segment.c - segment.b
            segment = segment.f!!
        }
        return segment.a[segment.b + offset.toInt()]
    }

    /** Consumes byteCount bytes and decodes them. */
    fun I(byteCount: Long, charset: Charset): String = String(take(byteCount), charset)

    fun skip(byteCount: Long) {
        take(byteCount)
    }

    private fun take(byteCount: Long): ByteArray {
        if (byteCount < 0 || byteCount > size) throw java.io.EOFException()
        val out = ByteArray(byteCount.toInt())
        var done = 0
        while (done < out.size) {
            val head = a!!
            val count = minOf(out.size - done, head.c - head.b)
            System.arraycopy(head.a, head.b, out, done, count)
            head.b += count
            done += count
            if (head.b == head.c) {
                if (head.f === head) {
                    a = null
                } else {
                    head.g!!.f = head.f
                    head.f!!.g = head.g
                    a = head.f
                }
            }
        }
        size -= byteCount
        return out
    }
}
