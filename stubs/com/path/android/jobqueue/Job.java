// Stand-in for com.path.android.jobqueue.Job (Path's priority job queue 1.3.x, not served):
// a unit of work that JobManager runs on one of its consumer threads.
package com.path.android.jobqueue;

public abstract class Job {
    private static final int DEFAULT_RETRY_LIMIT = 20;

    final int priority;
    final String groupId;

    protected Job(Params params) {
        this.priority = params.priority;
        this.groupId = params.groupId;
    }

    /** Called on the thread that adds the job, before it is queued. */
    public abstract void onAdded();

    /** Called on a consumer thread; a throwable leads to shouldReRunOnThrowable. */
    public abstract void onRun() throws Throwable;

    /** Called once the job gives up: the retries are used up or a retry was refused. */
    protected abstract void onCancel();

    /** Runs the job again while runs are left (runCount &lt; maxRunCount). */
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return RetryConstraint.RETRY;
    }

    /** The most runs a job gets, its first run included. */
    protected int getRetryLimit() {
        return DEFAULT_RETRY_LIMIT;
    }
}
