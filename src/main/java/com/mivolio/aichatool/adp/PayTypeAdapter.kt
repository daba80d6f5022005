/*
 * Inflates an item_pay_type row for each item without binding any item data into it.
 */
package com.mivolio.aichatool.adp

import com.chad.library.adapter.base.BaseQuickAdapter
import com.mivolio.aichatool.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Objects

/**
 * description: 支付类型
 **/
class PayTypeAdapter :
    BaseQuickAdapter<Objects, BaseViewHolder>(R.layout.item_pay_type) {


    override fun convert(holder: BaseViewHolder, item: Objects) {
    }
}
