/*
 * Reads an identifier from an external OpenID service for the given context. The first call checks
 * that the service package is installed with a version code of at least 1 and records the result
 * in the static OpenIdSdk flags, which later calls reuse. When the service is supported, it binds
 * through the shared OpenIdHolder.client with client.e as the connection, waits up to three
 * seconds, then asks client.e for the value. The result is null for a null context or an
 * unsupported device, and an empty string when client.a is still null after the wait or client.e
 * throws RemoteException.
 */
package deviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.os.RemoteException;

import com.unicom.online.account.kernel.c_2;

import heytap.OpenIdHolder;
import idprovider.IdProvider;
import openid.OpenIdSdk;

/**
 * 通过 HeyTap OpenID 服务获取标识
 *
 */
public final class HeytapIdProvider implements IdProvider {
    /**
     * Per instance, but the OpenIdSdk flags it guards are static, so a new instance runs the
     * package check again and rewrites them.
     */
    public boolean initialized;

    public HeytapIdProvider() {

    }

    @Override
    public final String getDeviceId(Context context) {
        String oaid = null;
        if (context == null) {
            oaid = null;
        } else {
            if (!this.initialized) {
                Context applicationContext = context.getApplicationContext();
                // 已安装 com.heytap.openid 且版本号不小于 1 时视为支持
                boolean supported = false;
                try {
                    PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo("com.heytap.openid", 0);
                    // From API 28 the long version code is read; older releases read the int
                    // versionCode field. A missing package throws NameNotFoundException and leaves
                    // supported false, and the check is not retried for this instance.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo != null && packageInfo.getLongVersionCode() >= 1L
                            : packageInfo != null && packageInfo.versionCode >= 1) {
                        supported = true;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                OpenIdSdk.isSupported = supported;
                OpenIdSdk.isInit = true;
                this.initialized = true;
            }
            boolean isInit = OpenIdSdk.isInit;
            if (!isInit) {
                throw new RuntimeException("SDK Need Init First!");
            } else {
                if (OpenIdSdk.isSupported) {
                    if (!isInit) {
                        throw new RuntimeException("SDK Need Init First!");
                    }
                    c_2 client = OpenIdHolder.client;
                    Context applicationContext = context.getApplicationContext();
                    // Locking the shared client serialises binding and querying across callers:
                    // one thread binds while the others wait, and later callers take the else
                    // branch once client.a is non-null.
                    synchronized (client) {
                        // The bind path can block for up to three seconds, so this must run on a
                        // background thread.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            throw new IllegalStateException("Cannot run on MainThread");
                        }
                        if (client.a == null) {
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
                            intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
                            // 绑定成功后最多等待 3 秒服务连接
                            if (applicationContext.bindService(intent, client.e, Context.BIND_AUTO_CREATE)) {
                                synchronized (client.d) {
                                    try {
                                        // wait releases only client.d's monitor, not client's, so
                                        // other callers of this method stay blocked for the whole
                                        // wait. An interrupt ends the wait early and restores the
                                        // interrupt flag.
                                        client.d.wait(3000L);
                                    } catch (InterruptedException e) {
                                        Thread.currentThread().interrupt();
                                    }
                                }
                            }
                            // If client.a is still null after the wait, the bind failed or did not
                            // finish in time, and the result is an empty string rather than null.
                            if (client.a == null) {
                                oaid = "";
                            } else {
                                try {
                                    oaid = client.e(applicationContext);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                    oaid = "";
                                }
                            }
                        } else {
                            try {
                                oaid = client.e(applicationContext);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                                oaid = "";
                            }
                        }
                    }
                }
            }
        }
        return oaid;
    }
}
