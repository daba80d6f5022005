// Stand-in for Alipay's in-app pay page holder: a is the activity showing it.
package com.alipay.sdk.m.x;

import android.app.Activity;

public class d_2 {
    public final Activity a;

    public d_2(Activity activity) {
        a = activity;
    }
}
