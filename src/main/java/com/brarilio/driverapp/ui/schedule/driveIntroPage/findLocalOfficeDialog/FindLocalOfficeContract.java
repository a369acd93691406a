/*
 * Declares the two halves of the find-local-office screen: a presenter that handles the two button
 * taps, and a view the presenter drives.
 */
package com.brarilio.driverapp.ui.schedule.driveIntroPage.findLocalOfficeDialog;

import android.support.annotation.NonNull;

import com.brarilio.driverapp.util.BasePresenter;
import com.brarilio.driverapp.util.BaseView;

public class FindLocalOfficeContract {

    interface Presenter extends BasePresenter {

        void onClickCancel();

        void onClickOpenMap();
    }

    interface View extends BaseView {

        void dismissDialog();

        void showLoadingView();

        void hideLoadingView();

        /**
         * The view puts each of these strings into its own text field.
         */
        void showLocalOfficeInfo(@NonNull String address, @NonNull String instructions, @NonNull String hours);

        /**
         * The coordinates and address come from the office the presenter stored.
         */
        void openMap(double latitude, double longitude, @NonNull String address);
    }

}
