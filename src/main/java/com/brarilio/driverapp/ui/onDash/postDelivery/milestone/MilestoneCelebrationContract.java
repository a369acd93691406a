/*
 * Defines the roles for the milestone celebration screen: the presenter drives the view's loading
 * state and milestone display, and forwards continue clicks to the listener along with a Runnable
 * to run when it is done.
 */
package com.brarilio.driverapp.ui.onDash.postDelivery.milestone;

import android.support.annotation.NonNull;

import com.brarilio.driverapp.models.Milestone;
import com.brarilio.driverapp.util.BasePresenter;
import com.brarilio.driverapp.util.BaseView;

public interface MilestoneCelebrationContract {
    public interface View extends BaseView {

        void showLoading(boolean show);

        void showMilestone(Milestone milestone);
    }

    public interface Presenter extends BasePresenter {
        void setViewAndListener(View view, Listener listener);

        void onClickContinue(@NonNull Runnable onComplete);
    }

    public interface Listener {
        void onClickContinueOnMilestoneCelebration(@NonNull Runnable onComplete);
    }
}
