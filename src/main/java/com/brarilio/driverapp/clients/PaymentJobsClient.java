/*
 * Requests a driver's payment jobs, with transfer status, up to an end time. It formats that time
 * as a UTC timestamp to the minute and passes the caller's callback straight to Retrofit's
 * enqueue.
 */
package com.brarilio.driverapp.clients;

import com.brarilio.driverapp.models.JobPay;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Callback;
import retrofit2.Retrofit;

@Deprecated
@Singleton
public class PaymentJobsClient {
    private static final String EXTRA_TRANSFER_STATUS = "transfer_status";

    private JobPay.Api client;

    @Inject
    public PaymentJobsClient(Retrofit retrofit) {
        client = retrofit.create(JobPay.Api.class);
    }

    public void getPaymentJobs(String driverId, Date endTime, final Callback<List<JobPay>> callback) {
        // A null or empty driver id returns without any request, so the callback never receives a
        // response or a failure.
        if (driverId == null || driverId.isEmpty()) {
            return;
        }

        if (endTime == null) {
            // A missing end time becomes the Unix epoch (time 0).
            endTime = new Date();
            endTime.setTime(0);
        }
        TimeZone tz = TimeZone.getTimeZone("UTC");

        // Z prints the offset as +0000 in UTC, and seconds are dropped, so 10:15:59 and 10:15:00
        // format the same.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ", Locale.US);
        df.setTimeZone(tz);
        String timeStamp = df.format(endTime);
        client.getPaymentJobList(driverId, EXTRA_TRANSFER_STATUS, timeStamp).enqueue(callback);
    }
}
