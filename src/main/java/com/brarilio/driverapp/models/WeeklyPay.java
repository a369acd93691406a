/*
 * Groups pay records into Monday-to-Monday weeks and keeps running totals for each week, so a week
 * can be shown and passed between Android components through a Parcel. groupPayByWeek sorts the
 * records by date and builds the weeks in one pass. The first record of a week goes through the
 * constructor, which fixes the week bounds. Each later record in the same week goes through
 * addPayToWeek, which updates the totals and lists. Only the dates, totals, counts, status and
 * description cross a Parcel; the pay lists do not.
 */
package com.brarilio.driverapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public class WeeklyPay implements Parcelable {
    public Date startOfWeek;
    public Date endOfWeek;

    public int totalPay = 0;
    public int totalDeliveryEarnings = 0;
    public int totalTip = 0;
    public int additional = 0;
    public int fees = 0;

    public int numDashes = 0;
    public int numDeliveries = 0;
    public double numHours = 0;

    /**
     * Highest transfer status among the week's pays, starting from 0.
     */
    public int paymentStatus = 0;

    public String description;

    /**
     * None of the three lists is written to the Parcel, so an instance rebuilt from a Parcel holds
     * null here and carries only its totals.
     */
    public List<Pay> pays;
    public transient List<DashPay> dashPays;
    public transient List<JobPay> jobPays;

    public WeeklyPay(Pay p) {
        // Truncating to midnight makes startOfWeek and endOfWeek fall exactly on day boundaries.
        DateTime dt = new DateTime(p.getDateOfPay()).withTimeAtStartOfDay();

        Date d = dt.toDate();

        Calendar cal = Calendar.getInstance();

        // With Monday as the first day, setting DAY_OF_WEEK to MONDAY moves back to the Monday of
        // the same week. A Wednesday maps to the Monday two days earlier, and a Sunday maps to the
        // Monday six days earlier.
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setTime(d);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        startOfWeek = cal.getTime();
        // endOfWeek is the following Monday at midnight, seven days later, and containsDate treats
        // it as exclusive.
        cal.add(Calendar.WEEK_OF_YEAR, 1);
        endOfWeek = cal.getTime();

        pays = new ArrayList<>();
        dashPays = new ArrayList<>();
        jobPays = new ArrayList<>();

        // The creating pay is counted at once, so every week built here holds at least one pay.
        addPayToWeek(p);
    }
    public static List<WeeklyPay> groupPayByWeek(List<Pay> pays) {
        // Sorts the caller's own list in place by pay date, ascending; the grouping loop below
        // depends on this order.
        Collections.sort(pays, new Comparator<Pay>() {
            public int compare(Pay lhs, Pay rhs) {
                return lhs.getDateOfPay().compareTo(rhs.getDateOfPay());
            }
        });

        List<WeeklyPay> weeks = new ArrayList<>();
        for (Pay p : pays) {
            // Because the input is sorted, a pay either belongs to the most recent week or starts
            // a later one, so only the last week needs checking. Weeks with no pays get no entry,
            // and an empty input returns an empty list.
            if (weeks.size() != 0 && weeks.get(weeks.size() - 1).containsDate(p.getDateOfPay())) {
                weeks.get(weeks.size() - 1).addPayToWeek(p);
            } else {
                weeks.add(new WeeklyPay(p));
            }
        }

        return weeks;
    }
    public void setDescription(String description) {
        this.description = description;
    }

    public boolean containsDate(Date d) {
        // startOfWeek is inclusive and endOfWeek exclusive, so endOfWeek itself falls in the next week.
        return d.before(endOfWeek) && !d.before(startOfWeek);
    }

    public boolean isThisWeek() {
        Date today = new Date();
        return containsDate(today);
    }

    public void addPayToWeek(Pay p) {
        // Every pay counts toward totalPay whatever its type; only DashPay and JobPay add to the
        // breakdown fields below.
        totalPay += p.getAmountOfPay();
        pays.add(p);

        if (p.getTransferStatus() > paymentStatus) {
            paymentStatus = p.getTransferStatus();
        }

        if (p instanceof DashPay) {
            DashPay dp = (DashPay)p;
            numDeliveries += dp.numDeliveries;
            // Each DashPay counts as one dash, while numDeliveries adds that pay's own delivery
            // count.
            numDashes++;
            numHours += dp.getPayTimeSpan();

            // Inserting at index 0 reverses the ascending order that groupPayByWeek feeds in, so
            // dashPays and jobPays run newest first.
            dashPays.add(0, dp);
            totalDeliveryEarnings += dp.deliveryPay;
            totalTip += dp.tipAmount;
            additional += dp.getAdditionalDashPay();
            fees += dp.getDeductedDashFees();
        }
        else if (p instanceof JobPay) {
            JobPay jp = (JobPay)p;
            jobPays.add(0, jp);
            additional += jp.getAdditionalJobPay();
            fees += jp.getDeductedJobFees();
        }
    }

    public String getWeeklyDetailString() {
        // LLL gives the stand-alone month abbreviation, and d gives the day without padding.
        SimpleDateFormat sdf = new SimpleDateFormat("LLL d");

        Calendar endOfWeekCal = Calendar.getInstance();
        endOfWeekCal.setTime(endOfWeek);
        // endOfWeek is the exclusive next Monday, so one day is subtracted to show the week's
        // Sunday; a week starting on day 4 is shown ending on day 10.
        endOfWeekCal.add(Calendar.DAY_OF_YEAR, -1);

        return String.format("%s - %s", sdf.format(startOfWeek), sdf.format(endOfWeekCal.getTime()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor field for field, so
        // a new field has to be added to both at the same position.
        dest.writeSerializable(startOfWeek);
        dest.writeSerializable(endOfWeek);
        dest.writeInt(totalPay);

        dest.writeInt(totalDeliveryEarnings);
        dest.writeInt(totalTip);
        dest.writeInt(additional);
        dest.writeInt(fees);

        dest.writeInt(numDashes);
        dest.writeInt(numDeliveries);
        dest.writeDouble(numHours);

        dest.writeInt(paymentStatus);

        dest.writeString(description);
    }

    protected WeeklyPay(Parcel in) {
        startOfWeek = (Date)in.readSerializable();
        endOfWeek = (Date)in.readSerializable();
        totalPay = in.readInt();

        totalDeliveryEarnings = in.readInt();
        totalTip = in.readInt();
        additional = in.readInt();
        fees = in.readInt();

        numDashes = in.readInt();
        numDeliveries = in.readInt();
        numHours = in.readDouble();

        paymentStatus = in.readInt();

        description = in.readString();
    }

    /**
     * Required by Parcelable; it rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<WeeklyPay> CREATOR = new Creator<WeeklyPay>() {
        @Override
        public WeeklyPay createFromParcel(Parcel in) {
            return new WeeklyPay(in);
        }

        @Override
        public WeeklyPay[] newArray(int size) {
            return new WeeklyPay[size];
        }
    };
}
