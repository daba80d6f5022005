/*
 * One chat reply: its text content and the speaker's role.
 */
package com.mivolio.aichatool.beans

data class ChatResponse(
    val content: String,
    val role: String
)
