/*
 * Shows the "ID valid" prompt. Its OK action sets RESULT_OK on the host activity and finishes it,
 * which ends the check flow. It logs an analytics event when its view is built.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.checkId;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.common.ActionPromptDialog;
import com.brarilio.driverapp.util.BILogger;

public class CheckIDValidDialog extends ActionPromptDialog {

    public static final String TAG = CheckIDValidDialog.class.getSimpleName();

    public static CheckIDValidDialog newInstance() {
        return new CheckIDValidDialog();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setTitle(getString(R.string.id_valid));
        setPrimaryText(getString(R.string.check_id_success_text));
        setSecondaryText(null);
        setPrimaryAction(null, null);
        // Unlike the invalid dialog, this action leaves the screen entirely instead of dismissing
        // back to the form.
        setSecondaryAction(getString(R.string.okay), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setResult must come before finish so that the activity's caller receives
                // RESULT_OK.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        });

        // Logged inside onCreateView, so it fires on each view creation, not on the OK tap.
        BILogger.logEvent("m_customer_id_verification_tap_confirm_age");
        return view;
    }
}
