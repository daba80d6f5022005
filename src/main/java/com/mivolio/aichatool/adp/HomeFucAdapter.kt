/*
 * Renders home function tabs from HomeUIItem beans. Each bean's selected flag chooses between the
 * focused and the normal background and text colour. The name and a rounded image are bound on
 * every call. Selection is stored on the beans, so a caller that moves it has to flip selected on
 * both items and refresh those rows.
 */
package com.mivolio.aichatool.adp

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mivolio.aichatool.R
import com.mivolio.aichatool.beans.HomeUIItem
import com.mivolio.aichatool.ext.getAdapterColor
import com.mivolio.aichatool.util.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeFucAdapter :
    BaseQuickAdapter<HomeUIItem, BaseViewHolder>(R.layout.item_home_fuc) {



    override fun convert(holder: BaseViewHolder, bean: HomeUIItem) {
        val root = holder.getView<View>(R.id.root)
        val nameView = holder.getView<TextView>(R.id.ItemName)
        // Both branches set the background and the text colour, so a reused view never keeps the
        // other state's styling.
        if (bean.selected) {

            root.setBackgroundResource(R.drawable.shape_home_tab_focus)
            nameView.setTextColor(getAdapterColor(R.color.color_fff))
        } else {
            root.setBackgroundResource(R.drawable.shape_main_home_fuc_bac)
            nameView.setTextColor(getAdapterColor(R.color.color_666))
        }


        nameView.text=bean.name

        val imageView = holder.getView<ImageView>(R.id.ItemIcon)
        // Loads the image with the rounded variant of GlideUtil, using the adapter's context.
        GlideUtil(context).dspImageRound(bean.image, imageView)
    }
}
