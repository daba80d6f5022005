/*
 * Creates threads through a delegate factory, wrapping each Runnable in b_2 first and naming every
 * thread with a fixed prefix and a per-factory counter.
 */
package executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 为创建的线程按 "glide-前缀-thread-序号" 命名
 *
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String prefix;
    public final AtomicInteger threadCount;
    public final boolean daemon;
    public final ThrowablePolicy policy;

    public NamedThreadFactory(PlainThreadFactory delegate, String prefix, boolean isDaemon) {
        threadCount = new AtomicInteger();
        this.delegate = delegate;
        this.prefix = prefix;
        policy = ThrowablePolicy.DEFAULT;
        daemon = isDaemon;
    }

    @Override public final Thread newThread(Runnable runnable) {
        final com.tencent.bugly.beta.download.b_2 wrapped = new com.tencent.bugly.beta.download.b_2(this, runnable, 5, false);
        final Thread result = delegate.newThread(wrapped);
        // getAndIncrement numbers threads from 0 and keeps the numbers unique across threads; with
        // prefix "source" the first thread is named glide-source-thread-0.
        result.setName("glide-" + prefix + "-thread-" + threadCount.getAndIncrement());
        return result;
    }
}
