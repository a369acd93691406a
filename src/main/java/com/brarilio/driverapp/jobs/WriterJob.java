/*
 * Base for the jobs that change server state. It works like ReaderJob, except that it uses
 * priority UI_BLOCKING and keeps DEFAULT_ERROR protected.
 */
package com.brarilio.driverapp.jobs;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.DDLogger;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;

public abstract class WriterJob extends Job {
  private static final int RETRY_LIMIT = 3;

  private static final String TAG = WriterJob.class.getSimpleName();

  /**
   * Resolved once when the class loads, so the application instance must already be available
   * before any WriterJob subclass is first used.
   */
  protected static final String DEFAULT_ERROR = DoorDashApp.getInstance().getApplicationContext()
      .getString(R.string.error_generic_onfailure);

  public WriterJob(String groupId) {
    super(new Params(Constants.UI_BLOCKING).setGroupId(groupId));
  }

  @Override
  public void onAdded() {

  }

  @Override
  protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
    // Every throwable is recorded, and then the default retry decision applies, within
    // RETRY_LIMIT.
    DDLogger.recordThrowable(TAG, throwable);
    return super.shouldReRunOnThrowable(throwable, runCount, maxRunCount);
  }

  @Override
  protected int getRetryLimit() {
    return RETRY_LIMIT;
  }
}
