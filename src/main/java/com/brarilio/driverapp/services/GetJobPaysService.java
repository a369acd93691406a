/*
 * Fetches payment jobs for the current dasher and reports the outcome as a GetJobPaysEvent on the
 * main-thread event bus. The event carries a success flag, the job list and an error message, with
 * whichever of the last two does not apply set to null. Dependencies are injected from the
 * application's component in the constructor.
 */
package com.brarilio.driverapp.services;

import android.app.IntentService;
import android.content.Intent;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.clients.PaymentJobsClient;
import com.brarilio.driverapp.events.GetJobPaysEvent;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.DDLogger;
import com.brarilio.driverapp.helpers.RetrofitErrorManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.models.JobPay;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetJobPaysService extends IntentService {

    private static final String TAG = GetJobPaysService.class.getSimpleName();
    /**
     * Read from resources once at class load, so the application singleton must be ready first.
     */
    private static final String ERROR_STRING = DoorDashApp.getInstance().getApplicationContext().getString(R.string.error_get_payment_jobs);

    @Inject PaymentJobsClient paymentJobsClient;
    @Inject DasherStateManager dasherStateManager;
    @Inject MainThreadEventBus mainThreadEventBus;

    public GetJobPaysService() {
        super("GetJobPaysService");
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Without a current dasher there is no id to query with. The problem is recorded and a
        // failure event is posted at once, so subscribers are not left waiting for a result that
        // never comes.
        if (dasherStateManager.getCurrentDasher() == null) {
            DDLogger.recordThrowable(TAG, new IllegalStateException("Getting jobs without valid dasher id"));
            mainThreadEventBus.post(new GetJobPaysEvent(false, null, ERROR_STRING));
            return;
        }

        String dasherId = dasherStateManager.getCurrentDasher().id;

        // The second argument is passed as null. Results come only through the callback, which
        // posts either the body or an error message, with ERROR_STRING as the fallback.
        paymentJobsClient.getPaymentJobs(dasherId, null, new Callback<List<JobPay>>() {
            @Override
            public void onResponse(Call<List<JobPay>> call, Response<List<JobPay>> response) {
                if (response.isSuccessful()) {
                    mainThreadEventBus.post(new GetJobPaysEvent(true, response.body(), null));
                } else {
                    mainThreadEventBus.post(new GetJobPaysEvent(false, null, RetrofitErrorManager.obtainStringFromError(response, ERROR_STRING)));
                }
            }

            @Override
            public void onFailure(Call<List<JobPay>> call, Throwable t) {
                mainThreadEventBus.post(new GetJobPaysEvent(false, null, ERROR_STRING));
            }
        });
    }
}
