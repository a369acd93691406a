/*
 * Requests up to fifty starting points for the current dasher, with four extra fields, and stores
 * the result in StartingPointManager. onRun builds a multi-valued query map and runs the request
 * synchronously. A success only hands the body to the manager and posts nothing here. A failure
 * posts a failed GetStartingPointsEvent and logs the error text, and cancellation posts that event
 * with DEFAULT_ERROR.
 */
package com.brarilio.driverapp.jobs.dasher;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.GetStartingPointsEvent;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.MultiMap;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.RetrofitErrorManager;
import com.brarilio.driverapp.jobs.ReaderJob;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.models.StartingPoint;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class GetStartingPointsJob extends ReaderJob {
    /**
     * getName gives the fully qualified class name, so log entries carry the package path, while
     * the job itself is labelled with the simple name.
     */
    private static final String TAG = GetStartingPointsJob.class.getName();

    private static final String PARAM_DASHER = "dasher";
    private static final String PARAM_EXTRA = "extra";
    private static final String PARAM_LIMIT = "limit";

    /**
     * This is the largest number of starting points asked for in one request.
     */
    private static final int LIMIT = 50;

    @Inject
    MainThreadEventBus mainThreadEventBus;

    @Inject
    DasherApi dasherApi;

    @Inject
    StartingPointManager startingPointManager;

    @Inject
    PapertrailManager papertrailManager;

    public GetStartingPointsJob() {
        super(GetStartingPointsJob.class.getSimpleName());

        // Injection runs before onRun, which reads every injected field.
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onRun() throws Throwable {
        // A MultiMap is used so one key can hold several values. After the puts below, "extra"
        // holds four values while "dasher" and "limit" hold one each.
        final MultiMap<String, Object> params = new MultiMap<>();
        params.put(PARAM_DASHER, "me");
        params.put(PARAM_EXTRA, "current_dash_availability");
        params.put(PARAM_EXTRA, "encoded_polyline");
        params.put(PARAM_EXTRA, "current_health_status");
        params.put(PARAM_EXTRA, "submarket");
        // The limit is sent as the string "50", not the integer.
        params.put(PARAM_LIMIT, String.valueOf(LIMIT));

        // execute() blocks this thread, and a network failure throws out of onRun instead of
        // posting an event.
        Response<List<StartingPoint>> response = dasherApi.service.getStartingPoints(params).execute();

        if (response.isSuccessful()) {
            // The body goes to the manager unchecked, so a successful reply with no body passes
            // null to setStartingPoints.
            startingPointManager.setStartingPoints(response.body());
        } else {
            // DEFAULT_ERROR is used when no message can be taken from the failed response.
            String errorMessage = RetrofitErrorManager.obtainStringFromError(response, DEFAULT_ERROR);
            mainThreadEventBus.post(new GetStartingPointsEvent(false, errorMessage));
            papertrailManager.logError(TAG, String.format("Unable to get starting points: %s", errorMessage));
        }
    }

    @Override
    protected void onCancel() {
        // Cancellation only posts the failed event and writes no log line.
        mainThreadEventBus.post(new GetStartingPointsEvent(false, DEFAULT_ERROR));
    }
}
