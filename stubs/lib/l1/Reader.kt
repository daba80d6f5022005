// Stand-in for the image header parser's reader contract: byte reads that end in an end-of-file error.
package l1

import java.io.IOException

interface m {
    fun a(bt: ByteArray, data: Int): Int
    fun d(): Short
    fun f(): Int
    fun skip(n: Long): Long
}

/** Thrown when the stream ends before the bytes asked for. */
class l_2 : IOException("Unexpected end of stream")

/** A frame payload. */
class f0_2
