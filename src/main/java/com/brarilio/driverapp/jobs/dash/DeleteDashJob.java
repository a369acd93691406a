/*
 * Deletes the dash identified by dashId on the server with a blocking call, then removes it
 * locally through dashStateManager.deleteDash. Local state changes only after a successful
 * response, and no event is posted on success. An error response logs a BI event and a line
 * through papertrailManager, then posts a failed DeleteDashEvent. onCancel posts the same event
 * with DEFAULT_ERROR.
 */
package com.brarilio.driverapp.jobs.dash;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.dash.DeleteDashEvent;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.RetrofitErrorManager;
import com.brarilio.driverapp.jobs.WriterJob;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.util.BILogger;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

public class DeleteDashJob extends WriterJob {

    /**
     * The simple class name serves both as the tag and as the job name passed to the superclass.
     */
    private static final String TAG = DeleteDashJob.class.getSimpleName();

    /**
     * The same id is used for the server call and for the local deletion, so both act on the same
     * dash.
     */
    private String dashId;

    public DeleteDashJob(String dashId) {
        super(TAG);
        DoorDashApp.getInstance().getAppComponent().inject(this);

        this.dashId = dashId;
    }

    @Inject
    DasherApi dasherApi;
    @Inject
    PapertrailManager papertrailManager;
    @Inject
    DashManager dashStateManager;
    @Inject
    MainThreadEventBus mainThreadEventBus;

    @Override
    public void onRun() throws Throwable {
        // The shared shift field params are sent with the delete request.
        Map<String, Object> extraFields = dasherApi.createShiftFieldParams();

        Response<Shift> response =
                dasherApi.service.deleteDash(dashId, extraFields).execute();

        if (response.isSuccessful()) {
            dashStateManager.deleteDash(dashId);
        } else {
            BILogger.logEvent("m_delete_dash_failure");
            String errorString = RetrofitErrorManager.obtainStringFromError(response, DEFAULT_ERROR);
            papertrailManager.logInfo(String.format("Unable to delete dash %s: %s", dashId, errorString));
            DeleteDashEvent deleteDashEvent =
                    new DeleteDashEvent(false, null, errorString);
            mainThreadEventBus.post(deleteDashEvent);
        }
    }

    @Override
    protected void onCancel() {
        // Cancel logs the same BI event as an error response but writes no line through
        // papertrailManager.
        BILogger.logEvent("m_delete_dash_failure");
        DeleteDashEvent deleteDashEvent =
                new DeleteDashEvent(false, null, DEFAULT_ERROR);
        mainThreadEventBus.post(deleteDashEvent);
    }
}
