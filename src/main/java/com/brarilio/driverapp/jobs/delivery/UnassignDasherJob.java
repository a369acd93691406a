/*
 * Unassigns a delivery through a blocking network call, then updates local state and reports the
 * outcome. onRun sends the reason, plus an early-assignment flag for preassignments. On success it
 * either posts an event (preassign) or removes the task, updates the current shift's manual-assign
 * interval and refreshes the dash cache. A failed response and a cancelled job both post a failed
 * PatchDeliveryEvent, log a remote message and record a BI failure. Dependencies are injected in
 * the constructors, so they are ready before onRun or onCancel runs.
 */
package com.brarilio.driverapp.jobs.delivery;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.delivery.PatchDeliveryEvent;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.RetrofitErrorManager;
import com.brarilio.driverapp.jobs.WriterJob;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.ManualAssignInterval;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.util.BILogger;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

@Deprecated
public class UnassignDasherJob extends WriterJob {

    private static final String TAG = UnassignDasherJob.class.getSimpleName();

    /**
     * Callers pass this as the reason to mark the unassign as a timeout; isTimeOut compares
     * against it for BI logging.
     */
    public static final String TIME_OUT = "timeout";
    /**
     * Key of the request body, sent with value true only for preassignments.
     */
    private static final String IS_EARLY_ASSIGNMENT = "is_early_assignment";
    /**
     * Key of the request body that carries unassignReason.
     */
    private static final String REASON = "reason";

    @Inject
    TaskManager taskManager;

    @Inject
    DeliveryApi deliveryApi;

    @Inject
    DashManager dashManager;

    @Inject
    MainThreadEventBus mainThreadEventBus;

    @Inject
    PapertrailManager papertrailManager;

    @Inject
    GlobalVariableManager globalVariableManager;

    private final String deliveryId;
    private final String unassignReason;
    /**
     * Only set in the constructors; when true, onRun skips the task and shift updates and only
     * posts an event.
     */
    private boolean isPreassign;


    /**
     * Defaults to a normal unassignment, not a preassignment.
     */
    public UnassignDasherJob(String deliveryId, String unassignReason) {
        super(TAG);
        this.deliveryId = deliveryId;
        this.unassignReason = unassignReason;
        this.isPreassign = false;
        // Populates the @Inject fields immediately, so each instance is usable as soon as it is
        // constructed.
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    public UnassignDasherJob(String deliveryId, String unassignReason, boolean isPreassign) {
        super(TAG);
        this.deliveryId = deliveryId;
        this.unassignReason = unassignReason;
        this.isPreassign = isPreassign;
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    private boolean isTimeOut() {
        // unassignReason must be non-null, because equals is called on it.
        return unassignReason.equals(TIME_OUT);
    }

    @Override
    public void onRun() throws Throwable {
        // The request body holds only "reason", or also "is_early_assignment": true when
        // isPreassign is set.
        final Map<String, Object> obj = new HashMap<>();
        obj.put(REASON, unassignReason);
        if (isPreassign) {
            obj.put(IS_EARLY_ASSIGNMENT, true);
        }

        // execute() blocks the running thread; an IOException from the call propagates out of
        // onRun to the job's caller.
        final Response<Delivery> response = deliveryApi.service
                .unassignDelivery(deliveryId, obj, DeliveryApi.createDeliveryFieldParams()).execute();

        if (response.isSuccessful()) {
            // A successful preassign only announces success; it does not touch the task list or
            // the shift.
            if (isPreassign) {
                mainThreadEventBus.post(new PatchDeliveryEvent(true, deliveryId,
                        8, null));
            } else {
                // Remove the current task
                taskManager.unassignDasher(deliveryId);

                // Update the unassign interval
                final Shift currentShift = dashManager.getCurrentDash();
                if (currentShift != null) {
                    // A positive penalty starts a new interval at the current time, for example a
                    // penalty of 5 opens an interval now; zero or less clears any interval.
                    if (globalVariableManager.getUnassignPenalty() > 0) {
                        currentShift.currentManualAssignInterval =
                                new ManualAssignInterval("other", new Date());
                    } else {
                        currentShift.currentManualAssignInterval = null;
                    }
                    dashManager.updateMostRecentDash(currentShift);
                }

                // Update the dash cache
                dashManager.updateMostRecentDash(currentShift);
                // Runs even when there is no current shift, so the cache is refreshed after every
                // successful non-preassign unassign.
                dashManager.refreshCache();
            }

            // Log the success event
            BILogger.logUnassignedEventSuccess(deliveryId, isTimeOut());
        } else {
            // Uses the error text from the response, or DEFAULT_ERROR when none can be extracted.
            final String error = RetrofitErrorManager
                    .obtainStringFromError(response, DEFAULT_ERROR);

            // In case of error, post the error to event bus
            mainThreadEventBus.post(new PatchDeliveryEvent(false, deliveryId,
                    8, error));

            // Log remotely the error message
            papertrailManager.logInfo(TAG,
                    String.format("Unable to from delivery %s: %s", deliveryId, error));

            // Log unassign failed
            BILogger.logUnassignedEventFailure(deliveryId, isTimeOut());
        }
    }

    /**
     * Reports the same failure signals as an unsuccessful response, using DEFAULT_ERROR, so
     * listeners still get an outcome when the job never completes.
     */
    @Override
    protected void onCancel() {
        // Log unassign failed
        BILogger.logUnassignedEventFailure(deliveryId, isTimeOut());
        mainThreadEventBus.post(new PatchDeliveryEvent(false, deliveryId,
                8, DEFAULT_ERROR));
        papertrailManager.logInfo(TAG,
                String.format("Unable to from delivery %s: %s", deliveryId, DEFAULT_ERROR));
    }
}
