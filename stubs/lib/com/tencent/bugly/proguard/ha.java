// Stand-in for bugly's utility class ha: system property reads, string checks and named file locks.
package com.tencent.bugly.proguard;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.Map;

public class ha {
    /** Reads system property key; "fail" when it cannot be read. */
    public static String a(Context context, String key) {
        try {
            return (String) Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class, String.class).invoke(null, key, "");
        } catch (Throwable e) {
            return "fail";
        }
    }

    /** True for null or a blank string. */
    public static boolean b(String s) {
        return s == null || s.trim().length() == 0;
    }

    private static final Map<String, FileLock> locks = new HashMap<>();

    /** Takes the file lock name in the app's files dir, waiting up to timeoutMs; false if not taken. */
    public static synchronized boolean a(Context context, String name, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        try {
            while (locks.containsKey(name)) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) return false;
                ha.class.wait(left);
            }
            FileLock lock = new RandomAccessFile(new File(context.getFilesDir(), name + ".lock"), "rw")
                    .getChannel().lock();
            locks.put(name, lock);
            return true;
        } catch (IOException | InterruptedException e) {
            return false;
        }
    }

    /** Releases the file lock name; false if it was not held. */
    public static synchronized boolean b(Context context, String name) {
        FileLock lock = locks.remove(name);
        if (lock == null) return false;
        try {
            lock.channel().close();
        } catch (IOException ignored) {
        }
        ha.class.notifyAll();
        return true;
    }
}
