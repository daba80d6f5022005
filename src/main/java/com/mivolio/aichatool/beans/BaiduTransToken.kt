/*
 * Holds the fields of an access-token reply, including the refresh token and expires_in.
 */
package com.mivolio.aichatool.beans

data class BaiduTransToken(val access_token: String, val expires_in: Int, val refresh_token: String, val scope: String, val session_key: String, val session_secret: String)
