/*
 * Shows the login screen, checks the typed email and password, and hands valid credentials to
 * LoginHelper, which runs the login in the background. A spinner dialog is shown while the helper
 * reports that it is logging in, and the outcome arrives as a LoginInitializedEvent on the
 * main-thread event bus. The activity listens on that bus only between onResume and onPause; an
 * outcome posted while it is paused is read back from the helper on resume. On success it may warn
 * about or demand an app update, then opens MainActivity and finishes; on failure it shows the
 * error in a dialog.
 */
package com.brarilio.driverapp.ui.login;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.events.LoginInitializedEvent;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.NotificationHelper;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherPreferencesManager;
import com.brarilio.driverapp.models.VersionInformation;
import com.brarilio.driverapp.ui.MainActivity;
import com.brarilio.driverapp.ui.onDash.LoginDialogFragment;
import com.brarilio.driverapp.util.BILogger;
import com.squareup.otto.Subscribe;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class LoginActivity extends AppCompatActivity implements LoginDialogFragment.LoginDialogListener {

    /**
     * Tag passed to the logging manager in handleIntent.
     */
    private static final String TAG = LoginActivity.class.getSimpleName();
    /**
     * Created lazily by showProgressDialog and set back to null by hideProgressDialog, so each new
     * login gets a fresh dialog.
     */
    private ProgressDialog mProgressDialog;

    @Inject
    MainThreadEventBus mainThreadEventBus;
    @Inject
    NotificationHelper notificationHelper;
    @Inject
    DashManager dashManager;
    @Inject
    PapertrailManager papertrailManager;
    @Inject
    LoginHelper loginHelper;
    @Inject
    DasherPreferencesManager dasherPreferencesManager;

    @Bind(R.id.login_button)
    Button mLoginButton;
    @Bind(R.id.signup_button)
    Button mSignupButton;
    @Bind(R.id.header)
    TextView mHeaderTextView;
    @Bind(R.id.logoImageView)
    ImageView mLogoImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Views must be bound before the click listeners below are set on them, and injection must
        // run before handleIntent, which uses the injected logging manager.
        ButterKnife.bind(this);
        DoorDashApp.getInstance().getAppComponent().inject(this);

        handleIntent();

        mLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap creates a new dialog fragment and shows it under the tag
                // LoginDialogFragment.
                LoginDialogFragment newFragment = new LoginDialogFragment();
                newFragment.show(getSupportFragmentManager(), "LoginDialogFragment");
            }
        });

        mSignupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Analytics events are recorded first, then the apply address from resources is
                // opened in whatever app handles ACTION_VIEW.
                BILogger.tapRegisterAsDasher();
                AdjustEvent adjustEvent = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
                Adjust.trackEvent(adjustEvent);

                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.dasher_apply_url)));
                startActivity(i);
            }
        });
    }

    private void handleIntent() {
        // Only an intent that has extras and a true intent-expired-auth flag shows the
        // session-expired message; a missing intent, no extras or a false flag do nothing.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getBooleanExtra("intent-expired-auth", false)) {
            papertrailManager.logError(TAG, "Intent expired auth");
            showMessage(getString(R.string.session_expired), getString(R.string.session_expired_log_back_in), null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering first lets events posted from now on reach onLoginInitialized. If a login is
        // still running, the spinner is shown again; if one ended while the activity was paused,
        // its stored event is handled now as if it had just arrived.
        mainThreadEventBus.register(this);
        if (loginHelper.isLoggingIn()) {
            showProgressDialog();
        } else if (loginHelper.getLoginInitializedEvent() != null) {
            onLoginInitialized(loginHelper.getLoginInitializedEvent());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // From here until the next onResume, outcomes are not delivered to this activity but stay
        // stored in the helper.
        mainThreadEventBus.unregister(this);
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog from being left showing on a
        // destroyed activity.
        hideProgressDialog();
        super.onDestroy();
    }

    private void startLogin(String email, String password) {
        showProgressDialog();
        // The helper sets its logging-in flag inside login, and onResume checks that flag to
        // reshow this spinner.
        loginHelper.login(email, password);
    }

    @Subscribe
    public void onLoginInitialized(LoginInitializedEvent event) {
        hideProgressDialog();
        // The helper drops its stored event, so onResume does not show this outcome again.
        loginHelper.cancel();
        if (event.isSuccess) {

            logLoginSuccessEvent();
            VersionInformation versionInformation = event.getVersionInformation();
            if (versionInformation != null){
                // A forced update while on a dash is deferred: the code falls through and opens
                // MainActivity like a normal success. Off a dash, the update dialog is shown and
                // the return keeps the user on this screen; its OK button opens the store listing
                // but does not finish the activity.
                if(versionInformation.needsForcedUpdate()) {
                    if (dashManager.isCurrentlyOnDash()) {
                        //CURRENTLY ON DASH, DO NOT FORCE UPDATE APP VERSION TILL LATER.
                    } else {
                        //DISABLE LOGIN AND SHOW FRAGMENT - UPDATE APP VERSION!
                        showMessage(
                                getString(R.string.update_required),
                                getString(R.string.a_new_app_version_required),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.brarilio.driverapp"));
                                        startActivity(i);
                                    }
                                });
                        return;
                    }
                } else if (versionInformation.newUpdateAvailable()) {
                    // An optional update only shows a long toast, and login continues.
                    Toast.makeText(getApplicationContext(), getString(R.string.a_new_app_version_available), Toast.LENGTH_LONG).show();
                }
            }
            intentToMainActivity();
            // Finishing removes the login screen, so Back from MainActivity does not return here.
            finish();
        } else {
            BILogger.loginFailEvent();
            // The event's error string is shown as the dialog message.
            showMessage(getString(R.string.error_login), event.error, null);
        }
    }

    private void showMessage(String title, String message, DialogInterface.OnClickListener onClickListener) {
        // Back presses and outside taps cannot dismiss these dialogs; with a null listener, OK
        // simply closes the dialog.
        new AlertDialog.Builder(this).setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.okay, onClickListener)
                .show();
    }

    public void showProgressDialog() {
        // Reuses the held dialog and calls show only when it is not visible, so repeated calls
        // from onResume and startLogin never stack dialogs.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setMessage(getString(R.string.logging_in));
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    private void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
    }

    private void logLoginSuccessEvent() {
        // The flag is read before it is saved, so the analytics event gets false on the first
        // successful login while the saved flag is unset, and true afterwards.
        boolean hasPreviouslyLoggedIn = dasherPreferencesManager.getHasPreviouslyLoggedIn();
        BILogger.loginSuccessEvent(hasPreviouslyLoggedIn);

        if (!hasPreviouslyLoggedIn) {
            dasherPreferencesManager.saveHasPreviouslyLoggedIn(true);
        }
    }

    @Override
    public void onDialogLoginClick(LoginDialogFragment dialog, String email, String password) {
        // Email is checked before password, so when both are bad only the email message appears;
        // login starts only when both pass.
        if (!isValidEmail(email)) {
            showMessage(getString(R.string.invalid_email), getString(R.string.type_valid_email), null);
        } else if (!isValidPassword(password)) {
            showMessage(getString(R.string.invalid_password), getString(R.string.type_valid_password), null);
        } else {
            startLogin(email, password);
        }
    }

    private boolean isValidPassword(String password) {
        // Any non-empty value passes, including one made only of spaces.
        return (password != null && !password.isEmpty());
    }

    private boolean isValidEmail(String email) {
        Pattern pattern = Pattern.compile(".+@.+\\.[a-zA-Z]+");
        return (email != null && !email.isEmpty() && pattern.matcher(email).matches());
    }

    private void intentToMainActivity() {
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing MainActivity in the task
        // instead of stacking a second one on top.
        startActivity(new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
