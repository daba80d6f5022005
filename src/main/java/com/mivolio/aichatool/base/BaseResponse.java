/*
 * Abstract shape of a server reply: payload, message, success flag and numeric code.
 */
package com.mivolio.aichatool.base;

public abstract class BaseResponse<T> {
    public abstract T getResponseData();

    public abstract String getResponseMsg();

    public abstract boolean isSucces();

    public abstract int getResponseCode();
}
