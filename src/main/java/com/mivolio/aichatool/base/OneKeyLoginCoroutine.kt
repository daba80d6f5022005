/*
 * Suspends while the API service handles a one-key login built from the token and the stored OAID.
 */
package com.mivolio.aichatool.base

import com.mivolio.aichatool.beans.OneLoginRequestBean
import com.mivolio.aichatool.net.getApiService
import com.mivolio.aichatool.util.SPUtil

suspend fun oneKeyLogin(token: String) =getApiService().onekeyLogin(OneLoginRequestBean(token,SPUtil.getOAID()))
