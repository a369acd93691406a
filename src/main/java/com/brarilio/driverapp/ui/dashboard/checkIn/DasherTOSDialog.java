/*
 * Shows terms of service in a non-cancelable alert dialog and reports the user's choice through
 * DasherTOSDialogCallbacks. newInstance stores the terms and the callbacks. onCreateDialog builds
 * the dialog around a web view that loads the terms' URL. onStart runs once the dialog is shown
 * and gives the agree button a handler that closes the dialog only when the checkbox is ticked.
 * The disagree button reports a decline and dismisses at once.
 */
package com.brarilio.driverapp.ui.dashboard.checkIn;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.DasherTermsOfService;
import com.brarilio.driverapp.util.BILogger;

public class DasherTOSDialog extends DialogFragment {

    DasherTOSDialogCallbacks callbacks;
    DasherTermsOfService tos;

    @Bind(R.id.terms_and_conditions_link)
    TextView termsAndConditionsLink;

    @Bind(R.id.terms_checkbox_container)
    LinearLayout termsCheckboxContainer;

    @Bind(R.id.terms_and_conditions_checkbox)
    CheckBox termsAndConditionsCheckbox;

    @Bind(R.id.terms_and_conditions_webview)
    WebView termsAndConditionsWebView;

    private static final String ARG_TOS = "ARG_TOS";

    /**
     * callback and tos are kept in fields, and tos in the fragment arguments too. onCreateDialog
     * reads tos and both buttons call callbacks, so a dialog the system recreates takes tos from
     * its arguments and the activity, which shows it, as its callbacks.
     */
    public static DasherTOSDialog newInstance(DasherTOSDialogCallbacks callback, DasherTermsOfService tos) {
        DasherTOSDialog dialog = new DasherTOSDialog();
        dialog.callbacks = callback;
        dialog.tos = tos;
        Bundle args = new Bundle();
        args.putSerializable(ARG_TOS, tos);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // A null tos means newInstance did not set the fields. The cast below then requires the
        // hosting activity to implement DasherTOSDialogCallbacks, or it throws ClassCastException.
        if (tos == null) {
            tos = (DasherTermsOfService) getArguments().getSerializable(ARG_TOS);
            callbacks = (DasherTOSDialogCallbacks) getActivity();
        }

        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_dasher_tos, null);
        ButterKnife.bind(this, view);

        builder.setView(view);

        // With cancelable off, the back key and touches outside the dialog don't close it, so the
        // two buttons are the only ways out.
        setCancelable(false);

        // Logged on every creation, so a recreated dialog logs the event again.
        BILogger.logEvent("m_show_tos_dialog");

        termsAndConditionsWebView.loadUrl(this.tos.getUrl());

        // Click handling for the positive button is set in onStart so the dialog stays open until the box is checked
        builder.setPositiveButton(R.string.tos_agree_button, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {}
        });

        builder.setNegativeButton(R.string.tos_disagree_button, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Unlike the agree path, this reports the decline before dismissing and checks
                // nothing first.
                callbacks.declinedTermsOfService();
                DasherTOSDialog.this.dismiss();
            }
        });

        return builder.create();
    }

    @Override
    public void onStart() {
        // super.onStart shows the dialog, and an AlertDialog creates its buttons only when shown,
        // so getButton has to come after this call.
        super.onStart();

        final AlertDialog alertDialog = (AlertDialog) getDialog();

        if (alertDialog != null) {
            Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            // A View.OnClickListener on the button replaces the AlertDialog handler that dismisses
            // on any click, so the empty builder listener never runs from here on.
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With the box unticked, a short toast appears and the dialog stays open, so
                    // the user can tick the box and press agree again.
                    if (termsAndConditionsCheckbox.isChecked()) {
                        alertDialog.dismiss();
                        callbacks.acceptedTermsOfService();
                    } else {
                        Toast.makeText(getActivity(), R.string.terms_and_conditions_error_message, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Implemented by whoever shows the dialog. After recreation this must be the hosting activity,
     * because onCreateDialog casts getActivity() to this type.
     */
    public interface DasherTOSDialogCallbacks {
        void acceptedTermsOfService();
        void declinedTermsOfService();
    }
}
