/*
 * Defines the contract between the ratings presenter and its view. The presenter receives its view
 * through setView. The view offers calls to show rating rows, hide the drive ratings, toggle a
 * loading state and show an error message.
 */
package com.brarilio.driverapp.ui.ratings;

import android.support.annotation.NonNull;

import com.brarilio.driverapp.util.BasePresenter;

public interface RatingsContract {

    public interface Presenter extends BasePresenter {

        void setView(RatingsContract.View ratingsView);
    }

    public interface View {
        void showErrorMessage(@NonNull String errorMsg);

        void showGeneralOrderRatings(RatingRowData customerRating,
                                     RatingRowData messageRating,
                                     RatingRowData phoneCallRating,
                                     RatingRowData acceptanceRate,
                                     RatingRowData completionRate);

        /**
         * Takes only three rows, without the message and phone-call ratings of the general
         * variant.
         */
        void showDriveOrderRatings(RatingRowData customerRating,
                                   RatingRowData acceptanceRate,
                                   RatingRowData completionRate);


        void hideDriveOrderRatings();
        void hideLoading();
        void showLoading();


    }
}
