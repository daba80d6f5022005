/*
 * Immutable data class holding user account fields, with a nested list of typed surplus entries;
 * equality and copy come from the data class.
 */
package com.mivolio.aichatool.beans

data class MyActUiBean(
    val avatar_url: String,
    val gender: Int,
    val is_vip: Boolean,
    val mobile: String,
    val nick_name: String,
    val open_id: String,
    val surplus: List<Surplus>,
    val user_id: String,
    val vip_end_time: String,
    val image_time:Int,
    val surplus_article_gen:Int
) {
    /**
     * Pairs an integer surplus_time with a type string, one per surplus element.
     */
    data class Surplus(
        val surplus_time: Int,
        val type: String
    )
}
