/*
 * Holds small shared helpers for adapters, fragments, JSON lists and toasts. isValidString is the
 * guard that both parseList and showToast call before doing any work.
 */
package com.mivolio.aichatool.ext

import android.text.TextUtils
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.GsonUtils
import com.mivolio.aichatool.base.BaseVMFragment
import com.mivolio.aichatool.util.Tos
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 根据resId获取颜色值
 */
@ColorInt
inline fun <reified VB : BaseQuickAdapter<*, *>> VB.getAdapterColor(@ColorRes resId: Int): Int {
    return ContextCompat.getColor(context, resId)
}

/**
 * 判断是否是有效的字符串
 */
fun isValidString(value: String?): Boolean {
    // "null" gives false, and null or "" give false through TextUtils.isEmpty, while " " gives
    // true because whitespace is not trimmed.
    return if ("null" == value) {
        false
    } else !TextUtils.isEmpty(value)
}

/**
 * 绑定点击事件
 */
inline fun <reified VB : BaseVMFragment<*, *>> VB.setClickListeners(vararg views: View) {
    for (view in views) {
        // Each view gets the fragment itself as its click listener, so all clicks are handled in
        // the fragment's onClick.
        view.setOnClickListener(this)
    }
}

/**
 * json字符串转List
 */
fun <T> parseList(jsonStr: String?, clazz: Class<T>): MutableList<T> {
    // Invalid input yields a new empty ArrayList, so callers never receive null for the list.
    return if (isValidString(jsonStr)) {
        val type = GsonUtils.getListType(clazz)
        GsonUtils.fromJson(jsonStr, type)
    } else ArrayList()
}

/**
 * 参数有效时显示短吐司
 */
fun showToast(message: String?){
    if (isValidString(message)){
        Tos.showToastShort(message)
    }
}
