/*
 * Background read job that fetches the time slots available around one dash and posts them,
 * sorted, on the main-thread bus. The query window runs from midnight of the dash's scheduled
 * start day to 04:00 on the day after its scheduled end day. It is narrowed by the dash's vehicle
 * type and starting point. On success the list is sorted with TimeSlotComparator before posting. A
 * rejected response posts a failure event and logs an error. Cancellation posts a failure without
 * logging.
 */
package com.brarilio.driverapp.jobs.dash;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.dash.GetAvailableTimeSlotsForDashEvent;
import com.brarilio.driverapp.helpers.MultiMap;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.RetrofitErrorManager;
import com.brarilio.driverapp.helpers.TimeSlotComparator;
import com.brarilio.driverapp.jobs.ReaderJob;
import com.brarilio.driverapp.jobs.dasher.GetTimeSlotsJob;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.models.TimeSlot;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.DateTime;

import retrofit2.Response;

public class GetAvailableTimeSlotsForDashJob extends ReaderJob {

    /**
     * Uses getName, so Papertrail error lines carry the fully qualified class name.
     */
    private static final String TAG = GetAvailableTimeSlotsForDashJob.class.getName();
    private static final String PARAM_STARTING_POINTS = "starting_points";
    private static final String PARAM_VEHICLE_TYPE = "vehicle_type";
    private static final String PARAM_END_TIME = "end_time";
    private static final String PARAM_START_TIME = "start_time";

    /**
     * The dash must have both scheduled times, a vehicle with a vehicle type, and a starting
     * point, or building the query throws in onRun.
     */
    private Shift dash;

    @Inject
    MainThreadEventBus mainThreadEventBus;
    @Inject
    DasherApi dasherApi;
    @Inject
    PapertrailManager papertrailManager;

    public GetAvailableTimeSlotsForDashJob(Shift dash) {
        super(GetAvailableTimeSlotsForDashJob.class.getSimpleName());

        this.dash = dash;

        // Injection in the constructor ensures the bus is set even if the job is cancelled before
        // onRun.
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onRun() throws Throwable {

        Map<String, Object> params = new MultiMap<>();

        // Both bounds use Joda's default time zone. A dash from 18:00 to 23:30 queries from 00:00
        // that day to 04:00 the next day. A dash ending at 01:00 past midnight queries up to 04:00
        // of the day after that.
        DateTime startDateTime = new DateTime(dash.scheduledStartTime).withTimeAtStartOfDay();
        DateTime endDateTime = new DateTime(dash.scheduledEndTime).withTimeAtStartOfDay().plusDays(1).withHourOfDay(4);

        params.put(PARAM_START_TIME, startDateTime);
        params.put(PARAM_END_TIME, endDateTime);
        params.put(PARAM_VEHICLE_TYPE, dash.vehicle.vehicleType.id);
        params.put(PARAM_STARTING_POINTS, dash.getStartingPointId());

        // The literal "me" is passed as the first argument, not an id taken from the dash.
        Response<List<TimeSlot>> response = dasherApi.service.getAllAvailableTimeSlots("me", params).execute();

        if (response.isSuccessful()) {
            List<TimeSlot> timeSlots = response.body();
            // Sorts the response list in place, so subscribers receive it already ordered by
            // TimeSlotComparator.
            Collections.sort(timeSlots, new TimeSlotComparator());
            mainThreadEventBus.post(new GetAvailableTimeSlotsForDashEvent(true, timeSlots, null));
        } else {
            String errMessage = RetrofitErrorManager.obtainStringFromError(response, DEFAULT_ERROR);
            mainThreadEventBus.post(new GetAvailableTimeSlotsForDashEvent(false, null, errMessage));
            // Logged as an error, unlike the info-level logs of the write jobs.
            papertrailManager.logError(TAG, String.format("Unable to get TimeSlots: %s", errMessage));

        }
    }

    @Override
    protected void onCancel() {
        // Cancellation only notifies subscribers; nothing is written to Papertrail.
        mainThreadEventBus.post(new GetAvailableTimeSlotsForDashEvent(false, null, DEFAULT_ERROR));
    }
}
