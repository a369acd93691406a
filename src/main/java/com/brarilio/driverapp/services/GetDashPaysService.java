/*
 * Requests the current user's dash pays when started and reports the outcome as a GetDashPaysEvent
 * on the main-thread event bus. Callers receive the result by subscribing rather than from the
 * service. A success event carries the response body, and a failure event carries an error
 * message.
 */
package com.brarilio.driverapp.services;

import android.app.IntentService;
import android.content.Intent;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.clients.DashPayClient;
import com.brarilio.driverapp.events.GetDashPaysEvent;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.RetrofitErrorManager;
import com.brarilio.driverapp.models.DashPay;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetDashPaysService extends IntentService {
    /**
     * Resolved once when the class loads, which requires the application singleton to be ready by
     * then.
     */
    private static final String ERROR_STRING = DoorDashApp.getInstance().getApplicationContext().getString(R.string.error_get_weekly_pay);

    @Inject DashPayClient payClient;
    @Inject MainThreadEventBus mainThreadEventBus;

    public GetDashPaysService() {
        super("GetDashPaysService");
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // onHandleIntent only hands a callback to the client and returns; every outcome is posted
        // from that callback.
        payClient.getMyPay(new Callback<List<DashPay>>() {
            @Override
            public void onResponse(Call<List<DashPay>> call, Response<List<DashPay>> response) {
                if (response.isSuccessful()) {
                    mainThreadEventBus.post(new GetDashPaysEvent(true, response.body()));
                } else {
                    // For an unsuccessful HTTP response, the message is taken from the response,
                    // with ERROR_STRING as the fallback; a transport failure always uses
                    // ERROR_STRING.
                    mainThreadEventBus.post(new GetDashPaysEvent(false, RetrofitErrorManager.obtainStringFromError(response, ERROR_STRING)));
                }
            }

            @Override
            public void onFailure(Call<List<DashPay>> call, Throwable t) {
                mainThreadEventBus.post(new GetDashPaysEvent(false, ERROR_STRING));
            }
        });
    }
}
