/*
 * Shows a sign-in dialog with an email field prefilled from CredentialsManager and a password
 * field. The sign-in button passes both entered values to the host activity through
 * LoginDialogListener. The negative button opens a password-reset web page. Call order matters:
 * onAttach captures the host as listener, and onCreateDialog binds the views, injects the
 * managers, then fills the email. onDestroyView unbinds the views and onDestroy drops the
 * listener. Viewing the dialog, entering an email and tapping either button are each logged
 * through BILogger.
 */
package com.brarilio.driverapp.ui.onDash;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.managers.CredentialsManager;
import com.brarilio.driverapp.managers.DasherPreferencesManager;
import com.brarilio.driverapp.util.BILogger;

import javax.inject.Inject;

public class LoginDialogFragment extends DialogFragment {

    /**
     * The host activity must implement this; onAttach enforces it.
     */
    public interface LoginDialogListener {
        void onDialogLoginClick(LoginDialogFragment dialog, String userEmail, String password);
    }

    @Inject
    CredentialsManager credentialsManager;
    @Inject
    DasherPreferencesManager dasherPreferencesManager;

    @Bind(R.id.email_id)
    EditText mEmailEditText;
    @Bind(R.id.password_id)
    EditText mPasswordEditText;

    /**
     * Holds the host activity, set in onAttach and cleared in onDestroy. The sign-in click handler
     * calls it without a null check.
     */
    private LoginDialogListener mListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Verify that the host activity implements the callback interface
        try {
            // Instantiate the LoginDialogListener so we can send events to the host
            mListener = (LoginDialogListener) activity;
        } catch (ClassCastException e) {
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(activity.toString()
                    + " must implement LoginDialogListener");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the reference keeps the fragment from holding on to the activity after
        // destruction.
        mListener = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BILogger.viewLogIn();

        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View dialogView = inflater.inflate(R.layout.dialog_login, null);

        ButterKnife.bind(this, dialogView);

        // Injection must come before credentialsManager is read on the next line.
        DoorDashApp.getInstance().getAppComponent().inject(this);

        mEmailEditText.setText(credentialsManager.getEmail());
        mEmailEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Logs on each focus loss while the trimmed email is non-empty. For example, "  "
                // trims to empty and is not logged, while " a@b " is logged.
                if (!hasFocus && !TextUtils.isEmpty(mEmailEditText.getText().toString().trim())) {
                    BILogger.logEvent("m_login_entered_email");
                }
            }
        });

        // Add action buttons
        builder.setView(dialogView)
                .setPositiveButton(getString(R.string.sign_in), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Logs the tap together with whether the user has signed in before.
                        BILogger.tapLogIn(dasherPreferencesManager.getHasPreviouslyLoggedIn());
                        // Passes the raw, untrimmed field text; any validation is left to the
                        // listener.
                        mListener.onDialogLoginClick(LoginDialogFragment.this,
                                mEmailEditText.getText().toString(), mPasswordEditText.getText().toString());
                    }
                })
                .setNegativeButton(R.string.login_dialog_button_negative, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        BILogger.tapLoginForgotPassword();

                        // Opens the reset page in whatever app handles ACTION_VIEW for web links.
                        Intent openLinkIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://www.delivery.example/accounts/password/reset/"));
                        startActivity(openLinkIntent);
                    }
                });

        Dialog dialog = builder.create();

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound EditText fields so they no longer point at the destroyed view tree.
        ButterKnife.unbind(this);
    }
}
