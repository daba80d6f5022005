/*
 * Holds a question together with its response text.
 */
package com.mivolio.aichatool.beans

data class ArticleBean(val response: String, val question: String)
