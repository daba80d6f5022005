/*
 * Shows each ChatBean's content in an item_chat_history row; no other field, state or click
 * handling is involved.
 */
package com.mivolio.aichatool.adp

import com.mivolio.aichatool.R
import com.mivolio.aichatool.beans.ChatBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChatHistoryAdatper: BaseQuickAdapter<ChatBean, BaseViewHolder>(R.layout.item_chat_history) {
    override fun convert(holder: BaseViewHolder, item: ChatBean) {
        holder.setText(R.id.chat_content,item.content)
    }
}
