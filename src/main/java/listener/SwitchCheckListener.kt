package listener

import android.widget.CompoundButton
import com.mivolio.aichatool.util.SPUtil

/**
 * Persists the 个性化推荐 switch of the My tab, so it survives restarts.
 */
class SwitchCheckListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        SPUtil.putMessagePushState(isChecked)
    }
}
