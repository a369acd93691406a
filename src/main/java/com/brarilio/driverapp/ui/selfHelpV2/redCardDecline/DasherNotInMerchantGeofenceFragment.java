/*
 * Tells the driver they are not at the pickup location and offers two ways forward. One opens a
 * map to the restaurant and closes the flow; the other carries on to the card-confirmation screen
 * anyway. The delivery comes from the hosting RedCardDeclineActivity in onCreate, and the text and
 * map methods read its restaurant and pickup address.
 */
package com.brarilio.driverapp.ui.selfHelpV2.redCardDecline;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.MapLauncher;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.ui.selfHelpV2.HeaderBodyTwoButtonFragment;
import com.brarilio.driverapp.util.BILogger;

public class DasherNotInMerchantGeofenceFragment extends HeaderBodyTwoButtonFragment {

    private Delivery delivery;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched here so the body text and the map launch can read the restaurant name and pickup
        // coordinates.
        delivery = ((RedCardDeclineActivity) getActivity()).getDelivery();
        BILogger.logRedCardDeclinedEvent("at_correct_mx");
    }

    @Override
    public String getHeaderText() {
        return getString(R.string.dasher_not_in_merchant_geofence_header);
    }

    @Override
    public String getBodyText() {
        String restaurantName = delivery.restaurant.name;
        return getString(R.string.dasher_not_in_merchant_geofence_body, restaurantName);
    }

    @Override
    public String getNegativeButtonText() {
        return getString(R.string.dasher_not_in_merchant_geofence_negative_button_text);
    }

    @Override
    public String getPositiveButtonText() {
        return getString(R.string.dasher_not_in_merchant_geofence_positive_button_text);
    }

    @Override
    public void onNegativeButtonClicked() {
        ((RedCardDeclineActivity) getActivity()).goToNextScreen(RedCardDeclineActivity.CONFIRM_CARD_DETAILS);
    }

    @Override
    public void onPositiveButtonClicked() {
        MapLauncher mapLauncher = new MapLauncher(getActivity());
        mapLauncher.openMapForLocation(
                delivery.pickupAddress.getLatitude(),
                delivery.pickupAddress.getLongitude(),
                delivery.restaurant.name
        );
        // Finishing the activity ends the whole flow once the map has been launched.
        getActivity().finish();
    }
}
