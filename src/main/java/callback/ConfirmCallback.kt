package callback

import com.mivolio.aichatool.dialog.ConfirmListener
import com.mivolio.aichatool.util.GeneralUtil

/**
 * Kind 5: the history popup's delete confirmation; confirmed, the chat history is cleared.
 */
class ConfirmCallback(@JvmField val kind: Int) : ConfirmListener {
    override fun onConfirm() {
        GeneralUtil.clearHistory()
    }
}
