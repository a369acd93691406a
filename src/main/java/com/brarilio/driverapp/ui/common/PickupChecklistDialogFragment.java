/*
 * Confirmation dialog built from dialog_pickup_checklist with confirm and cancel buttons. The
 * listener is found in onAttach, from the host context or else the target fragment, and cleared in
 * onDestroy; confirm calls it when present and dismisses, while cancel only dismisses.
 */
package com.brarilio.driverapp.ui.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;

public class PickupChecklistDialogFragment extends AppCompatDialogFragment {

    public static final String TAG = "PickupChecklistDialogFragment";

    /**
     * Stays null when neither the host nor the target fragment implements the interface, and
     * confirm then only dismisses.
     */
    @Nullable
    OnClickConfirmListener onClickConfirmListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context wins over the target fragment when both implement the interface.
        if(context instanceof OnClickConfirmListener){
            onClickConfirmListener = (OnClickConfirmListener) context;
        }else if(getTargetFragment() instanceof  OnClickConfirmListener){
            onClickConfirmListener = (OnClickConfirmListener) getTargetFragment();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.onClickConfirmListener = null;
    }

    /**
     * The framework recreates fragments through this no-argument constructor, so it must stay
     * public.
     */
    public PickupChecklistDialogFragment() {
    }

    public static PickupChecklistDialogFragment newInstance(){
        return new PickupChecklistDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Members are injected from the application's component before the dialog is created.
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // No parent exists yet, so the layout is inflated with a null root and handed to the
        // builder.
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.dialog_pickup_checklist, null);

        Button confirmButton = (Button) view.findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(onClickConfirmListener != null) {
                    onClickConfirmListener.onClickConfirmOnPickupChecklistDialog();
                }
                dismiss();
            }
        });

        Button cancelButton = (Button) view.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppTheme_Dialog);
        builder.setView(view);

        // show() builds the AlertDialog, displays it and returns it as the fragment's dialog.
        return builder.show();
    }

    public interface OnClickConfirmListener{
        void onClickConfirmOnPickupChecklistDialog();
    }

}
