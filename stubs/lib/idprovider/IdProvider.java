// Stand-in for a device id SDK's provider interface.
package idprovider;

import android.content.Context;

public interface IdProvider {
    String getDeviceId(Context context);
}
