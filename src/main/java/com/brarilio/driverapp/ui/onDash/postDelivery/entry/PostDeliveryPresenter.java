/*
 * Fills the post-delivery screen with pay figures and, when an experiment allows it, a verdict on
 * whether the delivery was early, on time or late. Each resume reads the current dash from
 * DashManager and the delivery by its id from TaskManager, then pushes totals, the guarantee, any
 * on-time bonus and the timeliness text to the view. When either lookup returns null the view is
 * left untouched. The timeliness verdict compares the current clock with the delivery's dynamic
 * delivery time in whole minutes, and the same gap is logged in seconds.
 */
package com.brarilio.driverapp.ui.onDash.postDelivery.entry;

import android.content.Context;
import android.support.annotation.NonNull;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.Pay;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.ui.common.BasePresenterImpl;
import com.brarilio.driverapp.util.BILogger;
import com.path.android.jobqueue.JobManager;

import java.util.Date;

import javax.inject.Inject;

public class PostDeliveryPresenter extends BasePresenterImpl implements PostDeliveryContract.Presenter {
    /**
     * Width in minutes of the on-time window on each side of the dynamic delivery time, so a gap
     * from -5 through 5 minutes reads as on time.
     */
    public static final int TIMELINESS_THRESHOLD = 5;
    private static final long MILLIS_IN_SECOND = 1000L;
    private static final long MILLIS_IN_MINUTE = 60 * MILLIS_IN_SECOND;

    private PostDeliveryContract.View feedbackEntryView;

    private final DashManager dashManager;
    private final TaskManager taskManager;
    private final ExperimentManager experimentManager;
    private final JobManager jobManager;
    private String deliveryId;
    private Context context;

    @Inject
    public PostDeliveryPresenter(@NonNull PostDeliveryContract.View feedbackEntryView, @NonNull ExperimentManager experimentManager, @NonNull DashManager dashManager,
                                 @NonNull TaskManager taskManager, @NonNull JobManager jobManager, String deliveryId, Context context) {
        this.feedbackEntryView = feedbackEntryView;
        this.dashManager = dashManager;
        this.taskManager = taskManager;
        this.jobManager = jobManager;
        this.experimentManager = experimentManager;
        this.deliveryId = deliveryId;
        this.context = context;
    }

    @Override
    public void onResume() {
        // Reloads on every resume, so figures that changed while the screen was hidden are shown
        // again.
        refreshPayInfo();
    }

    private void refreshPayInfo() {
        Shift currentDash = dashManager.getCurrentDash();
        Delivery delivery = taskManager.getDelivery(deliveryId);

        if (currentDash != null && delivery != null) {
            int totalDeliveryPay = delivery.getActualDeliveryPay();
            // Running total shown to the driver, e.g. a dash total of 2000 and a delivery pay of
            // 650 give 2650.
            int totalPay = currentDash.totalPay + totalDeliveryPay;

            this.feedbackEntryView.showPayModelView();
            this.feedbackEntryView.setPayModelView(totalDeliveryPay, delivery.getDisplayGuaranteePay(), totalPay, currentDash.totalPayMonetaryFields.getCurrency());

            if (delivery.isOnFlatPay()) {
                // Flat pay hides the guarantee row, although the guarantee was just passed to
                // setPayModelView.
                this.feedbackEntryView.hideGuaranteedPay();
            }

            // The bonus appears only when it is above zero and the status is exactly "on_time";
            // every other case takes the hide branch.
            if (delivery.dasherConfirmAtConsumerOnTimeBonusCents > 0 && "on_time".equals(delivery.deliveryAtConsumerStatus)) {
                this.feedbackEntryView.showDriveOnTimeBonus("+" + Pay.convertPayToStringConcise(delivery.dasherConfirmAtConsumerOnTimeBonusCents));
            } else {
                this.feedbackEntryView.hideDriveOnTimeBonus();
            }

            // Timeliness needs the experiment on, source "mp" and a delivery that was not
            // preassigned; otherwise the view is told to hide it with empty text.
            if (experimentManager.shouldShowTimelinessFeedback() &&
                    "mp".equals(delivery.source) && !delivery.isPreassigned) {
                long timeDeltaInMin = computeDeliveryTimeDeltaInMinute(delivery.dynamicDeliveryTime);
                this.feedbackEntryView.setTimelinessFeedbackView(true, isDeliveredEarlyOrOnTime(timeDeltaInMin), getTimelinessFeedbackText(timeDeltaInMin));

                // Logs the gap in seconds from a fresh clock read, so it can differ slightly from
                // the minute value used for the view.
                BILogger.logPostDeliveryTimelinessFeedback((System.currentTimeMillis() - delivery.dynamicDeliveryTime.getTime()) / MILLIS_IN_SECOND,
                        currentDash.id, deliveryId);
            } else {
                this.feedbackEntryView.setTimelinessFeedbackView(false, false, "");
            }
        }
    }

    /**
     * Positive means after the dynamic time. Integer division truncates toward zero: 90 seconds
     * late gives 1, and 59 seconds early gives 0.
     */
    private long computeDeliveryTimeDeltaInMinute(@NonNull Date dynamicDeliveryTime) {
        return (System.currentTimeMillis() - dynamicDeliveryTime.getTime()) / MILLIS_IN_MINUTE;
    }

    /**
     * Picks text from the minute gap: -7 gives the early text with 7, 6 gives the late text with
     * 6, and anything from -5 through 5 gives the on-time text.
     */
    private String getTimelinessFeedbackText(long timeDeltaInMin) {
        if (timeDeltaInMin < -1 * TIMELINESS_THRESHOLD) {
            return context.getString(R.string.timeliness_feedback_early, Math.abs(timeDeltaInMin));
        }

        return timeDeltaInMin > TIMELINESS_THRESHOLD ?
                context.getString(R.string.timeliness_feedback_late, timeDeltaInMin) : context.getString(R.string.timeliness_feedback_on_time);
    }

    private boolean isDeliveredEarlyOrOnTime(long timeDeltaInMin) {
        // True for every gap up to 5, so deliveries well before time count here as well.
        return timeDeltaInMin <= TIMELINESS_THRESHOLD;
    }
}
