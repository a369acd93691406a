package com.brarilio.driverapp.ui.onDash.dropOff.checkId;

import android.support.annotation.NonNull;

import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.jobs.delivery.PostDeliveryEventJob;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.models.Delivery;
import com.path.android.jobqueue.JobManager;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Age check shared by the two ways of checking an ID: the scan ({@link CheckIDActivityPresenter})
 * and the manual entry ({@link CheckIDFragmentPresenter}). Both compare a date of birth and an
 * expiry date against the order's minimum age, and both report a failed check the same way.
 */
public class CheckIDBasePresenter {

    /**
     * Event type posted on the delivery when the customer's ID fails the check.
     */
    static final String EVENT_ID_CHECK_FAILED = "id_check_failed";

    @NonNull private final TaskManager taskManager;
    @NonNull private final JobManager jobManager;

    CheckIDBasePresenter(@NonNull TaskManager taskManager, @NonNull JobManager jobManager) {
        this.taskManager = taskManager;
        this.jobManager = jobManager;
    }

    /**
     * An ID passes when it has not expired (it is still good on its expiry day) and its holder has
     * reached minAgeRequirement today (a 21st birthday today passes a minimum age of 21). Only the
     * calendar days count, not the time of day.
     */
    boolean isIDValid(@NonNull Calendar dobDate, @NonNull Calendar expDate, int minAgeRequirement) {
        int today = dayNumber(Calendar.getInstance());

        boolean isExpired = dayNumber(expDate) < today;

        Calendar comesOfAge = (Calendar) dobDate.clone();
        comesOfAge.add(Calendar.YEAR, minAgeRequirement);
        boolean isOldEnough = dayNumber(comesOfAge) <= today;

        return !isExpired && isOldEnough;
    }

    /**
     * Records the failed check on the delivery, with the date of birth that was checked. The event
     * is posted by a background job; nothing is posted for a delivery the task manager does not
     * know.
     */
    void handleInvalidID(@NonNull String deliveryId, @NonNull Date dateOfBirth) {
        Delivery delivery = taskManager.getDelivery(deliveryId);
        if (delivery == null) {
            return;
        }
        Map<String, Object> metadata = new HashMap<>();
        metadata.put("date_of_birth", DateHelper.tzStringFromDate(dateOfBirth));
        jobManager.addJob(new PostDeliveryEventJob(delivery, EVENT_ID_CHECK_FAILED, metadata));
    }

    /**
     * The calendar day as yyyymmdd, so two days compare as plain numbers (2000-01-31 is 20000131).
     */
    private static int dayNumber(@NonNull Calendar calendar) {
        return calendar.get(Calendar.YEAR) * 10000
                + (calendar.get(Calendar.MONTH) + 1) * 100
                + calendar.get(Calendar.DAY_OF_MONTH);
    }
}
