/*
 * Shows a driver's rating rows and forwards lifecycle events to an injected presenter that fetches
 * the ratings. onCreateView inflates the layout, binds its views, injects dependencies and
 * registers this fragment as the presenter's view. onResume starts a fetch and onPause passes the
 * pause on. The presenter calls back through the view methods, which fill the general and drive
 * rows, toggle their containers and show the error text. One inner listener handles row taps: it
 * logs the category and opens an explanation screen or dialog.
 */
package com.brarilio.driverapp.ui.ratings;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.util.BILogger;

import javax.inject.Inject;

public class RatingsFragment extends BaseDasherFragment implements RatingsContract.View {

    @Inject public RatingsContract.Presenter presenter;
    @Inject ExperimentManager experimentManager;

    @Bind(R.id.content_container) LinearLayout contentContainer;
    @Bind(R.id.progress_bar) ProgressBar progressBar;

    @Bind(R.id.customer_rating) RatingsRowView customerRating;
    @Bind(R.id.acceptance_rate) RatingsRowView acceptanceRate;
    @Bind(R.id.completion_rate) RatingsRowView completionRate;
    @Bind(R.id.on_time_or_early_rate_container) LinearLayout onTimeOrEarlyRateContainer;
    @Bind(R.id.on_time_or_early_rate) RatingsRowView onTimeOrEarlyRateView;
    @Bind(R.id.total_deliveries) RatingsRowView totalDeliveries;

    @Bind(R.id.drive_orders_container) LinearLayout driveOrdersContainer;
    @Bind(R.id.drive_confirmed_at_store_rate) RatingsRowView driveConfirmedAtStoreRate;
    @Bind(R.id.drive_on_time_to_consumer_rate) RatingsRowView driveOnTimeToConsumerRate;
    @Bind(R.id.lifetime_drive_deliveries) RatingsRowView lifetimeDriveDeliveries;

    @Bind(R.id.ratings_error_text_view) TextView ratingsErrorTextView;

    /**
     * One listener instance is shared by every clickable row. Because it is an inner class, it
     * reads experimentManager from this fragment at click time, so taps only work after injection.
     */
    private RatingsOnClickListener ratingsOnClickListener = new RatingsOnClickListener();

    public RatingsFragment() { }

    public static RatingsFragment newInstance() {
        return new RatingsFragment();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.rating_fragment, container, false);
        // Views are bound and the fragment is injected before setView. The presenter field is null
        // until injection, and the presenter may call the view methods, which use the bound
        // fields.
        ButterKnife.bind(this, v);
        DoorDashApp.getInstance().getAppComponent().inject(this);
        presenter.setView(this);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        //noinspection ConstantConditions
        getActivity().setTitle(getString(R.string.nav_my_rating));

        BILogger.viewRatingsPage();

        // Fetch ratings
        presenter.onResume();
        // The error text is hidden each time the page resumes, after the fetch has been started;
        // only showErrorMessage makes it visible again.
        ratingsErrorTextView.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    // region RatingsView

    @Override
    public void showLoading() {
    }

    @Override
    public void showGeneralOrderRatings(RatingRowData customerRatingData,
                                        RatingRowData acceptanceRateData,
                                        RatingRowData completionRateData,
                                        RatingRowData onTimeOrEarlyRateData,
                                        RatingRowData totalDeliveriesData) {
        customerRating.setData(customerRatingData, ratingsOnClickListener);
        acceptanceRate.setData(acceptanceRateData, ratingsOnClickListener);
        completionRate.setData(completionRateData, ratingsOnClickListener);
        // The on-time row is optional: a null onTimeOrEarlyRateData hides its whole container
        // instead of binding a row. The other rows are bound unconditionally.
        if (onTimeOrEarlyRateData != null) {
            onTimeOrEarlyRateContainer.setVisibility(View.VISIBLE);
            onTimeOrEarlyRateView.setData(onTimeOrEarlyRateData, ratingsOnClickListener);
        } else {
            onTimeOrEarlyRateContainer.setVisibility(View.GONE);
        }
        // The total deliveries row gets no click listener, so tapping it opens no explanation.
        totalDeliveries.setData(totalDeliveriesData);
        // The content container is made visible only after all general rows are filled.
        contentContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDriveOrderRatings(RatingRowData driveConfirmedAtStoreRateData,
                                      RatingRowData driveOnTimeToConsumerRateData,
                                      RatingRowData lifetimeDriveDeliveriesData) {
        driveConfirmedAtStoreRate.setData(driveConfirmedAtStoreRateData, ratingsOnClickListener);
        driveOnTimeToConsumerRate.setData(driveOnTimeToConsumerRateData, ratingsOnClickListener);
        lifetimeDriveDeliveries.setData(lifetimeDriveDeliveriesData);
        // Drive rows are filled first and then their container is shown; hideDriveOrderRatings is
        // the counterpart that hides it.
        driveOrdersContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDriveOrderRatings() {
        driveOrdersContainer.setVisibility(View.GONE);
    }

    @Override
    public void showErrorMessage(@NonNull String message) {
        ratingsErrorTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    // endregion RatingsView

    /**
     * On Click Listeners
     */
    class RatingsOnClickListener {

        /**
         * Logs a tap event for the four known categories and logs nothing for any other category.
         * Every tap still opens an explanation for the tapped row's data.
         */
        void onClick(RatingRowData data) {
            // Rating categories: 1 customer rating, 2 acceptance, 3 completion, 8 on time
            switch (data.ratingCategory) {
                case RatingRowData.CUSTOMER_RATING:
                    BILogger.tapRatingsCustomerRating();
                    break;
                case RatingRowData.ACCEPTANCE_RATE:
                    BILogger.tapRatingsAcceptanceRate();
                    break;
                case RatingRowData.COMPLETION_RATE:
                    BILogger.tapRatingsCompletionRate();
                    break;
                case RatingRowData.ON_TIME_RATE:
                    BILogger.tapOnTimeRating();
                    break;
                default:
            }

            // The experiment flag chooses the presentation: when it is on,
            // RatingExplanationActivity is launched; otherwise a RatingExplanationDialog is shown
            // through this fragment's fragment manager.
            if (experimentManager.shouldShowTimelinessFeedback()) {
                RatingExplanationActivity.launchActivity(getContext(), data);
            } else {
                RatingExplanationDialog.newInstance(data).show(getFragmentManager(), "");
            }
        }
    }
}
