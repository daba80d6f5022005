/*
 * A focusable popup that lists the user's own past questions, with its height computed from those
 * entries in scaled units. refreshHistory does that sizing; it runs once during construction,
 * after the adapter's empty view is set, and can be called again to reload. The delete icon leads
 * through DialogButtonListener kind 2 to a delete confirmation.
 */
package com.mivolio.aichatool.dialog

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.mivolio.aichatool.R
import com.mivolio.aichatool.adp.ChatHistoryPopAdapter
import com.mivolio.aichatool.beans.ChatBean
import com.mivolio.aichatool.ext.setupRecyclerView
import com.mivolio.aichatool.frm.OpenChatClickListener
import com.mivolio.aichatool.util.GeneralUtil
import app.device.DeviceInfo

class HistoryPopup(context: Context) : PopupWindow() {

    val adapter = ChatHistoryPopAdapter()
    val historyList: RecyclerView?
    var owner: DeviceInfo? = null

    init {
        contentView = View.inflate(context, R.layout.pop_history_chat, null)
        // Sizes are design units multiplied by GeneralUtil's scale factor; refreshHistory below
        // replaces this starting height.
        height = (354 * GeneralUtil.getScreentPointOfApp()).toInt()
        width = (180 * GeneralUtil.getScreentPointOfApp()).toInt()
        isFocusable = true
        isOutsideTouchable = true

        historyList = contentView.findViewById<RecyclerView>(R.id.rv_pop_history)?.apply {
            setupRecyclerView(this@HistoryPopup.adapter)
        }
        // The layout must contain iv_delete_history, or the !! throws during construction.
        contentView.findViewById<View>(R.id.iv_delete_history)!!.setOnClickListener(DialogButtonListener(2, this))

        adapter.setEmptyView(View.inflate(context, R.layout.empty_history_pop, null))
        refreshHistory()
        adapter.setOnItemClickListener(OpenChatClickListener(3, context))
    }

    fun refreshHistory() {
        GeneralUtil.getChatHistory()?.let { historyItems ->
            val filteredItems = ArrayList<ChatBean>().apply {
                historyItems.forEach {
                    // Entries with isAI set are skipped, so they are neither listed nor counted
                    // toward the height.
                    if (!it.isAI) {
                        add(it)
                    }
                }
            }
            adapter.setList(filteredItems)

            // A null or empty history clears the list background and uses a fixed height of 222
            // units.
            if (filteredItems.isEmpty()) {
                historyList?.setBackgroundResource(0)
                height = (222 * GeneralUtil.getScreentPointOfApp()).toInt()
                return
            } else {
                // long questions take two lines in the list
                var totalHeight = 0f
                // Content longer than 9 characters counts 58 units and shorter content 41, plus a
                // fixed 70; for example, lengths 5 and 12 give 70+41+58 = 169 units.
                filteredItems.forEach {
                    totalHeight += if (it.content.length > 9) {
                        58f
                    } else {
                        41f
                    }
                }
                historyList?.setBackgroundResource(R.drawable.shape_history_pop_bg)
                // A PopupWindow height change takes effect at the next show or update, not on a
                // window that is already showing.
                height = ((70 + totalHeight) * GeneralUtil.getScreentPointOfApp()).toInt()
            }
        } ?: run {
            historyList?.setBackgroundResource(0)
            height = (222 * GeneralUtil.getScreentPointOfApp()).toInt()
        }
    }
}
