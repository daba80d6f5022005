/*
 * Article style chips inflated from item_article_write_blue. Position 0 gets the gradient
 * background and e66 text colour; every other row gets the efe background and 111 text colour.
 */
package com.mivolio.aichatool.adp

import android.widget.TextView
import com.mivolio.aichatool.R
import com.mivolio.aichatool.ext.getAdapterColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StyleOfArticleBlueAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_article_write_blue) {


    override fun convert(holder: BaseViewHolder, item: String) {

        val itemName = holder.getView<TextView>(R.id.itemName)
        // The highlight is tied to position 0, and no selected index is available to move it.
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
