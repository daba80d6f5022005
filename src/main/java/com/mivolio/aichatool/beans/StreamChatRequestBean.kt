/*
 * Stream chat request whose token defaults to App.token, or to an empty string when that is null.
 */
package com.mivolio.aichatool.beans

import com.mivolio.aichatool.App

data class StreamChatRequestBean(
        val userId: String,
        val uuid: String="",
        val token:String=App.token?:""
)
