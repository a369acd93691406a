// Stand-in for com.path.android.jobqueue.Params (Path's priority job queue 1.3.x, not served):
// the priority and group id a job is queued with.
package com.path.android.jobqueue;

public class Params {
    final int priority;
    String groupId;

    /** Higher priorities run first. */
    public Params(int priority) {
        this.priority = priority;
    }

    /** Jobs of one group run one at a time, in the order of the queue. */
    public Params setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }
}
