/*
 * Shows each DemoPrompt's text as a quick question row in item_quick_ques, with no styling that
 * depends on position.
 */
package com.mivolio.aichatool.adp

import com.mivolio.aichatool.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import prompt.DemoPrompt

class QuickQuesAdapter :
    BaseQuickAdapter<DemoPrompt, BaseViewHolder>(R.layout.item_quick_ques) {




    override fun convert(holder: BaseViewHolder, item: DemoPrompt) {
        holder.setText(R.id.quickQuesValue, item.text)

    }
}
