package com.mivolio.aichatool.adp

import com.mivolio.aichatool.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import prompt.DemoPrompt

class QuickQuesAdapter protected constructor() :
    BaseQuickAdapter<DemoPrompt, BaseViewHolder>(0) {




    override fun convert(holder: BaseViewHolder, item: DemoPrompt) {
        // Each row shows only the prompt text in quickQuesValue.
        holder.setText(R.id.quickQuesValue, item.text)

    }
}
