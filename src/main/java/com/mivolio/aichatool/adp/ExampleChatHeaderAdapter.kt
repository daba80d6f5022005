/*
 * Example question list in which position 0 acts as a header. It shows the icon and quesValue
 * views and hides content, while every later row shows only its DemoPrompt text.
 */
package com.mivolio.aichatool.adp

import com.mivolio.aichatool.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import prompt.DemoPrompt

/**
 *
 * description: 问答示例
 **/
class ExampleChatHeaderAdapter() : BaseQuickAdapter<DemoPrompt, BaseViewHolder>(R.layout.item_example_chat_header) {

    override fun convert(holder: BaseViewHolder, item: DemoPrompt) {

        // All three visibility checks depend on layoutPosition; for example, position 0 shows the
        // icon and position 1 shows the content.
        holder.setText(R.id.content, item.text)
            .setGone(R.id.icon, holder.layoutPosition != 0)
            .setGone(R.id.quesValue, holder.layoutPosition != 0)
            .setGone(R.id.content, holder.layoutPosition == 0)
    }
}
