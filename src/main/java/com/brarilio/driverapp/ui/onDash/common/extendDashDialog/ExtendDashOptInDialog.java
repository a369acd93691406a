/*
 * Prompts the driver to extend the current dash and, if they accept, hands over to
 * ExtendDashDialog to choose the new end time. It fills in ActionPromptDialog's title, texts and
 * two actions in refreshView. The dash is read from DashManager on view creation, on every resume
 * and after each successful GetMostRecentDashEvent, which arrives only while the dialog is
 * resumed.
 */
package com.brarilio.driverapp.ui.onDash.common.extendDashDialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.dash.GetMostRecentDashEvent;
import com.brarilio.driverapp.helpers.DDLogger;
import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.ui.common.ActionPromptDialog;
import com.brarilio.driverapp.util.BILogger;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class ExtendDashOptInDialog extends ActionPromptDialog {

    private static final String TAG = ExtendDashOptInDialog.class.getSimpleName();
    private Shift dash;

    @Inject
    DashManager dashManager;
    @Inject
    MainThreadEventBus mainThreadEventBus;
    @Inject
    StartingPointManager startingPointmanager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogView = super.onCreateView(inflater, container, savedInstanceState);
        // Injection comes after super.onCreateView but before dashManager is read. The view event
        // is logged only when a current dash exists; otherwise the dialog logs an error and
        // dismisses itself.
        DoorDashApp.getInstance().getAppComponent().inject(this);

        dash = dashManager.getCurrentDash();
        if (dash == null) {
            DDLogger.recordThrowable(TAG, new IllegalStateException("Current dash is null"));
            dismiss();
        } else {
            BILogger.viewHighDDROptInDialog(dash, startingPointmanager.getStartingPoint(dash.getStartingPointId()));
        }

        return dialogView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mainThreadEventBus.register(this);
        // Reloads the dash on each resume, since it may have changed while the dialog was paused.
        dash = dashManager.getCurrentDash();
        refreshView();
    }

    @Override
    public void onPause() {
        mainThreadEventBus.unregister(this);
        super.onPause();
    }

    /**
     * Secondary action: closes the prompt without extending.
     */
    private final View.OnClickListener onClickCancelListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    private void refreshView() {
        setTitle("Extend your dash!");

        setPrimaryAction("Extend Dash", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logging needs a dash, but ExtendDashDialog opens either way and handles a
                // missing dash itself; this prompt is dismissed after the new dialog is shown.
                if (dash != null) {
                    BILogger.tapExtendOnHighDDROptInDialog(dash, startingPointmanager.getStartingPoint(dash.getStartingPointId()));
                }
                new ExtendDashDialog().show(getFragmentManager(), ExtendDashDialog.class.getSimpleName());
                dismiss();
            }
        });

        setSecondaryAction("No Thanks", onClickCancelListener);


        setPrimaryText("We're getting a lot of orders right now!\nYou are scheduled to end soon, but earn more by dashing longer.");
        // The deadline line is set only for an extendable dash; otherwise the secondary text is
        // left unchanged.
        if (dash != null && dash.isExtendable()) {
                setSecondaryText(String.format("%s needs dashers until %s", dash.getStartingPointName(), DateHelper.timeString(dash.canExtendUntil)));
        }
    }

    @Subscribe
    public void onGetMostRecentDashEvent(GetMostRecentDashEvent event) {
        // Failed refreshes are ignored, which keeps the last dash and text.
        if (event.isSuccess) {
            dash = dashManager.getCurrentDash();
            refreshView();
        }
    }
}
