/*
 * Converts hex digit characters to their values and binary-searches a position to the index of the
 * segment that holds it.
 */
package io.codec

import io.core.w

object HexUtils {
    @JvmField
    val HEX_DIGITS: CharArray = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

    @JvmStatic
    fun Char.hexDigitValue(): Int {
        // Subtracting 48, 87 or 55 maps '0'-'9' to 0-9 and both letter cases to 10-15; for
        // example, 'f' gives 102 - 87 = 15 and 'F' gives 70 - 55 = 15.
        val code: Int = this.code
        return when (this) {
            in '0'..'9' -> code - 48
            in 'a'..'f' -> code - 87
            in 'A'..'F' -> code - 55
            else -> throw IllegalArgumentException("Unexpected hex digit: " + this)
        }
    }

    @JvmStatic
    fun segmentIndexOf(buffer: w, pos: Int): Int {
        // Searches only the first d.size entries of e, for pos + 1. With e starting [3, 7, 10],
        // pos 6 finds 7 at index 1, and pos 4 also ends at 1 through left.
        val value: Int = pos + 1
        val dataSize: Int = buffer.d.size
        val directory: IntArray = buffer.e
        var left = 0
        var right = dataSize - 1
        while (left <= right) {
            val mid = (left + right) ushr 1
            val midValue = directory[mid]
            when {
                midValue < value -> left = mid + 1
                midValue > value -> right = mid - 1
                else -> return mid
            }
        }
        // Not found: the insertion point is the segment holding the position.
        return left
    }
}
