/*
 * Pairs the presenter and view interfaces for the drop-off screen. The view forwards user actions
 * to the Presenter, which calls back into the View to move to other screens or flows and to show
 * alerts and step states for the signature, ID scan and catering setup steps.
 */
package com.brarilio.driverapp.ui.onDash.dropOff;

import android.content.Context;
import android.support.annotation.NonNull;

import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.DeliveryCateringVerification;
import com.brarilio.driverapp.util.BasePresenter;
import com.brarilio.driverapp.util.BaseView;

public interface DropoffContract {

    /**
     * The methods fall into two groups: the on-click methods start a flow, and the on…Completed
     * methods receive the result of that flow.
     */
    interface Presenter extends BasePresenter {

        void onCallCustomerClick();

        void onSlideRight();

        void onClickItemsButton();

        void onClickViewFullInstructionsButton();

        void onClickSignatureFlow();

        void onSignatureFlowCompleted(String data);

        void onClickScanIdFlow();

        void onScanIdFlowCompleted();

        void onSetupFlowCompleted(DeliveryCateringVerification data);

        void onClickSetupFlow();
    }

    /**
     * Signature, scan ID and catering setup each have a prompt view, a complete view, a hide
     * method and a not-done alert, so the presenter can move each step between states
     * independently.
     */
    interface View extends BaseView {

        Context getContext();

        void goToItemListPage(String data);

        void showFullInstructions(@NonNull String data);

        void showNextScreen(String screen, String data);

        void updateSlider(boolean sliderEnabled);

        void goToSignatureFlow(String data);

        void goToSubmitReceiptFlow(String deliveryId, int prepaidTip);

        void showSignatureIntoDialog();

        void goToScanIdFlow(String data);

        void showDropoffInfo(Delivery data);

        void showSignatureNotCollectedAlert ();

        void showIdNotScanedAlert();

        void showCustomerContactView(@NonNull Delivery data);

        void hideCateringSetupView();

        void showCateringSetupCompleteView();

        void goToCateringSetupFlow(String data);

        void showCateringSetupNotCompleteAlert();

        void showCateringSetupPromptView();

        void showRequestHeaderView();

        void hideRequestHeaderView();

        void hideScanIdView();

        void showScanIdCompleteView();

        void showScanIdPromptView();

        void showSignatureCompleteView();

        void hideSignatureView();

        void showSignaturePromptView();
    }
}
