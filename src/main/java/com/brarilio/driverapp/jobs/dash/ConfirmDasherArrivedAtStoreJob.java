/*
 * Tells the server that the dasher has reached a store for the dash that was current when the job
 * was built. On success the returned Shift goes to dashManager.confirmStoreArrival and a BI
 * success is logged against deliveryId. On an error response or on cancel, a failed PatchDashEvent
 * tagged STORE_ARRIVAL is posted with currentDash, the failure is logged, and a BI failure is
 * recorded.
 */
package com.brarilio.driverapp.jobs.dash;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.dash.PatchDashEvent;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.RetrofitErrorManager;
import com.brarilio.driverapp.jobs.WriterJob;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.util.BILogger;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

public class ConfirmDasherArrivedAtStoreJob extends WriterJob {
    /**
     * This fixed string is also passed to the superclass as the job name.
     */
    private static final String TAG = "ConfirmDasherArrivedAtStoreJob";

    @Inject
    PapertrailManager papertrailManager;
    @Inject
    MainThreadEventBus mainThreadEventBus;
    @Inject
    DasherApi dasherApi;
    @Inject
    DashManager dashManager;

    /**
     * Read once at construction, so the job acts on that dash even if dashManager's current dash
     * changes before onRun.
     */
    private final Shift currentDash;
    private final String storeId;
    private final String deliveryId;

    public ConfirmDasherArrivedAtStoreJob(String storeId, String deliveryId) {
        super(TAG);
        // Injection must come before the next line, because dashManager is null until injected and
        // moving it later would throw there. If getCurrentDash returns null, both onRun and
        // onCancel throw when they read currentDash.id.
        DoorDashApp.getInstance().getAppComponent().inject(this);

        currentDash = dashManager.getCurrentDash();
        this.storeId = storeId;
        this.deliveryId = deliveryId;
    }

    @Override
    public void onRun() throws Throwable {
        Map<String, Object> queryParams = new HashMap<>();
        // store_id goes in its own map. The shared shift field params travel as a separate
        // argument of confirmAtStore.
        queryParams.put("store_id", storeId);

        Response<Shift> response =
                dasherApi.service.confirmAtStore(currentDash.id, queryParams, dasherApi.createShiftFieldParams()).execute();

        if (response.isSuccessful()) {
            dashManager.confirmStoreArrival(response.body());

            BILogger.slideAfterArrivalRestaurantSuccess(true, deliveryId);
        } else {
            // The default message here is a localized string resource rather than DEFAULT_ERROR,
            // so users see a store-arrival-specific text.
            String errorMessage = RetrofitErrorManager.obtainStringFromError(response, DoorDashApp.getInstance().getString(R.string.confirm_dasher_arrived_at_store_error));
            // Unlike the checkout failure event, this event carries currentDash instead of null.
            PatchDashEvent patchDashEvent = new PatchDashEvent(false, currentDash, PatchDashEvent.STORE_ARRIVAL, errorMessage);
            mainThreadEventBus.post(patchDashEvent);
            papertrailManager.logInfo(String.format("Unable to confirm dasher arrival for dash %s: %s", currentDash.id, errorMessage));

            BILogger.slideAfterArrivalRestaurantFailure(true, errorMessage);
        }
    }

    @Override
    protected void onCancel() {
        // The cancel path posts the same event type with DEFAULT_ERROR and records "cancel" as the
        // BI failure reason.
        PatchDashEvent patchDashEvent = new PatchDashEvent(false, currentDash, PatchDashEvent.STORE_ARRIVAL, DEFAULT_ERROR);
        mainThreadEventBus.post(patchDashEvent);
        papertrailManager.logInfo(String.format("Unable to confirm dasher arrival for dash %s: timeout", currentDash.id));

        BILogger.slideAfterArrivalRestaurantFailure(true, "cancel");
    }
}
