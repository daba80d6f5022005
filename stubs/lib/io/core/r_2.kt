// Stand-in for okio's Options: the select trie b, read by BufferUtils.selectPrefix.
package io.core

class r_2(@JvmField val b: IntArray)
