/*
 * Shows article style names as chips. Position 0 is always highlighted with the gradient
 * background and e66 text, and every other row is plain. The highlight follows position, not any
 * selection state.
 */
package com.mivolio.aichatool.adp

import android.widget.TextView
import com.mivolio.aichatool.R
import com.mivolio.aichatool.ext.getAdapterColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StyleOfArticleAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_style_of_article) {


    override fun convert(holder: BaseViewHolder, item: String) {

        val itemName = holder.getView<TextView>(R.id.itemName)
        // Both branches set the background and the text colour, so a reused view never keeps the
        // previous style.
        if (holder.layoutPosition == 0) {
            itemName.setBackgroundResource(R.drawable.shape_gradient)
            itemName.setTextColor(getAdapterColor(R.color.color_e66))
        } else {
            itemName.setBackgroundResource(R.drawable.shape_bac_efe)
            itemName.setTextColor(getAdapterColor(R.color.color_111))
        }
        itemName.text=item
    }

}
