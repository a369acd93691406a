/*
 * Background read job that loads every shift of the current dasher and stores them through
 * DashManager.setAllDashes. Unlike the other dash jobs, it injects its dependencies when it runs.
 * onCancel therefore injects them itself when they are still missing. If no current dasher exists,
 * or the server rejects the request, it posts a failed GetAllDashesEvent. Only the rejected
 * response is also logged to Papertrail. A success posts no event from here.
 */
package com.brarilio.driverapp.jobs.dash;

import android.util.Log;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.dash.GetAllDashesEvent;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.RetrofitErrorManager;
import com.brarilio.driverapp.jobs.ReaderJob;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.models.Dasher;
import com.brarilio.driverapp.models.Shift;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

public class GetDashesJob extends ReaderJob {

    private static final String TAG = "GetDashesJob";

    @Inject
    DasherStateManager dasherStateManager;
    @Inject
    PapertrailManager papertrailManager;
    @Inject
    DasherApi dasherApi;
    @Inject
    DashManager dashStateManager;
    @Inject
    MainThreadEventBus mainThreadEventBus;

    public GetDashesJob() {
        super(TAG);
    }

    @Override
    public void onRun() throws Throwable {

        // Injection happens here, not in the constructor, so every @Inject field stays null until
        // onRun (or onCancel) begins.
        DoorDashApp.getInstance().getAppComponent().inject(this);

        // The dasher's id selects whose shifts are fetched, so a missing dasher ends the run
        // early.
        Dasher dasher = dasherStateManager.getCurrentDasher();


        if (dasher == null){
            // Only a local Log line is written here; nothing is sent to Papertrail for this case.
            Log.e(TAG, "Dasher is null");
            mainThreadEventBus.post(new GetAllDashesEvent(false, null, DEFAULT_ERROR));
            return;
        }

        // The same shift field parameters the write jobs send, used here as the query for the
        // list.
        Map<String, Object> params = dasherApi.createShiftFieldParams();

        // Blocking call on the job thread; a network exception leaves onRun instead of reaching
        // the failure branch.
        Response<List<Shift>> response = dasherApi.service.getShifts(dasher.id, params).execute();


        if (response.isSuccessful()){
            // The whole list replaces the manager's stored dashes; no event is posted from this
            // job on success.
            dashStateManager.setAllDashes(response.body());

        } else {
            String errMessage = RetrofitErrorManager.obtainStringFromError(response, DEFAULT_ERROR);
            mainThreadEventBus.post(new GetAllDashesEvent(false, null, errMessage));
            papertrailManager.logInfo(String.format("Unable to fetch all dashes: %s", errMessage));
        }


    }

    @Override
    protected void onCancel() {
        // A null bus shows that onRun never got as far as injecting, as when the job is cancelled
        // before running; injection fills all fields, not only the bus.
        if (mainThreadEventBus == null) {
            DoorDashApp.getInstance().getAppComponent().inject(this);
        }
        mainThreadEventBus.post(new GetAllDashesEvent(false, null, DEFAULT_ERROR));
    }
}
