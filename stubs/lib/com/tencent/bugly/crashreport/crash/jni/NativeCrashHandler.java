// Stand-in for the crash SDK's native crash handler: its context, record dirs, crash store and native flags.
package com.tencent.bugly.crashreport.crash.jni;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class NativeCrashHandler {
    /** Keeps crash details: c tells one already kept, a keeps one (waiting up to timeoutMs). */
    public interface Store {
        boolean c(String detail);

        void a(String detail, long timeoutMs, boolean upload);
    }

    private final Context context;
    private final String recordDir;
    private final String extraDir;
    private final Store store;
    public final Map<Integer, String> info = new HashMap<>();
    public boolean recordChecked;

    public NativeCrashHandler(Context context, String recordDir, String extraDir, Store store) {
        this.context = context;
        this.recordDir = recordDir;
        this.extraDir = extraDir;
        this.store = store;
    }

    public static Context a(NativeCrashHandler h) {
        return h.context;
    }

    public static String b(NativeCrashHandler h) {
        return h.recordDir;
    }

    public static String c(NativeCrashHandler h) {
        return h.extraDir;
    }

    public static Store d(NativeCrashHandler h) {
        return h.store;
    }

    /** Whether native crash reporting is on: never here, as no native crash library is loaded. */
    public static boolean a() {
        return false;
    }

    /** Sets native info key to value. */
    public static void a(NativeCrashHandler h, int key, String value) {
        h.info.put(key, value);
    }

    /** Marks the native record as handled. */
    public void b() {
        recordChecked = true;
    }
}
