package com.mivolio.aichatool.widget.twtextview

/**
 * Told by a TypeWriterView once its whole content has been typed.
 */
interface TypeWriterListener {
    fun onTypingComplete(view: TypeWriterView)
}
