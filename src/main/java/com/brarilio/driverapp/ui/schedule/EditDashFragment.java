/*
 * Screen for changing the start and end time of one cached dash, or deleting it, and for listing
 * the deliveries already claimed for it. onCreate injects the managers, reads the dash id and
 * creates a presenter; onCreateView binds the views, wires the buttons to enqueue DeleteDashJob or
 * EditDashJob, and requests the available time slots. Results come back through the presenter
 * callback methods: loaded slots rebuild the time spinners, and a successful save or delete closes
 * the activity, while a failure brings the buttons back. While resumed, the presenter listens on
 * the event bus and a subscription keeps the delivery list current. The spinner state lives in
 * selectedStartTime and selectedEndTime, which refreshView resets and the delivery refresh
 * restores.
 */
package com.brarilio.driverapp.ui.schedule;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.helpers.RxErrorManager;
import com.brarilio.driverapp.helpers.TimeInterval;
import com.brarilio.driverapp.helpers.TimeIntervalFactory;
import com.brarilio.driverapp.jobs.dash.DeleteDashJob;
import com.brarilio.driverapp.jobs.dash.EditDashJob;
import com.brarilio.driverapp.jobs.dash.GetAvailableTimeSlotsForDashJob;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.EarlyAssignOrdersDataSource;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.models.TimeSlot;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.ui.common.OnRecyclerViewItemClickListener;
import com.brarilio.driverapp.ui.dashboard.TimePickerAdapter;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList.EarlyAssignOrdersAdapter;
import com.brarilio.driverapp.util.BILogger;
import com.brarilio.driverapp.util.RxHelper;
import com.brarilio.driverapp.util.SchedulerProvider;
import com.path.android.jobqueue.JobManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class EditDashFragment extends BaseDasherFragment implements EditDashPresenter.EditDashPresenterCallbacks {

    /**
     * Supplies the claimed orders that refreshScheduledDeliveries shows in the list.
     */
    @Inject
    EarlyAssignOrdersDataSource scheduledOrdersDataSource;
    @Inject
    StartingPointManager startingPointManager;
    SchedulerProvider schedulerProvider;
    @Inject
    DashManager dashManager;
    @Inject
    JobManager jobManager;
    @Bind(R.id.start_time_spinner)
    Spinner startTimeSpinner;
    @Bind(R.id.end_time_spinner)
    Spinner endTimeSpinner;
    @Bind(R.id.save_button)
    Button saveButton;
    @Bind(R.id.delete_button)
    Button deleteButton;
    @Bind(R.id.progress_bar)
    ProgressBar progressBar;
    @Bind(R.id.scheduled_delivery_text)
    TextView scheduledDeliveryTextView;
    @Bind(R.id.scheduled_delivery_recycler)
    RecyclerView recyclerView;
    @Bind(R.id.edit_dash_divider_1)
    View divider1;
    /**
     * The same list instance is cleared and refilled on every delivery update and is handed to the
     * adapter, so the item click handler can index it by adapter position.
     */
    @NonNull
    private List<Delivery> scheduledDeliveries = new ArrayList<Delivery>();
    /**
     * Stays null until the time slots load; getTimeSlotForTime then returns null, and the spinner
     * ranges fall back to the dash's own times.
     */
    private List<TimeSlot> timeSlots;
    /**
     * Both selections are set from the dash in refreshView and changed by the spinner listeners;
     * the save handler refuses to run unless both of them and their dateTime are non-null.
     */
    private TimeInterval selectedStartTime;
    private TimeInterval selectedEndTime;
    private static final String ARG_DASH_ID = "dash_id";
    private String dashId;
    private Shift dash;
    /**
     * Non-null only while the fragment is attached to a host that implements
     * OnItemClickedListener.
     */
    @Nullable
    private OnItemClickedListener callbacks;
    /**
     * Holds the delivery subscription so that onPause can cancel it, and clear leaves the
     * container usable for the next onResume.
     */
    private CompositeSubscription subscriptions;
    private EditDashPresenter editDashPresenter;
    EarlyAssignOrdersAdapter adapter;

    /**
     * The id is kept in the arguments, copied into a plain field in onCreate and read by
     * onCreateView, the button handlers and the delivery query.
     */
    public static EditDashFragment newInstance(String id) {
        EditDashFragment fragment = new EditDashFragment();
        Bundle args = new Bundle();
        args.putString(ARG_DASH_ID, id);
        fragment.setArguments(args);
        // Setting the field as well makes the id usable right away, but after the fragment is
        // recreated only the argument remains, which is why onCreate copies it back.
        fragment.dashId = id;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that cannot receive item clicks is treated as an error: the user sees a generic
        // message, the activity finishes, and callbacks stays null.
        if (context instanceof OnItemClickedListener) {
            callbacks = (OnItemClickedListener) context;
        } else {
            Toast.makeText(getActivity(), R.string.error_generic, Toast.LENGTH_SHORT).show();
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must happen here, before onCreateView, because that method uses dashManager
        // and jobManager at once.
        DoorDashApp.getInstance()
                .getAppComponent()
                .inject(this);

        if (getArguments() != null) {
            dashId = getArguments().getString(ARG_DASH_ID);
        }
        editDashPresenter = new EditDashPresenter(this);
        subscriptions = new CompositeSubscription();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_dash,
                container, false);
        // Binding has to come before any of the @Bind fields below are touched.
        ButterKnife.bind(this, view);
        // This can be null if the dash is not cached, and refreshView then does nothing; the slot
        // job is still sent with that value.
        dash = dashManager.getCachedDash(dashId);

        updateActionBar();

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BILogger.logEvent("m_tap_delete_dash");
                // Hiding both buttons and showing progress blocks repeat taps while the job runs;
                // the failure callbacks show them again, and success finishes the activity.
                deleteButton.setVisibility(View.GONE);
                saveButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                jobManager.addJob(new DeleteDashJob(dashId));
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BILogger.logEvent("m_tap_save_dash");
                // This guards against a tap that comes before refreshView has filled the
                // selections, for example if the dash was never cached.
                if (selectedStartTime == null || selectedStartTime.dateTime == null
                        || selectedEndTime == null || selectedEndTime.dateTime == null) {
                    BILogger.logEvent("m_save_dash_missing_selected_time");
                    showError(getString(R.string.schedule_edit_dash_failure));
                    return;
                }
                deleteButton.setVisibility(View.GONE);
                saveButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);

                // The chosen times are sent as two strings made by DateHelper.tzStringFromDate
                // under the scheduled_start_time and scheduled_end_time keys.
                Map<String, Object> newDashAttributes = new HashMap<>();
                newDashAttributes.put("scheduled_start_time", DateHelper.tzStringFromDate(selectedStartTime.dateTime.toDate()));
                newDashAttributes.put("scheduled_end_time", DateHelper.tzStringFromDate(selectedEndTime.dateTime.toDate()));
                jobManager.addJob(new EditDashJob(dashId, newDashAttributes));
            }
        });

        adapter = new EarlyAssignOrdersAdapter(
                new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position, String tag) {
                // Taps that come after onDetach are ignored, because callbacks is then null.
                if (callbacks != null) {
                    callbacks.onItemClicked(scheduledDeliveries.get(position));
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // The available slots are requested every time the view is created, and it is their
        // success callback that first fills the spinners.
        jobManager.addJob(new GetAvailableTimeSlotsForDashJob(dash));
        return view;
    }

    /**
     * Rebuilds both spinners from the dash and the loaded slots, and resets both selections to the
     * dash's scheduled times on every call. For a dash from 18:00 to 20:00 inside a slot from
     * 17:00 to 21:00, the start choices are half-hour steps from 17:00 up to 20:00 and the end
     * choices are steps from 18:00 up to 21:00.
     */
    private void refreshView() {
        if (dash != null) {
            TimeIntervalFactory intervalFactory = new TimeIntervalFactory();
            selectedStartTime = new TimeInterval(dash.scheduledStartTime);
            selectedEndTime = new TimeInterval(dash.scheduledEndTime);

            TimeSlot timeSlot = getTimeSlotForTime(dash.scheduledStartTime);

            // The lower bound is the start of the slot that holds the dash start, or the dash
            // start itself if no slot holds it. The upper bound is the current end.
            List<TimeInterval> startTimes = intervalFactory.createHalfHourIntervals(
                    (timeSlot != null) ? timeSlot.startTime : dash.scheduledStartTime,
                    selectedEndTime.dateTime.toDate());
            // The dash's own start is merged into the generated steps, and setSelection below
            // looks for selectedStartTime in the resulting list.
            startTimes = intervalFactory.insertAndSortIntervals(
                    dash.scheduledStartTime, startTimes);
            final TimePickerAdapter startTimeAdapter =
                    new TimePickerAdapter(getActivity(), startTimes);
            startTimeAdapter.setDropDownViewResource(R.layout.view_spinner_item);
            startTimeSpinner.setAdapter(startTimeAdapter);
            startTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The user's pick replaces the reset value; this is the value the save handler
                    // sends.
                    selectedStartTime = startTimeAdapter.getItem(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            startTimeSpinner.setSelection(startTimeAdapter.getPosition(selectedStartTime));

            timeSlot = getTimeSlotForTime(dash.scheduledEndTime);
            // The end list begins at selectedStartTime, which was just set from the dash start,
            // and runs to the end of the slot that holds the dash end, if one does.
            List<TimeInterval> endTimes = intervalFactory.createHalfHourIntervals(
                    selectedStartTime.dateTime.toDate(),
                    (timeSlot != null) ? timeSlot.endTime : dash.scheduledEndTime);
            endTimes = intervalFactory.insertAndSortIntervals(
                    selectedEndTime.dateTime.toDate(), endTimes);
            final TimePickerAdapter endTimeAdapter =
                    new TimePickerAdapter(getActivity(), endTimes);
            endTimeAdapter.setDropDownViewResource(R.layout.view_spinner_item);
            endTimeSpinner.setAdapter(endTimeAdapter);
            endTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    selectedEndTime = endTimeAdapter.getItem(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            endTimeSpinner.setSelection(endTimeAdapter.getPosition(selectedEndTime));

            // The claimed-deliveries heading and divider appear only while the dash is not checked
            // in and at least one delivery is known.
            if (!dash.isCheckedIn() && scheduledDeliveries.size() > 0) {
                scheduledDeliveryTextView.setVisibility(View.VISIBLE);
                scheduledDeliveryTextView.setText(getString(R.string.scheduled_delivery));
                divider1.setVisibility(View.VISIBLE);
            } else {
                scheduledDeliveryTextView.setVisibility(View.GONE);
                divider1.setVisibility(View.GONE);
            }

            adapter.setClaimedScheduledDeliveries(scheduledDeliveries);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        editDashPresenter.registerEventBus();
        // The bus is registered before the subscription starts, and both are undone in onPause, so
        // no callbacks or updates reach a paused screen.
        subscriptions.add(refreshScheduledDeliveries());
    }

    @Override
    public void onPause() {
        super.onPause();
        editDashPresenter.unRegisterEventBus();
        subscriptions.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views, and this is the point after which the view fields are null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public void onPatchDashSuccess() {
        getActivity().finish();
    }

    @Override
    public void onPatchDashFail(String errorDescription) {
        // The two failure callbacks undo the button hiding done by the click handlers and show the
        // message from the server.
        deleteButton.setVisibility(View.VISIBLE);
        saveButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        Toast.makeText(getActivity(), errorDescription, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDeleteDashSuccess() {
        getActivity().finish();
    }

    @Override
    public void onDeleteDashFail(String errorDescription) {
        deleteButton.setVisibility(View.VISIBLE);
        saveButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        Toast.makeText(getActivity(), errorDescription, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetAvailableTimeSlotsForDashSuccess(List<TimeSlot> timeSlots) {
        // Slots are stored before refreshView runs because getTimeSlotForTime reads this field
        // while the spinner ranges are built.
        this.timeSlots = timeSlots;
        refreshView();
    }

    /**
     * Returns the first slot whose range holds the date, with both ends included. With a slot from
     * 17:00 to 19:00, both 18:00 and 19:00 match it; null means the slots have not loaded yet or
     * none of them fits.
     */
    private TimeSlot getTimeSlotForTime(Date date) {
        if (timeSlots == null) {
            return null;
        }
        for (TimeSlot timeSlot : timeSlots) {
            if (date.compareTo(timeSlot.startTime) >= 0 && date.compareTo(timeSlot.endTime) <= 0) {
                return timeSlot;
            }
        }

        return null;
    }

    @Override
    public void updateView() {
        updateActionBar();
    }

    /**
     * The returned subscription is added to subscriptions in onResume. An error only shows a
     * toast, and the list keeps its previous contents.
     */
    private Subscription refreshScheduledDeliveries() {
        return scheduledOrdersDataSource.getClaimedOrdersForDash(dashId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new Observer<List<Delivery>>() {
                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(getActivity(), RxErrorManager.getErrorFromThrowable(e), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(List<Delivery> deliveries) {
                        // refreshView resets both selections to the dash times, so the user's
                        // current picks are saved first and put back afterwards.
                        TimeInterval keptStart = selectedStartTime;
                        TimeInterval keptEnd = selectedEndTime;
                        scheduledDeliveries.clear();
                        scheduledDeliveries.addAll(deliveries);
                        refreshView();
                        restoreSelection(keptStart, keptEnd);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Reselects the saved picks if they still appear in the rebuilt adapters. For example, an end
     * of 19:30 chosen by the user survives a delivery update that reset the end to 20:00. It does
     * nothing if either value is null or if refreshView has not yet set any adapter, and a pick
     * that is no longer present, giving a negative position, is left at the reset value.
     */
    private void restoreSelection(TimeInterval start, TimeInterval end) {
        if (start == null || end == null || startTimeSpinner.getAdapter() == null
                || endTimeSpinner.getAdapter() == null) {
            return;
        }
        TimePickerAdapter startAdapter = (TimePickerAdapter) startTimeSpinner.getAdapter();
        TimePickerAdapter endAdapter = (TimePickerAdapter) endTimeSpinner.getAdapter();
        int startPosition = startAdapter.getPosition(start);
        int endPosition = endAdapter.getPosition(end);
        if (startPosition >= 0) {
            startTimeSpinner.setSelection(startPosition);
            selectedStartTime = start;
        }
        if (endPosition >= 0) {
            endTimeSpinner.setSelection(endPosition);
            selectedEndTime = end;
        }
    }

    private void updateActionBar() {
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            // The dash is read from the cache again rather than from the field, so the title and
            // subtitle follow the cached copy. The title shows the day and date of the start, and
            // the subtitle shows the starting point name.
            Shift dash = dashManager.getCachedDash(dashId);
            if (dash != null) {
                actionBar.setTitle(String.format(getString(R.string.day_and_date),
                        String.valueOf(DateHelper.customDayOfWeekString(dash.scheduledStartTime)),
                        String.valueOf(DateHelper.monthAndDayString(dash.scheduledStartTime))));
                actionBar.setSubtitle(String.format(getString(R.string.starting_point),
                        dash.getStartingPointName()));
            }
        }
    }

    /**
     * The host activity must implement this interface; onAttach closes the screen if it does not.
     * It receives the delivery that was tapped in the list.
     */
    public interface OnItemClickedListener {
        void onItemClicked(Delivery deliveryItem);
    }
}
