/*
 * A dialog fragment shown before an unassignment that loads the dasher's rating, shows the
 * expected completion rate with a warning, and reports a confirmed unassign. onAttach takes the
 * listener from the host context or the target fragment. onCreateView injects dasherApi and
 * stringFormatter, then builds a presenter from the api, this view and that listener. The
 * presenter loads the rating on each resume and calls back renderRating and the loading toggles.
 * Button clicks go through the presenter, which dismisses the dialog and, for unassign, first
 * notifies the listener.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.unassign;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.helpers.StringFormatter;
import com.brarilio.driverapp.models.DasherRating;
import com.brarilio.driverapp.ui.common.CircularProgressBar;

import javax.inject.Inject;

public class UnassignDialog extends DialogFragment implements UnassignDialogContract.View {

    public static final String TAG = UnassignDialog.class.getSimpleName();

    /**
     * Stays null when neither the host context nor the target fragment implements the listener
     * interface; it is passed to the presenter as is.
     */
    private UnassignDialogContract.Listener listener;

    @Inject
    DasherApi dasherApi;

    /**
     * Not injected; it is created in onCreateView, so it is null before the view exists.
     */
    UnassignDialogContract.Presenter presenter;

    @Bind(R.id.projected_rate_change)
    TextView projectedRateChange;

    @Bind(R.id.rate_visual)
    CircularProgressBar completionRateVisual;

    @Bind(R.id.low_rate_warning)
    TextView lowCompletionRateWarning;

    @Bind(R.id.loading_indicator)
    ProgressBar loadingIndicator;

    @Inject
    StringFormatter stringFormatter;

    public static UnassignDialog newInstance() {
        return new UnassignDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host context is checked first, so an implementing activity wins over an implementing
        // target fragment.
        if (context instanceof UnassignDialogContract.Listener) {
            this.listener = (UnassignDialogContract.Listener) context;
        } else if (getTargetFragment() instanceof UnassignDialogContract.Listener) {
            this.listener = (UnassignDialogContract.Listener) getTargetFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_unassign_warning, container, false);
        ButterKnife.bind(this, rootView);
        DoorDashApp.getInstance().getAppComponent().inject(this);
        // A new presenter is built on each view creation, after injection so that dasherApi is
        // already set.
        presenter = new UnassignDialogPresenter(dasherApi, this, listener);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void renderRating(@NonNull DasherRating rating) {
        projectedRateChange.setVisibility(View.VISIBLE);
        projectedRateChange.setText(getString(R.string.unassign_completion_rate_expectation));

        completionRateVisual.setProgressNumberColor(getResources().getColor(R.color.dd_black));
        completionRateVisual.setProgressDrawable(getResources().getDrawable(R.drawable.circle_progress_black_with_background));

        completionRateVisual.setFixedProgress(
                stringFormatter.formatFloatAsStringPercent(rating.expectedRecentCompletionRate),
                (int) (rating.expectedRecentCompletionRate * 100));
        completionRateVisual.setProgressNumberSize(32);

        lowCompletionRateWarning.setVisibility(View.VISIBLE);
        lowCompletionRateWarning.setText(getString(R.string.unassign_completion_rate_warning));

        if (rating.recentCompletionRate < rating.completionRateDeactivationThreshold) {
            lowCompletionRateWarning.setBackground(getResources().getDrawable(R.drawable.red_back_with_border));
            lowCompletionRateWarning.setTextColor(getResources().getColor(R.color.red));

            completionRateVisual.setProgressNumberColor(getResources().getColor(R.color.red));
        }

    }

    @Override
    public void showRatingLoadingIndicator() {
        // The rate visual and the spinner are swapped so that only one of them is visible at a
        // time.
        completionRateVisual.setVisibility(View.GONE);
        loadingIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRatingLoadingIndicator() {
        completionRateVisual.setVisibility(View.VISIBLE);
        loadingIndicator.setVisibility(View.GONE);
    }

    @Override
    public void dismissDialog() {
        this.dismiss();
    }

    @OnClick(R.id.cancel_button)
    void onClickCancel() {
        presenter.onClickCancel();
    }

    @OnClick(R.id.unassign_button)
    void onClickUnassign() {
        presenter.onClickUnassign();
    }
}
