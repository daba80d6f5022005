package app.login

import android.view.View

/** The auth page's agreement mark: each tap flips its selected (agreed) state. */
class PageClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        v.isSelected = !v.isSelected
    }
}
