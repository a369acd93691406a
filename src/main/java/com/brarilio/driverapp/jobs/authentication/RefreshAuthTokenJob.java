/*
 * Requests a new authorization token by sending an email and password. It uses the pair given to
 * the constructor, or the pair stored in credentialsManager when neither was given. On success it
 * stores the token and saves constructor-supplied credentials as login info, and posts no event.
 * On an error response or on cancel, it posts a failed RefreshAuthTokenEvent and logs the failure.
 */
package com.brarilio.driverapp.jobs.authentication;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.api.AuthApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.RefreshAuthTokenEvent;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.RetrofitErrorManager;
import com.brarilio.driverapp.jobs.WriterJob;
import com.brarilio.driverapp.managers.CredentialsManager;
import com.brarilio.driverapp.models.Token;
import com.brarilio.driverapp.util.BILogger;

import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Response;

public class RefreshAuthTokenJob extends WriterJob {

    private static final String TAG = RefreshAuthTokenJob.class.getName();

    /**
     * Both fields stay null when the no-argument constructor is used, and that is what makes onRun
     * fall back to the stored credentials.
     */
    private String email;
    private String password;

    public RefreshAuthTokenJob() {
        super(RefreshAuthTokenJob.class.getSimpleName());
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    public RefreshAuthTokenJob(String email, String password) {
        super(RefreshAuthTokenJob.class.getSimpleName());
        // Both constructors inject first, so credentialsManager and the API are ready before
        // onRun.
        DoorDashApp.getInstance().getAppComponent().inject(this);

        this.email = email;
        this.password = password;
    }

    @Inject
    AuthApi authApi;
    @Inject
    PapertrailManager papertrailManager;
    @Inject
    CredentialsManager credentialsManager;
    @Inject
    MainThreadEventBus mainThreadEventBus;

    @Override public void onRun() throws Throwable {
        HashMap<String, String> credentialsMap = new HashMap<>();
        // Stored credentials are used only when both fields are null. If just one was given, the
        // else branch sends the given pair as is, null value included.
        if (email == null && password == null) {
            credentialsMap.put("email", credentialsManager.getEmail());
            credentialsMap.put("password", credentialsManager.getPassword());
        } else {
            credentialsMap.put("email", email);
            credentialsMap.put("password", password);
        }

        // execute() blocks until the server answers. A network failure throws out of onRun, so it
        // posts no event and logs nothing here.
        Response<Token> response = authApi.service.getJWTAuthorizationToken(credentialsMap).execute();
        if (response.isSuccessful()) {
            // Store the new token
            credentialsManager.setAuthToken(response.body().token);
            // Login info is saved only when both values were passed in. A refresh from stored
            // credentials therefore never rewrites them.
            if (email != null && password != null) {
                credentialsManager.setLoginInfo(email, password);
            }
        } else {
            String errorMessage = RetrofitErrorManager.obtainStringFromError(response, DEFAULT_ERROR);

            mainThreadEventBus.post(new RefreshAuthTokenEvent(false, errorMessage));
            papertrailManager.logError(TAG, String.format("Unable to refresh auth token: %s", errorMessage));
            // An error response is reported three ways: the event for subscribers, the log line
            // through papertrailManager, and the BI event.
            BILogger.logEvent("m_reauthentication_failure");
        }
    }

    @Override protected void onCancel() {
        mainThreadEventBus.post(new RefreshAuthTokenEvent(false, DEFAULT_ERROR));
        // The cancel path posts the same failure event with DEFAULT_ERROR and logs a fixed
        // message. It sends no BI event.
        papertrailManager.logError(TAG, "Unable to refresh auth token: Timeout");
    }

}
