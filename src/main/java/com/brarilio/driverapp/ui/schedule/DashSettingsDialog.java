/*
 * Shows an alert dialog holding a RecyclerView filled by DashSettingsAdapter with the cached
 * starting points. When the positive button is pressed, the adapter's chosen vehicle and
 * unselected starting points are saved to preferences, the dialog is dismissed, and the caller's
 * clickSaveButton is invoked. In onCreateDialog, injection, then the dasher check, then view
 * binding must run in that order, since each later step reads fields the earlier one sets.
 */
package com.brarilio.driverapp.ui.schedule;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.managers.DasherPreferencesManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.StartingPointManager;

import javax.inject.Inject;

public class DashSettingsDialog extends DialogFragment {
    @Inject
    DasherStateManager dasherStateManager;
    @Inject
    StartingPointManager startingPointCache;
    @Inject
    DasherPreferencesManager dasherPreferencesManager;
    @Bind(R.id.fragment_container)
    RecyclerView mRecyclerView;
    private DashSettingsCallbacks callbacks;

    /**
     * Callbacks are kept in this field, and clickSaveButton is called on them after saving. When the
     * dialog is recreated, the target fragment or activity is used if it implements the callbacks.
     */
    public static DashSettingsDialog newInstance(DashSettingsCallbacks callbacks) {
        DashSettingsDialog settingsDialog = new DashSettingsDialog();
        settingsDialog.callbacks = callbacks;
        // Only a fragment caller is recorded as a target; an activity caller is found through
        // getActivity instead.
        if (callbacks instanceof Fragment) {
            settingsDialog.setTargetFragment((Fragment) callbacks, 0);
        }
        return settingsDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DoorDashApp.getInstance().getAppComponent().inject(this);
        // Opening the dialog without a current dasher throws here, before any view is built.
        if (dasherStateManager.getCurrentDasher() == null) {
            throw new IllegalStateException("Current driver is null");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View rootView = getActivity().getLayoutInflater().inflate(R.layout.fragment_recyclerview, null);
        builder.setView(rootView);

        ButterKnife.bind(this, rootView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        final DashSettingsAdapter adapter = new DashSettingsAdapter(getActivity(), startingPointCache.getStartingPoints());
        mRecyclerView.setAdapter(adapter);
        // Both values are read from the adapter only when the button is pressed; the selected
        // vehicle may be null and is saved as is.
        builder.setPositiveButton(R.string.dash_settings_dialog_positive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dasherPreferencesManager.savePreferredVehicle(adapter.getSelectedVehicle());
                dasherPreferencesManager.saveUnselectedStartingPoints(adapter.getmUnselectedStartingPoints());
                // The callbacks are looked up before dismiss and invoked after it, so
                // clickSaveButton runs once the dismissal has been requested.
                DashSettingsCallbacks target = resolveCallbacks();
                dismiss();
                if (target != null) {
                    target.clickSaveButton();
                }
            }
        });
        builder.setCancelable(true);
        return builder.create();
    }

    /**
     * Keeps the first non-null answer in callbacks: the stored reference, else the target
     * fragment, else the activity. Returns null if none of them implements the interface.
     */
    private DashSettingsCallbacks resolveCallbacks() {
        if (callbacks == null) {
            if (getTargetFragment() instanceof DashSettingsCallbacks) {
                callbacks = (DashSettingsCallbacks) getTargetFragment();
            } else if (getActivity() instanceof DashSettingsCallbacks) {
                callbacks = (DashSettingsCallbacks) getActivity();
            }
        }
        return callbacks;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears mRecyclerView along with the view.
        ButterKnife.unbind(this);
    }

    public interface DashSettingsCallbacks {
        void clickSaveButton();
    }
}
