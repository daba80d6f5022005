/*
 * Chat request body with content plus user, token, version and channel.
 */
package com.mivolio.aichatool.beans

data class ChatRequestBean2(
    val userId: String?,
    val uuid: String = "",
    val content: String?,
    val token: String?,
    val versionName: String?,
    val channel: String?
)
