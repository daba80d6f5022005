/*
 * List row model whose constructor fields (Int icon, text, showArr and showCheckBox flags) are all
 * mutable.
 */
package com.mivolio.aichatool.beans

data class MyActFunListItemBean (
    var icon:Int,
    var text:String,
    var showArr:Boolean,
    var showCheckBox:Boolean
){
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it and copies reset it
     * to false.
     */
    var switchChecked = false
}
