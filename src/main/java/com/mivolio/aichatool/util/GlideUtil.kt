/*
 * Loads image URLs into ImageViews with Glide, using the context given at construction.
 */
package com.mivolio.aichatool.util

import android.content.Context
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class GlideUtil(private val context: Context) {
    fun dspImage(url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    fun dspImageRound(url: String?, imageView: ImageView) {
        // The corner radius is 8 dp converted to pixels, so it scales with screen density.
        Glide.with(context).load(url).transform(RoundedCorners(SizeUtils.dp2px(8f))).into(imageView)
    }
}
