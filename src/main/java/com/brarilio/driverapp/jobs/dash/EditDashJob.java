/*
 * Background write job that sends changed fields of one dash to the server and passes the returned
 * Shift to DashManager.editDash. Dependencies are injected in the constructor, so they are ready
 * before onRun or onCancel. A successful edit posts nothing from here. A rejected response or a
 * cancelled job logs a save-failure BI event, posts a failed EDIT PatchDashEvent with an error
 * message, and writes an info line to Papertrail.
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
import com.brarilio.driverapp.util.BILogger;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

public class EditDashJob extends WriterJob {

    /**
     * Keys callers can use when building the parameters map; onRun sends the map on unchanged.
     */
    public static final String SCHEDULED_START_TIME = "scheduled_start_time";
    public static final String SCHEDULED_END_TIME = "scheduled_end_time";

    private String dashId;
    private Map<String, Object> parameters;

    @Inject
    DasherApi dasherApi;
    @Inject
    PapertrailManager papertrailManager;
    @Inject
    DashManager dashStateManager;
    @Inject
    MainThreadEventBus mainThreadEventBus;

    public EditDashJob(String dashId, Map<String, Object> parameters) {
        super(EditDashJob.class.getSimpleName());

        this.dashId = dashId;
        this.parameters = parameters;

        // Injecting here means every @Inject field is set from construction on, so onCancel can
        // use the bus and logger even if onRun never ran.
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onRun() throws Throwable {

        // execute makes a blocking call on the job's thread; a network exception is thrown out of
        // onRun to the job framework rather than reaching the else branch.
        Response<Shift> response = dasherApi.service.editDash(dashId, parameters, dasherApi.createShiftFieldParams()).execute();

        // isSuccessful covers any 2xx status; the returned body is the server's updated Shift,
        // which replaces local state through editDash.
        if (response.isSuccessful()){
            dashStateManager.editDash(response.body());
        } else {
            // bi event
            BILogger.logEvent("m_save_dash_failure");


            // DEFAULT_ERROR is passed as the fallback text for this lookup.
            String errMessage = RetrofitErrorManager.obtainStringFromError(response,DEFAULT_ERROR);

            // The shift slot is null because no updated dash exists on failure.
            mainThreadEventBus.post(new PatchDashEvent(false,null, PatchDashEvent.EDIT,errMessage));

            papertrailManager.logInfo(String.format("Unable to edit the dash: %s",errMessage));
        }
    }

    @Override
    protected void onCancel() {
        // Cancellation reports the same failure as a rejected response, but always with
        // DEFAULT_ERROR.
        BILogger.logEvent("m_save_dash_failure");
        mainThreadEventBus.post(new PatchDashEvent(false,null,PatchDashEvent.EDIT,DEFAULT_ERROR));
        papertrailManager.logInfo(String.format("Unable to edit the dash: %s",DEFAULT_ERROR));
    }
}
