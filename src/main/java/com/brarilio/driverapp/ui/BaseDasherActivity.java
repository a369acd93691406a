/*
 * Base activity that the dasher screens extend. It injects shared managers and watches
 * connectivity and location-provider broadcasts to show or hide warning banners. It also listens
 * on the main-thread event bus for unauthorized responses and delivery-list results. Lifecycle
 * order matters: receivers live from onCreate to onDestroy, bus handlers from onStart to onStop,
 * and the paused flag is cleared in onPostResume and set in onPause, deciding whether dialogs may
 * open. On resume it sends a user without login state to the launcher; otherwise it refreshes the
 * banners and then offers the first unconfirmed delivery that still has time to be accepted.
 */
package com.brarilio.driverapp.ui;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.events.HTTPUnauthorizedEvent;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.delivery.GetAllDeliveriesEvent;
import com.brarilio.driverapp.helpers.ContactSupportHelper;
import com.brarilio.driverapp.helpers.DDLogger;
import com.brarilio.driverapp.helpers.LogoutHelper;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.jobs.delivery.UnassignDasherJob;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.ui.login.LauncherActivity;
import com.brarilio.driverapp.ui.login.LoginActivity;
import com.brarilio.driverapp.ui.login.LoginHelper;
import com.brarilio.driverapp.ui.onDash.acceptDecline.acceptDeclineV1.AcceptDeclineActivity;
import com.brarilio.driverapp.ui.onDash.common.extendDashDialog.OnClickExtendDashListener;
import com.brarilio.driverapp.util.BILogger;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

public abstract class BaseDasherActivity extends AppCompatActivity implements OnClickExtendDashListener {
    private static final String TAG = BaseDasherActivity.class.getSimpleName();

    @Inject
    public MainThreadEventBus mainThreadEventBus;

    @Inject
    public ExperimentManager experimentManager;

    @Inject
    protected DasherStateManager dasherStateManager;

    @Inject
    protected PapertrailManager papertrailManager;

    @Inject
    protected LogoutHelper logOutHelper;

    @Inject
    protected ContactSupportHelper contactSupportHelper;

    @Inject
    protected LoginHelper loginHelper;

    @Inject
    protected TaskManager taskManager;

    @Inject
    protected DashManager dashManager;

    @Inject
    protected JobManager jobManager;

    // Event handlers
    private AuthFailureHandler authFailureHandler;
    /**
     * Both handlers are rebuilt on each onStart, so ReceiveTasksHandler's failure count starts
     * again at zero every time the activity becomes visible.
     */
    private ReceiveTasksHandler receiveTasksHandler;
    protected ConnectionChangeReceiver connectionChangeReceiver;
    protected GpsLocationReceiver locationReceiver;

    // Warning banners
    protected Snackbar connectivityWarning;
    /**
     * The banners stay null unless a subclass builds them; the maybeShow methods then still check
     * state and log, but show or hide nothing.
     */
    protected Snackbar locationWarning;
    protected Snackbar autoDateTimeWarning;

    /**
     * True between onPause and the next onPostResume; while it is set, showMessage falls back to a
     * toast and fireConfirmationDialogIfNeeded does nothing.
     */
    private boolean paused;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, so any code reached from the superclass onCreate cannot use
        // the injected fields yet.
        DoorDashApp.getInstance().getAppComponent().inject(this);

