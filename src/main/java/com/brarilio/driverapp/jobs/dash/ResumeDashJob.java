/*
 * Asks the server to resume the given shift, then passes the returned shift to the dash manager's
 * resumeDash. An HTTP error or a cancellation instead posts a failed PatchDashEvent tagged RESUME
 * on the main-thread bus, and an error is also logged with its message. Injection runs in the
 * constructor, so every field is set before onRun or onCancel can be called.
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
import com.brarilio.driverapp.models.Shift;

import javax.inject.Inject;

import retrofit2.Response;

public class ResumeDashJob extends WriterJob {
    /**
     * Not final, but set only in the constructor; it names the shift in the resume request.
     */
    private String shiftId;

    @Inject
    DasherApi dasherApi;
    @Inject
    PapertrailManager papertrailManager;
    @Inject
    DashManager dashStateManager;
    @Inject
    MainThreadEventBus mainThreadEventBus;

    public ResumeDashJob(String shiftId) {
        super(ResumeDashJob.class.getSimpleName());
        this.shiftId = shiftId;
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onRun() throws Throwable {
        Response<Shift> result = dasherApi.service.resumeDash(shiftId, dasherApi.createShiftFieldParams()).execute();

        if (result.isSuccessful()) {
            dashStateManager.resumeDash(result.body());
        } else {
            // Unlike the pause job, the fallback here is the shared DEFAULT_ERROR rather than a
            // localized string.
            String errorMessage = RetrofitErrorManager.obtainStringFromError(result, DEFAULT_ERROR);
            mainThreadEventBus.post(new PatchDashEvent(false, null, PatchDashEvent.RESUME, errorMessage));
            papertrailManager.logInfo(String.format("Unable to resume the dash: %s", errorMessage));
        }
    }

    @Override
    protected void onCancel() {
        // Posts the same failure event shape as an HTTP error, so listeners cannot tell a
        // cancellation apart from a server error by type.
        mainThreadEventBus.post(new PatchDashEvent(false, null, PatchDashEvent.RESUME, DEFAULT_ERROR));
    }
}
