/*
 * Keeps the login email and password and the auth token with its expiry time in shared
 * preferences, and caches the token and expiry in fields so later reads skip storage. setAuthToken
 * stamps a 180-minute expiry, stores both values and posts a refresh event, and hasCacheExpired
 * compares that expiry with the current time. refreshCache only queues a RefreshAuthTokenJob.
 * startPolling runs that job at once and then every 60 minutes on a one-thread scheduler until
 * stopPolling shuts it down. The employee check reads the staff flag from the token's JSON
 * payload.
 */
package com.brarilio.driverapp.managers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Base64;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.RefreshAuthTokenEvent;
import com.brarilio.driverapp.helpers.DDLogger;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.SharedPreferencesHelper;
import com.brarilio.driverapp.jobs.authentication.RefreshAuthTokenJob;
import com.brarilio.driverapp.models.JwtPayload;
import com.google.gson.Gson;
import com.path.android.jobqueue.JobManager;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

@Singleton
public class CredentialsManager implements DataCache, PollingRefresher {
    private static final String SP_LOGIN_EMAIL = "LOGIN-EMAIL";
    private static final String SP_LOGIN_PASSWORD = "LOGIN-PASSWORD";
    private static final String SP_AUTH_TOKEN = "sp-auth-token";
    private static final String SP_AUTH_TOKEN_EXPIRE_TIME = "sp-auth-token-expire-time";
    private final JobManager jobManager;
    private final MainThreadEventBus mainThreadEventBus;

    private static final String TAG = "CredentialsManager";

    /*
     * Lifetime of an auth token counted from the moment it is set.
     */
    private static final int AUTH_TOKEN_EXPIRE_TIME_IN_MINUTES = 180;
    /**
     * Polling queues a refresh at minutes 0, 60 and 120, all before a token set at minute 0
     * expires at minute 180.
     */
    private static final int CACHE_POLLING_TIME_IN_MINUTES = 60;

    private final SharedPreferencesHelper sharedPreferencesHelper;
    private final PapertrailManager papertrailManager;

    /**
     * In-memory copies of the stored token and expiry. Null means not yet loaded or cleared, and
     * the getters then reload from preferences.
     */
    private String authToken;
    private DateTime authTokenExpireTime;
    /**
     * One-thread scheduler for polling. startPolling replaces it once it has been shut down,
     * because a shut-down executor cannot be restarted.
     */
    private ScheduledExecutorService scheduleTaskExecutor = Executors.newScheduledThreadPool(1);

    @Inject
    public CredentialsManager(SharedPreferencesHelper sharedPreferencesHelper,
                              PapertrailManager papertrailManager,
                              JobManager jobManager,
                              MainThreadEventBus mainThreadEventBus) {
        this.sharedPreferencesHelper = sharedPreferencesHelper;
        this.papertrailManager = papertrailManager;
        this.jobManager = jobManager;
        this.mainThreadEventBus = mainThreadEventBus;
    }

    /**
     * Both values are written under fixed keys and overwrite any earlier login.
     */
    public void setLoginInfo(@NonNull String email, @NonNull String password) {
        papertrailManager.logInfo(TAG, String.format("Set login info: %s", email));

        sharedPreferencesHelper.storeIntoSharedPreferences(SP_LOGIN_EMAIL, email);
        sharedPreferencesHelper.storeIntoSharedPreferences(SP_LOGIN_PASSWORD, password);
    }

    public @Nullable
    String getEmail() {
        String email = sharedPreferencesHelper.retrieveStringFromSharedPreferences(SP_LOGIN_EMAIL);
        papertrailManager.logInfo(TAG, String.format("Get email: %s", email == null ? "NULL" : email));
        return email;
    }

    public @Nullable String getPassword() {
        String password = sharedPreferencesHelper.retrieveStringFromSharedPreferences(SP_LOGIN_PASSWORD);
        papertrailManager.logInfo(TAG, String.format("Get password: %s", password == null ? "NULL" : "****"));
        return password;
    }

    public @Nullable
    String getAuthToken() {
        // The stored token is read only while the field is null. If preferences hold no token, the
        // field stays null and the next call reads storage again.
        if (authToken == null) {
            authToken = sharedPreferencesHelper.retrieveStringFromSharedPreferences(SP_AUTH_TOKEN);
        }
        papertrailManager.logInfo(TAG, String.format("Get auth token: %s", authToken == null ? "NULL" : "****"));
        return authToken;
    }

