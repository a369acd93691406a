/*
 * Feeds a RecyclerView with three kinds of rows: day headings, delivery cards and a trailing
 * early-access banner. Each setter rebuilds the private rows list from scratch and then notifies
 * the view, and the create and bind callbacks pick holders by each row's type. Available
 * pre-assign deliveries are grouped by the day of their estimated pickup time and sorted, while
 * claimed deliveries are shown flat in the given order. Banner state comes from
 * setEarlyAccessBanner and must be set before setAvailablePreAssignDeliveries, because the row
 * builder reads it.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.ui.common.OnRecyclerViewItemClickListener;
import com.brarilio.driverapp.ui.schedule.earlyAssign.earlyPreassignAccess.EarlyPreassignAccessViewHolder;
import com.brarilio.driverapp.util.BILogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EarlyAssignOrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the view type ids returned by each Row kind. STARTING_POINT_ROW marks a day
     * heading, which is rendered in the starting-point holder.
     */
    private static final int STARTING_POINT_ROW = 0;
    private static final int DELIVERY_ROW = 1;
    private static final int EARLY_ACCESS_ROW = 2;

    interface EarlyAssignOrdersAdapterView extends EarlyPreassignAccessViewHolder.EarlyPreassignAccessBanner {
        @Override
        void onClickEarlyPreassignAccessBanner();
    }

    @NonNull private List<Row> rows = new ArrayList<>();
    @NonNull private OnRecyclerViewItemClickListener onItemClickListener;
    /**
     * When this is non-null, the sectioned list ends with an early-access banner row. It is also
     * handed to the banner holder on bind.
     */
    private Date nextPreassignReleaseTime;
    private boolean isHighDriveTier;
    /**
     * This is read when a banner holder is created and when the banner is tapped, so it must be
     * set before such a row exists.
     */
    private EarlyAssignOrdersAdapterView view;

    public EarlyAssignOrdersAdapter(@NonNull OnRecyclerViewItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Rebuilds the rows as a day-sectioned list, then logs the total and the count with a positive
     * store-preferred bonus. Example: three deliveries with bonuses of 0, 150 and 200 cents log 3
     * and 2, and a null list logs 0 and 0.
     */
    public void setAvailablePreAssignDeliveries(@Nullable List<Delivery> deliveries) {
        setRowsForSectionedList(deliveries);
        int deliveryCount = deliveries != null ? deliveries.size() : 0;
        int numPreferredDeliveries = 0;
        if (deliveries != null) {
            for (Delivery delivery : deliveries) {
                if (delivery.dasherPreferredByStoreBonusCents > 0) {
                    numPreferredDeliveries++;
                }
            }
        }
        BILogger.viewPreassignList(deliveryCount, numPreferredDeliveries);
        notifyDataSetChanged();
    }

    /**
     * Replaces the rows with one delivery row per item, with no day headings or banner.
     */
    public void setClaimedScheduledDeliveries(@Nullable List<Delivery> deliveries) {
        setRowsForFlatList(deliveries);
        notifyDataSetChanged();
    }

    /**
     * Only stores the values. Rows are not rebuilt and no change is notified, so the banner row
     * appears only after the next setAvailablePreAssignDeliveries call.
     */
    public void setEarlyAccessBanner(Date nextPreassignReleaseTime, boolean isHighDriveTier, EarlyAssignOrdersAdapterView view) {
        this.nextPreassignReleaseTime = nextPreassignReleaseTime;
        this.isHighDriveTier = isHighDriveTier;
        this.view = view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than delivery or day heading gets the banner layout.
        if (viewType == DELIVERY_ROW) {
            return new EarlyAssignOrderHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_delivery_item, parent, false));
        } else if (viewType == STARTING_POINT_ROW) {
            return new PreAssignStartingPointHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_preassign_starting_points, parent, false));
        } else {
            View accessView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_preassign_tiering_wait_item, parent, false);
            // The listener reads the view field at tap time, so a later setEarlyAccessBanner
            // changes where taps go.
            accessView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EarlyAssignOrdersAdapter.this.view.onClickEarlyPreassignAccessBanner();
                }
            });
            return new EarlyPreassignAccessViewHolder(accessView, this.view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (rows.isEmpty()) return;

        Row row = getItem(position);
        if (row.getType() == STARTING_POINT_ROW) {
            PreAssignStartingPointHolder startingPointHolder = (PreAssignStartingPointHolder) holder;
            // The heading shows the day name and month/day of the row's date, filled into the
            // day_and_date format.
            Date date = ((DayRow) row).day;
            String dateText = String.format(holder.itemView.getContext().getString(R.string.day_and_date),
                    DateHelper.customDayOfWeekString(date),
                    DateHelper.monthAndDayString(date));
            startingPointHolder.startingPoint.setText(dateText);
        } else if (row.getType() == DELIVERY_ROW) {
            EarlyAssignOrderHolder orderHolder = (EarlyAssignOrderHolder) holder;
            final Delivery delivery = ((DeliveryRow) row).delivery;

            orderHolder.renderDelivery(delivery);
            // A new listener is set on every bind because recycled holders keep the listener from
            // their previous row. It reports the bound position and the delivery id.
            orderHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EarlyAssignOrdersAdapter.this.onItemClickListener.onItemClick(view, position, delivery.id);
                }
            });
        } else if (row.getType() == EARLY_ACCESS_ROW) {
            EarlyPreassignAccessViewHolder holderAccess = (EarlyPreassignAccessViewHolder) holder;
            // Binds from the adapter's current banner fields, since the row itself carries no
            // data.
            holderAccess.bind(nextPreassignReleaseTime, isHighDriveTier);
        }
    }

    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    public Row getItem(int position) {
        if (position >= 0 && position < rows.size()) {
            return rows.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Unlike getItem, this indexes rows directly and throws for an out-of-range position.
        return rows.get(position).getType();
    }

    public class PreAssignStartingPointHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.preassign_starting_point_name) TextView startingPoint;

        public PreAssignStartingPointHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The rows become one heading per distinct pickup day followed by that day's deliveries, then
     * optionally a heading and the banner.
     */
    private void setRowsForSectionedList(@Nullable List<Delivery> deliveries) {
        // clear the existing rows
        rows.clear();
        // map of each day that has deliveries to the corresponding deliveries on that day
        Map<Date, List<Delivery>> dayToDelivery = new HashMap<>();

        // sort and add each order
        Date latestDeliveryDate = new Date();
        if (deliveries != null) {
            for (Delivery delivery : deliveries) {
                // Deliveries on the same calendar day share one key because their pickup times are
                // cut back to the start of that day.
                Date day = DateHelper.beginningOfDay(delivery.estimatedPickupTime);
                List<Delivery> deliveriesForDay = dayToDelivery.get(day);
                if (deliveriesForDay == null) {
                    deliveriesForDay = new ArrayList<>();
                }
                deliveriesForDay.add(delivery);
                dayToDelivery.put(day, deliveriesForDay);
            }
            List<Date> sortedDays = new ArrayList<>(dayToDelivery.keySet());
            // Dates sort chronologically, so headings run from the earliest day to the latest.
            Collections.sort(sortedDays);
            // keep track of the max date in the list.  It will be used to possibly add a day row at
            // the end of the list for the early-assign preassign cell
            if (!sortedDays.isEmpty()) {
                // With no deliveries this is skipped and latestDeliveryDate stays the current
                // time.
                latestDeliveryDate = sortedDays.get(sortedDays.size()-1);
            }
            for (Date day : sortedDays) {
                rows.add(new DayRow(day));
                List<Delivery> deliveriesOnDay = dayToDelivery.get(day);

                // Sorts the highest guaranteed pay first, breaking ties by the higher on-time
                // bonus. Example: pays of 900, 700 and 900 with bonuses of 0, 0 and 300 are
                // ordered 900/300, 900/0, 700.
                Collections.sort(deliveriesOnDay, new Comparator<Delivery>() {
                    @Override
                    public int compare(Delivery delivery1, Delivery delivery2) {
                        if (delivery2.guaranteedPayForDriveDelivery - delivery1.guaranteedPayForDriveDelivery != 0) {
                            return delivery2.guaranteedPayForDriveDelivery - delivery1.guaranteedPayForDriveDelivery;
                        }
                        return delivery2.dasherConfirmAtConsumerOnTimeBonusCents - delivery1.dasherConfirmAtConsumerOnTimeBonusCents;
                    }
                });

                for (Delivery delivery1 : dayToDelivery.get(day)) {
                    rows.add(new DeliveryRow(delivery1));
                }
            }
        }

        // since this is shown at the bottom of the pre-assign list, add a day row for 24 hours from now
        // if the early-assign preassign cell will be displayed, but only if the latest delivery
        // date does not fall on tomorrow.
        if (nextPreassignReleaseTime != null) {
            // Example: if the latest day is tomorrow, the banner sits under tomorrow's existing
            // heading. Otherwise a heading for now plus 24 hours is added first, including when
            // there are no deliveries and latestDeliveryDate is still now.
            if (!DateHelper.isTomorrow(latestDeliveryDate)) {
                rows.add(new DayRow(DateHelper.addHours(new Date(), 24)));
            }
            // The banner is always the last row of the sectioned list.
            rows.add(new EarlyAccessRow());
        }
    }

    private void setRowsForFlatList(@Nullable List<Delivery> deliveries) {
        // clear the existing rows
        rows.clear();
        // A null list leaves the rows empty.
        if (deliveries == null) return;

        for (Delivery delivery : deliveries) {
            rows.add(new DeliveryRow(delivery));
        }
    }

    /**
     * Each row reports the view type that selects its holder in onCreateViewHolder and its cast in
     * onBindViewHolder.
     */
    private interface Row {
        int getType();
    }

    private class DayRow implements Row {

        /**
         * Holds a start-of-day date for grouped rows, or now plus 24 hours for the heading added
         * before the banner.
         */
        @NonNull private final Date day;
        private DayRow(@NonNull Date day) {
            this.day = day;
        }

        @Override
        public int getType() {
            return STARTING_POINT_ROW;
        }
    }

    private class DeliveryRow implements Row {

        @NonNull private final Delivery delivery;
        private DeliveryRow(@NonNull Delivery delivery) {
            this.delivery = delivery;
        }

        @Override
        public int getType() {
            return DELIVERY_ROW;
        }
    }

    private class EarlyAccessRow implements Row {
        @Override
        public int getType() {
            return EARLY_ACCESS_ROW;
        }
    }

}
