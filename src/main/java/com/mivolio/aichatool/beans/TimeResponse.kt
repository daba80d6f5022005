/*
 * Response body that holds only a Long current time value.
 */
package com.mivolio.aichatool.beans

data class TimeResponse(
    val current: Long // 时间戳
)
