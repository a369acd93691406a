/*
 * Pairs a presenter that adds nothing to BasePresenter with a view whose only job is rendering a
 * non-null dasher rating.
 */
package com.brarilio.driverapp.ui.onDash.acceptDecline;

import android.support.annotation.NonNull;

import com.brarilio.driverapp.models.DasherRating;
import com.brarilio.driverapp.util.BasePresenter;

/**
 * MVP contract for the accept decline warning.
 */
interface AcceptDeclineWarningContract {
    interface Presenter extends BasePresenter{
    }

    interface View {
        void renderRating(@NonNull DasherRating rating);
    }
}
