/*
 * Shows the "ID not valid" prompt, whose one action just dismisses it, so the user stays on the
 * check screen. It logs an analytics event each time its view is created.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.checkId;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.common.ActionPromptDialog;
import com.brarilio.driverapp.util.BILogger;

public class CheckIDInvalidDialog extends ActionPromptDialog {

    public static final String TAG = CheckIDInvalidDialog.class.getSimpleName();

    public static CheckIDInvalidDialog newInstance() {
        return new CheckIDInvalidDialog();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Configured after super.onCreateView returns the view, reusing the shared prompt layout
        // with check-ID failure strings.
        setTitle(getString(R.string.id_not_valid));
        setPrimaryText(getString(R.string.check_id_fail_text));
        setSecondaryText(null);
        setPrimaryAction(null, null);
        setSecondaryAction(getString(R.string.okay), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this dialog; the check fragment and its stored dates remain, so the
                // user can pick new dates and check again.
                dismiss();
            }
        });

        // Logged inside onCreateView, so it fires again whenever the dialog's view is re-created.
        BILogger.logEvent("m_customer_id_verification_tap_under_21");
        return view;
    }
}
