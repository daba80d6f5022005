/*
 * Lists DemoPrompt texts in item_simple rows and hides the chat_line divider under the final row.
 */
package com.mivolio.aichatool.adp

import com.mivolio.aichatool.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import prompt.DemoPrompt

class SimpleAdapter() : BaseQuickAdapter<DemoPrompt, BaseViewHolder>(R.layout.item_simple) {

    override fun convert(holder: BaseViewHolder, item: DemoPrompt) {

        holder.setText(R.id.itemContent, item.text)
        // With 5 prompts only position 4 equals data.size-1, so only that row hides its line.
        holder.setGone(R.id.chat_line,holder.layoutPosition==data.size-1)
    }
}
