// Stand-in for the number-auth SDK's result listener: JSON results (code, msg, token) of a sign-in attempt.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
