package com.mivolio.aichatool.base;

/**
 * Subclasses map their own response shape onto these four accessors.
 */
public abstract class BaseResponse {
    public abstract Object getResponseData();

    public abstract String getResponseMsg();

    public abstract boolean isSucces();

    public abstract int getResponseCode();
}
