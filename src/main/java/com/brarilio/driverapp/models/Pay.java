/*
 * Shared base for job and dash pay entries. Each subclass maps its backend transfer string to one
 * of four status codes through getTransferStatus, and static helpers turn those codes into colours
 * and cent amounts into dollar strings. The date and amount accessors dispatch on the runtime
 * subclass, DashPay or JobPay.
 */
package com.brarilio.driverapp.models;

import com.brarilio.driverapp.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Abstract class to provide a common interface for pay info.
 */
public abstract class Pay {
    public static final int TRANSFER_STATUS_SUCCESS = 0;
    public static final int TRANSFER_STATUS_PENDING = 1;
    public static final int TRANSFER_STATUS_FAILED = 2;
    public static final int TRANSFER_STATUS_UNKNOWN = 3;

    protected static final String BACKEND_DASH_PAY_TRANSFER_STATUS_CANCELLED = "cancelled";
    protected static final String BACKEND_JOB_PAY_TRANSFER_STATUS_CANCELED = "canceled";
    protected static final String BACKEND_TRANSFER_STATUS_COMPLETED = "completed";
    protected static final String BACKEND_TRANSFER_STATUS_FAILED = "failed";
    protected static final String BACKEND_TRANSFER_STATUS_IN_TRANSIT = "in_transit";
    protected static final String BACKEND_TRANSFER_STATUS_NEW = "new";
    protected static final String BACKEND_TRANSFER_STATUS_PAID = "paid";
    protected static final String BACKEND_TRANSFER_STATUS_PENDING = "pending";
    protected static final String BACKEND_TRANSFER_STATUS_UNPAID = "unpaid";
    protected static final String BACKEND_TRANSFER_STATUS_UNSENT = "unsent";

    private static final int DISPLAY_OVER_GUARANTEE_BADGE_THRESHOLD = 100;

    /**
     * Success is green and failed is red; pending, unknown and any other code are sea blue.
     */
    public static int colorOfStatus(int status) {
        if (status == TRANSFER_STATUS_SUCCESS) {
            return R.color.green;
        } else if (status == TRANSFER_STATUS_FAILED) {
            return R.color.red;
        } else {
            return R.color.sea_blue;
        }
    }

    public abstract int getTransferStatus();

    /**
     * Subclasses other than DashPay and JobPay get null here and 0 from getAmountOfPay.
     */
    public Date getDateOfPay() {
        if (this instanceof DashPay) {
            return ((DashPay) this).checkInTime;
        } else if (this instanceof JobPay) {
            return ((JobPay) this).createdAt;
        }
        return null;
    }

    public int getAmountOfPay() {
        if (this instanceof DashPay) {
            return ((DashPay) this).totalPay;
        } else if (this instanceof JobPay) {
            return ((JobPay) this).totalPay;
        }
        return 0;
    }

    public static String convertPayToStringConcise(int payCents) {
        // The '#' digits drop trailing zeros: 1250 gives "$12.5", 1200 gives "$12" and -305 gives
        // "-$3.05". The decimal separator follows the default locale.
        DecimalFormat format = new DecimalFormat("$0.##");
        if (payCents < 0) {
            format = new DecimalFormat("-$0.##");
        }
        // The pattern carries the sign, so the amount is formatted without its own.
        return format.format(Math.abs(payCents) / 100.0);
    }

    public static String convertPayToString(int payCents) {
        if (payCents < 0) {
            // Always prints two decimals with a US decimal point: 1250 gives "$12.50" and -5 gives
            // "-$0.05".
            return String.format(Locale.US, "-$%.02f", -payCents / 100.0);
        }
        return String.format(Locale.US, "$%.02f", payCents / 100.0);
    }

    /**
     * Returns the {@link String} date representation of this pay's date.
     */
    public String getDayString() {
        // getDateOfPay must return a non-null date here, because formatting null throws. The
        // output is a full weekday, short month and day in the default locale.
        return new SimpleDateFormat("EEEE, LLL d").format(getDateOfPay());
    }

    /**
     * Returns the value of any over guaranteed pay earned, which is the difference between {@code
     * totalPay} and {@code guaranteePay} if that difference is at least {@link
     * Pay#DISPLAY_OVER_GUARANTEE_BADGE_THRESHOLD} and 0 otherwise.
     */
    public static int displayOverGuaranteePay(int totalPay, int guaranteePay) {
        // Example with the threshold of 100: 1500 against 1450 differs by 50 and gives 0, while
        // 1600 against 1450 differs by 150 and returns 150.
        int guaranteeDiff = totalPay - guaranteePay;
        if (guaranteeDiff < DISPLAY_OVER_GUARANTEE_BADGE_THRESHOLD) {
            return 0;
        }
        return guaranteeDiff;
    }
}
