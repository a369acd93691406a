// Stand-in for com.path.android.jobqueue.RetryConstraint (Path's priority job queue 1.3.x, not
// served): the answer of Job.shouldReRunOnThrowable, run the job again or give up.
package com.path.android.jobqueue;

public class RetryConstraint {
    public static final RetryConstraint RETRY = new RetryConstraint(true);
    public static final RetryConstraint CANCEL = new RetryConstraint(false);

    private final boolean retry;

    public RetryConstraint(boolean retry) {
        this.retry = retry;
    }

    public boolean shouldRetry() {
        return retry;
    }
}
