// Stand-in for com.path.android.jobqueue.JobManager (Path's priority job queue 1.3.x, not served):
// an in-memory job queue. Consumer threads (between the configured minimum and maximum, one more
// while the queued and running jobs exceed loadFactor per consumer) take jobs in priority order
// (higher first, then the order they were added); jobs of one group run one at a time. onAdded
// runs on the adding thread before the job is queued, onRun on a consumer thread; a throwable asks
// shouldReRunOnThrowable, and the job runs again while it answers RETRY and runs are left below
// getRetryLimit(), otherwise onCancel is called. An idle consumer above the minimum stops after
// consumerKeepAlive seconds.
package com.path.android.jobqueue;

import android.content.Context;
import android.util.Log;

import com.path.android.jobqueue.config.Configuration;
import com.path.android.jobqueue.log.CustomLogger;

import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class JobManager {
    private static final String TAG = "JobManager";

    private final Configuration configuration;
    private final CustomLogger logger;
    private final Object lock = new Object();
    /** Waiting jobs: higher priority first, then the order they were added. */
    private final TreeSet<Entry> queue = new TreeSet<>(new Comparator<Entry>() {
        @Override
        public int compare(Entry a, Entry b) {
            if (a.job.priority != b.job.priority) {
                return a.job.priority > b.job.priority ? -1 : 1;
            }
            return Long.compare(a.id, b.id);
        }
    });
    private final Set<String> runningGroups = new HashSet<>();
    private final ExecutorService addExecutor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "job-manager-add");
        thread.setDaemon(true);
        return thread;
    });
    private long lastId;
    private int consumerCount;
    private int runningCount;
    private int consumerSerial;

    public JobManager(Context context, Configuration configuration) {
        this.configuration = configuration;
        this.logger = configuration.getCustomLogger() != null
                ? configuration.getCustomLogger() : new LogcatLogger();
    }

    /** Calls onAdded on this thread, then queues the job; returns the job's id in this queue. */
    public long addJob(Job job) {
        job.onAdded();
        long id;
        synchronized (lock) {
            id = ++lastId;
            queue.add(new Entry(id, job));
            addConsumersForLoad();
            lock.notifyAll();
        }
        if (logger.isDebugEnabled()) {
            logger.d("added job id: %d class: %s priority: %d group: %s", id,
                    job.getClass().getSimpleName(), job.priority, job.groupId);
        }
        return id;
    }

    /** Adds the job from another thread, so that onAdded does not run on the caller's thread. */
    public void addJobInBackground(final Job job) {
        addExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    addJob(job);
                } catch (Throwable t) {
                    logger.e(t, "could not add job %s", job.getClass().getSimpleName());
                }
            }
        });
    }

    // Called with lock held.
    private void addConsumersForLoad() {
        int jobs = queue.size() + runningCount;
        while (consumerCount < configuration.getMaxConsumerCount()
                && (consumerCount < configuration.getMinConsumerCount()
                || consumerCount * configuration.getLoadFactor() < jobs)) {
            startConsumer();
        }
        // A queue whose maximum is below one still runs its jobs.
        if (consumerCount == 0 && jobs > 0) {
            startConsumer();
        }
    }

    // Called with lock held.
    private void startConsumer() {
        consumerCount++;
        Thread thread = new Thread(new Consumer(), "job-consumer-" + (++consumerSerial));
        thread.setDaemon(true);
        thread.start();
    }

    // Called with lock held: the first waiting job whose group has no job running, taken out.
    private Entry takeNext() {
        for (Iterator<Entry> it = queue.iterator(); it.hasNext(); ) {
            Entry entry = it.next();
            if (entry.job.groupId == null || !runningGroups.contains(entry.job.groupId)) {
                it.remove();
                if (entry.job.groupId != null) {
                    runningGroups.add(entry.job.groupId);
                }
                runningCount++;
                return entry;
            }
        }
        return null;
    }

    private void run(Entry entry) {
        Job job = entry.job;
        entry.runCount++;
        try {
            job.onRun();
            if (logger.isDebugEnabled()) {
                logger.d("finished job id: %d class: %s", entry.id, job.getClass().getSimpleName());
            }
            return;
        } catch (Throwable t) {
            logger.e(t, "error while running job id: %d class: %s run: %d", entry.id,
                    job.getClass().getSimpleName(), entry.runCount);
            boolean retry;
            try {
                int limit = job.getRetryLimit();
                RetryConstraint constraint = job.shouldReRunOnThrowable(t, entry.runCount, limit);
                retry = constraint != null && constraint.shouldRetry() && entry.runCount < limit;
            } catch (Throwable t2) {
                logger.e(t2, "shouldReRunOnThrowable of %s threw", job.getClass().getSimpleName());
                retry = false;
            }
            if (retry) {
                synchronized (lock) {
                    queue.add(entry);
                }
                return;
            }
        }
        if (logger.isDebugEnabled()) {
            logger.d("cancelling job id: %d class: %s after %d runs", entry.id,
                    job.getClass().getSimpleName(), entry.runCount);
        }
        try {
            job.onCancel();
        } catch (Throwable t) {
            logger.e(t, "onCancel of %s threw", job.getClass().getSimpleName());
        }
    }

    private static final class Entry {
        final long id;
        final Job job;
        int runCount;

        Entry(long id, Job job) {
            this.id = id;
            this.job = job;
        }
    }

    private final class Consumer implements Runnable {
        @Override
        public void run() {
            long keepAliveMs = configuration.getConsumerKeepAlive() * 1000L;
            while (true) {
                Entry entry;
                synchronized (lock) {
                    long idleSince = System.currentTimeMillis();
                    while ((entry = takeNext()) == null) {
                        try {
                            if (consumerCount > configuration.getMinConsumerCount()) {
                                long left = keepAliveMs - (System.currentTimeMillis() - idleSince);
                                if (left <= 0) {
                                    consumerCount--;
                                    return;
                                }
                                lock.wait(left);
                            } else {
                                lock.wait();
                                idleSince = System.currentTimeMillis();
                            }
                        } catch (InterruptedException e) {
                            consumerCount--;
                            return;
                        }
                    }
                }
                try {
                    JobManager.this.run(entry);
                } finally {
                    synchronized (lock) {
                        runningCount--;
                        if (entry.job.groupId != null) {
                            runningGroups.remove(entry.job.groupId);
                        }
                        lock.notifyAll();
                    }
                }
            }
        }
    }

    private static final class LogcatLogger implements CustomLogger {
        @Override
        public boolean isDebugEnabled() {
            return false;
        }

        @Override
        public void d(String text, Object... args) {
            Log.d(TAG, String.format(text, args));
        }

        @Override
        public void e(Throwable t, String text, Object... args) {
            Log.e(TAG, String.format(text, args), t);
        }

        @Override
        public void e(String text, Object... args) {
            Log.e(TAG, String.format(text, args));
        }
    }
}
