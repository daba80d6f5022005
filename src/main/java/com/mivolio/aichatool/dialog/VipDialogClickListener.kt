/*
 * Handles VipPayDialog's cancel button (kind 0) and confirm button (other kinds) by acting on the
 * VipAct reached through the dialog's owner; both kinds always dismiss the dialog.
 */
package com.mivolio.aichatool.dialog

import android.view.View
import com.mivolio.aichatool.act.VipAct

class VipDialogClickListener(
    val dialog: VipPayDialog,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                dialog.owner?.let {
                    (it.target as VipAct).apply {
                        // Cancel finishes VipAct with result code 206 for whatever launched it.
                        setResult(206)
                        finish()
                    }
                }
                dialog.dismiss()
            }

            else -> {
                dialog.owner?.let { owner ->
                    val targetPayType = dialog.payType
                    val vipAct = owner.target as VipAct

                    // Confirm replays clicks on the VIP fragment: first a view chosen by payType,
                    // then the plan entry at position 2, then titleText. Nothing is replayed when
                    // the owner or fragment is missing.
                    vipAct.vipFragment?.let { fragment ->
                        if (targetPayType == "wx") {
                            // Any payType other than "wx" clicks topDivider instead.
                            fragment.binding.vipDetailBottom.callOnClick()
                        } else {
                            fragment.binding.topDivider.callOnClick()
                        }

                        val adapter = fragment.typeAdapter
                        // Position 2 is passed only when adapter.data holds at least three entries.
                        if (2 < adapter.data.size) {
                            adapter.getOnItemClickListener()?.onItemClick(adapter, fragment.binding.recyclerView, 2)
                        }
                    }

                    vipAct.vipFragment?.binding?.titleText?.callOnClick()
                }
                dialog.dismiss()
            }
        }
    }
}
