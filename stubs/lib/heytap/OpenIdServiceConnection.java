// Stand-in for the HeyTap OpenID service connection: stores the bound service in the client and wakes its waiter.
package heytap;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.unicom.online.account.kernel.c_2;

public final class OpenIdServiceConnection implements ServiceConnection {
    private final c_2 client;

    public OpenIdServiceConnection(c_2 client) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.a = service == null ? null : new OpenIdService.Proxy(service);
        synchronized (client.d) {
            client.d.notifyAll();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.a = null;
    }
}
