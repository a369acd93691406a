/*
 * Defines the contract between the accept/decline offer screen and its presenter. View exposes
 * setters for store, delivery, pay, distance and timer display, plus dialog, loading and error
 * states. Presenter receives the view, context, offer id and dash id through init, then reacts to
 * accept, decline, unassign and timeout. makeMapRoute supplies the points for the map, and
 * updateDistanceView takes a Mapbox directions response to refresh the distance shown.
 */
package com.brarilio.driverapp.ui.onDash.acceptDecline.acceptDeclineV1;

import android.content.Context;

import com.brarilio.driverapp.models.OnADashLatLng;
import com.brarilio.driverapp.util.BasePresenter;
import com.brarilio.driverapp.util.BaseView;
import com.mapbox.directions.service.models.DirectionsResponse;

import java.util.List;

public interface AcceptDeclineContract {

    interface View extends BaseView {
        void setStoreNameView(String name);
        void setDeliveryDetailView(String info);
        void setInstructionView(String info);
        void setDeliveryTimeView(String time);
        void initMapFragment();
        void setBatchedBadge();
        void setAcceptButtonText(String text);
        void setKmView(double km);
        void showDeclineWarningDialog();
        void dismissAndCancelTimer();
        void showError(String message);
        void showLoading(boolean isLoading);
        /**
         * Takes two ints, an offer time and a timeout; this interface does not fix their units.
         */
        void setupTimer(int offerTime, int timeOut);
        void setBusyPayTextView(String busyPay);
        void setGuaranteedTextView();
        void setDynamicDeliveryPayView(String payString);
        void setSubtotalView(String subtotal);
        void showBatchOrderInfo(boolean shouldShow);
    }

    interface Presenter extends BasePresenter {
        void init(View view, Context context, String offerId, String dashId);

        void onClickDecline();

        void onClickAccept();

        void onUnassign();

        void onTimeOut();

        List<OnADashLatLng> makeMapRoute();

        void updateDistanceView(DirectionsResponse response);
    }
}
