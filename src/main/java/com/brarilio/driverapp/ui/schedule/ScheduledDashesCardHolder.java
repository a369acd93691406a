/*
 * Shows one card that lists scheduled shifts inside a RecyclerView. update copies the given
 * shifts, and refreshView rebuilds the card by inflating one row and one ShiftHolder per shift;
 * each ShiftHolder fills its row's time range, location and order count and opens EditDashActivity
 * when tapped. The card is also the edit dialog's callback, queuing an EditDashJob and showing a
 * progress bar. Delete and patch results arrive as main-thread bus events only while the card is
 * registered; the handlers dismiss the progress bar, change scheduledShifts and rebuild the rows.
 */
package com.brarilio.driverapp.ui.schedule;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.dash.DeleteDashEvent;
import com.brarilio.driverapp.events.dash.PatchDashEvent;
import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.jobs.dash.EditDashJob;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.models.TimeSlot;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.ui.common.EditDashDialogFragment;
import com.brarilio.driverapp.util.BILogger;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class ScheduledDashesCardHolder extends RecyclerView.ViewHolder implements EditDashDialogFragment.EditDashDialogFragmentCallbacks {
    @Bind(R.id.scheduled_list_layout)
    LinearLayout scheduledListLayout;

    @Inject
    MainThreadEventBus mainThreadEventBus;

    @Inject
    JobManager jobManager;

    private List<Shift> scheduledShifts;
    private List<ShiftHolder> shiftHolders;
    private Context context;
    private boolean showDates;
    private AbstractToolbarActivity toolbarActivity;

    @Inject
    StartingPointManager startingPointManager;


    /**
     * View binding runs first so scheduledListLayout exists, and component injection supplies the
     * event bus, job manager and starting-point manager; showDates later decides whether rows for
     * other days carry a date prefix.
     */
    public ScheduledDashesCardHolder(View itemView, Context context, AbstractToolbarActivity activity, boolean showDates) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        DoorDashApp.getInstance().getAppComponent().inject(this);
        shiftHolders = new ArrayList<>();
        this.context = context;
        this.showDates = showDates;
        this.toolbarActivity = activity;
    }


    /**
     * Keeps a private copy so the handlers' removals and replacements never change the caller's
     * list; refreshView and both handlers iterate scheduledShifts, so this must run before any of
     * them.
     */
    public void update(List<Shift> shifts) {
        scheduledShifts = new ArrayList<>(shifts);
        refreshView();
    }

    private void refreshView() {
        // Both child views and holders are cleared so repeated refreshes don't stack duplicate
        // rows; each row keeps one ShiftHolder, in list order.
        scheduledListLayout.removeAllViews();

        shiftHolders.clear();

        for (final Shift shift : scheduledShifts) {
            View shiftView = LayoutInflater.from(context).inflate(R.layout.list_scheduled_shift, null);

            // add to dash view and holder.
            scheduledListLayout.addView(shiftView);

            shiftHolders.add(new ShiftHolder(shiftView, shift));
        }
    }

    public void registerEventBus() {
        mainThreadEventBus.register(this);
    }

    public void unregisterEventBus() {
        mainThreadEventBus.unregister(this);
    }

    /**
     * Sends only the new start and end times, each turned into a string by
     * DateHelper.tzStringFromDate; the progress bar shown here is dismissed by the event handlers
     * below.
     */
    @Override
    public void onUpdateDash(TimeSlot slot, String shiftId) {
        Map<String, Object> editParams = new HashMap<>();
        editParams.put("scheduled_start_time", DateHelper.tzStringFromDate(slot.startTime));
        editParams.put("scheduled_end_time", DateHelper.tzStringFromDate(slot.endTime));

        toolbarActivity.showProgressBar(DoorDashApp.getInstance().getString(R.string.schedule_editing_dash));
        jobManager.addJob(new EditDashJob(shiftId, editParams));
    }

    /**
     * Rebuilds the rows even on failure; on success the first shift whose id matches the event is
     * dropped and the rows are rebuilt again.
     */
    @Subscribe
    public void onDashDeleted(DeleteDashEvent event) {
        toolbarActivity.dismissProgressBar();

        refreshView();

        if (event.isSuccess) {
            Toast.makeText(toolbarActivity, R.string.schedule_delete_dash_done, Toast.LENGTH_SHORT).show();
            // update list and views
            for (Shift shift : scheduledShifts) {
                if (shift.id == event.shiftId) {
                    // Breaking also matters because continuing a for-each loop over an ArrayList
                    // after a removal throws ConcurrentModificationException on the next step.
                    scheduledShifts.remove(shift);
                    // stop iterating once the list has been modified
                    break;
                }
            }// end for
            refreshView();
        } else {
            Toast.makeText(toolbarActivity, event.error, Toast.LENGTH_SHORT).show();
        }// end if-else
    }

    @Subscribe
    public void onDashEdited(PatchDashEvent event) {
        // Only EDIT patches dismiss the progress bar and touch the list; any other patch type
        // leaves the card unchanged.
        switch (event.patchType) {
            case PatchDashEvent.EDIT:
                toolbarActivity.dismissProgressBar();

                refreshView();

                if (event.isSuccess) {
                    Toast.makeText(toolbarActivity, R.string.schedule_edit_dash_done, Toast.LENGTH_SHORT).show();
                    // update list and views
                    for (Shift shift : scheduledShifts) {
                        if (shift.id == event.patchedDash.id) {
                            // Inserting at the old shift's index pushes it one place right, so [A,
                            // B, C] with B matched becomes [A, P, B, C] before remove(shift) runs.
                            scheduledShifts.add(scheduledShifts.indexOf(shift), event.patchedDash);
                            scheduledShifts.remove(shift);
                            // stop iterating once the list has been modified
                            break;
                        }
                    }// end for

                    refreshView();

                } else {
                    Toast.makeText(toolbarActivity, event.error, Toast.LENGTH_SHORT).show();
                }// end if-else
                break;
            default:
                // do nothing
                break;
        }// end switch
    }

    /**
     * Inner rather than static so it can read the outer card's context and showDates flag.
     */
    public class ShiftHolder {
        @Bind(R.id.shift_time_range)
        TextView shiftTimeRange;
        @Bind(R.id.shift_location)
        TextView shiftLocation;
        @Bind(R.id.number_of_scheduled_orders)
        TextView numScheduledOrders;

        public ShiftHolder(View view, final Shift shift) {
            ButterKnife.bind(this, view);
            DateTime startDate = new DateTime(shift.scheduledStartTime);
            // set range text: e.g. 12:00pm - 1:00pm
            SimpleDateFormat dateFmt = new SimpleDateFormat("M/d");
            SimpleDateFormat timeFmt = new SimpleDateFormat("h:mma");
            // With showDates set and a start day other than today, the text begins with the M/d
            // date followed by a compact range such as "12:00pm-1:00pm"; otherwise it reads
            // "12:00pm - 1:00pm". toLowerCase lowers the AM/PM marker, and both formatters use the
            // default time zone and locale.
            String rangeText = showDates && !startDate.toLocalDate().equals(DateTime.now().toLocalDate()) ? String.format("%s, %s-%s", dateFmt.format(shift.scheduledStartTime), timeFmt.format(shift.scheduledStartTime), timeFmt.format(shift.scheduledEndTime)).toLowerCase() : String.format("%s - %s", timeFmt.format(shift.scheduledStartTime), timeFmt.format(shift.scheduledEndTime)).toLowerCase();

            //Dash starts today, ends tomorrow
            if (new DateTime(shift.scheduledEndTime).toLocalDate().isAfter(startDate.toLocalDate())) {
                // Triggered whenever the end falls on any later calendar day than the start, not
                // only the next day; the range is wrapped in the next-day string resource.
                rangeText = context.getString(R.string.scheduled_dashes_card_range_next_day, rangeText);
            }

            shiftTimeRange.setText(rangeText);
            String mainStartingPointName = String.format("%s", shift.getStartingPointName());
            shiftLocation.setText(mainStartingPointName);

            // The count is shown only for shifts with at least one preassigned delivery that are
            // not yet checked in; GONE hides it without reserving space.
            if (shift.numPreassignedDeliveries > 0 && !shift.isCheckedIn()) {
                // The count both picks the plural form and is the number substituted into it.
                String ordersString = context.getResources().getQuantityString(R.plurals.num_scheduled_orders, shift.numPreassignedDeliveries, shift.numPreassignedDeliveries);
                numScheduledOrders.setText(ordersString);
                numScheduledOrders.setVisibility(View.VISIBLE);
            } else {
                numScheduledOrders.setVisibility(View.GONE);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BILogger.logEvent("m_tap_calendar_scheduled_dash");
                    view.getContext().startActivity(new Intent(view.getContext(), EditDashActivity.class)
                            .putExtra(EditDashActivity.INTENT_DASH_ID, shift.id));
                }
            });
        }
    }
}
