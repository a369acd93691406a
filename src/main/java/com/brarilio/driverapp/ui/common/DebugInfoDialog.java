/*
 * Shows a dialog of diagnostic values: app version, current dasher and shift ids, Android API
 * level, device maker and model, and network operator name. A missing value shows a not-available
 * string. onCreateDialog inflates the layout, binds the views and injects the managers before
 * reading anything from them. For users authenticated as employees it also reveals an API base URL
 * row: a tap toggles the stored base URL, a long press swaps the label for an edit field, and a
 * tap on the surrounding container saves the edited text. refreshApiEndPointText keeps the label
 * and the edit field showing the same stored value.
 */
package com.brarilio.driverapp.ui.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.SharedPreferencesHelper;
import com.brarilio.driverapp.managers.CredentialsManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.models.Dasher;
import com.brarilio.driverapp.models.Shift;

import javax.inject.Inject;

public class DebugInfoDialog extends DialogFragment {

    @Inject
    DasherStateManager dasherStateManager;

    @Inject
    DashManager dashStateManager;

    @Inject
    CredentialsManager credentialsManager;

    @Inject
    SharedPreferencesHelper sharedPreferencesHelper;

    @Bind(R.id.versionNumber)
    TextView versionNumber;
    @Bind(R.id.dasherId)
    TextView dasherId;
    @Bind(R.id.shiftId)
    TextView shiftId;
    @Bind(R.id.androidVersion)
    TextView androidVersion;
    @Bind(R.id.phoneModel)
    TextView phoneModel;
    @Bind(R.id.carrier)
    TextView carrier;
    @Bind(R.id.api_endpoint_container)
    View apiEndpointContainer;
    @Bind(R.id.api_endpoint)
    TextView apiEndpoint;
    @Bind(R.id.api_end_point_edit)
    EditText apiEndPointEdit;
    @Bind(R.id.debug_info_container)
    LinearLayout debugInfoContainer;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();
        LayoutInflater inflater = activity.getLayoutInflater();
        View v = inflater.inflate(R.layout.dialog_debug_info, null);
        // Binding and injection must both happen here, because the lines below dereference the
        // view fields and the injected managers.
        ButterKnife.bind(this, v);
        DoorDashApp.getInstance().getAppComponent().inject(this);

        String naString = activity.getString(R.string.debug_value_na);

        // The version and build type passed to the format string are fixed literals, not read from
        // the build.
        versionNumber.setText(activity.getString(R.string.debug_app_version_number, "1.0.17", "release"));

        Dasher dasher = dasherStateManager.getCurrentDasher();
        // A null dasher or shift shows the not-available string instead of an id.
        dasherId.setText(dasher == null ? naString : dasher.id);

        Shift shift = dashStateManager.getCurrentDash();
        shiftId.setText(shift == null ? naString : shift.id);

        androidVersion.setText(activity.getString(R.string.debug_android_version_value, Build.VERSION.SDK_INT));

        phoneModel.setText(activity.getString(R.string.debug_phone_model_value, Build.MANUFACTURER, Build.MODEL));

        TelephonyManager manager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        String carrierName = manager.getNetworkOperatorName();
        // An empty operator name shows the not-available string instead.
        carrier.setText(carrierName.isEmpty() ? naString : carrierName);

        // The endpoint controls are wired only for employees; for other users the container keeps
        // whatever visibility the layout gives it.
        if (credentialsManager.isAuthenticatedAsEmployee()) {
            apiEndpointContainer.setVisibility(View.VISIBLE);
            refreshApiEndPointText();

            apiEndpoint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sharedPreferencesHelper.toggleBaseUrl();
                    refreshApiEndPointText();
                }
            });

            // Returning true consumes the long press, so the ordinary click listener does not also
            // toggle the URL.
            apiEndpoint.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    apiEndpoint.setVisibility(View.GONE);
                    apiEndPointEdit.setVisibility(View.VISIBLE);
                    return true;
                }
            });

            // Edit mode ends by tapping the container. Only while the edit field is visible does
            // the tap hide the field, restore the label and store the typed text as the base URL.
            // It then rereads the URL so both views show the stored value.
            debugInfoContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (apiEndPointEdit.getVisibility() == View.VISIBLE) {
                        apiEndPointEdit.setVisibility(View.GONE);
                        apiEndpoint.setVisibility(View.VISIBLE);
                        sharedPreferencesHelper.setBaseUrl(apiEndPointEdit.getText().toString());
                        refreshApiEndPointText();
                    }
                }
            });
        }

        return new AlertDialog.Builder(activity)
                .setView(v)
                .create();
    }

    /**
     * Reads the base URL from preferences and writes it into both the label and the edit field, so
     * the edit field always opens on the current value after a toggle or a save.
     */
    private void refreshApiEndPointText() {
        String baseUrl = sharedPreferencesHelper.getBaseUrl();
        apiEndpoint.setText(baseUrl);
        apiEndPointEdit.setText(baseUrl);
    }
}
