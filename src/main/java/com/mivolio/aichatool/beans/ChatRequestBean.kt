/*
 * Request body pairing a question with its question identifier.
 */
package com.mivolio.aichatool.beans

data class ChatRequestBean(
    val question_id: String,
    val question: String
)
