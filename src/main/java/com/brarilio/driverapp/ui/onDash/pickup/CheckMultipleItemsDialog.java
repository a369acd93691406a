/*
 * Shows a yes/no confirmation built on the shared action-prompt dialog, using an item name and a
 * quantity. newInstance stores both values in the argument Bundle and onCreate reads them back, so
 * they survive when the system recreates the fragment. onCreateView formats the title and body
 * from them and wires two actions. Both actions dismiss the dialog, but only the primary one first
 * forwards the click to the caller's listener. That listener lives only in a field, so a recreated
 * dialog has none until the caller sets it again.
 */
package com.brarilio.driverapp.ui.onDash.pickup;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.common.ActionPromptDialog;

public class CheckMultipleItemsDialog extends ActionPromptDialog {
    public static final String TAG = "CheckMultipleItemsDialog";

    private static final String ARG_QUANTITY = "arg-quantity";
    private static final String ARG_NAME = "arg-name";

    private int quantity;
    private String name;

    private View.OnClickListener onClickYesListener;


    /**
     * Use this factory rather than the bare constructor, because onCreate reads getArguments()
     * without a null check and would throw on an instance that has no arguments.
     */
    public static CheckMultipleItemsDialog newInstance(@NonNull String name, int quantity) {
        Bundle args = new Bundle();
        args.putInt(ARG_QUANTITY, quantity);
        args.putString(ARG_NAME, name);

        CheckMultipleItemsDialog fragment = new CheckMultipleItemsDialog();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The empty public constructor lets the framework re-instantiate the fragment; all state comes
     * back through the arguments.
     */
    public CheckMultipleItemsDialog() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // getInt yields 0 if the key is absent, so a dialog given arguments from somewhere other
        // than newInstance shows a quantity of 0.
        quantity = args.getInt(ARG_QUANTITY);
        name = args.getString(ARG_NAME);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        String title = getString(R.string.check_multiple_items_dialog_title, quantity);
        // The body format gets three arguments in the order quantity, name, quantity, so the count
        // can appear in two places in the text.
        String msg = getString(R.string.check_multiple_items_dialog_body, quantity, name, quantity);

        setTitle(title);
        setPrimaryText(msg);
        // The secondary text is explicitly cleared with null, so only the title and primary text
        // are shown.
        setSecondaryText(null);

        setPrimaryAction(getString(R.string.check_multiple_items_dialog_primary_action), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setOnClickYesListener may be called
                // before or after the dialog is shown; if it is null, the button only dismisses.
                if (onClickYesListener != null) {
                    onClickYesListener.onClick(v);
                }
                dismiss();
            }
        });


        setSecondaryAction(getString(R.string.check_multiple_items_dialog_secondary_action), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return view;
    }

    /**
     * This is not saved with the fragment's state, so callers must set it again on a recreated
     * instance.
     */
    public void setOnClickYesListener(View.OnClickListener onClickYesListener) {
        this.onClickYesListener = onClickYesListener;
    }
}
