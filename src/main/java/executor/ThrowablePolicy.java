package executor;

import android.util.Log;

/**
 * 线程任务抛出异常时的处理策略
 *
 */
public interface ThrowablePolicy {
    /** Logs the throwable and lets the thread end normally. */
    ThrowablePolicy DEFAULT = t -> Log.e("NamedThreadFactory", "Request threw uncaught throwable", t);

    void handle(Throwable t);
}
