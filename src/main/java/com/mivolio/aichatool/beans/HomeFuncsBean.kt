/*
 * Home feature entry; its option lists, declared in the body, are left out of equals and copy.
 */
package com.mivolio.aichatool.beans

data class HomeFuncsBean(
    var title: String,
    var subTitle: String,
    var icon: String,
    var hint: String,
    var key: String,
) {
    var typeList:List<String>?=null
    var styleList:List<String>?=null
    var timeList:List<String>?=null
}
