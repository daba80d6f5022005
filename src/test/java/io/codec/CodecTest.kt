/*
 * Tests BufferUtils line reading and prefix selection, and the HexUtils helpers, on hand-built h_2
 * instances. The bytes are split into u_2 chunks linked in a ring, so reads must cross chunk
 * boundaries.
 */
package io.codec

import io.codec.HexUtils.hexDigitValue
import io.core.h_2
import io.core.r_2
import io.core.u_2
import io.core.w
import org.junit.Assert.assertEquals
import org.junit.Test

class CodecTest {
    /** A buffer holding text in a ring of segments of at most segmentSize bytes. */
    private fun buffer(text: String, segmentSize: Int) = h_2().apply {
        val segments = text.toByteArray().toList().chunked(segmentSize).map { u_2(it.toByteArray(), 0, it.size) }
        // Sets f to the next chunk and g to the previous one, wrapping at both ends; with a single
        // chunk both point to itself.
        segments.forEachIndexed { i, s -> s.f = segments[(i + 1) % segments.size]; s.g = segments[(i + segments.size - 1) % segments.size] }
        a = segments[0]
        size = text.toByteArray().size.toLong()
    }

    @Test
    fun readUtf8LineDropsCrLfAndLf() {
        // With chunks of 3 the bytes split as "ab\r", "\ncd", "\n", so the first CRLF straddles a
        // boundary.
        val source = buffer("ab\r\ncd\n", 3)
        // The second argument is the offset of '\n' in what remains: 3 in "ab\r\n", then 2 in
        // "cd\n". Both line ends are consumed, so the size drops to 0.
        assertEquals("ab", BufferUtils.readUtf8Line(source, 3L))
        assertEquals("cd", BufferUtils.readUtf8Line(source, 2L))
        assertEquals(0L, source.size)
    }

    @Test
    fun selectPrefixWalksTrieAcrossSegments() {
        // Options "ab" (0) and "ac" (1): scan 'a', then select 'b' or 'c'.
        val options = r_2(intArrayOf(-1, -1, 'a'.code, -4, 2, -1, 'b'.code, 'c'.code, 0, 1))
        // With one-byte chunks, "ac" picks option 1 and ignores the trailing 'x'. "ad" matches no
        // branch and gives -1. A lone "a" with the flag set gives -2, and an empty buffer gives
        // -1.
        assertEquals(1, BufferUtils.selectPrefix(buffer("acx", 1), options, false))
        assertEquals(0, BufferUtils.selectPrefix(buffer("ab", 8), options, false))
        assertEquals(-1, BufferUtils.selectPrefix(buffer("ad", 1), options, false))
        assertEquals(-2, BufferUtils.selectPrefix(buffer("a", 1), options, true))
        assertEquals(-1, BufferUtils.selectPrefix(h_2(), options, false))
    }

    @Test
    fun hexDigitsAndSegmentIndex() {
        // Upper and lower case letters are both accepted.
        assertEquals(listOf(7, 12, 15), listOf('7'.hexDigitValue(), 'c'.hexDigitValue(), 'F'.hexDigitValue()))
        assertEquals("Unexpected hex digit: g", runCatching { 'g'.hexDigitValue() }.exceptionOrNull()?.message)
        // Two arrays of 3 and 4 bytes, with cumulative ends 3 and 7. Offset 2 falls in array 0;
        // offsets 3 and 6 fall in array 1.
        val bytes = w(arrayOf(ByteArray(3), ByteArray(4)), intArrayOf(3, 7))
        assertEquals(listOf(0, 1, 1), listOf(2, 3, 6).map { HexUtils.segmentIndexOf(bytes, it) })
    }
}
