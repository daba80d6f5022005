/*
 * Immutable data class holding a home item's description, id, ifshow integer, image, index and
 * name.
 */
package com.mivolio.aichatool.beans

data class HomeUIItemsBean(
    val desc:String,
    val id:String,
    val ifshow:Int,
    val image:String,
    val index:Int,
    val name:String
)
