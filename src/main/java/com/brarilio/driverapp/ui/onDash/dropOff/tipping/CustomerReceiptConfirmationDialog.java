/*
 * A Yes/No confirmation dialog built on ActionPromptDialog. The message travels in the fragment
 * arguments, and onAttach takes the listener from the host activity or else from the target
 * fragment. Each button reports its choice to that listener through onActionYes or onActionNo,
 * then dismisses. Because the listener is cleared in onDetach, every use of it is null-checked,
 * and a click with no listener only closes the dialog.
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

public class CustomerReceiptConfirmationDialog extends ActionPromptDialog {

    public static final String TAG = CustomerReceiptConfirmationDialog.class.getSimpleName();

    private static final String ARG_PRIMARY_TEXT = "ARG_PRIMARY_TEXT";

    /**
     * Set in onAttach and reset to null in onDetach. It is also null when neither the activity nor
     * the target fragment implements the listener.
     */
    @Nullable
    private ActionPromptDialog.Listener listener;

    public static CustomerReceiptConfirmationDialog newInstance(String message) {
        Bundle extra = new Bundle();
        extra.putString(ARG_PRIMARY_TEXT, message);

        CustomerReceiptConfirmationDialog dialog = new CustomerReceiptConfirmationDialog();
        dialog.setArguments(extra);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        setPrimaryText(getArguments().getString(ARG_PRIMARY_TEXT));
        setPrimaryAction("Yes", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is reported before dismiss, so the listener hears it while the dialog
                // is still attached.
                if(listener != null){
                    listener.onActionYes();
                }
                dismiss();
            }
        });

        setSecondaryAction("No", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onActionNo();
                }
                dismiss();
            }
        });

        // Skipped when no listener was found, since the image resource id comes from it.
        if (listener != null) {
            setPrimaryImageView(ResourcesCompat.getDrawable(getResources(), listener.getImageResId(), null));
        }

        return view;
    }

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
                // No listener means no one can receive Yes or No, so the dialog closes itself.
                dismiss();
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }
}
