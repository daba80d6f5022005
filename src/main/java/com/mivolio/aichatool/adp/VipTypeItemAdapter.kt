/*
 * Renders VIP price plans from VipConfigBean.Price. Each row shows a name, a price, a description
 * and a struck-through original price. The row at selectedPosition gets the focused backgrounds
 * and colours, and every other row gets the normal ones. To move the highlight, the caller changes
 * selectedPosition and refreshes the affected rows.
 */
package com.mivolio.aichatool.adp

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.mivolio.aichatool.R
import com.mivolio.aichatool.beans.VipConfigBean
import com.mivolio.aichatool.ext.getAdapterColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VipTypeItemAdapter(layoutResId: Int, data: MutableList<VipConfigBean.Price>?) :
    BaseQuickAdapter<VipConfigBean.Price, BaseViewHolder>(layoutResId, data) {

     /**
      * Index of the highlighted plan, compared against layoutPosition; it defaults to the first
      * row. Assigning it does not refresh any row by itself.
      */
     var selectedPosition=0

    override fun convert(holder: BaseViewHolder, item: VipConfigBean.Price) {

        // replace removes every ".0" in amount, so "30.0" shows as "30" and "19.9" is unchanged. A
        // null amount passes null to setText.
        holder.setText(R.id.vipName,item.name)
            .setText(R.id.vipPrice,item.amount?.replace(".0",""))
            .setText(R.id.vipDesc,item.desc)

        val origin = holder.getView<TextView>(R.id.origin)
        // The strike-through flag is OR-ed into the existing paint flags, so other flags survive
        // and repeated binds leave it set.
        origin.setPaintFlags(origin.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
        // The original price is prefixed with a label; because of string concatenation, a null
        // origin appears as the text null.
        origin.setText("原价"+item?.origin)

        val descView = holder.getView<TextView>(R.id.vipDesc)
        val root = holder.getView<View>(R.id.vipRoot)
        val name = holder.getView<TextView>(R.id.vipName)
        val price = holder.getView<TextView>(R.id.vipPrice)
        val type = holder.getView<TextView>(R.id.type)
        // Both branches set every styled view's background or colour, so a rebound row always
        // reflects the current selectedPosition.
        if (holder.layoutPosition == selectedPosition) {

            root.setBackgroundResource(R.drawable.shape_vip_item)
            name.setTextColor(getAdapterColor(R.color.color_ffd))

            descView.setBackgroundResource(R.drawable.shape_vip_item_tabs_focus)
            descView.setTextColor(getAdapterColor(R.color.color_f0f))
            price.setTextColor(getAdapterColor(R.color.color_f0f))
            type.setTextColor(getAdapterColor(R.color.color_f0f))

            origin.setTextColor(getAdapterColor(R.color.color_c88))
        } else {
            root.setBackgroundResource(R.drawable.shape_vip_item_de)
            name.setTextColor(getAdapterColor(R.color.color_vip_normal))

            descView.setBackgroundResource(R.drawable.shape_vip_item_tabs)
            descView.setTextColor(getAdapterColor(R.color.color_vip_normal))
            price.setTextColor(getAdapterColor(R.color.color_vip_normal))
            type.setTextColor(getAdapterColor(R.color.color_vip_normal))

            origin.setTextColor(getAdapterColor(R.color.color_aaa))
        }

    }
}
