/*
 * Controls the drive intro screen's FAQ, video and supply dialog. onCreate renders the question
 * list. A FAQ click asks the view whether that row is open, then either collapses it or logs the
 * click and expands it with the answer layout at the same index. The video and supply clicks log
 * an event and then ask the view to act. Questions and answer layouts are parallel four-entry
 * lists that must stay in the same order, because a position indexes both.
 */
package com.brarilio.driverapp.ui.schedule.driveIntroPage;

import android.support.annotation.NonNull;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.ResourceProvider;
import com.brarilio.driverapp.ui.common.BasePresenterImpl;
import com.brarilio.driverapp.util.BILogger;

import java.util.ArrayList;
import java.util.List;

public class DriveIntroPresenter extends BasePresenterImpl implements DriveIntroContract.Presenter {

    @NonNull
    private final DriveIntroContract.View view;
    private ResourceProvider resourceProvider;

    public DriveIntroPresenter(@NonNull DriveIntroContract.View view, @NonNull ResourceProvider resourceProvider) {
        this.view = view;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The view renders rows in list order, so these indexes are the positions later passed to
        // onClickFaqSection.
        view.renderFaqQuestions(getQuestions());
    }

    @Override
    public void onClickFaqSection(int position) {
        // Only expanding is logged. Collapsing a row records no event.
        if (view.isFaqAnswerExpanded(position)) {
            view.collapseFaqAnswer(position);
        } else {
            BILogger.expandDriveOnboardingFaq(position);
            // The position indexes a freshly built answer list, so a click on row 1 inflates the
            // second entry. A position above 3 throws IndexOutOfBoundsException.
            view.expandFaqAnswer(position, getAnswerLayouts().get(position));
        }
    }

    @Override
    public void onClickVideoView() {
        BILogger.playedDriveOnboardingVideo();
        view.playVideo();
    }

    @Override
    public void onClickGetSupplied() {
        BILogger.showedDriveOnboardingModal();
        view.showGettingSuppliedDialog();
    }

    List<String> getQuestions() {
        // The strings are resolved from resources on each call, and entry order sets the row order
        // on screen.
        return new ArrayList<String>() {{
            add(resourceProvider.getString(R.string.drive_faq_question_how_drive_works));
            add(resourceProvider.getString(R.string.drive_faq_question_pay));
            add(resourceProvider.getString(R.string.drive_faq_question_early_assign));
            add(resourceProvider.getString(R.string.drive_faq_question_pickup_dropoff));
        }};
    }

    List<Integer> getAnswerLayouts() {
        // Entry i is the answer layout for question i from getQuestions.
        return new ArrayList<Integer>() {{
            add(R.layout.view_drive_faq_how_drive_works);
            add(R.layout.view_drive_faq_pay);
            add(R.layout.view_drive_faq_early_assign);
            add(R.layout.view_drive_faq_how_drive_works); // The pickup/dropoff question reuses the how-drive-works answer
        }};
    }
}
