/*
 * Creates each thread as an io.core.WorkerThread that runs the given Runnable.
 */
package executor;

import java.util.concurrent.ThreadFactory;

/**
 * 多线程
 *
 */
public final class PlainThreadFactory implements ThreadFactory {
    @Override public final Thread newThread(Runnable runnable) {
        return new io.core.WorkerThread(runnable);
    }
}
