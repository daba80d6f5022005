/*
 * Binds HomeUIItemsBean entries to home main rows. name and desc fill title and subTitle, and
 * image is loaded into the icon view through GlideUtil.
 */
package com.mivolio.aichatool.adp

import android.widget.ImageView
import com.mivolio.aichatool.R
import com.mivolio.aichatool.beans.HomeUIItemsBean
import com.mivolio.aichatool.util.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeMainItemAdapter :
    BaseQuickAdapter<HomeUIItemsBean, BaseViewHolder>(R.layout.item_home_main_item) {


    override fun convert(holder: BaseViewHolder, bean: HomeUIItemsBean) {
        holder.setText(R.id.title, bean.name)
            .setText(R.id.subTitle, bean.desc)

        val imageView = holder.getView<ImageView>(R.id.icon)
        // Uses dspImage rather than the rounded variant, with the adapter's context.
        GlideUtil(context).dspImage(bean.image, imageView)
    }
}
