// Stand-in for com.salesforce.android.service.common.utilities.threading.JobQueue (Salesforce
// Snap-ins service-common, not served): runs each job on the executor it was made with; the
// returned Async gets the job's result or the throwable it threw.
package com.salesforce.android.service.common.utilities.threading;

import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

import java.util.concurrent.ExecutorService;

public class JobQueue {
    private final ExecutorService executor;

    public JobQueue(ExecutorService executor) {
        this.executor = executor;
    }

    public <T> Async<T> add(final Job<T> job) {
        final BasicAsync<T> async = new BasicAsync<>();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                T result;
                try {
                    result = job.execute();
                } catch (Throwable t) {
                    async.setError(t);
                    return;
                }
                async.setResult(result);
            }
        });
        return async;
    }
}
