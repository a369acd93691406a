/*
 * Shows a dialog explaining where to find bank details for a country. It inflates its own layout,
 * binds it, fills in the title, text and image for US or CA, and wraps the view in an alert dialog
 * with one OK button.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.addBankAccount;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class BankInfoHelpDialog extends DialogFragment {

    private static final String ARG_COUNTRY_SHORT_NAME = "arg_country_short_name";
    private static final String ARG_COUNTRY = "country";

    @Bind(R.id.bank_info_help_title)
    TextView bankInfoHelpTitle;
    @Bind(R.id.bank_info_help_description)
    TextView bankInfoHelpDescription;
    @Bind(R.id.bank_info_help_image)
    ImageView bankInfoHelpImage;

    /**
     * The country code travels in the arguments, so it is still there when onCreateDialog runs
     * after recreation.
     */
    public static BankInfoHelpDialog newInstance(@NonNull String countryShortName) {
        BankInfoHelpDialog fragment = new BankInfoHelpDialog();
        Bundle args = new Bundle();
        args.putString(ARG_COUNTRY_SHORT_NAME, countryShortName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String countryShortName = getArguments().getString(ARG_COUNTRY_SHORT_NAME);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppTheme_Dialog);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // There is no parent to inflate into, because the view is handed to the builder instead of
        // being attached directly.
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_bank_help, null);
        ButterKnife.bind(this, view);

        // The code must be non-null, because a switch on a null String throws.
        switch (countryShortName) {
            case "US":
                bankInfoHelpTitle.setText(R.string.add_account_usa_help_title);
                bankInfoHelpDescription.setText(R.string.add_account_usa_help_instruction);
                bankInfoHelpImage.setImageResource(R.drawable.check);
                break;
            case "CA":
                bankInfoHelpTitle.setText(R.string.add_account_ca_help_title);
                bankInfoHelpDescription.setText(R.string.add_account_ca_help_instruction);
                bankInfoHelpImage.setImageResource(R.drawable.check_ca);
                break;
            // Any other code leaves whatever the layout itself shows.
            default:
                break;
        }

        builder.setView(view);
        // A null listener means the OK button simply dismisses the dialog.
        builder.setPositiveButton(android.R.string.ok, null);
        return builder.create();
    }
}
