/*
 * Sends the whole referral list in a single request under the "referrals" key and, on success,
 * posts ReferralInviteSentEvent. A response that is not successful, or a cancellation, only logs
 * with DEFAULT_ERROR and posts no event.
 */
package com.brarilio.driverapp.jobs;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.api.ReferralApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.ReferralInviteSentEvent;
import com.brarilio.driverapp.helpers.MultiMap;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.models.Referral;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PostReferreesJob extends WriterJob {

  private static final String TAG = PostReferreesJob.class.getSimpleName();

  private static final String REFERRAL_FIELD = "referrals";

  @Inject
  MainThreadEventBus mainThreadEventBus;

  @Inject
  PapertrailManager papertrailManager;

  @Inject
  ReferralApi referralApi;

  /**
   * Holds the list reference passed to the constructor.
   */
  List<Referral> referreeList;

  public PostReferreesJob(List<Referral> referrals) {
    super(TAG);
    DoorDashApp.getInstance().getAppComponent().inject(this);
    referreeList = referrals;
  }

  @Override
  public void onRun() throws Throwable {
    // Declared as a raw Map so that a List value can be stored under a String key without generic
    // type checks.
    Map referrees = new MultiMap<>();
    referrees.put(REFERRAL_FIELD, referreeList);

    if (referralApi.service.postReferrals(referrees).execute().isSuccessful()) {
      mainThreadEventBus.post(new ReferralInviteSentEvent());
    }
    else {
      // The logged text is always DEFAULT_ERROR, not the server's reply.
      papertrailManager.logInfo(TAG, "Unable to post referral invites: " + DEFAULT_ERROR);
    }
  }

  @Override
  protected void onCancel() {
    papertrailManager.logInfo(TAG, "Unable to post referral invites: " + DEFAULT_ERROR);
  }
}
