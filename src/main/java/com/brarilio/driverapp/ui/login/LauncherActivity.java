/*
 * Gates entry to the driver app: on each start it checks, in order, for a login result already
 * held by LoginHelper, then Google Play services, device location services and the fine location
 * permission, and then either auto-logs in with stored credentials or sends the user to the login
 * screen. Login results arrive through the main-thread event bus, or are read back from
 * LoginHelper when it already holds one at start. A success routes to the on-dash screen or the
 * main screen, forwarding any notification bundle and referral medium taken from the launching
 * intent. A failure shows a retry button. The four bound views act as one message panel whose
 * single button is rewired for each prompt.
 */
package com.brarilio.driverapp.ui.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.events.LoginInitializedEvent;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.FCMSupportHelper;
import com.brarilio.driverapp.helpers.NotificationHandler;
import com.brarilio.driverapp.helpers.NotificationHelper;
import com.brarilio.driverapp.managers.CredentialsManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.models.Dasher;
import com.brarilio.driverapp.models.VersionInformation;
import com.brarilio.driverapp.ui.MainActivity;
import com.brarilio.driverapp.ui.onDash.OnADashActivity;
import com.brarilio.driverapp.util.BILogger;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class LauncherActivity extends AppCompatActivity {

    /**
     * Request code matched in onRequestPermissionsResult; results for any other code are ignored
     * there.
     */
    public static final int PERMISSIONS_REQUEST_LOCATION = 0x1001;

    @Inject CredentialsManager credentialsManager;
    @Inject LoginHelper loginHelper;
    @Inject MainThreadEventBus mainThreadEventBus;
    @Inject NotificationHelper notificationHelper;
    @Inject DasherStateManager dasherStateManager;
    @Inject DashManager dashManager;
    @Inject ExperimentManager experimentManager;
    @Inject NotificationHandler notificationHandler;
    @Inject FCMSupportHelper fcmSupportHelper;

    @Bind(R.id.progress_bar) ProgressBar progressBar;
    @Bind(R.id.progress_message) TextView progressMessage;
    @Bind(R.id.progress_button) Button progressButton;
    @Bind(R.id.cancel_button) Button cancelButton;

    /**
     * Set only from a referral deep link whose utm_medium is non-empty, and forwarded only to
     * MainActivity.
     */
    private String referralUtmMedium;

    /**
     * Notification payload from the launching intent, forwarded to whichever screen a successful
     * login leads to.
     */
    private Bundle notificationMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        // Binding needs the layout set just above; until this runs the four view fields are null.
        ButterKnife.bind(this);
        // Injection must happen before onStart, which uses loginHelper, the event bus and the
        // other managers straight away.
        DoorDashApp.getInstance().getAppComponent().inject(this);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops the pending login and clears the credentials cache before handing off to
                // the manual login screen; finishing keeps Back from returning to the launcher.
                loginHelper.cancel();
                credentialsManager.clearCache();
                intentToLoginActivity();
                finish();
            }
        });
        handleIntent();
    }

    private void handleIntent() {
        Intent intent = getIntent();
        Uri referralUri = intent.getData();
        Bundle bundle = intent.getExtras();
        if (referralUri != null && TextUtils.equals(referralUri.getHost(), "referral")) {
            String utm = referralUri.getQueryParameter("utm_medium");
            if (!TextUtils.isEmpty(utm)) {
                referralUtmMedium = utm;
            }
        }
        // The bundle is kept only when this exact key is present; otherwise notificationMessage
        // stays null and nothing is forwarded.
        if (bundle != null && bundle.containsKey("intent-receive-message")) {
            notificationMessage = bundle.getBundle("intent-receive-message");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered on every start so the bus can deliver onLoginInitialized while the activity
        // is visible; onStop unregisters to balance it.
        mainThreadEventBus.register(this);
        // If LoginHelper already holds a result, it is handled at once, ahead of every
        // prerequisite check below.
        if (loginHelper.getLoginInitializedEvent() != null) {
            onLoginInitialized(loginHelper.getLoginInitializedEvent());
        } else if (!fcmSupportHelper.isGooglePlayServicesAvailable()) {
            showMessage(getString(R.string.enable_google_play_service),
                    getString(R.string.open_play_store),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=com.google.android.gms"));
                            startActivity(intent);
                        }
                    });
        } else if (!LocationTracker.isDeviceEnabledForLocationServices(this)) {
            showMessage(getString(R.string.location_service_required),
                    getString(R.string.enable),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LocationTracker.requestLocationServices(getApplicationContext());
                        }
                    });
        } else if (!hasLocationPermission()) {
            // The answer arrives in onRequestPermissionsResult, which resumes the flow through
            // onLocationPermissionResult.
            requestLocationPermission();
        } else {
            proceedToLogin();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mainThreadEventBus.unregister(this);
    }

    /**
     * Shows the progress state, then asks LoginHelper to log in; the outcome comes back later as a
     * LoginInitializedEvent.
     */
    private void startLogin() {
        showProgress(getString(R.string.logging_in));
        loginHelper.login();
    }

    @Subscribe
    public void onLoginInitialized(LoginInitializedEvent event) {
        if (event.isSuccess) {
            VersionInformation versionInformation = event.getVersionInformation();
            if (versionInformation != null) {
                // A forced update blocks routing only when the user is not on a dash; while on a
                // dash it falls through so the active dash can carry on.
                if (versionInformation.needsForcedUpdate()) {
                    if (!dashManager.isCurrentlyOnDash()) {
                        showMessage(getString(R.string.new_version_required_message),
                                getString(R.string.open_in_play_store),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("market://details?id=com.brarilio.driverapp"));
                                        startActivity(intent);
                                    }
                                });
                        return;
                    }
                } else if (versionInformation.newUpdateAvailable()) {
                    Toast.makeText(getApplicationContext(), getString(R.string.new_version_required_message), Toast.LENGTH_LONG).show();
                }
            }

            Dasher dasher = dasherStateManager.getCurrentDasher();
            // A null dasher counts as not deactivated, so routing then depends only on the on-dash
            // flag. For example, a deactivated dasher who is still on a dash goes to MainActivity.
            boolean isDeactivated = dasher != null && dasher.isDeactivated;
            if (!isDeactivated && dashManager.isCurrentlyOnDash()) {
                intentToOnADashActivity();
                // Finishing after either route keeps Back from landing on the launcher.
                finish();
            } else {
                intentToMainActivity();
                finish();
            }
        } else {
            // On failure the error text is formatted into the message and the button retries the
            // login; the cancel button is revealed only on this path, offering manual login
            // instead.
            showMessage(getString(R.string.login_error_format, event.error),
                    getString(R.string.retry),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startLogin();
                        }
                    });
            cancelButton.setVisibility(View.VISIBLE);
        }
    }

    private void showProgress(String progress) {
        // Does nothing unless all three views are bound, as before ButterKnife.bind or after
        // unbind; otherwise it shows the spinner and hides the action button.
        if (progressButton == null || progressBar == null || progressMessage == null) {
        } else {
            progressBar.setVisibility(View.VISIBLE);
            progressButton.setVisibility(View.GONE);
            progressMessage.setText(progress);
        }
    }

    private void showMessage(String message,
                             String buttonText,
                             View.OnClickListener buttonOnClickListener) {
        if (progressButton == null || progressBar == null || progressMessage == null) {
        } else {
            // Swaps the spinner for the action button and replaces any earlier click listener, so
            // only the latest prompt's action runs.
            progressBar.setVisibility(View.GONE);
            progressButton.setVisibility(View.VISIBLE);
            progressButton.setText(buttonText);
            progressButton.setOnClickListener(buttonOnClickListener);
            progressMessage.setText(message);
        }
    }

    private void intentToLoginActivity() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    private void intentToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // Extras are added only when set, so the receiving screen sees no key at all when there
        // was no notification or referral.
        if (notificationMessage != null) {
            intent.putExtra("intent-receive-message", notificationMessage);
        }
        if (referralUtmMedium != null) {
            intent.putExtra("utm_medium", referralUtmMedium);
        }
        startActivity(intent);
    }

    private void intentToOnADashActivity() {
        Intent intent = OnADashActivity.makeIntent(this);
        if (notificationMessage != null) {
            intent.putExtra("intent-receive-message", notificationMessage);
        }
        // The UI-test delivery id is copied only when the launching intent carries it; unlike the
        // main-screen route, the referral medium is not forwarded here.
        Intent launcherIntent = getIntent();
        if (launcherIntent != null) {
            if (launcherIntent.hasExtra("EXTRA_UI_TEST_DELIVERY_ID")) {
                intent.putExtra("EXTRA_UI_TEST_DELIVERY_ID",
                        launcherIntent.getStringExtra("EXTRA_UI_TEST_DELIVERY_ID"));
            }
        }
        startActivity(intent);
    }

    /**
     * Location permission flow
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_LOCATION:
                // If request is cancelled, the result arrays are empty.
                boolean granted = grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                // With an empty result array, granted is false and the user sees the settings
                // prompt.
                onLocationPermissionResult(granted);
                break;
            default:
                // Do nothing
        }
    }

    protected boolean hasLocationPermission() {
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        return permissionCheck == PackageManager.PERMISSION_GRANTED;
    }

    protected void requestLocationPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                PERMISSIONS_REQUEST_LOCATION);
    }

    /**
     * Opens this app's system settings page so the location permission can be granted there;
     * NO_HISTORY and EXCLUDE_FROM_RECENTS keep that page out of the back stack and the recents
     * list.
     */
    protected void openAppSettings() {
        final Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.addCategory(Intent.CATEGORY_DEFAULT);
        i.setData(Uri.parse("package:" + getPackageName()));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(i);
    }

    /**
     * A grant resumes the same path as the last branch of onStart; a denial shows a prompt to open
     * settings, and the permission is checked again on the next onStart.
     */
    protected void onLocationPermissionResult(boolean granted) {
        if (granted) {
            proceedToLogin();
        } else {
            showMessage(getString(R.string.location_permission_required),
                    getString(R.string.open_setting),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openAppSettings();
                        }
                    });
        }
    }

    private void proceedToLogin() {
        // Auto-login needs both a stored email and a stored password; if either is missing the
        // user goes to the login screen and the launcher ends. The auto-login event is logged only
        // after the login has been started.
        if (credentialsManager.getEmail() != null && credentialsManager.getPassword() != null) {
            startLogin();
            BILogger.logEvent("m_auto_login");
        } else {
            intentToLoginActivity();
            finish();
        }
    }
}
