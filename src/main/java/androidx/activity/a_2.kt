package androidx.activity

import com.mivolio.aichatool.widget.twtextview.TypeWriterView

/**
 * Kind 5: TypeWriterView's cursor runnable, run once typing has ended; the "_" cursor after
 * the typed part gives way to the whole content.
 */
class a_2(@JvmField val a: Int, @JvmField val b: Any) : Runnable {
    override fun run() {
        val view = b as TypeWriterView
        view.setText(view.content)
    }
}
