/*
 * Pairs the view and presenter interfaces of the early-assign order list, so the screen and its
 * logic talk only through these methods.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList;

import android.support.annotation.NonNull;

import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.util.BasePresenter;

import java.util.Date;
import java.util.List;

public class EarlyAssignOrdersContract {

    /**
     * Display callbacks cover the order list, a load error, the empty state, the early-access
     * banner and dialog, and opening one order's details.
     */
    interface View {

        void showScheduledOrders(List<Delivery> orders);
        void showLoadingOrdersError(String errorMessage);
        void showNoOrders();
        void showEarlyPreassignAccessBanner(Date nextPreassignReleaseTime, boolean isHighTierDriver);
        void showEarlyPreassignAccessDialog();
        void showOrderDetailsUi(String orderId);
    }


    interface Presenter extends BasePresenter {
        /**
         * Takes the view and the date whose orders are handled.
         */
        void init(@NonNull View view, @NonNull Date date);
        void refreshOrders();
        void onClickOrder(@NonNull String orderId);
        void onClickEarlyPreassignAccessBanner();
    }

}
