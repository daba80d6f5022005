// Stand-in for okio's segmented byte string: segments d and directory e (running end offsets).
package io.core

class w(@JvmField val d: Array<ByteArray>, @JvmField val e: IntArray)
