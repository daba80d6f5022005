/*
 * Stores and reads app settings through SPUtils.getInstance(): the session token, user and device
 * ids, first-run flags, and cached JSON for the VIP and home screens. Token reads go through
 * App.token as an in-memory cache, which is filled from storage when empty. getUserId falls back
 * to getOAID, which creates and saves a random UUID on its first call. The JSON getters return
 * null or an empty list when nothing is stored.
 */
package com.mivolio.aichatool.util

import android.text.TextUtils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.mivolio.aichatool.App
import com.mivolio.aichatool.beans.HomeFuncsBean
import com.mivolio.aichatool.beans.LoginResponBean
import com.mivolio.aichatool.beans.VipConfigBean
import com.mivolio.aichatool.ext.isValidString
import com.mivolio.aichatool.ext.parseList

import java.util.UUID

object SPUtil {

    fun getToken(): String? {
        // Storage is read only when the cached token is null or empty, so an empty stored value is
        // read again on every call.
        if (TextUtils.isEmpty(App.token)) {
            App.token = SPUtils.getInstance().getString("APP_TOKEN")
        }
        return App.token
    }

    fun putToken(value: String?) {
        // Writing the cache and storage together lets getToken and getAppIsLogin see the new value
        // at once.
        App.token = value
        SPUtils.getInstance().put("APP_TOKEN", value)
    }

    fun putUserId() {
        SPUtils.getInstance().put("USER_ID", App.userInfo?.userid)
    }

    fun getTimeString(): String {
        return SPUtils.getInstance().getString("DIALOG_MIANZE", "")
    }

    fun putTimeString(time: String){
        SPUtils.getInstance().put("DIALOG_MIANZE", time)
    }

    fun getUserId(): String {
        val storedUserId = SPUtils.getInstance().getString("USER_ID")
        // An unset or empty stored user id yields the device id from getOAID instead.
        return if (TextUtils.isEmpty(storedUserId)) {
            getOAID()
        } else {
            storedUserId
        }
    }

    /**
     * Defaults to true: a fresh install has not accepted the privacy terms yet.
     */
    fun getIsFirstStartApp(): Boolean {
        return SPUtils.getInstance().getBoolean("FIRST_START_APP_VIDEO",true)
    }

    fun putIsFirstStartApp(value: Boolean) {
        SPUtils.getInstance().put("FIRST_START_APP_VIDEO",value)
    }

    fun getServerTime(): Long {
        return SPUtils.getInstance().getLong("SERVER_TIME")
    }

    fun putServerTime(value: Long) {
        SPUtils.getInstance().put("SERVER_TIME", value)
    }

    fun getVIPBean(): VipConfigBean? {
        val vipStr = SPUtils.getInstance().getString("VIP_HOME_JSON")
        if (!TextUtils.isEmpty(vipStr)){
            return GsonUtils.fromJson(vipStr, VipConfigBean::class.java)
        }
        return null
    }

    fun getHomeData(): MutableList<HomeFuncsBean>{
        val homeJson = SPUtils.getInstance().getString("APP_HOME_UI")
        // When isValidString rejects the stored text, a new empty mutable list is returned instead
        // of a parsed one.
        return if (isValidString(homeJson)){
            parseList(homeJson, HomeFuncsBean::class.java)
        }else{
            arrayListOf()
        }
    }

    fun putHomeData(json: String){
        SPUtils.getInstance().put("APP_HOME_UI", json)
    }

    fun getSecondOpenApp(): Boolean{
        // Defaults to false until putSecondOpenApp(true) is stored.
        return SPUtils.getInstance().getBoolean("APP_SECOND_STARTED", false)
    }

    fun putSecondOpenApp(value: Boolean){
        SPUtils.getInstance().put("APP_SECOND_STARTED",value)
    }
    fun putVIPJson(json: String){
        SPUtils.getInstance().put("VIP_HOME_JSON", json)
    }

    fun getChatIsFirstIn(): Boolean{
        // Defaults to true, so chat counts as first entered until false is stored.
        return SPUtils.getInstance().getBoolean("CHAT_HELLO", true)
    }

    fun putChatIsFirstIn(value: Boolean){
        SPUtils.getInstance().put("CHAT_HELLO", value)
    }

    fun getAppIsLogin(): Boolean{
        val token = getToken()
        // Being logged in depends only on whether a non-empty token exists.
        return !TextUtils.isEmpty(token)
    }

    fun getAPPChannel(): String?{
        return SPUtils.getInstance().getString("APP_CHANNEL")
    }

    fun putAPPChannel(value: String?){
        SPUtils.getInstance().put("APP_CHANNEL", value)
    }

    fun getOAID(): String {
        val localOaid = SPUtils.getInstance().getString("OAID")
        return if (TextUtils.isEmpty(localOaid)) {
            // With no stored id, a random UUID is generated and saved, so every later call returns
            // that same value.
            val newOaid = UUID.randomUUID().toString()
            putOAID(newOaid)
            newOaid
        } else {
            localOaid
        }

    }

    fun getLoginInfoBean(): LoginResponBean?{
        val resonStr = SPUtils.getInstance().getString("LOGIN_BEAN")
        return if (!TextUtils.isEmpty(resonStr)){
            GsonUtils.fromJson(resonStr, LoginResponBean::class.java)
        }else{
            null
        }
    }

    fun putLoginInfoBean(bean: String?){
        // Values rejected by isValidString are not written, so any login bean stored earlier stays
        // in place.
        if (isValidString(bean)){
            SPUtils.getInstance().put("LOGIN_BEAN", bean)
        }
    }

    fun getMessagePushState(): Boolean{
        // No default is passed, so an unset switch reads as false.
        return SPUtils.getInstance().getBoolean("SWITCH_STATE_OF_MESSAGE_PUSH")
    }

    fun putMessagePushState(value: Boolean){
        SPUtils.getInstance().put("SWITCH_STATE_OF_MESSAGE_PUSH", value)
    }

    fun putOAID(oaid: String?) {
        SPUtils.getInstance().put("OAID", oaid)
    }

}
