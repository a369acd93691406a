/*
 * Contract between the post-delivery feedback form's view and presenter, plus a listener notified
 * after submission. The presenter loads feedback categories and submits the choice, and the view
 * shows loading, receives two category lists and learns when a submission finishes.
 */
package com.brarilio.driverapp.ui.onDash.postDelivery.feedbackForm;

import android.support.annotation.NonNull;

import com.brarilio.driverapp.models.PostDeliveryFeedbackCategory;
import com.brarilio.driverapp.util.BasePresenter;

import java.util.List;

public interface PostDeliveryFeedbackFormContract {
    interface View {
        void showLoading(boolean show);

        /**
         * Categories arrive split in two: common rating choices and the something-else choices.
         */
        void onGetFeedbackTypes(List<PostDeliveryFeedbackCategory> commonRatingChoices, List<PostDeliveryFeedbackCategory> somethingElseChoices);

        void onFeedbackSubmitted(@NonNull Runnable onComplete);
    }

    interface Presenter extends BasePresenter {
        void getFeedbackTypes();

        /**
         * Takes the chosen issue ids, any free text and a callback to run once submission is
         * handled.
         */
        void onSubmit(boolean isSomethingElse,
                      List<Integer> selectedIssues,
                      String customFeedback,
                      @NonNull Runnable callback);
    }

    interface Listener {
        void onFeedbackSubmitted(@NonNull Runnable onDismissPostDeliveryFragment);
    }
}
