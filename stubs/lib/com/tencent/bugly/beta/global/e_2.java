// Stand-in for the update SDK's settings: b is the shared instance, Y the app's patch listener.
package com.tencent.bugly.beta.global;

public class e_2 {
    public interface PatchListener {
        void onPatchReceived(String patchFile);
    }

    public static final e_2 b = new e_2();
    public PatchListener Y;
}
