/*
 * Fetches the current dasher's most recent shift over a blocking HTTP call and hands it to the
 * dash manager. A failed GetMostRecentDashEvent is posted on the main-thread bus when no dasher is
 * set, when the server answers with an error, or when the job is cancelled. Dependencies are
 * injected at the start of onRun, not in the constructor, so onCancel has to inject on its own if
 * it runs first. On success no event is posted here; the result goes only to updateMostRecentDash.
 */
package com.brarilio.driverapp.jobs.dash;

import android.util.Log;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.dash.GetAllDashesEvent;
import com.brarilio.driverapp.events.dash.GetMostRecentDashEvent;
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

public class GetMostRecentDashJob extends ReaderJob {

    private static final String TAG = GetMostRecentDashJob.class.getSimpleName();

    @Inject
    DasherApi dasherApi;
    @Inject
    PapertrailManager papertrailManager;
    @Inject
    DashManager dashStateManager;
    @Inject
    DasherStateManager dasherStateManager;
    @Inject
    MainThreadEventBus mainThreadEventBus;

    public GetMostRecentDashJob() {
        super(GetMostRecentDashJob.class.getSimpleName());
    }

    @Override
    public void onRun() throws Throwable {
        // Injection happens here, so every injected field stays null until the job starts running.
        DoorDashApp.getInstance().getAppComponent().inject(this);
        Dasher currentDasher = dasherStateManager.getCurrentDasher();

        // Without a dasher there is no id for the request, so the failure event is posted and the
        // job ends without any network call.
        if (currentDasher == null) {
            Log.e(TAG, "Dasher is null");
            mainThreadEventBus.post(new GetMostRecentDashEvent(false, null, -1, ReaderJob.DEFAULT_ERROR));
            return;
        }

        Map<String, Object> fieldParams = dasherApi.getMostRecentShiftFieldParams();
        Response<List<Shift>> result = dasherApi.service.getShifts(currentDasher.id, fieldParams).execute();

        if (result.isSuccessful()) {
            Shift mostRecentShift = null;
            List<Shift> shifts = result.body();
            // A null body or an empty list leaves mostRecentShift null, and that null is still
            // passed on; otherwise only the first shift in the list is used.
            if (shifts != null && !shifts.isEmpty()) {
                mostRecentShift = shifts.get(0);
            }
            dashStateManager.updateMostRecentDash(mostRecentShift);
        } else {
            String errorMessage = RetrofitErrorManager.obtainStringFromError(result, ReaderJob.DEFAULT_ERROR);
            mainThreadEventBus.post(new GetMostRecentDashEvent(false, null, -1, errorMessage));
            // Logs the raw error body, not the extracted message that was posted in the event.
            papertrailManager.logInfo(String.format("Unable to get upcoming dash: %s", result.errorBody()));
        }
    }

    @Override
    protected void onCancel() {
        // A job cancelled before onRun has no injected fields yet, so the bus is injected here to
        // avoid a NullPointerException.
        if (mainThreadEventBus == null) {
            DoorDashApp.getInstance().getAppComponent().inject(this);
        }
        mainThreadEventBus.post(new GetMostRecentDashEvent(false, null, -1, ReaderJob.DEFAULT_ERROR));
    }
}
