// Stand-in for Alipay's authorisation task: no Alipay here, so there is no loading state to clear.
package com.alipay.sdk.app;

public class AuthTask {
    public static void a(AuthTask task) {
    }
}
