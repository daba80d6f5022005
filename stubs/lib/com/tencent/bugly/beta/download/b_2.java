// Stand-in for a merged task wrapper (kind 5, the only one called): runs a NamedThreadFactory task and hands any throwable to its policy.
package com.tencent.bugly.beta.download;

import android.os.StrictMode;

import executor.NamedThreadFactory;

public final class b_2 implements Runnable {
    private final Object owner;
    private final Runnable task;
    private final int kind;
    private final boolean preventNetwork;

    public b_2(Object owner, Runnable task, int kind, boolean preventNetwork) {
        this.owner = owner;
        this.task = task;
        this.kind = kind;
        this.preventNetwork = preventNetwork;
    }

    @Override
    public void run() {
        if (preventNetwork) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
        }
        try {
            task.run();
        } catch (Throwable t) {
            ((NamedThreadFactory) owner).policy.handle(t);
        }
    }
}
