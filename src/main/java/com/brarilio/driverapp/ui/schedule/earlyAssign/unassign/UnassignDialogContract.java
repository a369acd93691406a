/*
 * Defines three roles for the unassign dialog. The View is driven by the presenter to render the
 * rating, toggle loading and dismiss. The Presenter receives the two button clicks. The Listener
 * is implemented by the host and is told that the user confirmed unassigning.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.unassign;

import android.support.annotation.NonNull;

import com.brarilio.driverapp.models.DasherRating;
import com.brarilio.driverapp.util.BasePresenter;
import com.brarilio.driverapp.util.BaseView;

public interface UnassignDialogContract {
    interface View extends BaseView {
        void renderRating(@NonNull DasherRating rating);
        void showRatingLoadingIndicator();
        void hideRatingLoadingIndicator();
        void dismissDialog();
    }


    interface Presenter extends BasePresenter {
        void onClickCancel();
        void onClickUnassign();
    }

    interface Listener {
        void onUnassignDialogClickUnassign();
    }
}
