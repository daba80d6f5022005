/*
 * Suspends on the API service's VIP configuration request and returns its result.
 */
package com.mivolio.aichatool.vm

import com.mivolio.aichatool.net.getApiService

suspend fun fetchVipConfigCoroutine() = getApiService().getVipConfig()