        connectionChangeReceiver = new ConnectionChangeReceiver();
        // Registered here and unregistered only in onDestroy, so the banners keep updating while
        // the activity is stopped in the background.
        registerReceiver(connectionChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        locationReceiver = new GpsLocationReceiver();
        registerReceiver(locationReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    }

    @Override
    protected void onStart() {
        super.onStart();
        authFailureHandler = new AuthFailureHandler();
        mainThreadEventBus.register(authFailureHandler);
        receiveTasksHandler = new ReceiveTasksHandler();
        mainThreadEventBus.register(receiveTasksHandler);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // When login state is missing, the launcher is started in a cleared task and the banner
        // checks below are skipped for this resume.
        if (!loginHelper.hasLoggedIn()) {
            DDLogger.recordThrowable(
                    TAG, new IllegalStateException("App state lost, reloading."));

            // Start the launcher, which figures out where to go.
            startActivity(new Intent(this, LauncherActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            return;
        }

        // Unconfirmed deliveries are checked only while a dash is in progress.
        if (dashManager.isCurrentlyOnDash()) {
            taskManager.checkForUnconfirmedDeliveries();
        }

        maybeShowConnectivityWarning();
        maybeShowLocationWarning();
        maybeShowAutoDateTimeWarning();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Cleared only after resume has fully completed, so the dialog check on the next line sees
        // the activity as active.
        paused = false;
        fireConfirmationDialogIfNeeded();
    }

    @Override
    protected void onPause() {
        // Set before super.onPause so anything triggered during the pause already sees the
        // activity as paused.
        paused = true;
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mainThreadEventBus.unregister(authFailureHandler);
        mainThreadEventBus.unregister(receiveTasksHandler);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (connectionChangeReceiver != null) {
            unregisterReceiver(connectionChangeReceiver);
        }
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
    }

    /**
     * When active, shows a dialog that cannot be cancelled, with the body parsed as HTML. While
     * paused, it logs the message and shows a long toast of the raw string from the application
     * context instead, and onClickListener is not called in that case.
     */
    public void showMessage(String title, String message,
                            DialogInterface.OnClickListener onClickListener) {
        if (!isPaused()) {
            new android.app.AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                    .setTitle(title)
                    .setMessage(Html.fromHtml(message))
                    .setPositiveButton(android.R.string.ok, onClickListener)
                    .setCancelable(false)
                    .show();
        } else {
            papertrailManager.logError(getClass().getSimpleName(),
                    "activity is paused: unable to show message: " + message);
            Context ctx = DoorDashApp.getInstance().getApplicationContext();
            if (ctx != null) {
                Toast toast = Toast.makeText(ctx, message, Toast.LENGTH_LONG);
                toast.show();
            }
        }
    }

    public void showError(String message, DialogInterface.OnClickListener onClickListener) {
        showMessage(getString(R.string.error), message, onClickListener);
    }

    /**
     * A null or empty message becomes the generic failure string; the two-argument overload does
     * not make this substitution.
     */
    public void showError(@Nullable String message) {
        if(TextUtils.isEmpty(message)){
            message = getString(R.string.error_generic_onfailure);
        }
        showMessage(getString(R.string.error), message, null);
    }

    /**
     * Clears session state through logOutHelper, then opens the login screen in a fresh task.
     * isAuthValid false adds the intent-expired-auth extra, and the unauthorized-event handler
     * always passes false.
     */
    protected void logoutUser(boolean isAuthValid) {
        papertrailManager.logInfo(TAG, "logoutUser");

        logOutHelper.logOut();

        Intent intent = new Intent(this, LoginActivity.class);
        if (!isAuthValid) {
            intent.putExtra("intent-expired-auth", true);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Returns the fragment whose tag equals the name of the newest back-stack entry, which holds
     * because addFragment uses the class name for both. An empty stack gives null, and fragments
     * put in by replaceFragment have no entry, so they are never returned.
     */
    protected Fragment getCurrentFragmentOnTop() {
        if(getSupportFragmentManager().getBackStackEntryCount() == 0){
            return null;
        } else {
            String currentFragmentTag = getSupportFragmentManager().getBackStackEntryAt(
                    getSupportFragmentManager().getBackStackEntryCount() - 1).getName();
            return getSupportFragmentManager().findFragmentByTag(currentFragmentTag);
        }
    }

    /**
     * Walks the list in order. Confirmed deliveries are skipped, and the first unconfirmed one
     * with time left opens the accept/decline screen and ends the pass. Each unconfirmed one met
     * before it with no time left is logged and queued for unassignment. Example: for [A
     * confirmed, B 0 s left, C 30 s left, D 0 s left], B is unassigned, C is shown, and D waits
     * for a later pass.
     */
    protected void fireConfirmationDialogIfNeeded() {
        if (isPaused()) {
            return;
        }

        List<Delivery> allDeliveries = taskManager.getAllDeliveries();
        for (Delivery delivery : allDeliveries) {
           if (delivery.dasherConfirmedTime != null) {
               continue;
           }
           if (delivery.getAcceptAssignmentRemainingSeconds() > 0) {
               BILogger.onNewDeliveryReceived(delivery, dashManager.getCurrentDash());
               fireAcceptDeclineDialog(delivery);
               break;
           }

           BILogger.logOnDashEvent("m_not_enough_time_for_modal", delivery.id);

           // Reject assignment if assignment is no longer fresh enough to show modal.
           jobManager.addJob(new UnassignDasherJob(delivery.id, "timeout"));
       }
    }

    @CallSuper
    protected void fireAcceptDeclineDialog(@NonNull Delivery delivery) {
        // Requires delivery.restaurant to be non-null; overrides must call super, as @CallSuper
        // marks.
        AcceptDeclineActivity.launchActivityIfNotVisible(this, delivery.id, delivery.restaurant.id);
    }

    @Nullable
    protected BaseDasherFragment findFragmentByTag(String fragmentTag) {
        // The cast throws ClassCastException if the tag belongs to a fragment that is not a
        // BaseDasherFragment; an unknown tag returns null.
        return (BaseDasherFragment)getSupportFragmentManager().findFragmentByTag(fragmentTag);
    }

    public void addFragment(BaseDasherFragment fragment){
        // The class name is used as both tag and back-stack name, so getCurrentFragmentOnTop can
        // map the top entry back to its fragment.
        String fragmentTag = fragment.getClass().getName();
        // commitAllowingStateLoss lets this run after onSaveInstanceState without throwing, but
        // the change can be lost if the activity is recreated.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment, fragment, fragmentTag)
                .addToBackStack(fragmentTag)
                .commitAllowingStateLoss();
    }

    /**
     * Swaps the container's content without a back-stack entry, so pressing back does not return
     * to the previous fragment.
     */
    protected void replaceFragment(BaseDasherFragment fragment){
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment, fragment, fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    protected void maybeShowConnectivityWarning() {
        // Verify internet connectivity
        ConnectivityManager connectivityManager =(ConnectivityManager) getSystemService(
                CONNECTIVITY_SERVICE);
        // No active network counts as disconnected, and so does a network that exists but is not
        // connected.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        if (!isConnected) {
            BILogger.recordConnectivityIssueEvent();

            // Showing connectivity warning
            if (connectivityWarning != null) {
                connectivityWarning.show();
            }
        } else {
            if (connectivityWarning != null) {
                connectivityWarning.dismiss();
            }
        }
    }

    protected void maybeShowLocationWarning() {
        // Each time location services are found off, a log line is written, including on every
        // provider-change broadcast.
        boolean isLocationServicesEnabled =
                LocationTracker.isDeviceEnabledForLocationServices(this);
        if (!isLocationServicesEnabled) {
            papertrailManager.logInfo(TAG + " " + "LocationServices Off");
            // Showing location warning top banner
            if (locationWarning != null) {
                locationWarning.show();
            }
        } else {
            if (locationWarning != null) {
                locationWarning.dismiss();
            }
        }
    }

    protected void maybeShowAutoDateTimeWarning() {
        boolean isAutoDateTimeOn;
        // Automatic time settings are read from Settings.Global on API 17 and later, and from
        // Settings.System on older devices.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                // Automatic time and automatic time zone must both be on. For example, AUTO_TIME 1
                // with AUTO_TIME_ZONE 0 gives false, and the banner is shown.
                isAutoDateTimeOn =
                        Settings.Global.getInt(this.getContentResolver(),
                                Settings.Global.AUTO_TIME) > 0 && Settings.Global.getInt(this
                                .getContentResolver(), Settings.Global.AUTO_TIME_ZONE) > 0;
            } catch (Settings.SettingNotFoundException e) {
                // A setting that cannot be found counts as on, so no banner appears when the value
                // is unreadable.
                isAutoDateTimeOn = true;
                papertrailManager.logInfo(e.toString());
            }
        } else {
            try {
                isAutoDateTimeOn =
                        Settings.System.getInt(this.getContentResolver(),
                                Settings.System.AUTO_TIME) > 0 && Settings.System.getInt(this
                                .getContentResolver(), Settings.System.AUTO_TIME_ZONE) > 0;
            } catch (Settings.SettingNotFoundException e) {
                isAutoDateTimeOn = true;
                papertrailManager.logInfo(e.toString());
            }
        }

        if (!isAutoDateTimeOn) {
            // Showing auto date/time banner
            if (autoDateTimeWarning != null) {
                autoDateTimeWarning.show();
            }
        } else {
            if (autoDateTimeWarning != null) {
                autoDateTimeWarning.dismiss();
            }
        }
    }

    protected void setSnackBarTextColor(Snackbar snackbar) {
        View snackBarView = snackbar.getView();
        // snackbar_text is the design library's message view inside the Snackbar layout.
        TextView tv = (TextView) snackBarView.findViewById(R.id.snackbar_text);
        tv.setTextColor(Color.WHITE);
    }

    protected void goToMainActivity(@Nullable Bundle bundle) {
        // Clears the whole task so MainActivity is left as the only activity; the extras are
        // copied only when a bundle is given.
        Intent intent = new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void clearFragmentBackStack() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, and it does so before
        // returning.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    protected boolean isPaused() {
        return paused;
    }

    /**
     * Handle network connectivity changed event.
     */
    protected class ConnectionChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Re-reads the current connectivity state on each broadcast instead of using the
            // intent's contents.
            maybeShowConnectivityWarning();
        }
    }

    public class GpsLocationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            maybeShowLocationWarning();
        }

    }

    protected class ReceiveTasksHandler {
        private static final int MAX_RETRIES_TO_GET_NEW_DELIVERIES = 3;


        /**
         * Counts failed delivery-list events in a row; any success resets it to zero.
         */
        private int numRetriesToGetNewDeliveries = 0;

        @Subscribe
        public void onTasksReceived(GetAllDeliveriesEvent event) {
            // Pending deliveries are re-checked on a success and on each of the first three
            // failures in a row. From the fourth failure in a row, failures are ignored until a
            // success arrives.
            if (event.isSuccess) {
                numRetriesToGetNewDeliveries = 0;
                fireConfirmationDialogIfNeeded();
            } else {
                if (numRetriesToGetNewDeliveries < MAX_RETRIES_TO_GET_NEW_DELIVERIES) {
                    numRetriesToGetNewDeliveries++;
                    fireConfirmationDialogIfNeeded();
                }
            }
        }
    }

    private class AuthFailureHandler {

        @Subscribe
        public void onAuthFailure(HTTPUnauthorizedEvent event) {
            // Each unauthorized event from the bus logs the user out, with the expired-auth flag
            // set.
            BILogger.logEvent("m_log_out_auth_failure");
            papertrailManager.logWarning(TAG, "onAuthFailure");
            logoutUser(false);
        }
    }

}
