// Stand-in for the ZUI device id service proxy: the remote binder callers transact on.
package zui;

import android.os.IBinder;

public final class DeviceIdServiceProxy implements IDeviceIdService {
    public final IBinder remote;

    public DeviceIdServiceProxy(IBinder remote) {
        this.remote = remote;
    }
}
