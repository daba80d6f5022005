/*
 * Reads from a chain of byte segments in two ways: one method takes a text line ending at a known
 * index, and the other matches the upcoming bytes against options encoded as a flat int trie.
 * selectPrefix follows each segment's f link and reloads its a, b and c, stopping when the chain
 * wraps back to the head. readUtf8Line consumes bytes through skip, while selectPrefix only reads.
 */
package io.codec

import io.core.h_2
import io.core.r_2
import io.core.u_2

object BufferUtils {
    @JvmField
    val HEX_DIGIT_BYTES: ByteArray = "0123456789abcdef".toByteArray(Charsets.UTF_8)

    @JvmStatic
    fun readUtf8Line(source: h_2, newline: Long): String {
        if (newline > 0L && source.E(newline - 1L) == 13.toByte()) {
            val result: String = source.I(newline - 1L, Charsets.UTF_8)
            source.skip(2L)
            return result
        } else {
            val line: String = source.I(newline, Charsets.UTF_8)
            source.skip(1L)
            return line
        }
    }

    /**
     * Returns a next step of 0 or more once the trie decides. When a byte fails, it returns the
     * last recorded select choice, or -1 if none was recorded. When mayBeIncomplete is set and the
     * data runs out first, including an empty source, it returns -2. Each node starts with a type
     * and a select choice. A negative type is a scan of that many bytes followed by one next step.
     * A positive type lists that many candidate bytes followed by as many next steps. A negative
     * next step, negated, is where the next node starts.
     */
    @JvmStatic
    fun selectPrefix(source: h_2, options: r_2, mayBeIncomplete: Boolean): Int {
        val head: u_2? = source.a
        if (head == null) {
            return if (mayBeIncomplete) -2 else -1
        }
        var segment: u_2? = head
        var pos: Int = head.b
        var limit: Int = head.c
        var data: ByteArray = head.a
        var triePos = 0
        var result = -1
        val trie: IntArray = options.b
        outer@ while (true) {
            val node: Int = trie[triePos]
            val selectChoice: Int = trie[triePos + 1]
            triePos += 2
            if (selectChoice != -1) {
                result = selectChoice
            }
            if (segment == null) break
            var nextStep = -1
            var nextPos = pos
            if (node < 0) {
                // Scan: a run of bytes that must all match in order.
                val trieLimit: Int = triePos + node * -1
                while (true) {
                    nextPos = pos + 1
                    val b: Int = data[pos].toInt() and 0xff
                    val nextTriePos = triePos + 1
                    if (b != trie[triePos]) return result
                    val last: Boolean = nextTriePos == trieLimit
                    if (nextPos == limit) {
                        segment = segment!!.f
                        nextPos = segment!!.b
                        limit = segment.c
                        data = segment.a
                        // Wrapping back to head means the data has ended. Before the run's last
                        // byte this leaves the match undecided; on the last byte, segment is
                        // nulled so the next pass stops after recording a choice.
                        if (segment === head) {
                            if (!last) break@outer
                            segment = null
                        }
                    }
                    if (last) {
                        nextStep = trie[nextTriePos]
                        break
                    }
                    pos = nextPos
                    triePos = nextTriePos
                }
            } else {
                // Select: one of several possible next bytes.
                nextPos = pos + 1
                // For example, trie [2, -1, 97, 98, 0, 1] with next byte 98 skips 97, matches at
                // position 3 and returns trie[3 + 2] = 1.
                val stringByte: Int = data[pos].toInt() and 0xff
                val trieLimit: Int = triePos + node
                while (true) {
                    if (triePos == trieLimit) return result
                    if (stringByte == trie[triePos]) {
                        nextStep = trie[triePos + node]
                        if (nextPos == limit) {
                            segment = segment!!.f
                            nextPos = segment!!.b
                            limit = segment.c
                            data = segment.a
                            if (segment === head) {
                                segment = null
                            }
                        }
                        break
                    }
                    triePos++
                }
            }
            if (nextStep >= 0) {
                return nextStep
            }
            triePos = -nextStep
            pos = nextPos
        }

        // Reached only when segment became null at a node boundary.
        return if (mayBeIncomplete) -2 else result
    }
}
