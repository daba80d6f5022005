/*
 * Lists ChatBean content in the popup's history rows and hides the chat_line divider under the
 * final row.
 */
package com.mivolio.aichatool.adp

import com.mivolio.aichatool.R
import com.mivolio.aichatool.beans.ChatBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChatHistoryPopAdapter:
    BaseQuickAdapter<ChatBean, BaseViewHolder>(R.layout.item_chat_history_pop) {

    override fun convert(holder: BaseViewHolder, item: ChatBean) {
        holder.setText(R.id.content_value,item.content)
        // With 3 items only position 2 equals data.size-1, so only that row hides its line.
        holder.setGone(R.id.chat_line,holder.layoutPosition==data.size-1)
    }
}
