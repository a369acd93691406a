/*
 * Asks the server to pause the given shift and, on success, passes the returned shift to the dash
 * manager's pauseDash. On an HTTP error or on cancellation it posts a failed PatchDashEvent tagged
 * PAUSE on the main-thread bus, and an error is also logged. Injection runs in the constructor, so
 * onCancel can use the bus without a null check.
 */
package com.brarilio.driverapp.jobs.dash;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.dash.PatchDashEvent;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.RetrofitErrorManager;
import com.brarilio.driverapp.jobs.WriterJob;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.models.Shift;

import javax.inject.Inject;

import retrofit2.Response;

public class PauseDashJob extends WriterJob {
    private static final String TAG = "PauseDashJob";

    @Inject
    DasherApi dasherApi;
    @Inject
    PapertrailManager papertrailManager;
    @Inject
    DashManager dashStateManager;
    @Inject
    MainThreadEventBus mainThreadEventBus;

    private String shiftId;

    /**
     * shiftId is sent as given; it is not checked here for null or empty.
     */
    public PauseDashJob(String shiftId) {
        super(PauseDashJob.class.getSimpleName());
        this.shiftId = shiftId;
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onRun() throws Throwable {
        Response<Shift> result = dasherApi.service.pauseDash(shiftId, dasherApi.createShiftFieldParams()).execute();

        if (result.isSuccessful()) {
            dashStateManager.pauseDash(result.body());
        } else {
            // Falls back to a localized pause error string when no message can be taken from the
            // failed response.
            String errorMessage = RetrofitErrorManager.obtainStringFromError(
                    result, DoorDashApp.getInstance().getString(R.string.pause_dash_job_error));
            mainThreadEventBus.post(new PatchDashEvent(false, null, PatchDashEvent.PAUSE, errorMessage));
            // Logs the same message that listeners receive, not the raw error body.
            papertrailManager.logInfo(String.format("Unable to pause the dash: %s", errorMessage));
        }
    }

    @Override
    protected void onCancel() {
        mainThreadEventBus.post(new PatchDashEvent(false, null, PatchDashEvent.PAUSE, DEFAULT_ERROR));
    }
}
