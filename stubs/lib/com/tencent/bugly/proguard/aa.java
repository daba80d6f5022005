// Stand-in for the crash SDK's log: c writes a warning to the Android log.
package com.tencent.bugly.proguard;

import android.util.Log;

public class aa {
    public static void c(String msg) {
        Log.w("CrashReport", msg);
    }
}
