// Stand-in for com.salesforce.android.service.common.utilities.threading.PriorityThreadFactory
// (Salesforce Snap-ins service-common, not served): daemon threads at an Android thread priority.
package com.salesforce.android.service.common.utilities.threading;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class PriorityThreadFactory implements ThreadFactory {
    private final int priority;
    private final AtomicInteger count = new AtomicInteger();

    private PriorityThreadFactory(int priority) {
        this.priority = priority;
    }

    /** Threads at Process.THREAD_PRIORITY_BACKGROUND. */
    public static PriorityThreadFactory background() {
        return new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND);
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Process.setThreadPriority(priority);
                runnable.run();
            }
        }, "service-common-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
