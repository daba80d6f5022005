package com.mivolio.aichatool.widget.twtextview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.DispatchRunnable

/**
 * Types [content] out one character every [typeDelay] ms; the tick is com.bumptech.glide.DispatchRunnable,
 * which shows the typed part with a trailing "_" and, at the end, posts [cursorRunnable] and
 * calls [onTypingComplete].
 */
class TypeWriterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    var content: String? = null
    var typedIndex = 0
    var typeDelay = 50
    val typingHandler = Handler(Looper.getMainLooper())
    var typeListener: TypeWriterListener? = null
    var isTyping = false
    var isTypingDone = false
    var cursorRunnable: Runnable? = null
    private val typingTick = DispatchRunnable(12, this)

    fun setTypeWriterListener(listener: TypeWriterListener?) {
        typeListener = listener
    }

    /** Appends [text] to the content (or, when [append] is false, replaces it) and types on. */
    fun appendText(text: String?, append: Boolean) {
        content = if (append) (content ?: "") + (text ?: "") else text ?: ""
        startTyping()
    }

    /** Types [text]; with [keepTyped] the part already typed is not typed again. */
    fun animateText(text: String?, keepTyped: Boolean) {
        content = text ?: ""
        if (!keepTyped) typedIndex = 0
        startTyping()
    }

    /** Hands a running typing the full content; it goes on to its end. */
    fun setComplete(text: String?) {
        content = text ?: ""
    }

    fun stopTyping() {
        isTyping = false
        typingHandler.removeCallbacks(typingTick)
        cursorRunnable?.let { typingHandler.removeCallbacks(it) }
    }

    fun onTypingComplete() {
        typeListener?.onTypingComplete(this)
    }

    private fun startTyping() {
        stopTyping()
        isTyping = true
        isTypingDone = false
        typingHandler.post(typingTick)
    }
}
