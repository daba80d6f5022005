/*
 * Hands an IBinder from a service connection callback to one waiting thread through a blocking
 * queue. onServiceConnected puts the binder into binderQueue on the callback thread, and
 * awaitBinder takes it out with a five-second timeout. The caller binds with this connection and
 * then calls awaitBinder once. The mode value only selects a switch branch, and both branches set
 * the same state.
 */
package deviceid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 通过阻塞队列把服务连接得到的 IBinder 交给等待方
 *
 */
public final class BinderConnection implements ServiceConnection {
    /**
     * Set by the first awaitBinder call; a second call sees it true and throws
     * IllegalStateException, so each instance serves only one wait.
     */
    public boolean bound;
    /**
     * Unbounded and raw-typed; holds the IBinder objects put by onServiceConnected, which are cast
     * back when taken out.
     */
    public final LinkedBlockingQueue binderQueue;
    public final int mode;

    public BinderConnection(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.bound = false;
                this.binderQueue = new LinkedBlockingQueue();
                return;
            default:
                this.bound = false;
                this.binderQueue = new LinkedBlockingQueue();
                return;
        }
    }

    private final void clearBinder(ComponentName name) {
    }

    private final void resetState(ComponentName name) {
    }

    /**
     * 最多等待 5 秒取出 IBinder，只能调用一次
     */
    public final IBinder awaitBinder() throws InterruptedException {
        // Returns null if no binder arrives within five seconds. The flag is set before waiting,
        // so even a timed-out call uses up the instance.
        switch (this.mode) {
            case 0:
                if (this.bound) {
                    throw new IllegalStateException();
                }
                this.bound = true;
                return (IBinder) this.binderQueue.poll(5L, TimeUnit.SECONDS);
            default:
                if (this.bound) {
                    throw new IllegalStateException();
                }
                this.bound = true;
                return (IBinder) this.binderQueue.poll(5L, TimeUnit.SECONDS);
        }
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        switch (this.mode) {
            case 0:
                try {
                    // If the callback thread is interrupted, put throws and the binder is dropped,
                    // so awaitBinder returns null after its timeout.
                    this.binderQueue.put(iBinder);
                    return;
                } catch (InterruptedException unused) {
                    return;
                }
            default:
                try {
                    this.binderQueue.put(iBinder);
                    return;
                } catch (InterruptedException unused2) {
                    return;
                }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.mode) {
        }
    }
}
