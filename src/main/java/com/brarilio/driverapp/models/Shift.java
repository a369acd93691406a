/*
 * Gson-mapped work shift with scheduled and actual check-in and check-out times, manual-assign
 * allowances, delivery counts and pay parts; its helpers derive status from those times against
 * the current clock. A shift is checked in while checkInTime is set and checkOutTime is not. The
 * starting-point getters read a private StartingPoint that deserialization or setStartingPoint
 * must fill before they are called.
 */
package com.brarilio.driverapp.models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public class Shift {
    public String id;
    @SerializedName("scheduled_start_time")
    public Date scheduledStartTime;
    @SerializedName("scheduled_end_time")
    public Date scheduledEndTime;
    @SerializedName("check_in_time")
    public Date checkInTime;
    @SerializedName("check_out_time")
    public Date checkOutTime;
    @Nullable
    @SerializedName("can_extend_until")
    public Date canExtendUntil;
    @Nullable
    @SerializedName("vehicle")
    public DashVehicle vehicle;
    public String city;
    @Expose
    @SerializedName("starting_point")
    private StartingPoint startingPoint;

    @SerializedName("current_manual_assign_interval")
    @Nullable
    public ManualAssignInterval currentManualAssignInterval;

    @SerializedName("allowed_ma_seconds")
    public int allowedMaSeconds;

    @SerializedName("remaining_ma_seconds")
    public int remainingMaSeconds;

    @SerializedName("past_consecutive_unfulfilled_deliveries")
    public int pastConsecutiveUnfulfilledDeliveries;

    @SerializedName("num_deliveries")
    public int numDeliveries;

    @SerializedName("num_preassigned_deliveries")
    public int numPreassignedDeliveries;

    @SerializedName("total_pay")
    public int totalPay;

    @SerializedName("delivery_pay")
    public int deliveryPay;

    @SerializedName("amount_deducted")
    public int amountDeducted;

    @SerializedName("reimbursement_amount")
    public int reimbursementAmount;

    @SerializedName("tip_amount")
    public int tipAmount;

    @SerializedName("extra_amount_owed")
    public int extraAmountOwed;

    @SerializedName("sos_pay")
    public int sosPay;

    @SerializedName("num_sos_deliveries")
    public int numSOSDeliveries;

    @SerializedName("is_on_dynamic_pay_model")
    public boolean isOnDynamicPayModel;

    @Deprecated
    @SerializedName("rate_per_delivery")
    public int ratePerDelivery;

    @SerializedName("total_pay_monetary_fields")
    public MonetaryFields totalPayMonetaryFields;

    public Shift(String id, Date scheduledStartTime) {
        this.id = id;
        this.scheduledStartTime = scheduledStartTime;
    }

    /**
     * Returns date2 minus date1 in timeUnit; convert truncates, so 119 seconds in MINUTES gives 1,
     * and a date1 after date2 gives a negative result.
     */
    public static long getDateDiff(Date date1, Date date2, TimeUnit timeUnit) {
        long diffInMillies = date2.getTime() - date1.getTime();
        return timeUnit.convert(diffInMillies, TimeUnit.MILLISECONDS);
    }

    @NonNull
    public boolean isAutoAssign() {
        // A shift is auto-assign exactly when no manual-assign interval is present.
        return currentManualAssignInterval == null;
    }

    public String toString() {
        return String.format("id: %s. scheduledStartTime: %s. scheduledEndTime: %s.", id, scheduledStartTime, scheduledEndTime);
    }

    public int getAllowedMASeconds() {
        return allowedMaSeconds;
    }

    public int getRemainingMASeconds() {
        return remainingMaSeconds;
    }

    public boolean isExtendable() {
        // True only when both dates are present and the extension limit lies strictly after the
        // scheduled end.
        return canExtendUntil != null && scheduledEndTime != null && canExtendUntil.after(scheduledEndTime);
    }


    public boolean shouldStartSoon() {
        // True when not checked in and the start is earlier than now plus 15 minutes, which
        // includes starts that have already passed.
        return (!isCheckedIn() && DateTime.now().plusMinutes(15).isAfter(new DateTime(scheduledStartTime)));
    }

    public boolean isScheduledForToday() {
        DateTime shiftStartTime = new DateTime(scheduledStartTime);
        DateTime currentDayStart = DateTime.now().withTimeAtStartOfDay();
        // Compares the start of day of both instants in the default time zone, so 23:30 and 00:15
        // on adjacent days do not match.
        return currentDayStart.isEqual(shiftStartTime.withTimeAtStartOfDay());
    }

    public boolean isCheckedIn() {
        return checkInTime != null && checkOutTime == null;
    }

    public boolean isOver() {
        // A null scheduled end means the shift is never treated as over.
        return scheduledEndTime != null && scheduledEndTime.before(new Date());
    }

    public int getNumDeliveriesOfCurrentShift() {
        // Counts the delivery in progress, so 3 completed deliveries give 4.
        return this.numDeliveries + 1;
    }

    public double getPayTimeSpan() {
        // Whole minutes between check-in and check-out divided by 60, so 95 minutes gives about
        // 1.58; both times must be set or getTime throws.
        return getDateDiff(checkInTime, checkOutTime, TimeUnit.MINUTES) / 60.0;
    }

    public int getStartingPointId() {
        return startingPoint.id;
    }

    public String getSubmarketId() {
        return startingPoint.submarketId;
    }

    public String getStartingPointName() {
        return startingPoint.name;
    }

    @VisibleForTesting
    public void setStartingPoint(StartingPoint startingPoint) {
        this.startingPoint = startingPoint;
    }
}
