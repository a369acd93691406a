/*
 * Earnings record for one dash, filled from the JSON keys in each SerializedName and passed
 * between Android components as a Parcel. It extends Pay and overrides getTransferStatus, which
 * maps the payment status string to a numeric code. The helpers derive hours worked from the
 * check-in and check-out times, and combine the amount fields into additional pay and a negated
 * deduction. The private Parcel constructor and writeToParcel must keep the same field order,
 * because a Parcel is read by position.
 */
package com.brarilio.driverapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Dasher earnings for a single dash
 */
public class DashPay extends Pay implements Parcelable
{
    @SerializedName("id")
    public String id;

    @SerializedName("check_in_time")
    public Date checkInTime;

    @SerializedName("check_out_time")
    public Date checkOutTime;

    @SuppressWarnings("unused")
    @SerializedName("is_on_dynamic_pay_model")
    public boolean isOnDynamicPayModel;

    /**
     * Has no SerializedName; the Parcel carries it along with the other fields.
     */
    public Date date;

    // Total pay for the shift
    @SerializedName("total_pay")
    public int totalPay;

    @SerializedName("num_deliveries")
    public int numDeliveries;

    // Pay for the deliveries
    @SerializedName("delivery_pay")
    public int deliveryPay;

    // Total tips for all deliveries in this dash
    @SerializedName("tip_amount")
    public int tipAmount;

    // Total amount deducted from the dasher
    @SerializedName("amount_deducted")
    public int amountDeducted;

    // Extra amount added to the additional pay
    @SerializedName("extra_amount_owed")
    public int extraAmountOwed;

    // Reimbursement amount
    @SerializedName("reimbursement_amount")
    public int reimbursementAmount;

    // Payment status
    @SerializedName("payment_status")
    public String paymentStatus;

    // Busy Pay Deliveries
    @SerializedName("num_sos_deliveries")
    public int numBusyPayDeliveries;

    // SOS Pay
    @SerializedName("sos_pay")
    public int busyPay;

    // Rate per Delivery
    @SerializedName("rate_per_delivery")
    public int ratePerDelivery;

    private DashPay(Parcel in) {
        this.id = in.readString();
        this.checkInTime = (Date)in.readSerializable();
        this.checkOutTime = (Date)in.readSerializable();
        this.date = (Date)in.readSerializable();
        this.totalPay = in.readInt();
        this.numDeliveries = in.readInt();
        this.deliveryPay = in.readInt();
        this.tipAmount = in.readInt();
        this.amountDeducted = in.readInt();
        this.extraAmountOwed = in.readInt();
        this.reimbursementAmount = in.readInt();
        this.paymentStatus = in.readString();
        this.numBusyPayDeliveries = in.readInt();
        this.busyPay = in.readInt();
        this.ratePerDelivery = in.readInt();

    }

    /**
     * Returns date2 minus date1 in the given unit. TimeUnit.convert truncates, so 90 seconds asked
     * for in MINUTES gives 1, and a date2 before date1 gives a negative result.
     */
    public static long getDateDiff(Date date1, Date date2, TimeUnit timeUnit) {
        long diffInMillisec = date2.getTime() - date1.getTime();
        return timeUnit.convert(diffInMillisec, TimeUnit.MILLISECONDS);
    }

    /**
     * Needs both times set. It works in whole minutes, so seconds are dropped: check-in 10:00:00
     * and check-out 12:45:50 give 165 minutes, which is 2.75 hours.
     */
    public double getPayTimeSpan() {
        long diffInMin = getDateDiff(this.checkInTime, this.checkOutTime, TimeUnit.MINUTES);
        return diffInMin / 60.0;
    }

    /**
     * Retrofit endpoint returning a list of dashes; each params entry is sent as a query
     * parameter.
     */
    public interface Api {
        @GET("/v1/dashers/me/dashes/")
        Call<List<DashPay>> getDashes(@QueryMap Map<String, Object> params);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeSerializable(this.checkInTime);
        dest.writeSerializable(this.checkOutTime);
        dest.writeSerializable(this.date);
        dest.writeInt(this.totalPay);
        dest.writeInt(this.numDeliveries);
        dest.writeInt(this.deliveryPay);
        dest.writeInt(this.tipAmount);
        dest.writeInt(this.amountDeducted);
        dest.writeInt(this.extraAmountOwed);
        dest.writeInt(this.reimbursementAmount);
        dest.writeString(this.paymentStatus);
        dest.writeInt(this.numBusyPayDeliveries);
        dest.writeInt(this.busyPay);
        dest.writeInt(this.ratePerDelivery);
    }

    /**
     * Android uses this CREATOR to rebuild DashPay instances and arrays from a Parcel.
     */
    public static final Creator<DashPay> CREATOR = new Creator<DashPay>() {
        @Override
        public DashPay createFromParcel(Parcel source) {
            return new DashPay(source);
        }

        @Override
        public DashPay[] newArray(int size) {
            return new DashPay[size];
        }
    };
    // 0 = paid, 1 = in flight, 2 = failed or cancelled, 3 = no status
    @Override
    public int getTransferStatus() {
        // Checked first so the equals calls below never run on null.
        if (this.paymentStatus == null)
            return 3;

        // Matches are exact and case-sensitive; any other value, including an empty string, falls
        // through to 1 (in flight).
        if (this.paymentStatus.equals("paid"))
        {
            return 0;
        }
        else if (this.paymentStatus.equals("failed") || this.paymentStatus.equals("cancelled"))
        {
            return 2;
        }
        else
        {
            return 1;
        }
    }
    /**
     * Sums extra amount owed, reimbursement and busy pay, so 200 + 150 + 300 gives 650.
     */
    public int getAdditionalDashPay(){
        return this.extraAmountOwed + this.reimbursementAmount + this.busyPay;
    }
    /**
     * Returns the deduction negated, so an amountDeducted of 250 comes back as -250.
     */
    public int getDeductedDashFees(){
        return this.amountDeducted * -1;
    }

}
