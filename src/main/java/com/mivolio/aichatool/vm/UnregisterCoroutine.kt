/*
 * Suspends on the API service's unRegist call and returns its result.
 */
package com.mivolio.aichatool.vm

import com.mivolio.aichatool.net.getApiService

suspend fun unregisterCoroutine() = getApiService().unRegist()
