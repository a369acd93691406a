/*
 * Compound view that shows the start/resume and end/cancel buttons for one dash, held as a Shift.
 * init inflates the layout, injects the managers, binds the views and wires the listeners; setDash
 * stores the dash and refreshes which buttons show and what the main button says. The listeners
 * read the stored dash at click time, so they act on whatever was last passed to setDash. Start
 * opens check-in and resume opens the on-dash screen. The two end buttons open confirmation
 * dialogs, which need the hosting context to be an AbstractToolbarActivity.
 */
package com.brarilio.driverapp.ui.dashboard;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.ui.dashboard.checkIn.CheckInActivity;
import com.brarilio.driverapp.ui.onDash.OnADashActivity;
import com.brarilio.driverapp.ui.onDash.common.DeleteDashConfirmationDialog;
import com.brarilio.driverapp.ui.onDash.common.EndDashConfirmationDialog;
import com.brarilio.driverapp.util.BILogger;

import javax.inject.Inject;

public class DashActionButtons extends LinearLayout {

    public static final String TAG = "DashActionButtons";

    @Bind(R.id.buttons_container)
    LinearLayout buttonsContainer;
    @Bind(R.id.dash_button)
    Button dashButton;
    @Bind(R.id.end_dash_button)
    Button endDashButton;
    @Bind(R.id.not_checked_in_end_dash_button)
    Button notCheckedInEndDashButton;

    @Inject
    PapertrailManager papertrailManager;
    @Inject
    GlobalVariableManager globalVariableManager;
    @Inject
    DasherStateManager dasherStateManager;

    private Shift dash;
    private Context context;

    public DashActionButtons(Context context) {
        super(context);
        init(context);
    }

    public DashActionButtons(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DashActionButtons(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(final Context context) {
        final View view = LayoutInflater.from(context).inflate(R.layout.view_dash_action_buttons, this);
        // Injection must happen before any update or click, because updateButtons and checkOutDash
        // use the injected managers.
        DoorDashApp.getInstance().getAppComponent().inject(this);
        // Binding must come before the listener setup below, which dereferences the bound buttons.
        ButterKnife.bind(this, view);

        this.context = context;

        dashButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps made before setDash was called, or after it was given null.
                if (dash == null) {
                    return;
                }

                // A checked-in dash is resumed, while one not yet checked in goes through check-in
                // first.
                if (dash.isCheckedIn()) {
                    resumeDash(dash);
                } else {
                    startDash(dash);
                }
            }
        });

        endDashButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BILogger.logEvent("m_dashboard_end_dash");
                checkOutDash();
            }
        });

        notCheckedInEndDashButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDash();
            }
        });
    }

    /**
     * Until this is first called, the button texts and visibilities are whatever the inflated
     * layout defines.
     */
    public void setDash(Shift dash) {
        this.dash = dash;
        updateButtons();
    }

    /**
     * At most one end button is visible: endDashButton for a checked-in dash and
     * notCheckedInEndDashButton otherwise. A null dash hides the whole container.
     */
    private void updateButtons() {
        if (dash == null) {
            buttonsContainer.setVisibility(GONE);
            return;
        }

        final Context context = getContext();
        if (dash.isCheckedIn()) {
            dashButton.setText(context.getString(R.string.dash_button_resume_dash));
            endDashButton.setVisibility(VISIBLE);
            notCheckedInEndDashButton.setVisibility(GONE);
        } else {
            // Show "Drive Order"
            final String dashText;
            // The drive-order label needs both at least one preassigned delivery and the flag that
            // globalVariableManager returns for this dash's submarket and the current dasher. For
            // example, 2 preassigned deliveries with the flag off still show the start-dash text.
            if (dash.numPreassignedDeliveries > 0
                    && globalVariableManager.isDriveAutoTextEnabled(
                    dash.getSubmarketId(), dasherStateManager.getCurrentDasherId())) {
                dashText = context.getString(R.string.confirm_drive_order);
            } else {
                dashText = context.getString(R.string.dash_button_start_dash);
            }

            dashButton.setText(dashText);
            endDashButton.setVisibility(GONE);
            notCheckedInEndDashButton.setVisibility(VISIBLE);
        }
        // Makes the container visible again after an earlier null dash hid it.
        buttonsContainer.setVisibility(VISIBLE);
    }

    private void startDash(Shift dash) {
        BILogger.tapBeginDash();

        final Context context = getContext();
        // CheckInActivity.makeIntent builds the intent from the context and the dash id alone.
        final Intent intent = CheckInActivity.makeIntent(context, dash.id);

        context.startActivity(intent);
    }

    private void resumeDash(Shift dash) {
        final Context context = getContext();
        final Intent intent = new Intent(context, OnADashActivity.class);
        // The dash reaches OnADashActivity only as its id under the "dash_id" extra key, so that
        // key is the contract with that screen.
        intent.putExtra("dash_id", dash.id);
        context.startActivity(intent);
    }

    private void fullScreenEditDash(final Shift dash) {
        BILogger.logEvent("m_tap_dashboard_header_scheduled_dash");
    }

    /**
     * Logs the tap, then shows the end-dash confirmation for the stored dash, and shows nothing
     * when no dash is set. Because getContext() is cast, this view must sit in an
     * AbstractToolbarActivity; otherwise the click throws ClassCastException.
     */
    private void checkOutDash() {
        papertrailManager.logInfo(TAG, "Dasher has selected end dash (confirmation screen will appear)");
        if (dash != null) {
            final EndDashConfirmationDialog endDashConfirmationDialog = new EndDashConfirmationDialog();
            endDashConfirmationDialog.setCurrentDash(dash);

            endDashConfirmationDialog.show(((AbstractToolbarActivity) getContext()).getSupportFragmentManager(),
                    EndDashConfirmationDialog.class.getSimpleName());
        }
    }

    /**
     * Works like checkOutDash but shows the delete confirmation for a dash that is not checked in.
     * Each dialog is registered in the fragment manager under its class's simple name as the tag.
     */
    private void deleteDash() {
        if (dash != null) {
            final DeleteDashConfirmationDialog cancelDash = new DeleteDashConfirmationDialog();
            cancelDash.setCurrentDash(dash);
            cancelDash.show(((AbstractToolbarActivity) getContext()).getSupportFragmentManager(),
                    DeleteDashConfirmationDialog.class.getSimpleName());
        }
    }
}
