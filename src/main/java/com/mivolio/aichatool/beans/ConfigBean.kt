/*
 * Carries a nested, read-only configuration record made of thirteen entries, each with its own
 * class. Every entry class holds app_version, name and remark strings plus a config value whose
 * type differs by entry: a String, an Int, a list of strings, or a further nested class. The
 * classes hold data only and have no behaviour.
 */
package com.mivolio.aichatool.beans

/**
 * Every property is non-nullable and has no default, so constructing the record requires all
 * thirteen entries.
 */
data class ConfigBean(
    val auto_renewal_agreement: AutoRenewalAgreement,
    val contact: Contact,
    val pay_method: PayMethod,
    val privacy_agreement: PrivacyAgreement,
    val show_ai_question: ShowAiQuestion,
    val show_code_login: ShowCodeLogin,
    val show_mobile_login: ShowMobileLogin,
    val show_wechat_login: ShowWechatLogin,
    val show_xz: ShowXz,
    val vip_explain: VipExplain,
    val vip_privilege: VipPrivilege,
    val vip_service_agreement: VipServiceAgreement,
    val vip_type: VipType
) {
    data class AutoRenewalAgreement(
        val app_version: String,
        val config: String,
        val name: String,
        val remark: String
    )

    data class Contact(
        val app_version: String,
        val config: Config,
        val name: String,
        val remark: String
    ) {
        data class Config(
            val qq: String,
            val telephone: String
        )
    }

    data class PayMethod(
        val app_version: String,
        val config: List<String>,
        val name: String,
        val remark: String
    )

    data class PrivacyAgreement(
        val app_version: String,
        val config: String,
        val name: String,
        val remark: String
    )

    /**
     * ShowAiQuestion and the four Show* classes below it have the same shape, but data-class
     * equality also compares the class, so two of them with equal values are still not equal.
     */
    data class ShowAiQuestion(
        val app_version: String,
        val config: Int,
        val name: String,
        val remark: String
    )

    data class ShowCodeLogin(
        val app_version: String,
        val config: Int,
        val name: String,
        val remark: String
    )

    data class ShowMobileLogin(
        val app_version: String,
        val config: Int,
        val name: String,
        val remark: String
    )

    data class ShowWechatLogin(
        val app_version: String,
        val config: Int,
        val name: String,
        val remark: String
    )

    data class ShowXz(
        val app_version: String,
        val config: Int,
        val name: String,
        val remark: String
    )

    data class VipExplain(
        val app_version: String,
        val config: Config,
        val name: String,
        val remark: String
    ) {
        /**
         * Each Config here is scoped to its enclosing class, so refer to it as VipExplain.Config,
         * VipPrivilege.Config or VipType.Config.
         */
        data class Config(
            val content: String,
            val list: List<String>,
            val title: String
        )
    }

    data class VipPrivilege(
        val app_version: String,
        val config: Config,
        val name: String,
        val remark: String
    ) {
        /**
         * The list is typed as ArrayList, so anyone holding this Config can add or remove items
         * even though the property itself is a val.
         */
        data class Config(
            val list: ArrayList<VipPri>,
            val title: String
        ) {
            data class VipPri(
                val desc: String,
                val image: String
            )
        }
    }

    data class VipServiceAgreement(
        val app_version: String,
        val config: String,
        val name: String,
        val remark: String
    )

    data class VipType(
        val app_version: String,
        val config: ArrayList<Config>,
        val name: String,
        val remark: String
    ) {
        /**
         * amount, day and origin are Strings, so any arithmetic on them must first convert them to
         * numbers.
         */
        data class Config(
            val amount: String,
            val day: String,
            val desc: String,
            val name: String,
            val origin: String,
            val type: String
        )
    }
}
