/*
 * Defines the package-private view and presenter interfaces for the early-assign order detail
 * screen. The presenter handles the action button and the dialog events, and drives the view's
 * bonus containers, button texts, progress, order details, dialogs and errors.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail;

import android.content.Context;
import android.support.annotation.NonNull;

import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.util.BasePresenter;

import java.util.Date;

public class EarlyAssignOrderDetailContract {

    /**
     * Text for the bonus containers and the action button is passed as an int, while the secondary
     * button text and error messages are passed as strings.
     */
    interface View {

        void showCheckinTimeSection(int checkinBufferMinutes, Date checkinStartTime);

        void setButtonActionText(int messageId);

        void setButtonSecondaryText(@NonNull String text);

        void hideButtonSecondaryText();

        void showOnTimeBonusContainer(int text);

        void showPreferredBonusContainer(int text);

        void hideOnTimeBonusContainer();

        void hidePreferredBonusContainer();

        Context getContext();

        void showProgress(boolean show);

        void showOrderDetails(@NonNull Delivery delivery);

        void finishActivity(boolean claimed);

        void showOrderClaimedDialog(@NonNull String earlyAssignBlockId);

        void showUnassignDialog(@NonNull String earlyAssignBlockId);

        void showError(@NonNull String message);
    }

    interface Presenter extends BasePresenter {

        void onActionClick();

        void onConfirmUnassignClick();

        void onDismissClaimedOrderDialog();
    }
}
