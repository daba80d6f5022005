/*
 * Stream chat request where userId and token are nullable and have no defaults.
 */
package com.mivolio.aichatool.beans

data class StreamChatRequestBean2(
    val userId: String?,
        val uuid: String="",
    val token:String?
)
