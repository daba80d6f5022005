// Stand-in for the crash SDK's native record store: reads and removes the record file in a record dir.
package com.tencent.bugly.crashreport.crash.jni;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class c_2 {
    static final String RECORD = "rqd_record.eup";

    /** The crash recorded in recordDir, or null when there is none; extraDir is not read. */
    public static String a(Context context, String recordDir, String extraDir) {
        File record = new File(recordDir, RECORD);
        if (!record.isFile()) return null;
        try {
            return new String(Files.readAllBytes(record.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Deletes the record unless keep. */
    public static void a(boolean keep, String recordDir) {
        if (!keep) new File(recordDir, RECORD).delete();
    }
}
