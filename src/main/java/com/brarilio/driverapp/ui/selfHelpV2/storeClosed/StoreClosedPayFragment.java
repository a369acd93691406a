package com.brarilio.driverapp.ui.selfHelpV2.storeClosed;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.Pay;
import com.brarilio.driverapp.ui.onDash.OnADashActivity;
import com.brarilio.driverapp.ui.selfHelpV2.HeaderBodyButtonFragment;

/**
 * Shown when the store-closed report answers with pay for the dasher: tells the amount and goes
 * back to the dash.
 */
public class StoreClosedPayFragment extends HeaderBodyButtonFragment {

    private StoreClosedActivityDataStore storeClosedActivityDataStore;

    @Override
    public String getHeaderText() {
        return getString(R.string.store_closed_pay_header);
    }

    @Override
    public String getBodyText() {
        return getString(R.string.store_closed_acknowledgement_with_pay,
                Pay.convertPayToString(getStoreClosedActivityDataStore().getPayAmount()));
    }

    @Override
    public String getActionButtonText() {
        return getString(R.string.done);
    }

    /**
     * Like the older store-closed dialog: back to the dash screen, closing the self-help screens
     * above it.
     */
    @Override
    public void onActionButtonClicked() {
        FragmentActivity activity = getActivity();
        Intent intent = new Intent(activity, OnADashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        activity.finish();
    }

    public StoreClosedActivityDataStore getStoreClosedActivityDataStore() {
        return storeClosedActivityDataStore;
    }

    public void setStoreClosedActivityDataStore(StoreClosedActivityDataStore storeClosedActivityDataStore) {
        this.storeClosedActivityDataStore = storeClosedActivityDataStore;
    }
}
