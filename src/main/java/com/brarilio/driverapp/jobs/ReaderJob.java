/*
 * Base for the background fetch jobs. Each subclass gets priority RUNNING_IN_BACKGROUND, a group
 * id chosen by its caller, a retry limit of 3, and logging of every throwable before the job
 * queue's default retry decision.
 */
package com.brarilio.driverapp.jobs;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.DDLogger;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;

public abstract class ReaderJob extends Job {
  private static final int RETRY_LIMIT = 3;

  private static final String TAG = ReaderJob.class.getSimpleName();

  /**
   * Read from app resources when the class is first loaded, so the application instance must
   * already be available at that point.
   */
  public static final String DEFAULT_ERROR = DoorDashApp.getInstance().getApplicationContext()
      .getString(R.string.error_generic_onfailure);

  public ReaderJob(String groupId) {
    super(new Params(Constants.RUNNING_IN_BACKGROUND).setGroupId(groupId));
  }

  @Override
  public void onAdded() {

  }

  @Override
  protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
    // Every throwable is recorded before the default RetryConstraint is returned.
    DDLogger.recordThrowable(TAG, throwable);
    return super.shouldReRunOnThrowable(throwable, runCount, maxRunCount);
  }

  @Override
  protected int getRetryLimit() {
    return RETRY_LIMIT;
  }
}
