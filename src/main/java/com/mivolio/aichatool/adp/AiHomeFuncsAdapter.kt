/*
 * Binds each HomeFuncsBean to an item_home_funcs row. Its title and subTitle go into two text
 * views, and its icon is loaded into the row's image view through GlideUtil.
 */
package com.mivolio.aichatool.adp

import android.widget.ImageView
import com.mivolio.aichatool.R
import com.mivolio.aichatool.beans.HomeFuncsBean
import com.mivolio.aichatool.util.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AiHomeFuncsAdapter:
    BaseQuickAdapter<HomeFuncsBean, BaseViewHolder>(R.layout.item_home_funcs) {


    override fun convert(holder: BaseViewHolder, bean: HomeFuncsBean) {
        holder.setText(R.id.title, bean.title)
            .setText(R.id.subTitle, bean.subTitle)

        val imageView = holder.getView<ImageView>(R.id.icon)
        // GlideUtil is built on every bind from the image view's own context, not from the
        // adapter's context.
        GlideUtil(imageView.context).dspImage(bean.icon, imageView)
    }
}