    public void setAuthToken(@NonNull String newAuthToken) {
        papertrailManager.logInfo(TAG, "Set auth token.");
        authToken = newAuthToken;
        // Expiry is counted from this call, so a token set at 09:00 expires at 12:00. It is stored
        // as epoch millis so that hasCacheExpired can rebuild it after the field is lost.
        authTokenExpireTime = DateTime.now().plusMinutes(AUTH_TOKEN_EXPIRE_TIME_IN_MINUTES);

        sharedPreferencesHelper.storeIntoSharedPreferences(SP_AUTH_TOKEN, newAuthToken);
        sharedPreferencesHelper.storeIntoSharedPreferences(SP_AUTH_TOKEN_EXPIRE_TIME, authTokenExpireTime.getMillis());

        // notify that we have refreshed the auth token
        mainThreadEventBus.post(new RefreshAuthTokenEvent(true, null));
    }


    /**
     * @return a boolean for whether a user has employee status
     */
    public boolean isAuthenticatedAsEmployee() {
        // get staff from auth_token
        boolean authenticatedAsEmployee = false;
        if (getAuthToken() != null && !getAuthToken().isEmpty()) {
            // The token is split on dots, and the second segment, the payload, is decoded as
            // URL-safe Base64 and then read as UTF-8 JSON.
            String encoded = getAuthToken().split("\\.")[1];
            byte[] dataDec = Base64.decode(encoded, Base64.URL_SAFE);
            try {
                String decodedString = new String(dataDec, "UTF-8");
                Gson gson = new Gson();
                JwtPayload jwtPayload = gson.fromJson(decodedString, JwtPayload.class);
                // The result is the staff flag of the payload's user. With a null or empty token
                // it stays false.
                authenticatedAsEmployee = jwtPayload.getUser().isStaff();
            } catch (UnsupportedEncodingException e) {
                // An encoding failure is recorded and leaves the result false.
                DDLogger.recordThrowable(TAG, e);
            }
        }
        papertrailManager.logInfo(TAG, String.format("Is authenticated as employee: %b", authenticatedAsEmployee));
        return authenticatedAsEmployee;
    }

    @Override
    public void clearCache() {
        papertrailManager.logInfo(TAG, "Clear saved data.");
        authToken = null;

        // The stored email is left in place, and only the password, token and expiry are removed.
        sharedPreferencesHelper.removeFromSharedPreferences(SP_LOGIN_PASSWORD);
        sharedPreferencesHelper.removeFromSharedPreferences(SP_AUTH_TOKEN);

        authTokenExpireTime = null;
        sharedPreferencesHelper.removeFromSharedPreferences(SP_AUTH_TOKEN_EXPIRE_TIME);
    }

    @Override
    public boolean hasCacheExpired() {
        if (authTokenExpireTime == null) {
            // With no stored expiry, the default 0 gives the epoch, so the check below reports the
            // cache as expired.
            long authTokenExpireTimeLong = sharedPreferencesHelper.retrieveLongFromSharedPreferences(SP_AUTH_TOKEN_EXPIRE_TIME, 0L);
            authTokenExpireTime = new DateTime().withMillis(authTokenExpireTimeLong);
        }
        boolean hasCacheExpired = authTokenExpireTime.isBefore(DateTime.now());
        papertrailManager.logInfo(TAG, String.format("Has cache expired: %b", hasCacheExpired));
        return hasCacheExpired;
    }

    @Override
    public void refreshCache() {
        papertrailManager.logInfo(TAG, "Refresh cache.");
        // This only queues the job, so the method returns before any new token is in place.
        jobManager.addJob(new RefreshAuthTokenJob());
    }

    @Override
    public void startPolling() {
        papertrailManager.logInfo(TAG, "Start polling.");
        if (scheduleTaskExecutor.isShutdown()) {
            // Executors can't be shutdown and reused.
            // Re-init a new one instead.
            scheduleTaskExecutor = Executors.newScheduledThreadPool(1);
        }
        // An initial delay of 0 queues a refresh immediately, and later refreshes follow every
        // CACHE_POLLING_TIME_IN_MINUTES.
        scheduleTaskExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // refresh auth-token every 60 minutes
                // prevent it from expiring
                refreshCache();
            }
        }, 0L, CACHE_POLLING_TIME_IN_MINUTES, TimeUnit.MINUTES);
    }

    @Override
    public void stopPolling() {
        papertrailManager.logInfo(TAG, "Stop polling.");
        if (!scheduleTaskExecutor.isShutdown()) {
            // shutdownNow cancels the scheduled task, and a later startPolling builds a fresh
            // executor.
            scheduleTaskExecutor.shutdownNow();
        }
    }
}
