/*
 * Shows a prompt dialog warning about the tip, with a title and body taken from the two strings
 * that newInstance stores in the arguments. Its one action, labelled edit tip, notifies the
 * listener and then dismisses. The listener comes from the host context or the target fragment on
 * attach, the dialog dismisses itself when neither implements Listener, and the listener is
 * cleared on detach.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.signature;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.common.ActionPromptDialog;

public class TipExceedMaxAmountAlert extends ActionPromptDialog {

    public static final String TAG = "TipExceedMaxAmountAlert";
    private static final String ARG_PRIMARY_TEXT = "ARG_PRIMARY_TEXT";
    private static final String ARG_SECONDARY_TEXT = "ARG_SECONDARY_TEXT";

    @Nullable
    private Listener listener;


    public static TipExceedMaxAmountAlert newInstance(String primaryText, String secondaryText) {
        Bundle args = new Bundle();
        args.putString(ARG_PRIMARY_TEXT, primaryText);
        args.putString(ARG_SECONDARY_TEXT, secondaryText);
        TipExceedMaxAmountAlert tipCheckAlert = new TipExceedMaxAmountAlert();
        tipCheckAlert.setArguments(args);
        return tipCheckAlert;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // getArguments() is non-null only for instances created through newInstance. The first
        // string becomes the dialog title and the second becomes its body text.
        setTitle(getArguments().getString(ARG_PRIMARY_TEXT));
        setPrimaryText(getArguments().getString(ARG_SECONDARY_TEXT));
        setPrimaryAction(getString(R.string.edit_tip), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener can be null after detach or when attach found none, so the dialog
                // still dismisses without a callback in that case.
                if (listener != null) {
                    listener.onClickCheckTip();
                }
                dismiss();
            }
        });
        setSecondaryAction("", null);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof Listener) {
            listener = (Listener) context;
        } else if (getTargetFragment() instanceof Listener) {
            listener = (Listener) getTargetFragment();
        } else {
            // Without a listener, the edit-tip action could not report back, so the dialog closes
            // itself as soon as it is attached.
            dismiss();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference on detach keeps the dialog from holding on to, or calling into, a
        // host that has gone away.
        listener = null;
    }

    public interface Listener {
        void onClickCheckTip();
    }
}
