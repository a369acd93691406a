/*
 * A one-button message dialog built on ActionPromptDialog. newInstance stores the text in the
 * fragment arguments. onAttach finds an ActionPromptDialog.Listener in the host activity, or else
 * in the target fragment. onCreateView then fills the base layout with that text, an OK button
 * that only dismisses, and the listener's image. Here the listener is used only for its image
 * resource, and it is cleared again in onDetach.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.tipping;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarilio.driverapp.ui.common.ActionPromptDialog;

public class CustomerReceiptAlertDialog extends ActionPromptDialog {

    public static final String TAG = CustomerReceiptAlertDialog.class.getSimpleName();

    /**
     * Arguments key; keeping the message in the arguments bundle lets it come back when the system
     * recreates the fragment, which a constructor parameter would not.
     */
    private static final String ARG_PRIMARY_TEXT = "ARG_PRIMARY_TEXT";

    public static CustomerReceiptAlertDialog newInstance(String message) {
        Bundle extra = new Bundle();
        extra.putString(ARG_PRIMARY_TEXT, message);

        CustomerReceiptAlertDialog dialog = new CustomerReceiptAlertDialog();
        dialog.setArguments(extra);
        return dialog;
    }

    private ActionPromptDialog.Listener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ActionPromptDialog.Listener) {
            this.listener = (ActionPromptDialog.Listener) context;
        } else {
            //otherwise fall back to the target fragment (e.g. if dialog was started from a fragment)
            if (getTargetFragment() instanceof ActionPromptDialog.Listener) {
                this.listener = (ActionPromptDialog.Listener) getTargetFragment();
            } else {
                // With no listener from either source, the dialog dismisses itself rather than run
                // without one.
                dismiss();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        setPrimaryText(getArguments().getString(ARG_PRIMARY_TEXT));
        setPrimaryAction("OK", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    dismiss();
            }
        });

        // An empty label and no handler for the secondary button, so OK is the only action this
        // dialog handles.
        setSecondaryAction("", null);

        // The listener is null when onAttach found none, so the image is skipped instead of
        // calling getImageResId on null.
        if (listener != null) {
            setPrimaryImageView(ResourcesCompat.getDrawable(getResources(), listener.getImageResId(), null));
        }

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }
}
