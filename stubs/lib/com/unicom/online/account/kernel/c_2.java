// Stand-in for the HeyTap OpenID client: bound service a, connection e that fills it, lock d, id query e(ctx).
package com.unicom.online.account.kernel;

import android.content.Context;
import android.os.RemoteException;

import heytap.OpenIdService;
import heytap.OpenIdServiceConnection;

public final class c_2 {
    public OpenIdService a;
    public final Object d = new Object();
    public final OpenIdServiceConnection e = new OpenIdServiceConnection(this);

    /** Asks the bound service for this app's OAID. */
    public String e(Context context) throws RemoteException {
        return a.getSerID(context.getPackageName(), "OAID");
    }
}
