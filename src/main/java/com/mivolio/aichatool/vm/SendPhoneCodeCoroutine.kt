/*
 * Forwards the given SMS code request to the API service's phone-code call.
 */
package com.mivolio.aichatool.vm

import com.mivolio.aichatool.beans.SmsCodeRequestBean
import com.mivolio.aichatool.net.getApiService

suspend fun sendPhoneCodeCoroutine(params: SmsCodeRequestBean) = getApiService().getPhoneCode(params)
