// Stand-in for Alipay's authorisation task: only its loading state, cleared by a(task).
package com.alipay.sdk.app;

import android.app.Activity;

public class AuthTask {
    private final Activity activity;
    private boolean loading = true;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    public static void a(AuthTask task) {
        task.loading = false;
    }

    public boolean isLoading() {
        return loading;
    }
}
