/*
 * Splits the leave-time dialog into a presenter and a view. The dialog implements View and
 * forwards OK clicks to the presenter, which drives it through these setters, the loading toggles
 * and dismissDialog.
 */
package com.brarilio.driverapp.ui.onDash.inTransit.preassignLeaveTimeDialog;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.util.BasePresenter;
import com.brarilio.driverapp.util.BaseView;

import java.util.Date;

/**
 * Contract interface for PreassignLeaveTimeDialog
 */
public interface PreassignLeaveTimeDialogContract {
    /**
     * onResume and onPause, which the dialog calls, come from BasePresenter; this interface adds
     * only the OK handler.
     */
    interface Presenter extends BasePresenter {

        /**
         * click on ok button
         */
        void onClickOk();

    }

    interface View extends BaseView {
        void setLeaveTimeHeader(@NonNull String header);

        void setLeaveTime(@Nullable Date leaveTime);

        void setLeaveTimeFooter(@NonNull String footer);

        void showRunningLateView(boolean isLate);

        void renderPickupInfo(@NonNull Delivery delivery);

        void showLoadingIndicator();

        void hideLoadingIndicator();

        void dismissDialog();
    }
}
