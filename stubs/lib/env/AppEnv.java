// Stand-in for an SDK's environment singleton: holds the application context the SDK was set up with.
package env;

import android.content.Context;

public final class AppEnv {
    private static final AppEnv INSTANCE = new AppEnv();

    public Context context;

    public static AppEnv getInstance() {
        return INSTANCE;
    }
}
