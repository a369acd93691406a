/*
 * Shows a dialog explaining the referral steps, with the third step's text filled in with the
 * referrer bonus. newInstance stores the bonus in the fragment arguments, onCreate reads it back,
 * and onCreateDialog inflates the layout, binds the text view and formats the bonus into it.
 * Keeping the value in the arguments means it is still there when the system recreates the
 * fragment.
 */
package com.brarilio.driverapp.ui.referrals;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.Pay;

public class ReferralInfoDialog extends DialogFragment {

    private static final String ARG_REFERRAL_BONUS = "arg_referral_bonus";

    @Bind(R.id.step_three_details) TextView stepThreeDetails;

    private int referrerBonus;

    public static ReferralInfoDialog newInstance(int referrerBonus) {
        Bundle args = new Bundle();
        args.putInt(ARG_REFERRAL_BONUS, referrerBonus);
        ReferralInfoDialog fragment = new ReferralInfoDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are set only by newInstance; a dialog built another way has no arguments, and
        // this line throws.
        referrerBonus = getArguments().getInt(ARG_REFERRAL_BONUS);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.referral_info_dialog, null);

        DoorDashApp.getInstance().getAppComponent().inject(this);

        // Binding must come before the setText call below, because stepThreeDetails stays null
        // until then.
        ButterKnife.bind(this, dialogView);

        stepThreeDetails.setText(String.format(getString(R.string.step_three_details), Pay.convertPayToStringConcise(referrerBonus)));

        return new AlertDialog.Builder(getActivity())
            .setView(dialogView)
            .create();
    }
}
