/*
 * Fixed texts for the contact screen, as observable fields a layout can bind.
 */
package com.mivolio.aichatool.vm

import androidx.databinding.ObservableField
import com.mivolio.aichatool.base.BaseViewModel

class ContactActVM : BaseViewModel() {
    @JvmField
    val t1 = ObservableField("如需退款或遇到问题，请联系在线客服，工作日 9:00-18:00")
    @JvmField
    val t2 = ObservableField("我们将按照《隐私政策》保护您的个人信息")
}
