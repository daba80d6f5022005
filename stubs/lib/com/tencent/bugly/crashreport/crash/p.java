// Stand-in for the crash SDK's pending upload: a(p) performs it.
package com.tencent.bugly.crashreport.crash;

public class p {
    private final Runnable upload;

    public p(Runnable upload) {
        this.upload = upload;
    }

    public static void a(p pending) {
        pending.upload.run();
    }
}
