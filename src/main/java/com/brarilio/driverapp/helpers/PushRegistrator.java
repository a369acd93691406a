/*
 * Keeps this device's Firebase Cloud Messaging token registered with the backend while a user is
 * logged in, and deletes the token after logout. Login, logout and token-refresh events all run on
 * one lock, and they swap a single current task between a register and an unregister job. Each
 * task runs on one shared single-thread scheduler, so a register run and an unregister run never
 * overlap. A register run that fails reschedules itself with a doubling delay until it succeeds or
 * is cancelled, while an unregister run is tried once.
 */
package com.brarilio.driverapp.helpers;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;

import com.crashlytics.android.Crashlytics;
import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.models.Dasher;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Response;

@Singleton
public class PushRegistrator {

    private static final String TAG = "PushRegistrator";

    private static final String FCM_TOKEN_SCOPE = "FCM";
    /**
     * One worker thread runs every scheduled run of every task in order, so runs never execute
     * concurrently.
     */
    private final ScheduledExecutorService scheduler =
            Executors.newSingleThreadScheduledExecutor();

    private final Context appContext;
    private final DasherApi dasherApi;
    private final PapertrailManager papertrailManager;

    /**
     * The one active job, or null; it is guarded by this object's lock, and each entry point
     * cancels or reuses it before scheduling.
     */
    private BaseRegistrationTask task;

    @Inject
    PushRegistrator(Application application, DasherApi dasherApi, PapertrailManager papertrailManager) {
        appContext = application;
        this.dasherApi = dasherApi;
        this.papertrailManager = papertrailManager;
    }

    /**
     * Always replaces the current task with a new RegisterTask, because a reused one would keep
     * its cached token and never fetch the refreshed one.
     */
    public synchronized void onTokenRefreshed() {
        papertrailManager.logInfo(TAG, "onTokenRefreshed");

        if (task != null) {
            task.cancel();
            task = null;
        }

        task = new RegisterTask(appContext, dasherApi, scheduler, papertrailManager);
        task.schedule(scheduler, 0);
    }

    /**
     * An existing RegisterTask is kept and rescheduled at once, which keeps its cached token and
     * current backoff; an UnregisterTask is cancelled first so the token is not deleted after this
     * login.
     */
    @MainThread
    public synchronized void onLoggedIn() {
        papertrailManager.logInfo(TAG, "onLoggedIn");
        if (task != null && !(task instanceof RegisterTask)) {
            //  currently busy with an unregister task, reset
            task.cancel();
            task = null;
        }

        if (task == null) {
            task = new RegisterTask(appContext, dasherApi, scheduler, papertrailManager);
        }

        task.schedule(scheduler, 0);
    }

    /**
     * Any pending register run or retry is cancelled so the token is not re-sent after logout,
     * then one deletion is scheduled.
     */
    @MainThread
    public synchronized void onLoggedOut() {
        papertrailManager.logInfo(TAG, "onLoggedOut");

        if (task != null) {
            task.cancel();
            task = null;
        }

        task = new UnregisterTask(appContext, papertrailManager);
        task.schedule(scheduler, 0);
    }

    /**
     * Holds at most one pending future per task object: every schedule call cancels the previous
     * future before it queues the next run.
     */
    abstract static class BaseRegistrationTask implements Runnable {

        /**
         * Latest future from schedule; isCancelled reads only this one, so an old cancelled future
         * stops mattering once a retry replaces it.
         */
        private ScheduledFuture future = null;
        private final Context appContext;
        private final PapertrailManager papertrailManager;

        BaseRegistrationTask(@NonNull Context appContext, @NonNull PapertrailManager papertrailManager) {
            this.appContext = appContext;
            this.papertrailManager = papertrailManager;
        }

        public synchronized void schedule(ScheduledExecutorService scheduler, long delay) {
            papertrailManager.logInfo(TAG, String.format("Task:schedule %s %s", name(), String.valueOf(this)));
            cancel();
            future = scheduler.schedule(this, delay, TimeUnit.MILLISECONDS);
        }

        /**
         * Uses cancel(false), so a run already in progress is not interrupted. Its future still
         * reports cancelled, though, which stops RegisterTask.retry from queuing another attempt.
         */
        public synchronized void cancel() {
            if (future != null) {
                future.cancel(false);
                papertrailManager.logInfo(TAG, String.format("Task:cancelled %s %s", name(), String.valueOf(this)));
            }
        }

        synchronized boolean isCancelled() {
            return (future != null && future.isCancelled());
        }

        @NonNull
        public PapertrailManager getPapertrailManager() {
            return papertrailManager;
        }

        abstract public String name();

        /**
         * Sender id read from app resources; it is the authorized entity for both getToken and
         * deleteToken.
         */
        public String getDefaultSenderId() {
            return appContext.getString(R.string.gcm_defaultSenderId);
        }
    }

    static class UnregisterTask extends BaseRegistrationTask {

        UnregisterTask(@NonNull Context appContext, @NonNull PapertrailManager papertrailManager) {
            super(appContext, papertrailManager);
        }

        /**
         * A failed delete is logged and reported but never retried.
         */
        @WorkerThread
        @Override
        public void run() {
            getPapertrailManager().logInfo(TAG, "UnregisterTask run ");

            try {
                deleteFCMPushToken();
            } catch (IOException e) {
                getPapertrailManager().logWarning(TAG, "Unregister Push Token");
                Crashlytics.logException(new PushRegistrationException("Unregister Push Token", e));
            }
        }

        @WorkerThread
        private void deleteFCMPushToken() throws IOException {
            FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
            instanceId.deleteToken(getDefaultSenderId(), FCM_TOKEN_SCOPE);
        }

