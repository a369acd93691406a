/*
 * Ends the dash identified by shiftId with a blocking server call. On success it passes the
 * returned Shift to dashStateManager.checkOutDash and stops location updates. On an error response
 * it logs a BI error, posts a failed PatchDashEvent tagged CHECK_OUT and logs the message through
 * papertrailManager. onCancel posts the same kind of failed event with DEFAULT_ERROR.
 */
package com.brarilio.driverapp.jobs.dash;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.dash.PatchDashEvent;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.RetrofitErrorManager;
import com.brarilio.driverapp.jobs.WriterJob;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.util.BILogger;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

public class CheckoutDashJob extends WriterJob {

    /**
     * Set once in the constructor. It is passed as the first argument of checkOutOfDash and
     * appears in the failure log line.
     */
    private String shiftId;

    public CheckoutDashJob(String shiftId) {
        super(CheckoutDashJob.class.getSimpleName());
        this.shiftId = shiftId;
        // Injection happens after shiftId is assigned. The order does not matter here, because the
        // constructor reads no injected field.
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Inject
    PapertrailManager papertrailManager;
    @Inject
    DashManager dashStateManager;
    @Inject
    MainThreadEventBus mainThreadEventBus;
    @Inject
    DasherApi dasherApi;
    @Inject
    LocationTracker locationTracker;

    @Override
    public void onRun() throws Throwable {
        // createShiftFieldParams supplies the base query map, which this job extends before
        // sending it with the checkout request.
        Map<String, Object> queryParams = dasherApi.createShiftFieldParams();
        queryParams.put("extra", "num_sos_deliveries");
        queryParams.put("extra", "sos_pay");

        Response<Shift> response = dasherApi.service.checkOutOfDash(shiftId, queryParams).execute();

        if (response.isSuccessful()) {
            BILogger.logEvent("m_end_dash_success");
            // No PatchDashEvent is posted on success in this job. Only the failure and cancel
            // paths post one.
            dashStateManager.checkOutDash(response.body());

            // Location updates are stopped only after a successful checkout. The failure and
            // cancel paths do not stop them.
            locationTracker.stopLocationUpdates();
        } else {

            String errorString = RetrofitErrorManager.obtainStringFromError(response, DEFAULT_ERROR);
            BILogger.logError("m_end_dash_failure", errorString);
            PatchDashEvent patchDashEvent =
                new PatchDashEvent(false, null, PatchDashEvent.CHECK_OUT, errorString);
            mainThreadEventBus.post(patchDashEvent);
            papertrailManager.logInfo(String.format("Unable to check out dash %s: %s", shiftId, errorString));
        }
    }

    @Override
    protected void onCancel() {
        // Cancel records "cancel" as the BI error text and writes no line through
        // papertrailManager.
        BILogger.logError("m_end_dash_failure", "cancel");
        PatchDashEvent patchDashEvent = new PatchDashEvent(false, null, PatchDashEvent.CHECK_OUT, DEFAULT_ERROR);
        mainThreadEventBus.post(patchDashEvent);
    }
}
