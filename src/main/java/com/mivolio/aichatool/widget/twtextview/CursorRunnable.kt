package com.mivolio.aichatool.widget.twtextview

/**
 * TypeWriterView's cursor runnable, run once typing has ended; the "_" cursor after the typed
 * part gives way to the whole content.
 */
class CursorRunnable(@JvmField val view: TypeWriterView) : Runnable {
    override fun run() {
        view.setText(view.content)
    }
}
