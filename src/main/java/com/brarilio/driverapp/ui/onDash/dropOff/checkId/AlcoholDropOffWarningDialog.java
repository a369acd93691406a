package com.brarilio.driverapp.ui.onDash.dropOff.checkId;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.common.ActionPromptDialog;
import com.brarilio.driverapp.util.BILogger;

/**
 * Shown on the way to a drop-off whose order contains alcohol: the customer's ID has to be
 * checked against the order's minimum age before the order is handed over. Its single button only
 * dismisses it.
 */
public class AlcoholDropOffWarningDialog extends ActionPromptDialog {

    public static final String TAG = AlcoholDropOffWarningDialog.class.getSimpleName();

    private static final String ARG_MIN_AGE_REQUIREMENT = "arg-min-age-requirement";

    /**
     * The minimum age travels in the arguments bundle, so it is still there after recreation.
     */
    public static AlcoholDropOffWarningDialog newInstance(int minAgeRequirement) {
        Bundle args = new Bundle();
        args.putInt(ARG_MIN_AGE_REQUIREMENT, minAgeRequirement);
        AlcoholDropOffWarningDialog fragment = new AlcoholDropOffWarningDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        int minAgeRequirement = getArguments().getInt(ARG_MIN_AGE_REQUIREMENT);
        setTitle(getString(R.string.alcohol_drop_off_warning_title));
        setPrimaryText(getString(R.string.alcohol_drop_off_warning_text, minAgeRequirement));
        setSecondaryText(null);
        setPrimaryAction(null, null);
        setSecondaryAction(getString(R.string.okay), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Logged each time the dialog's view is created, including after recreation.
        BILogger.logEvent(BILogger.ALCOHOL_ID_VERIFICATION);
        return view;
    }
}
