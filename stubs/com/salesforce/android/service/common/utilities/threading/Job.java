// Stand-in for com.salesforce.android.service.common.utilities.threading.Job (Salesforce Snap-ins
// service-common, not served): work that a JobQueue runs on its executor.
package com.salesforce.android.service.common.utilities.threading;

public interface Job<T> {
    T execute() throws Exception;
}
