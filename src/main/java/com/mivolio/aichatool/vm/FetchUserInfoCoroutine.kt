/*
 * Requests user info with the stored token and user id, sending an empty string in place of either
 * one when it is null.
 */
package com.mivolio.aichatool.vm

import com.mivolio.aichatool.beans.CheckTokenRequestBean
import com.mivolio.aichatool.net.getApiService
import com.mivolio.aichatool.util.SPUtil

suspend fun fetchUserInfoCoroutine() =
    getApiService().getUserInfo(CheckTokenRequestBean(SPUtil.getToken() ?: "", SPUtil.getUserId() ?: ""))
