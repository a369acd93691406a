/*
 * Delivers push-notification messages to the current screen. Messages handed to this PauseHandler
 * arrive in processMessage, which reads the bundle and, if an activity is still held, dispatches
 * on the push type. The outcome is a status survey, an extend-dash dialog or a check-in screen.
 * setActivity must be called before any message can reach a screen.
 */
package com.brarilio.driverapp.helpers;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;

import com.crashlytics.android.Crashlytics;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class NotificationHandler extends PauseHandler {

  /**
   * A weak reference means the handler does not keep a finished activity alive. When the reference
   * is unset or cleared, the message is dropped.
   */
  private WeakReference<Activity> activityWeakReference;

  @Inject
  public NotificationHandler() {}

  public void setActivity(Activity activity) {
    this.activityWeakReference = new WeakReference<>(activity);
  }

  @Override
  protected void processMessage(Message message) {
    Bundle bundle = message.getData();
    if (activityWeakReference != null && activityWeakReference.get() != null) {
      processMessageBundle(activityWeakReference.get(), bundle);
    }
  }

  public void processMessageBundle(Activity activity, Bundle bundle) {
    String type = bundle.getString("type", "");
    Bundle data = bundle.getBundle("data");

    PushProtocol.PushDataType dataType = PushProtocol.PushDataType.valueOfTypeName(type);
    try {
      switch (dataType) {
        case TYPE_PICKUP_STATUS:
          if (data != null) {
            String contentId = data.getString("content_id");
            ((AbstractToolbarActivity) activity).displayStatusSurvey(contentId);
          }
          break;
        case TYPE_SHIFT_REQUEST_EXTEND:
          ((AbstractToolbarActivity) activity).showHighDdrExtendDashDialog();
          break;
          case TYPE_PREASSIGN_CHECKIN: {
            if (data != null) {
              String contentId = data.getString("content_id");
              ((AbstractToolbarActivity) activity).goToCheckInScreen(contentId);
            }
            break;
          }
        default:
          break;
      }
    } catch (Exception e) {
      // Any exception is logged to Crashlytics instead of propagating, including a
      // ClassCastException when the activity is not an AbstractToolbarActivity.
      Crashlytics.logException(e);
    }
  }

  @Override
  protected boolean storeMessage(Message message) {
    return true;
  }
}
