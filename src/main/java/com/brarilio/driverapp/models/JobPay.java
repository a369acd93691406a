/*
 * Models one job-level pay entry for a dasher: Gson fills it from the jobs endpoint declared in
 * Api, and it can be passed between Android components as a Parcelable. The reason string selects
 * the localized title and description. The backend transfer_status string is folded into one of
 * Pay's four status codes, and the signed totalPay is split into additions and deductions. Pay's
 * shared helpers read createdAt and totalPay from this class for dates and amounts.
 */
package com.brarilio.driverapp.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.brarilio.driverapp.R;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class JobPay extends Pay implements Parcelable {

    /**
     * Backend values of the reason field that getTitleString and getDescriptionString switch on;
     * any other value falls to the "other" strings.
     */
    public static final String REASON_DELIVERY_PAY = "dasher-delivery-pay";
    public static final String REASON_MILESTONE = "dasher-milestone";
    public static final String REASON_ORDER = "dasher-order";
    public static final String REASON_PARKING = "dasher-parking";
    public static final String REASON_REFERRAL = "dasher-referral";
    public static final String REASON_RENTAL_FEE = "dasher-rental-fee";
    public static final String REASON_RENTAL_CREDIT = "dasher-rental-credit";


    public int id;
    @SerializedName("created_at")
    public Date createdAt;
    public String description;
    public String reason;
    /**
     * Signed amount: a positive value counts as additional pay and a negative one as a deducted
     * fee.
     */
    @SerializedName("total_pay")
    public int totalPay;
    @SerializedName("transfer_status")
    public String transferStatus;

    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing one side without
     * the other misaligns every later field.
     */
    private JobPay(Parcel parcel) {
        this.id = parcel.readInt();
        this.createdAt = (Date) parcel.readSerializable();
        this.description = parcel.readString();
        this.reason = parcel.readString();
        this.totalPay = parcel.readInt();
        this.transferStatus = parcel.readString();
    }

    public String getDescriptionString(Context context) {
        // A switch on a String throws NullPointerException when reason is null, so reason must be
        // set before this method or getTitleString is called.
        switch (reason) {
            case REASON_DELIVERY_PAY:
                return context.getString(R.string.payments_job_description_delivery_pay);
            case REASON_ORDER:
                return context.getString(R.string.payments_job_description_order);
            case REASON_PARKING:
                return context.getString(R.string.payments_job_description_parking);
            case REASON_MILESTONE:
                return context.getString(R.string.payments_job_description_milestone);
            case REASON_REFERRAL:
                return context.getString(R.string.payments_job_description_referral);
            // Rental credits and fees show the server-sent description instead of a fixed string,
            // and a null description is returned as is.
            case REASON_RENTAL_CREDIT:
                return description;
            case REASON_RENTAL_FEE:
                return description;
            default:
                return context.getString(R.string.payments_job_description_other);
        }
    }

    public String getTitleString(Context context) {
        switch (reason) {
            case REASON_DELIVERY_PAY:
                return context.getString(R.string.payments_job_title_delivery_pay);
            case REASON_ORDER:
                return context.getString(R.string.payments_job_title_order);
            case REASON_PARKING:
                return context.getString(R.string.payments_job_title_parking);
            case REASON_MILESTONE:
                return context.getString(R.string.payments_job_title_milestone);
            case REASON_REFERRAL:
                return context.getString(R.string.payments_job_title_referral);
            case REASON_RENTAL_CREDIT:
                return context.getString(R.string.payments_job_title_rental_credit);
            case REASON_RENTAL_FEE:
                return context.getString(R.string.payments_job_title_rental_fee);
            default:
                return context.getString(R.string.payments_job_title_other);
        }
    }

    public static final Creator<JobPay> CREATOR = new Creator<JobPay>() {
        @Override
        public JobPay createFromParcel(Parcel parcel) {
            return new JobPay(parcel);
        }

        @Override
        public JobPay[] newArray(int i) {
            return new JobPay[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        // Date is not Parcelable, so it goes through writeSerializable, and a null date is read
        // back as null.
        parcel.writeSerializable(this.createdAt);
        parcel.writeString(this.description);
        parcel.writeString(this.reason);
        parcel.writeInt(this.totalPay);
        parcel.writeString(this.transferStatus);
    }

    @Override
    public int getTransferStatus() {
        // New, unpaid, unsent, pending and in_transit give PENDING. Paid and completed give
        // SUCCESS. Failed and the one-l "canceled" give FAILED. Null and any other string, such as
        // the two-l "cancelled", give UNKNOWN.
        if (this.transferStatus == null) {
            return TRANSFER_STATUS_UNKNOWN;
        }

        if (this.transferStatus.equals(BACKEND_TRANSFER_STATUS_NEW) ||
                this.transferStatus.equals(BACKEND_TRANSFER_STATUS_UNPAID) ||
                this.transferStatus.equals(BACKEND_TRANSFER_STATUS_UNSENT) ||
                this.transferStatus.equals(BACKEND_TRANSFER_STATUS_PENDING) ||
                this.transferStatus.equals(BACKEND_TRANSFER_STATUS_IN_TRANSIT)) {
            return TRANSFER_STATUS_PENDING;
        } else if (this.transferStatus.equals(BACKEND_TRANSFER_STATUS_PAID) ||
                this.transferStatus.equals(BACKEND_TRANSFER_STATUS_COMPLETED)) {
            return TRANSFER_STATUS_SUCCESS;
        } else if (this.transferStatus.equals(BACKEND_TRANSFER_STATUS_FAILED) ||
                this.transferStatus.equals(BACKEND_JOB_PAY_TRANSFER_STATUS_CANCELED)) {
            return TRANSFER_STATUS_FAILED;
        }

        return TRANSFER_STATUS_UNKNOWN;
    }

    /**
     * Returns the total additional pay for a job.
     */
    public int getAdditionalJobPay() {
        // Example: totalPay 250 returns 250, and totalPay -300 returns 0.
        return totalPay > 0 ? totalPay : 0;
    }

    /**
     * Returns the total deducted pay for a job.
     */
    public int getDeductedJobFees() {
        // Keeps the sign: -300 returns -300 and 250 returns 0, so this and getAdditionalJobPay add
        // up to totalPay.
        return totalPay < 0 ? totalPay : 0;
    }

    /**
     * Retrofit Api for Job Pay.
     */
    public interface Api {
        /**
         * dasherId fills the path, and extras and startTime become the extra and start_time query
         * parameters, which Retrofit leaves out when passed null.
         */
        @GET("/v1/dashers/{dasher_id}/jobs/")
        Call<List<JobPay>> getPaymentJobList(@Path("dasher_id") String dasherId,
                                             @Query("extra") String extras,
                                             @Query("start_time") String startTime);
    }
}
