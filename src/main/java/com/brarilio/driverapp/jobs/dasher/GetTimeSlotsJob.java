/*
 * Fetches the available time slots for a time window from the dasher API and reports the outcome
 * as a GetTimeSlotsEvent on the main-thread bus. The constructor injects dependencies and stores
 * the window, the impromptu flag and a UUID that every posted event carries, so a listener can
 * match a reply to its request. onRun builds a query from the window, the preferred vehicle type
 * and the chosen starting points. With no starting points it posts an empty success and makes no
 * request. Otherwise it sorts and stores the returned slots, or logs and posts a failure; onCancel
 * also posts a failure.
 */
package com.brarilio.driverapp.jobs.dasher;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.GetTimeSlotsEvent;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.MultiMap;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.RetrofitErrorManager;
import com.brarilio.driverapp.helpers.TimeSlotComparator;
import com.brarilio.driverapp.jobs.ReaderJob;
import com.brarilio.driverapp.managers.DasherPreferencesManager;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.managers.TimeSlotManager;
import com.brarilio.driverapp.models.StartingPoint;
import com.brarilio.driverapp.models.TimeSlot;
import com.brarilio.driverapp.models.Vehicle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import org.joda.time.DateTime;

import retrofit2.Response;

@Deprecated
public class GetTimeSlotsJob extends ReaderJob {
    /**
     * Tag passed to the Papertrail error log.
     */
    private static final String TAG = GetTimeSlotsJob.class.getName();
    private static final String PARAM_START_TIME = "start_time";
    private static final String PARAM_END_TIME = "end_time";
    private static final String PARAM_STARTING_POINTS = "starting_points";
    private static final String PARAM_VEHICLE_TYPE = "vehicle_type";
    private static final String PARAM_GET_IMPROMPTU_DASHES = "impromptu_dash";

    @Inject
    DasherApi dasherApi;
    @Inject
    MainThreadEventBus mainThreadEventBus;
    @Inject
    PapertrailManager papertrailManager;
    @Inject
    DasherPreferencesManager dasherPreferencesManager;
    @Inject
    StartingPointManager startingPointManager;
    @Inject
    TimeSlotManager timeSlotManager;

    /**
     * Echoed back in every event this job posts, whether it succeeds, fails or is cancelled.
     */
    private final UUID uuid;
    private final DateTime startTime;
    private final DateTime endTime;
    private final boolean getImpromptuDash;

    public GetTimeSlotsJob(final UUID uuid,
                           final DateTime startTime,
                           final DateTime endTime,
                           final boolean getImpromptuDash) {
        super(GetTimeSlotsJob.class.getSimpleName());
        // Injection happens here, so every injected field is set before onRun can use it.
        DoorDashApp.getInstance().getAppComponent().inject(this);
        this.uuid = uuid;
        this.startTime = startTime;
        this.endTime = endTime;
        this.getImpromptuDash = getImpromptuDash;
    }

    @Override
    public void onRun() throws Throwable {
        // Each starting-point id below is put under the same key, one put per point.
        final Map<String, Object> queryParams = new MultiMap<>();
        queryParams.put(PARAM_START_TIME, startTime);
        queryParams.put(PARAM_END_TIME, endTime);
        final Vehicle vehicle = dasherPreferencesManager.getPreferredVehicle();

        // Without a preferred vehicle the vehicle type falls back to 1.
        if (vehicle != null) {
            queryParams.put(PARAM_VEHICLE_TYPE, vehicle.vehicleType.id);
        } else {
            queryParams.put(PARAM_VEHICLE_TYPE, 1);
        }

        // An impromptu request sends every known starting point; otherwise the set of points is
        // passed with the dasher's unselected points to prunedStartingPoints and only what that
        // returns is sent.
        if (getImpromptuDash) {
            for (StartingPoint startingPoint : startingPointManager.getStartingPoints()) {
                queryParams.put(PARAM_STARTING_POINTS, String.valueOf(startingPoint.id));
            }
        } else {
            for (StartingPoint startingPoint : StartingPoint.prunedStartingPoints(new HashSet<>(startingPointManager.getStartingPoints()), dasherPreferencesManager.getUnselectedStartingPoints())) {
                queryParams.put(PARAM_STARTING_POINTS, String.valueOf(startingPoint.id));
            }
        }

        // A null lookup here means the loop put no starting point, for example when the manager
        // holds none.
        if (queryParams.get(PARAM_STARTING_POINTS) == null) {
            // No starting points to query, so there is nothing to request; reply with no slots.
            mainThreadEventBus.post(new GetTimeSlotsEvent(true, uuid, new ArrayList<TimeSlot>(), null));
            return;
        }

        // Added only after the early return, so it is sent only with a real request.
        queryParams.put(PARAM_GET_IMPROMPTU_DASHES, getImpromptuDash);
        // Runs synchronously on the job's thread; an IO error thrown here leaves onRun through its
        // throws clause and no event is posted by this method.
        Response<List<TimeSlot>> response = dasherApi.service.getAllAvailableTimeSlots("me", queryParams).execute();
        if (response.isSuccessful()) {
            List<TimeSlot> timeSlotList = response.body();
            // Sorted in place, so TimeSlotManager and the event receive the same ordered list
            // object.
            Collections.sort(timeSlotList, new TimeSlotComparator());
            timeSlotManager.setTimeSlots(timeSlotList);
            mainThreadEventBus.post(new GetTimeSlotsEvent(true, uuid, timeSlotList, null));
        } else {
            // The success flag is false and the slot list null; DEFAULT_ERROR is the fallback
            // message.
            String errorMessage = RetrofitErrorManager.obtainStringFromError(response, DEFAULT_ERROR);
            mainThreadEventBus.post(new GetTimeSlotsEvent(false, uuid,
                    null, errorMessage));
            papertrailManager.logError(TAG, String.format("Unable to get TimeSlots: %s", errorMessage));
        }
    }

    @Override
    protected void onCancel() {
        mainThreadEventBus.post(new GetTimeSlotsEvent(false, uuid,
                null, DEFAULT_ERROR));
    }
}
