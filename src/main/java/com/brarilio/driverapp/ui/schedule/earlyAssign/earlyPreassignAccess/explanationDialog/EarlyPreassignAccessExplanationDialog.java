/*
 * A support-library dialog fragment that shows three texts supplied by its injected presenter and
 * closes when the confirm button is tapped. onCreateView inflates the layout, binds the views,
 * injects the presenter, and then hands the dialog to presenter.init. Resume and pause are
 * forwarded to the presenter, which fills the text views through setContent.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.earlyPreassignAccess.explanationDialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;

import javax.inject.Inject;

/**
 * A dialog explaining why and how to qualify to view and accept early assignments
 */

public class EarlyPreassignAccessExplanationDialog extends DialogFragment
        implements EarlyPreassignAccessExplanationContract.View {

    public static final String TAG = EarlyPreassignAccessExplanationDialog.class.getSimpleName();

    @Inject
    EarlyPreassignAccessExplanationContract.Presenter presenter;

    @Bind(R.id.titleTextView)
    TextView titleTextView;

    @Bind(R.id.qualificationInfoTextView)
    TextView qualificationInfoTextView;

    @Bind(R.id.timingBenefitTextView)
    TextView timingBenefitTextView;

    public static EarlyPreassignAccessExplanationDialog newInstance() {
        return new EarlyPreassignAccessExplanationDialog();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_early_preassign_access_explanation, container, false);
        ButterKnife.bind(this, rootView);
        // The presenter field is null until this injection, so init on the next line must come
        // after it.
        DoorDashApp.getInstance().getAppComponent().inject(this);
        presenter.init(this);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        // The presenter is paused before the fragment's own pause, the reverse of the order used
        // in onResume.
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the three text fields, so a setContent call after this point would
        // dereference null.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.got_it_button)
    public void onClickGotIt() {
        dismiss();
    }

    @Override
    public void setContent(@NonNull String title, @NonNull String qualificationInfo, @NonNull String timingBenefit) {
        titleTextView.setText(title);
        qualificationInfoTextView.setText(qualificationInfo);
        timingBenefitTextView.setText(timingBenefit);
    }
}
