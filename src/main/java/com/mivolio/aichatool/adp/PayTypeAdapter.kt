package com.mivolio.aichatool.adp

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Objects

/**
 * description: 支付类型
 **/
class PayTypeAdapter protected constructor() :
    BaseQuickAdapter<Objects, BaseViewHolder>(0) {


    /**
     * Nothing is bound here, so rows show their layout exactly as inflated.
     */
    override fun convert(holder: BaseViewHolder, item: Objects) {
    }
}
