/*
 * Feeds a RecyclerView with the schedule screen as one flat list of up to four stacked sections: a
 * single card for scheduled shifts, a preassigned-delivery block, groups of available time slots
 * per starting point, and one trailing status row for loading, error or no slots. Setters store
 * data and call notifyDataSetChanged. getItemCount, getItemViewType and the position helpers
 * recompute section sizes from the current fields on every call and subtract earlier sections the
 * same way, so all of them must agree on each section's layout. Taps are forwarded to the
 * ScheduleDashView host.
 */
package com.brarilio.driverapp.ui.schedule;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.models.StartingPoint;
import com.brarilio.driverapp.models.TimeSlot;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList.EarlyAssignOrderHolder;
import com.brarilio.driverapp.ui.schedule.earlyAssign.earlyPreassignAccess.EarlyPreassignAccessViewHolder;
import com.brarilio.driverapp.util.BILogger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ScheduleDashAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types returned by getItemViewType and handled by onCreateViewHolder and
     * onBindViewHolder; each row kind has its own value from 0 to 11.
     */
    public static final int SCHEDULED_DASHES_CARD_TYPE = 0;
    /**
     * Values for dataState: SHOWING_TIME_SLOTS (0) adds no status row, and 1 to 3 each select one
     * status row type. They reuse the numbers of the view types, so each group is only compared
     * with itself.
     */
    public static final int NO_TIME_SLOTS_AVAILABLE = 1;
    public static final int LOADING_TIME_SLOTS = 2;
    public static final int ERROR_FETCHING_TIME_SLOTS = 3;
    public static final int SHOWING_TIME_SLOTS = 0;
    public static final int PREASSIGN_DELIVERIES_HEADER_TYPE = 1;
    public static final int PREASSIGN_DELIVERY_TYPE = 2;
    public static final int PREASSIGN_EMPTY_TYPE = 3;
    public static final int PREASSIGN_FOOTER_TYPE = 4;
    public static final int PREASSIGN_TIER_RELEASE_TYPE = 5;
    public static final int STARTING_POINT_HEADER_TYPE = 6;
    public static final int AVAILABLE_TIME_SLOT_TYPE = 7;
    public static final int FOOTER_TYPE = 8;
    public static final int LOADING_TYPE = 9;
    public static final int ERROR_TYPE = 10;
    public static final int NO_DASHES_AVAILABLE_TYPE = 11;

    /**
     * Starts as LOADING_TIME_SLOTS, so a new adapter shows the loading row at the end until a
     * caller sets another state.
     */
    private @TimeSlotDataState int dataState = LOADING_TIME_SLOTS;

    private ScheduleDashView scheduleDashView;
    private AbstractToolbarActivity toolbarActivity;

    /**
     * Set by the application component in the constructor; turns a slot's startingPointId into a
     * StartingPoint for group headers and location text.
     */
    @Inject
    StartingPointManager startingPointManager;

    /**
     * For the three lists, null and empty both give a zero-size section in the size helpers.
     */
    private List<Shift> scheduledDashes;
    private List<Delivery> preassignDeliveries;
    /**
     * Null means the weekly count is unknown: the footer hides its number and the header shows the
     * minimum-pay text instead.
     */
    private Integer weeklyPreassignDeliveryCount;
    private boolean enablePreassignSection;
    private boolean enableDriveIntro;
    private Date nextPreassignReleaseTime;
    /**
     * Both tiering values go unchanged to the tier release row; a non-null release time alone
     * decides whether that row replaces the empty state.
     */
    private Boolean isHighTierDasher;
    /**
     * One inner list per group; an empty inner list takes no rows, and each non-empty one takes a
     * header, its slots and a footer.
     */
    private List<List<TimeSlot>> availableTimeSlots;

    public ScheduleDashAdapter(ScheduleDashView scheduleDashView, AbstractToolbarActivity
            toolbarActivity) {
        this.scheduleDashView = scheduleDashView;
        this.toolbarActivity = toolbarActivity;
        // Fills the injected StartingPointManager here, so it is set before any row is bound.
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    public void setScheduledDashes(List<Shift> scheduledDashes) {
        // Copies the list so later changes by the caller cannot alter the row count behind the
        // RecyclerView; the argument must not be null, since the ArrayList copy constructor
        // rejects null.
        this.scheduledDashes = new ArrayList<>(scheduledDashes);
        notifyDataSetChanged();
    }

    public void setTodaysPreassignOrders(List<Delivery> preassignDeliveries) {
        // Stored by reference, unlike the other lists; only the first two entries are shown (see
        // getDriveSectionSize).
        this.preassignDeliveries = preassignDeliveries;
        notifyDataSetChanged();
    }

    public void setThisWeeksPreassignOrderCount(int preassignDeliveryCount) {
        // Boxed into the Integer field; once set it does not become null again, since clearContent
        // leaves it alone.
        this.weeklyPreassignDeliveryCount = preassignDeliveryCount;
        notifyDataSetChanged();
    }

    public void setPreassignDeliverySectionEnabled(boolean enablePreassignDeliverySection) {
        this.enablePreassignSection = enablePreassignDeliverySection;
        notifyDataSetChanged();
    }

    public void setDriveIntroEnabled(boolean enableDriveIntro) {
        this.enableDriveIntro = enableDriveIntro;
        notifyDataSetChanged();
    }

    public void setPreassignTieringParams(Date nextPreassignReleaseTime, Boolean isHighTierDasher) {
        // No notifyDataSetChanged here, so the new values reach the screen only when a later
        // change or rebind refreshes the tier release row.
        this.nextPreassignReleaseTime = nextPreassignReleaseTime;
        this.isHighTierDasher = isHighTierDasher;
    }

    public void setAvailableTimeSlots(List<List<TimeSlot>> availableTimeSlots) {
        // Copies both levels so each group's size stays fixed while rows are laid out; a null
        // argument clears the section, while a null inner list would fail in the copy.
        if (availableTimeSlots != null) {
            this.availableTimeSlots = new ArrayList<>();
            for (List<TimeSlot> dayTimeSlots : availableTimeSlots) {
                this.availableTimeSlots.add(new ArrayList<>(dayTimeSlots));
            }
        } else {
            this.availableTimeSlots = null;
        }
        notifyDataSetChanged();
    }

    public void setDataState(@TimeSlotDataState int timeSlotDataState) {
        this.dataState = timeSlotDataState;
        notifyDataSetChanged();
    }

    public void clearContent() {
        // Drops the three lists and returns to the loading state; the weekly count, the enable
        // flags and the tiering values are kept.
        scheduledDashes = null;
        preassignDeliveries = null;
        availableTimeSlots = null;
        dataState = LOADING_TIME_SLOTS;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type inflates its own layout without attaching it to the parent, as
        // RecyclerView requires; types with no per-item data use the plain Holder.
        if (viewType == SCHEDULED_DASHES_CARD_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .view_scheduled_dashes_card, parent, false);
            return new ScheduledDashesCardHolder(v, parent.getContext(), toolbarActivity, false);
        }

        if (viewType == PREASSIGN_EMPTY_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .fragment_scheduler_preassign_list_empty_state, parent, false);
            return new Holder(v);
        }

        if (viewType == PREASSIGN_TIER_RELEASE_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout
                            .list_preassign_tiering_wait_item,
                    parent, false);
            return new EarlyPreassignAccessViewHolder(v, scheduleDashView);
        }

        if (viewType == PREASSIGN_DELIVERIES_HEADER_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .list_preassign_deliveries_header, parent, false);
            return new PreassignHeaderHolder(v);
        }

        if (viewType == PREASSIGN_FOOTER_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .list_preassign_deliveries_footer, parent, false);
            // The footer's tap target does not depend on position, so the listener is set once at
            // creation rather than on each bind.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scheduleDashView.onClickViewAllPreassignDeliveries();
                }
            });
            return new PreassignFooterHolder(v);
        }

        if (viewType == STARTING_POINT_HEADER_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .list_starting_point_header, parent, false);
            return new StartingPointHeaderHolder(v);
        }

        if (viewType == PREASSIGN_DELIVERY_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .list_delivery_item, parent, false);
            return new EarlyAssignOrderHolder(v);
        }

        if (viewType == AVAILABLE_TIME_SLOT_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .list_time_slot, parent, false);

            return new TimeSlotHolder(v);
        }

        if (viewType == FOOTER_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .list_scheduler_footer, parent, false);
            return new Holder(v);
        }

        if (viewType == LOADING_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .list_progress_bar, parent, false);
            return new Holder(v);
        }

        if (viewType == ERROR_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .list_error_retry, parent, false);
            return new ErrorHolder(v);
        }

        if (viewType == NO_DASHES_AVAILABLE_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .list_no_time_slots_warning, parent, false);
            return new Holder(v);
        }

        // Any other value, including the -1 that getItemViewType returns for an unmatched
        // position, produces no holder.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, final int position) {
        // Recomputes the type from the position instead of reading it from the holder, so binding
        // follows the current fields.
        int viewType = getItemViewType(position);
        if (viewType == SCHEDULED_DASHES_CARD_TYPE) {
            ScheduledDashesCardHolder holder = (ScheduledDashesCardHolder) h;
            holder.update(this.scheduledDashes);
            // Registration here is paired with unregisterEventBus in onViewDetachedFromWindow.
            holder.registerEventBus();
        } else if (viewType == PREASSIGN_DELIVERY_TYPE) {
            // Subtracts the scheduled card (0 or 1 rows) and the preassign header. Example: with
            // the card present, position 2 is the first delivery row and maps to index 0.
            final Delivery d = preassignDeliveries.get(position - scheduledDashSectionSize() - 1);
            final RecyclerView.ViewHolder viewHolder = h;

            EarlyAssignOrderHolder holder = (EarlyAssignOrderHolder) h;
            holder.renderDelivery(d);
            // The listener is replaced on every bind so a recycled holder reports its current
            // delivery; the logged position is read at tap time through getAdapterPosition and can
            // differ from the position bound here.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BILogger.tapDeliveryOnPreassignDailyPreviewList(d.id, viewHolder
                            .getAdapterPosition());
                    scheduleDashView.onClickPreassignDelivery(d);
                }
            });
        } else if (viewType == PREASSIGN_TIER_RELEASE_TYPE) {
            EarlyPreassignAccessViewHolder holder = (EarlyPreassignAccessViewHolder) h;
            holder.bind(nextPreassignReleaseTime, isHighTierDasher);
        } else if (viewType == STARTING_POINT_HEADER_TYPE) {
            StartingPoint startingPoint = getStartingPointAtPosition(position);
            // A null starting point leaves the header text as it was.
            if (startingPoint != null) {
                ((StartingPointHeaderHolder) h).update(startingPoint);
            }
        } else if (viewType == AVAILABLE_TIME_SLOT_TYPE) {
            TimeSlot timeSlot = getAvailableTimeSlotAtPosition(position);
            if (timeSlot != null) {
                ((TimeSlotHolder) h).update(timeSlot, false);
            }
        } else if (viewType == PREASSIGN_FOOTER_TYPE) {
            PreassignFooterHolder holder = (PreassignFooterHolder) h;
            // Without a weekly count the number view is hidden entirely.
            if (weeklyPreassignDeliveryCount == null) {
                holder.numDeliveriesView.setVisibility(View.GONE);
            } else {
                holder.numDeliveriesView.setVisibility(View.VISIBLE);
                holder.numDeliveriesView.setText(String.format("%d", weeklyPreassignDeliveryCount));
            }
        } else if (viewType == PREASSIGN_DELIVERIES_HEADER_TYPE) {
            PreassignHeaderHolder holder = (PreassignHeaderHolder) h;
            // The intro banner and the regular heading are shown one at a time, never both.
            holder.driveIntroLayout.setVisibility(enableDriveIntro ? View.VISIBLE : View.GONE);
            holder.headingLayout.setVisibility(enableDriveIntro ? View.GONE : View.VISIBLE);

            // The minimum-pay text appears only while the weekly count is still null.
            if (weeklyPreassignDeliveryCount == null) {
                holder.minimumPay.setVisibility(View.VISIBLE);
            } else {
                holder.minimumPay.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Sum of the section sizes plus one status row whenever dataState is not
        // SHOWING_TIME_SLOTS. Example: card present, preassign enabled without intro and no
        // deliveries (3 rows), one group with 2 slots (4 rows), loading: 1 + 3 + 4 + 1 = 9.
        return scheduledDashSectionSize() +
                getDriveSectionSize() +
                availableSectionSize() +
                (this.dataState == SHOWING_TIME_SLOTS ? 0 : 1); // for loading / error retry / no
                // time slots state
    }

    @Override
    public int getItemViewType(int position) {
        // Walks the sections in order and subtracts each section's size from position, so each
        // check works on an index relative to its own section.
        int scheduledSectionSize = scheduledDashSectionSize();
        int driveSectionSize = getDriveSectionSize();
        int availableSectionSize = availableSectionSize();

        if (position < scheduledSectionSize) {
            return SCHEDULED_DASHES_CARD_TYPE;
        }

        position -= scheduledSectionSize;

        if (position < driveSectionSize) {
            // Inside the preassign block, index 0 is always the header.
            if (position == 0) {
                return PREASSIGN_DELIVERIES_HEADER_TYPE;
            }

            // Without the intro the block ends with a footer; with the intro there is no footer,
            // so its last row is a delivery or the header itself.
            if (!enableDriveIntro && position == driveSectionSize - 1) {
                return PREASSIGN_FOOTER_TYPE;
            }
            // A middle row with no deliveries is the single placeholder: the tier release banner
            // when a release time is known, otherwise the empty state.
            if (preassignDeliveries == null || preassignDeliveries.size() == 0) {
                return nextPreassignReleaseTime != null ?
                        PREASSIGN_TIER_RELEASE_TYPE
                        : PREASSIGN_EMPTY_TYPE;
            } else {
                return PREASSIGN_DELIVERY_TYPE;
            }
        }


        position -= driveSectionSize;

        if (position < availableSectionSize) {
            // Each non-empty group takes 1 + slots + 1 rows. Example with groups [a, b], [], [c]:
            // index 5 passes the first header (4), is not below 2, drops 2 and the footer (1),
            // skips the empty group, passes the next header (0) and lands on c.
            for (List<TimeSlot> availableDayTimeSlots : availableTimeSlots) {
                if (availableDayTimeSlots.isEmpty()) {
                    continue;
                }
                if (position == 0) {
                    return STARTING_POINT_HEADER_TYPE;
                }
                position--;

                if (position < availableDayTimeSlots.size()) {
                    return AVAILABLE_TIME_SLOT_TYPE;
                }

                position -= availableDayTimeSlots.size();
                if (position == 0) {
                    return FOOTER_TYPE;
                }
                position--;
            }
        } else {
            // Past the last group only the status row remains; SHOWING_TIME_SLOTS adds no row and
            // so matches no case.
            switch (dataState) {
                case ERROR_FETCHING_TIME_SLOTS:
                    return ERROR_TYPE;
                case NO_TIME_SLOTS_AVAILABLE:
                    return NO_DASHES_AVAILABLE_TYPE;
                case LOADING_TIME_SLOTS:
                    return LOADING_TYPE;
            }
        }

        // Reached only for a position outside every section, or a dataState that has no status
        // row.
        return -1;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Pairs with registerEventBus in onBindViewHolder, so a card that leaves the screen stops
        // receiving events.
        if (holder instanceof ScheduledDashesCardHolder) {
            ((ScheduledDashesCardHolder) holder).unregisterEventBus();
        }
    }

    private int scheduledDashSectionSize() {
        // The scheduled section is one card row for the whole list, or nothing when the list is
        // null or empty.
        return scheduledDashes != null && scheduledDashes.size() != 0 ? 1 : 0;
    }

    private int getDriveSectionSize() {
        if (!enablePreassignSection) {
            return 0;
        }

        // At most two deliveries are previewed; the footer opens the full list.
        int preassignSection = (preassignDeliveries != null ?
                Math.min(preassignDeliveries.size(), 2) :
                0);

        // With the intro: header plus up to two deliveries, so 1 to 3 rows. Without it: header,
        // footer and at least one middle row for the placeholder. Example: no deliveries gives 1 +
        // 2 = 3 rows, five deliveries gives 2 + 2 = 4.
        return (enableDriveIntro ? preassignSection + 1 :
                Math.max(preassignSection, 1) + 2);
    }

    private int availableSectionSize() {
        if (availableTimeSlots == null || availableTimeSlots.size() == 0) {
            return 0;
        }

        // Adds 2 rows per non-empty group for its header and footer; empty groups add nothing.
        // Example: [a, b], [], [c] gives 4 + 0 + 3 = 7.
        int count = 0;

        for (List<TimeSlot> availableDayTimeSlots : availableTimeSlots) {
            if (availableDayTimeSlots.size() > 0) {
                count += availableDayTimeSlots.size() + 2;
            }
        }
        return count;
    }

    private TimeSlot getAvailableTimeSlotAtPosition(int pos) {
        // Starts at 1 because the first group's header comes before its first slot.
        int predecessors = 1;
        // Converts to an index relative to the time slot section, as getItemViewType does.
        pos = pos - scheduledDashSectionSize() - getDriveSectionSize();

        // Relative index 0 is the first header, which has no slot.
        if (predecessors > pos) {
            return null;
        }

        for (List<TimeSlot> availableDayTimeSlots : availableTimeSlots) {
            if (availableDayTimeSlots.isEmpty()) {
                continue;
            }
            // Example with [a, b], [], [c]: index 5 gives 5 - 1 = 4, not below 2, so predecessors
            // becomes 5; the empty group is skipped; 5 - 5 = 0 selects c.
            if (pos - predecessors < availableDayTimeSlots.size()) {
                return availableDayTimeSlots.get(pos - predecessors);
            }

            // Steps over this group's slots, its footer and the next group's header.
            predecessors += availableDayTimeSlots.size() + 2;
        }
        return null;
    }

    private StartingPoint getStartingPointAtPosition(int pos) {
        // Starts at 0 so a header index falls inside its own group's range. Example with [a, b],
        // [], [c]: index 4 gives 4, not below 2, so predecessors becomes 4; 4 - 4 = 0 is below 1
        // and selects the group [c].
        int predecessors = 0;
        pos = pos - scheduledDashSectionSize() - getDriveSectionSize();

        if (pos < 0) {
            return null;
        }

        for (List<TimeSlot> availableDayTimeSlots : availableTimeSlots) {
            if (availableDayTimeSlots.isEmpty()) {
                continue;
            }
            if (pos - predecessors < availableDayTimeSlots.size()) {
                // The group is labelled with the starting point of its first slot.
                return startingPointManager.getStartingPoint(availableDayTimeSlots.get(0)
                        .startingPointId);
            }

            predecessors += availableDayTimeSlots.size() + 2;
        }
        return null;
    }

    /**
     * Inner class, so it can reach the adapter's scheduleDashView and startingPointManager.
     */
    public class TimeSlotHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.time_slot_description)
        TextView timeSlotDescription;

        public TimeSlotHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void update(final TimeSlot timeSlot, boolean showLocation) {

            // Reassigned on each update, so a recycled row reports the slot it now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    scheduleDashView.onClickTimeSlot(timeSlot);
                }
            });

            String fmt;
            // Both branches use a 12-hour pattern in the device's default locale and time zone.
            if (showLocation) {
                SimpleDateFormat sdf = new SimpleDateFormat("h:mm a");
                fmt = String.format("%s in %s",
                        sdf.format(timeSlot.startTime),
                        startingPointManager.getStartingPoint(timeSlot.startingPointId).name);
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("h:mm a");
                String startTime = sdf.format(timeSlot.startTime);
                String endTime = sdf.format(timeSlot.endTime);

                fmt = String.format("%s - %s", startTime, endTime);
            }

            // 'Next day' label if date changes
            if (timeSlot.endTime.getDate() != timeSlot.startTime.getDate())  {
                // getDate is the day of the month, so a slot from 11:00 PM to 1:00 AM gets the
                // next-day wording; the string resource receives the formatted text as its
                // argument.
                fmt = itemView.getContext().getString(R.string.scheduled_dash_adapter_next_day, fmt);
            }

            timeSlotDescription.setText(fmt);
        }
    }

    /**
     * Holds both the regular heading and the drive intro banner; onBindViewHolder shows one of
     * them at a time.
     */
    public class PreassignHeaderHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.heading_layout)
        LinearLayout headingLayout;
        @Bind(R.id.minimum_pay)
        TextView minimumPay;
        @Bind(R.id.drive_intro_layout)
        LinearLayout driveIntroLayout;


        public PreassignHeaderHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        /**
         * Called through the debouncing listener set up by the header binder; forwards the tap to
         * the host.
         */
        @OnClick(R.id.drive_intro_layout)
        public void onClickDriveIntro() {
            scheduleDashView.onClickDriveIntroBanner();
        }
    }

    public class StartingPointHeaderHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.starting_point_name)
        TextView startingPointName;

        public StartingPointHeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void update(StartingPoint sp) {
            this.startingPointName.setText(sp.name);
        }
    }

    public class PreassignFooterHolder extends RecyclerView.ViewHolder {
        @Bind(com.grab.food.dax.R.id.num_deliveries)
        TextView numDeliveriesView;

        public PreassignFooterHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public class ErrorHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.retry_button)
        Button errorButton;

        public ErrorHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The retry action does not depend on position, so the listener is set once in the
            // constructor.
            errorButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    scheduleDashView.onClickRetry();
                }
            });
        }
    }



    /**
     * Used for rows with nothing to bind: empty state, group footer, loading and no-slots warning.
     */
    public class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Marks ints that hold one of the data state constants; the annotation declares no members or
     * checks of its own.
     */
    public @interface TimeSlotDataState {

    }


    /**
     * Callbacks that the adapter forwards taps to; it also serves as the banner callback handed to
     * EarlyPreassignAccessViewHolder.
     */
    public interface ScheduleDashView extends EarlyPreassignAccessViewHolder.EarlyPreassignAccessBanner {
        void onClickViewAllPreassignDeliveries();
        void onClickDriveIntroBanner();
        void onClickPreassignDelivery(Delivery delivery);
        void onClickTimeSlot(TimeSlot timeSlot);
        void onClickRetry();
    }
}
