// Stand-in for the device-info SDK's environment: whether the app runs in the background, and a preset android id.
package f;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

/**
 * Background means this process's importance ranks past foreground; the android id is just what
 * the constructor received.
 */
public class d_2 {
    private final Context context;
    private final String androidId;

    public d_2(Context context, String androidId) {
        this.context = context;
        this.androidId = androidId;
    }

    public boolean isBackgroundRunning() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) return false;
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return info.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public String getAndroidId() {
        return androidId;
    }
}
