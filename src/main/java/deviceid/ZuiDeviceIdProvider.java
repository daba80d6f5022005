/*
 * Reads a device identifier from an external device-ID service over raw Binder transactions and
 * also acts as a Glide Lifecycle for listener registration. The first getDeviceId call binds
 * through a ZuiServiceConnection kept in a DataHolder and waits up to three seconds; later calls
 * reuse that holder and the bound flag. Each call then sends transaction 3 to ask whether the
 * identifier is supported and, if so, transaction 1 to read it as a string. The bound flag is also
 * set by releaseListeners and read by addListener to choose which callback a new listener
 * receives.
 */
package deviceid;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import holder.DataHolder;
import idprovider.IdProvider;
import zui.DeviceIdServiceProxy;
import zui.IDeviceIdService;
import zuiconn.ZuiServiceConnection;

/**
 * 通过 ZUI 设备标识服务获取设备标识，同时管理生命周期监听
 *
 */
public final class ZuiDeviceIdProvider implements IdProvider, Lifecycle {
    /** Holds a weakly keyed listener set. */
    public Object listeners;
    /** The DataHolder for the service connection, set when getDeviceId first runs. */
    public Object connectionHolder;
    /**
     * Set after the first bind attempt whether or not it succeeded, so a failed bind is never
     * retried on this instance.
     */
    public boolean bindAttempted;
    /**
     * Starts as the bindService result; while it is false, getDeviceId returns null.
     */
    public boolean bound;

    public ZuiDeviceIdProvider() {
        // Backed by a WeakHashMap, so registering a listener does not keep it reachable.
        listeners = Collections.newSetFromMap(new WeakHashMap<LifecycleListener, Boolean>());
    }

    @Override
    public String getDeviceId(Context context) {
        String deviceId;
        if (context == null) {
            deviceId = null;
        } else {
            if (!bindAttempted) {
                DataHolder holder = new DataHolder(7, false);
                connectionHolder = holder;
                holder.context = context;
                holder.connection = new ZuiServiceConnection(holder);
                Intent intent = new Intent();
                intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
                bound = ((Context) holder.context).bindService(intent, (ZuiServiceConnection) holder.connection, Context.BIND_AUTO_CREATE);
                bindAttempted = true;
                // The service arrives asynchronously; wait up to 3 seconds for the connection.
                synchronized (holder) {
                    if (bound && holder.service == null) {
                        try {
                            holder.wait(3000L);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            }
            if (!bound) {
                deviceId = null;
            } else {
                // 事务 3：查询是否支持
                boolean isSupport;
                try {
                    // A null service counts as unsupported instead of failing.
                    IDeviceIdService service = (IDeviceIdService) ((DataHolder) connectionHolder).service;
                    if (service != null) {
                        DeviceIdServiceProxy proxy = (DeviceIdServiceProxy) service;
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        try {
                            // Both transactions write the same interface token first;
                            // readException rethrows any exception the service reported before the
                            // result is read.
                            data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                            proxy.remote.transact(3, data, reply, 0);
                            reply.readException();
                            // Any non-zero int means supported, so a reply of 1 gives true and 0
                            // gives false.
                            isSupport = reply.readInt() != 0;
                        } finally {
                            // Recycling in finally returns both parcels to the pool even when
                            // transact or readException throws.
                            reply.recycle();
                            data.recycle();
                        }
                    } else {
                        isSupport = false;
                    }
                } catch (RemoteException e) {
                    isSupport = false;
                }
                if (!isSupport) {
                    deviceId = null;
                } else {
                    DataHolder holder = (DataHolder) connectionHolder;
                    // holder.context comes from the first call's context, which was checked
                    // non-null before it was stored.
                    if ((Context) holder.context == null) {
                        throw new IllegalArgumentException("Context is null, must be new OpenDeviceId first");
                    }
                    // 事务 1：读取标识
                    deviceId = null;
                    try {
                        IDeviceIdService service = (IDeviceIdService) holder.service;
                        if (service != null) {
                            DeviceIdServiceProxy proxy = (DeviceIdServiceProxy) service;
                            Parcel data = Parcel.obtain();
                            Parcel reply = Parcel.obtain();
                            try {
                                data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                                proxy.remote.transact(1, data, reply, 0);
                                reply.readException();
                                // readString may give null. A RemoteException is printed and also
                                // leaves the result null.
                                deviceId = reply.readString();
                            } finally {
                                reply.recycle();
                                data.recycle();
                            }
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return deviceId;
    }

    @Override
    public void addListener(LifecycleListener listener) {
        ((Set) listeners).add(listener);
        if (bound) {
            listener.onDestroy();
        } else if (bindAttempted) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    public void releaseListeners() {
        // Setting bound makes every later addListener call fire onDestroy immediately.
        bound = true;
        // Iterating a snapshot copy lets listeners remove themselves in onDestroy without a
        // ConcurrentModificationException.
        for (LifecycleListener listener : (List<LifecycleListener>) Util.getSnapshot((Set) listeners)) {
            listener.onDestroy();
        }
    }

    @Override
    public void removeListener(LifecycleListener listener) {
        ((Set) listeners).remove(listener);
    }

    public ZuiDeviceIdProvider(int variant) {}
}
