/*
 * Splits the drive intro screen into two sides. The presenter receives clicks and decides what to
 * do. The view renders FAQ rows, opens and closes answers by row position, plays the video and
 * shows the supply dialog.
 */
package com.brarilio.driverapp.ui.schedule.driveIntroPage;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;

import com.brarilio.driverapp.util.BasePresenter;
import com.brarilio.driverapp.util.BaseView;

import java.util.List;

public class DriveIntroContract {

    interface View extends BaseView {

        void renderFaqQuestions(@NonNull List<String> data);

        /**
         * position is the row index in the order renderFaqQuestions added the rows. layout is the
         * answer layout to inflate under that row.
         */
        void expandFaqAnswer(int position, @LayoutRes int layout);

        void collapseFaqAnswer(int position);

        boolean isFaqAnswerExpanded(int position);

        void playVideo();

        void showGettingSuppliedDialog();
    }

    interface Presenter extends BasePresenter {

        void onClickFaqSection(int position);

        void onClickVideoView();

        void onClickGetSupplied();
    }
}
