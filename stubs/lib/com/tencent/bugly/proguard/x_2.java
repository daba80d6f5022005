// Stand-in for the update SDK's received patch: a() is the patch file's path.
package com.tencent.bugly.proguard;

public class x_2 {
    private final String path;

    public x_2(String path) {
        this.path = path;
    }

    public String a() {
        return path;
    }
}
