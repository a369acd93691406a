/*
 * Background write job that moves a shift's scheduled end to a given Date on the server. On
 * success it hands the returned Shift to DashManager.extendDash. On a rejected response or on
 * cancellation it posts a failed EXTEND PatchDashEvent and logs the shift id with the error to
 * Papertrail. The constructor injects dependencies through the app component, so every field is
 * set before onRun or onCancel.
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

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

public class ExtendDashJob extends WriterJob{

    /**
     * Same key string as EditDashJob.SCHEDULED_END_TIME, so both jobs send the end time under one
     * field name.
     */
    private static final String PARAM_END_TIME = "scheduled_end_time";


    private String shiftId;
    private Date extendUntil;

    @Inject
    DasherApi dasherApi;
    @Inject
    PapertrailManager papertrailManager;
    @Inject
    DashManager dashManager;
    @Inject
    MainThreadEventBus mainThreadEventBus;

    public ExtendDashJob(String shiftId, Date extendUntil) {
        super(ExtendDashJob.class.getSimpleName());

        this.shiftId = shiftId;
        this.extendUntil = extendUntil;

        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onRun() throws Throwable {


        // A new map is built on each run and holds only the end time; the Date object is put in as
        // is, and its wire format is left to the API layer.
        Map<String, Object> params = new HashMap<>();
        params.put(PARAM_END_TIME, extendUntil);



        // Blocking call on the job thread; network exceptions leave onRun without reaching the
        // failure branch below.
        Response<Shift> response = dasherApi.service.extendDash(shiftId,params,dasherApi.createShiftFieldParams()).execute();

        if (response.isSuccessful()){
            // Only the success path updates local state; no event is posted from here on success.
            dashManager.extendDash(response.body());
        } else {
            String errMessage = RetrofitErrorManager.obtainStringFromError(response, DEFAULT_ERROR);

            mainThreadEventBus.post(new PatchDashEvent(false,null, PatchDashEvent.EXTEND, errMessage));

            // Logging shiftId beside the message lets a failure be traced to the shift that could
            // not be extended.
            papertrailManager.logInfo(String.format("Unable to extend dash: %s: %s", shiftId, errMessage));
        }
    }

    @Override
    protected void onCancel() {
        // Cancellation reports failure with DEFAULT_ERROR in the same way as a rejected response.
        mainThreadEventBus.post(new PatchDashEvent(false,null, PatchDashEvent.EXTEND, DEFAULT_ERROR));

        papertrailManager.logInfo(String.format("Unable to extend dash: %s: %s", shiftId, DEFAULT_ERROR));
    }
}
