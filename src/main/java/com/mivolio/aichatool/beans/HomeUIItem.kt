/*
 * Holds one home item with a mutable selected flag; num defaults to 500.
 */
package com.mivolio.aichatool.beans

data class HomeUIItem(
    val id:String,
    val image:String,
    val name:String,
    var selected:Boolean,
    val num:Int = 500
)