        @Override
        public String name() {
            return "UnregisterTask";
        }
    }

    /**
     * Fetches the token once per task object and caches it, then sends it with the app version and
     * OS to the "me" update endpoint. IOExceptions and error responses other than 401 trigger
     * retry.
     */
    static class RegisterTask extends BaseRegistrationTask {

        /**
         * Resolved from the app singleton when the class is initialized, so the application
         * instance must exist before the first RegisterTask is loaded.
         */
        private static final String DEFAULT_ERROR = DoorDashApp.getInstance()
                .getApplicationContext()
                .getString(R.string.error_generic_onfailure);

        private static final long INITIAL_RETRY_DELAY_MS = 1000L;
        /**
         * AlarmManager.INTERVAL_HOUR is 3,600,000 ms, so the cap is 7,200,000 ms (two hours).
         */
        private static final long MAX_RETRY_DELAY_MS = AlarmManager.INTERVAL_HOUR * 2;

        // Map arguments
        private static final String FCM_ID_KEY = "fcm_id";
        private static final String APP_VERSION_KEY = "app_version";
        private static final String PHONE_OS_KEY = "phone_os";
        private static final String ANDROID = "android";

        private final ScheduledExecutorService scheduler;
        private final DasherApi dasherApi;
        /**
         * Delay before the next retry, in ms. It doubles after each retry and goes back to 1000
         * when a token is freshly fetched.
         */
        private long nextRetryDelay = INITIAL_RETRY_DELAY_MS;

        /**
         * Cached across retries, so later attempts only repeat the network call; stays null until
         * the first successful fetch.
         */
        private String fcmToken;

        RegisterTask(@NonNull Context appContext,
                     @NonNull DasherApi dasherApi,
                     @NonNull ScheduledExecutorService scheduler,
                     @NonNull PapertrailManager papertrailManager) {
            super(appContext, papertrailManager);
            this.dasherApi = dasherApi;
            this.scheduler = scheduler;
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void run() {
            getPapertrailManager().logInfo(TAG, String.format("Registering Push token FCM=%s nextRetryInterval=%d", fcmToken, nextRetryDelay));

            Exception exception = null;

            try {
                // Only the first successful run fetches the token. Once one is in hand, backoff
                // restarts, so a slow token fetch does not push back the first upload attempt.
                if (fcmToken == null) {
                    fcmToken = getFCMPushToken();

                    // if we did obtain a fcm token, reset backoff
                    nextRetryDelay = INITIAL_RETRY_DELAY_MS;
                }

                HashMap<String, String> dasherMapObject = new HashMap<>();
                dasherMapObject.put(FCM_ID_KEY, fcmToken);
                dasherMapObject.put(APP_VERSION_KEY, AppVersionParser.getAppVersion());
                dasherMapObject.put(PHONE_OS_KEY, ANDROID);
                Response<Dasher> response = dasherApi.service
                        .updateDasherWithParameters("me", dasherMapObject)
                        .execute();

                // exception is still null here, so it becomes non-null only for a non-401 error
                // response.
                exception = logResponse(exception, response);

            } catch (IOException e) {
                // Covers both the token fetch and the network call; either failure leads to a
                // retry.
                exception = new PushRegistrationException(e);
            }

            if (exception != null) {
                getPapertrailManager().logError(TAG, exception.getMessage());
                Crashlytics.logException(exception);
                retry();
            }
        }

        /**
         * Returns the incoming exception unchanged on success or on 401, so a 401 is logged but
         * neither reported nor retried.
         */
        private Exception logResponse(Exception exception, Response<Dasher> response) {
            if (!response.isSuccessful()) {
                getPapertrailManager().logWarning(TAG, String.format("Register Push token error: %d", response.code()));
                String errorMessage = RetrofitErrorManager.obtainStringFromError(response, DEFAULT_ERROR);
                getPapertrailManager().logWarning(TAG, errorMessage);

                //  401 responses are not reported as registration errors
                if (response.code() != 401) {
                    exception = new PushRegistrationException("Register push token error:" +
                            RetrofitErrorManager.obtainStringFromError(response, "Generic push registration error"));
                }
            } else {
                getPapertrailManager().logInfo(TAG, String.format("Registered Push token FCM=%s", fcmToken));
            }
            return exception;
        }

        /**
         * Example: retries wait 1000, 2000, 4000 ms and so on. After 4,096,000 ms the next
         * doubling (8,192,000) is capped, so every later wait is 7,200,000 ms.
         */
        @SuppressLint("DefaultLocale")
        private synchronized void retry() {
            if (!isCancelled()) {
                getPapertrailManager().logInfo(TAG, String.format("RegisterTask retry: %d", nextRetryDelay));

                schedule(scheduler, nextRetryDelay);

                // Doubled after scheduling, so the delay just used is the pre-doubling value.
                nextRetryDelay = Math.min(MAX_RETRY_DELAY_MS, nextRetryDelay * 2);
            }
        }

        /**
         * Blocks on the network, so it must run on the scheduler thread and never on the main
         * thread.
         */
        @SuppressLint("DefaultLocale")
        @WorkerThread
        private String getFCMPushToken() throws IOException {
            FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
            String id = instanceId.getToken(getDefaultSenderId(), FCM_TOKEN_SCOPE);

            getPapertrailManager().logInfo(TAG, String.format("FCM Push id: %s token: %s creation_time: %d",
                    instanceId.getId(),
                    id,
                    instanceId.getCreationTime()));

            return id;
        }

        @Override
        public String name() {
            return "RegisterTask";
        }
    }
}
