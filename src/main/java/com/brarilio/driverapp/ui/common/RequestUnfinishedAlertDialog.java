/*
 * Prompt dialog built on ActionPromptDialog that shows two texts, a start action and a back
 * action. newInstance stores the texts and a request code in the arguments; onCreateView reads
 * them back to fill the prompt, and the start action reports the request code to a listener found
 * in onAttach before dismissing.
 */
package com.brarilio.driverapp.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarilio.driverapp.R;

public class RequestUnfinishedAlertDialog extends ActionPromptDialog {

    public final static String TAG = "RequestUnfinishedAlertDialog";

    private final static String ARG_PRIMARY_TEXT = "ARG_PRIMARY_TEXT";
    private final static String ARG_SECONDARY_TEXT= "ARG_SECONDARY_TEXT";
    private final static String ARG_SECONDARY_ACTION_TEXT= "ARG_SECONDARY_ACTION_TEXT";
    private final static String ARG_REQUEST_CODE= "ARG_REQUEST_CODE";

    /**
     * Set in onAttach from the host or the target fragment and cleared in onDetach; while it is
     * null the start action just dismisses.
     */
    private Listener listener;

    public RequestUnfinishedAlertDialog() {
        super();
    }


    public interface Listener {
        void onActionStartRequest(int requestCode);
    }

    /**
     * Everything goes into the arguments bundle so the values come back after the fragment is
     * recreated; newInstance(..., 7) later reports 7 to the listener.
     */
    public static RequestUnfinishedAlertDialog newInstance(String primaryText, String secondaryText, String secondaryActionText, int requestCode){
        Bundle args = new Bundle();
        args.putString(ARG_PRIMARY_TEXT, primaryText);
        args.putString(ARG_SECONDARY_TEXT, secondaryText);
        args.putString(ARG_SECONDARY_ACTION_TEXT, secondaryActionText);
        args.putInt(ARG_REQUEST_CODE, requestCode);

        RequestUnfinishedAlertDialog f = new RequestUnfinishedAlertDialog();
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);

        setPrimaryText(getArguments().getString(ARG_PRIMARY_TEXT));
        setSecondaryText(getArguments().getString(ARG_SECONDARY_TEXT));

        // The primary action is labelled with the text stored under ARG_SECONDARY_ACTION_TEXT and
        // passes the stored request code to the listener before dismissing.
        setPrimaryAction(getArguments().getString(ARG_SECONDARY_ACTION_TEXT),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onActionStartRequest(getArguments().getInt(ARG_REQUEST_CODE));
                        }
                        dismiss();
                    }
                });

        // The secondary action, labelled with the back string, only dismisses.
        setSecondaryAction(getString(R.string.back), new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                dismiss();
            }
        });

        return contentView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host context is checked first, then the target fragment; with neither, the dialog
        // dismisses itself at once because nothing could receive the request.
        if (context instanceof Listener) {
            listener = (Listener) context;
        } else if (getTargetFragment() instanceof Listener) {
            listener = (Listener) getTargetFragment();
        } else {
            // no one to receive the request, so close the dialog
            dismiss();
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
