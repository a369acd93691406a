/*
 * Fetches completed dashes with pay details for the last six months and hands the Retrofit result
 * to an optional callback. A single Retrofit-generated DashPay.Api proxy is created in the
 * constructor and reused for every call.
 */
package com.brarilio.driverapp.clients;

import android.support.annotation.Nullable;

import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.helpers.MultiMap;
import com.brarilio.driverapp.models.DashPay;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

@Deprecated
@Singleton
public class DashPayClient {

    private DashPay.Api client;

    @Inject
    public DashPayClient(Retrofit retrofit) {
        client = retrofit.create(DashPay.Api.class);
    }

    public void getMyPay(@Nullable final Callback<List<DashPay>> callback) {
        DateTime end = DateTime.now();
        // The window ends at the current instant and starts six calendar months earlier, using
        // Joda's month arithmetic; both bounds are formatted by DateHelper before being sent.
        DateTime start = end.minusMonths(6);

        // Four values are put under "extra"; they reach the request together only if MultiMap
        // keeps every value for a key rather than replacing the earlier ones.
        Map<String, Object> params = new MultiMap<>();
        params.put("extra", "num_sos_deliveries");
        params.put("extra", "sos_pay");
        params.put("extra", "payment_status");
        params.put("extra", "is_on_dynamic_pay_model");
        params.put("include_pay_fields", "1");
        params.put("start_time", DateHelper.tzStringFromDate(start.toDate()));
        params.put("end_time", DateHelper.tzStringFromDate(end.toDate()));
        params.put("completed", "1");

        // The request runs asynchronously, and Retrofit delivers the outcome through its callback
        // executor. Each wrapper method forwards the outcome only when a callback was given, so a
        // null callback simply drops the result.
        client.getDashes(params)
                .enqueue(new Callback<List<DashPay>>() {
                    @Override
                    public void onResponse(Call<List<DashPay>> call, Response<List<DashPay>> response) {
                        if (callback != null) {
                            callback.onResponse(call, response);
                        }
                    }

                    @Override
                    public void onFailure(Call<List<DashPay>> call, Throwable t) {
                        if (callback != null) {
                            callback.onFailure(call, t);
                        }
                    }
                });
    }
}
