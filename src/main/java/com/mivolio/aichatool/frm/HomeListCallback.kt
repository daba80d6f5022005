/*
 * Replaces the home fragment's prompt list with the received list, casting it unchecked to
 * DemoPrompt elements. A list of another element type therefore fails only later, when an item is
 * read as DemoPrompt.
 */
package com.mivolio.aichatool.frm

import prompt.DemoPrompt

class HomeListCallback(private val fragment: HomeFM) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        @Suppress("UNCHECKED_CAST")
        fragment.simpleAdapter.setList(list as List<DemoPrompt>)

    }
}
