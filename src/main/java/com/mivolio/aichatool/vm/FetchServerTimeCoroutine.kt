/*
 * Suspends on the API service's server-time request and returns its result.
 */
package com.mivolio.aichatool.vm

import com.mivolio.aichatool.net.getApiService

suspend fun fetchServerTimeCoroutine() = getApiService().getServerTime()
