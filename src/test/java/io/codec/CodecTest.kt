package io.codec

import io.codec.HexUtils.hexDigitValue
import io.core.h_2
import io.core.r_2
import io.core.w
import org.junit.Assert.assertEquals
import org.junit.Test

class CodecTest {
    private fun buffer(text: String, segmentSize: Int) = h_2().write(text.toByteArray(), segmentSize)

    @Test
    fun readUtf8LineDropsCrLfAndLf() {
        val source = buffer("ab\r\ncd\n", 3)
        assertEquals("ab", BufferUtils.readUtf8Line(source, 3L))
        assertEquals("cd", BufferUtils.readUtf8Line(source, 2L))
        assertEquals(0L, source.size)
    }

    @Test
    fun selectPrefixWalksTrieAcrossSegments() {
        // Options "ab" (0) and "ac" (1): scan 'a', then select 'b' or 'c'.
        val options = r_2(intArrayOf(-1, -1, 'a'.code, -4, 2, -1, 'b'.code, 'c'.code, 0, 1))
        assertEquals(1, BufferUtils.selectPrefix(buffer("acx", 1), options, false))
        assertEquals(0, BufferUtils.selectPrefix(buffer("ab", 8), options, false))
        assertEquals(-1, BufferUtils.selectPrefix(buffer("ad", 1), options, false))
        assertEquals(-2, BufferUtils.selectPrefix(buffer("a", 1), options, true))
        assertEquals(-1, BufferUtils.selectPrefix(h_2(), options, false))
    }

    @Test
    fun hexDigitsAndSegmentIndex() {
        assertEquals(listOf(7, 12, 15), listOf('7'.hexDigitValue(), 'c'.hexDigitValue(), 'F'.hexDigitValue()))
        assertEquals("Unexpected hex digit: g", runCatching { 'g'.hexDigitValue() }.exceptionOrNull()?.message)
        val bytes = w(arrayOf(ByteArray(3), ByteArray(4)), intArrayOf(3, 7))
        assertEquals(listOf(0, 1, 1), listOf(2, 3, 6).map { HexUtils.segmentIndexOf(bytes, it) })
    }
}
