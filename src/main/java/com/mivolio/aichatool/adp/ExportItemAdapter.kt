/*
 * Binds each ExportBean to an export option row. Its icon is used as a drawable resource ID and
 * its text as the label.
 */
package com.mivolio.aichatool.adp

import android.widget.ImageView
import com.mivolio.aichatool.R
import com.mivolio.aichatool.beans.ExportBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ExportItemAdapter :
    BaseQuickAdapter<ExportBean, BaseViewHolder>(R.layout.item_export) {


    override fun convert(holder: BaseViewHolder, item: ExportBean) {
        // item.icon must be a drawable resource ID; it is applied as the ImageView's background
        // rather than its source.
        holder.getView<ImageView>(R.id.exportIcon).setBackgroundResource(item.icon)
        holder.setText(R.id.text,item.text)
    }
}
