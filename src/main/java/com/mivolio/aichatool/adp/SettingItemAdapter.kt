/*
 * Settings rows on a layout supplied by the caller, showing each SetBean's text in name and its
 * cacheSize in name_right.
 */
package com.mivolio.aichatool.adp

import com.mivolio.aichatool.R
import com.mivolio.aichatool.beans.SetBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SettingItemAdapter(layoutResId: Int, data: MutableList<SetBean>?) :
    BaseQuickAdapter<SetBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: SetBean) {
        holder.setText(R.id.name,item.text)
            .setText(R.id.name_right,item.cacheSize)
    }
}
