// Stand-in for the ZUI service connection: puts the bound service's proxy into the holder and wakes its waiter.
package zuiconn;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import holder.DataHolder;
import zui.DeviceIdServiceProxy;

public final class ZuiServiceConnection implements ServiceConnection {
    private final DataHolder holder;

    public ZuiServiceConnection(DataHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (holder) {
            holder.service = service == null ? null : new DeviceIdServiceProxy(service);
            holder.notifyAll();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        holder.service = null;
    }
}
