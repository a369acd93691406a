/*
 * A dialog fragment that shows the dialog_map_info layout inside an AlertDialog. The only control
 * it wires is the secondary action button, which closes the dialog.
 */
package com.brarilio.driverapp.ui.dashboard;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class MapInfoDialog extends AppCompatDialogFragment {

    @Bind(R.id.secondary_action_button)
    Button dismissButton;

    /**
     * The empty public constructor lets the framework recreate the fragment after a restore.
     * newInstance adds nothing beyond it.
     */
    public MapInfoDialog() {
    }

    public static MapInfoDialog newInstance() {
        return new MapInfoDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // Inflated with a null parent because AlertDialog.Builder's setView supplies the
        // container.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_map_info, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);

        // Binding must come after inflation and before the listener is set, since dismissButton
        // stays null until bind fills it.
        ButterKnife.bind(this, view);
        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        return builder.create();
    }
}
