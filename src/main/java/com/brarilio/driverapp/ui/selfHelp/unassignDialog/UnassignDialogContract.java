/*
 * Links the unassign dialog, which shows a projected completion rate, to its lifecycle-driven
 * presenter.
 */
package com.brarilio.driverapp.ui.selfHelp.unassignDialog;

import com.brarilio.driverapp.util.BasePresenter;

interface UnassignDialogContract {

    interface View {

        void renderRating(float newRating);
    }

    interface Presenter extends BasePresenter {

    }
}
