// Stand-in for the HeyTap OpenID service interface: getSerID(pkg, type) over a binder (transaction 1).
package heytap;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Unlike HeyTap's AIDL interface, this one does not extend IInterface, so it has no asBinder and
 * no Stub.asInterface.
 */
public interface OpenIdService {
    String DESCRIPTOR = "com.heytap.openid.IOpenID";

    String getSerID(String pkg, String type) throws RemoteException;

    final class Proxy implements OpenIdService {
        private final IBinder remote;

        public Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public String getSerID(String pkg, String type) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(pkg);
                data.writeString(type);
                remote.transact(1, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
