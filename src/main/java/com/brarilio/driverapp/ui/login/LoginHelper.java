/*
 * Drives the login sequence: it gets an auth token, refreshes dasher state, refreshes the session
 * data, and finally posts one LoginInitializedEvent with the outcome. Each step's result comes
 * back as an event on the main-thread bus, which the helper listens to only from initialize until
 * the outcome is posted or cancel is called. Session calls are tracked in blockingCalls: a failed
 * blocking call fails the login, and the login succeeds once no blocking call is pending, even if
 * non-blocking ones are still running. A 60-second timer ends the login and fails it only if a
 * blocking call is still pending.
 */
package com.brarilio.driverapp.ui.login;

import android.os.CountDownTimer;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;

import com.brarilio.driverapp.events.CheckAppVersionEvent;
import com.brarilio.driverapp.events.GetExperimentsEvent;
import com.brarilio.driverapp.events.GetGlobalVariableEvent;
import com.brarilio.driverapp.events.GetStartingPointsEvent;
import com.brarilio.driverapp.events.LoginInitializedEvent;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.RefreshAuthTokenEvent;
import com.brarilio.driverapp.events.dash.GetAllDashesEvent;
import com.brarilio.driverapp.events.dasher.GetAllHotspotsEvent;
import com.brarilio.driverapp.events.dasher.UpdateCurrentDasherEvent;
import com.brarilio.driverapp.events.delivery.GetAllDeliveriesEvent;
import com.brarilio.driverapp.events.location.CurrentLocationRequestEvent;
import com.brarilio.driverapp.helpers.FCMSupportHelper;
import com.brarilio.driverapp.jobs.authentication.CheckAppVersionJob;
import com.brarilio.driverapp.jobs.authentication.RefreshAuthTokenJob;
import com.brarilio.driverapp.managers.CredentialsManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.managers.HotspotManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.models.VersionInformation;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Subscribe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

import javax.inject.Inject;

public class LoginHelper {

    /**
     * Converted to milliseconds in initialize: 60 * 1000 = 60000.
     */
    private static final int TIMEOUT_TIME_IN_SECONDS = 60;

    /**
     * Keys naming each session call in blockingCalls and in the switch of startCall.
     */
    private static final int VERSION = 0;
    private static final int DASHER = 1;
    private static final int DASH = 2;
    private static final int LOCATION = 3;
    private static final int TASKS = 4;
    private static final int STARTING_POINTS = 5;
    private static final int RATING = 6;
    private static final int EXPERIMENT = 7;
    private static final int HOTSPOTS = 8;
    private static final int GLOBAL_VARIABLES = 9;

    /**
     * Source-retained, so it only lets lint check that startCall and finishCall get one of these
     * constants; it has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({VERSION, DASHER, DASH, LOCATION, TASKS, STARTING_POINTS, RATING, EXPERIMENT, HOTSPOTS, GLOBAL_VARIABLES})
    public @interface SessionRefreshCall {
    }

    /**
     * Set true by initialize, and false by cancel or when an outcome is posted.
     */
    private boolean isLoggingIn = false;
    private final CredentialsManager credentialsManager;
    private final DasherStateManager dasherStateManager;
    private final DashManager dashManager;
    private final HotspotManager hotspotManager;
    private final StartingPointManager startingPointManager;
    private final LocationTracker locationTracker;
    private final MainThreadEventBus mainThreadEventBus;
    private final JobManager jobManager;
    private final TaskManager taskManager;
    private final ExperimentManager experimentManager;
    private final GlobalVariableManager globalVariableManager;
    private CountDownTimer countDownTimer;
    /**
     * Holds the last outcome until the next initialize or cancel clears it.
     */
    private LoginInitializedEvent loginInitializedEvent;
    /**
     * Cleared when the version call starts and filled from the version event, then copied into the
     * outcome event.
     */
    private VersionInformation versionInformation;
    /**
     * Maps each pending session call to whether it is blocking; a call leaves the map when its
     * result arrives.
     */
    private HashMap<Integer, Boolean> blockingCalls = new HashMap<>();


    private final FCMSupportHelper fcmSupportHelper;

    @Inject
    public LoginHelper(CredentialsManager credentialsManager,
                       DashManager dashManager,
                       DasherStateManager dasherStateManager,
                       StartingPointManager startingPointManager,
                       TaskManager taskManager,
                       LocationTracker locationTracker,
                       MainThreadEventBus mainThreadEventBus,
                       JobManager jobManager,
                       HotspotManager hotspotManager,
                       ExperimentManager experimentManager,
                       GlobalVariableManager globalVariableManager,
                       FCMSupportHelper fcmSupportHelper) {
        this.credentialsManager = credentialsManager;
        this.dasherStateManager = dasherStateManager;
        this.dashManager = dashManager;
        this.startingPointManager = startingPointManager;
        this.taskManager = taskManager;
        this.locationTracker = locationTracker;
        this.mainThreadEventBus = mainThreadEventBus;
        this.jobManager = jobManager;
        this.hotspotManager = hotspotManager;
        this.experimentManager = experimentManager;
        this.globalVariableManager = globalVariableManager;

        this.fcmSupportHelper = fcmSupportHelper;
    }


    public void login(String email, String password) {
        initialize();
        // The job is queued after initialize has registered the helper on the bus, so the token
        // result can be received.
        jobManager.addJob(new RefreshAuthTokenJob(email, password));
    }

    public void login() {
        // An expired credential cache is refreshed; otherwise the token step is skipped and the
        // dasher-state step runs at once.
        initialize();

        if (credentialsManager.hasCacheExpired()) {
            credentialsManager.refreshCache();
        } else {
            refreshDasherState();
        }
    }

    public boolean hasLoggedIn() {
        // True only when the credential, dasher-state and dash caches are all still valid.
        return !credentialsManager.hasCacheExpired()
                && !dasherStateManager.hasCacheExpired()
                && !dashManager.hasCacheExpired();
    }

    private void initialize() {
        // Earlier pending calls and any old outcome are cleared before registering, so they cannot
        // mix into this attempt.
        isLoggingIn = true;
        loginInitializedEvent = null;
        blockingCalls.clear();
        mainThreadEventBus.register(this);
        countDownTimer = new CountDownTimer(TIMEOUT_TIME_IN_SECONDS * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // At 60 seconds only what is still pending matters: if DASH, which is blocking,
                // never answered, login fails with the timeout message; if only HOTSPOTS, which is
                // non-blocking, is outstanding, login succeeds.
                if (blockingCalls.values().contains(true)) {
                    //Timeout exceeded
                    loginInitialized(false, generateTimeoutError());
                } else {
                    loginInitialized(true, null);
                }
            }
        }.start();
    }

    public void cancel() {
        // Stops the attempt without posting any outcome and clears the stored one; the null check
        // covers a call made before any initialize.
        isLoggingIn = false;
        loginInitializedEvent = null;
        mainThreadEventBus.unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public LoginInitializedEvent getLoginInitializedEvent() {
        return loginInitializedEvent;
    }

    public boolean isLoggingIn() {
        return isLoggingIn;
    }


    @Subscribe
    public void onTokenRefreshed(RefreshAuthTokenEvent event) {
        // A failed token refresh ends the login with the event's error; success moves on to dasher
        // state.
        if (event.isSuccess) {
            refreshDasherState();
        } else {
            loginInitialized(false, event.error);
        }
    }

    private void refreshDasherState() {
        // A still-valid dasher cache skips its refresh and goes straight to the session step.
        if (dasherStateManager.hasCacheExpired()) {
            dasherStateManager.refreshCache();
        } else {
            refreshSession();
        }
    }

    @Subscribe
    public void onDasherStateUpdated(UpdateCurrentDasherEvent event) {
        if (event.isSuccess) {
            refreshSession();
        } else {
            loginInitialized(false, event.error);
        }
    }

    private void refreshSession() {
        //Check manager for valid cache, receive event for those that do not
        //Tasks are refreshed only while on an active dash

        startCall(false, VERSION);

        if (startingPointManager.hasCacheExpired()) {
            startCall(false, STARTING_POINTS);
        }

        if (experimentManager.hasCacheExpired()) {
            startCall(false, EXPERIMENT);
        }

        if (!globalVariableManager.areAllGlobalVariablesReceived()) {
            startCall(false, GLOBAL_VARIABLES);
        }

        if (dashManager.hasCacheExpired()) {
            startCall(true, DASH);
        } else {
            if (locationTracker.hasCacheExpired()) {
                startCall(false, LOCATION);
            }
            if (dashManager.isCurrentlyOnDash() && taskManager.hasCacheExpired()) {
                startCall(true, TASKS);
            }
        }

        startCall(false, HOTSPOTS);
    }

    private void startCall(boolean isBlocking, @SessionRefreshCall int sessionCallPoint) {
        // The entry is stored before the refresh starts, so a result posted during the call is
        // already matched to it; putting a key again overwrites its blocking flag.
        blockingCalls.put(sessionCallPoint, isBlocking);
        switch (sessionCallPoint) {
            case VERSION:
                versionInformation = null;
                jobManager.addJob(new CheckAppVersionJob());
                break;
            case DASH:
                dashManager.refreshCache();
                break;
            case LOCATION:
                locationTracker.refreshCache();
                break;
            case TASKS:
                taskManager.refreshCache();
                break;
            case STARTING_POINTS:
                startingPointManager.refreshCache();
                break;
            case EXPERIMENT:
                experimentManager.refreshCache();
                break;
            case HOTSPOTS:
                hotspotManager.fetchAllHotspots();
                break;
            case GLOBAL_VARIABLES:
                globalVariableManager.start();
                break;
        }
    }

    private void finishCall(boolean isSuccess, @SessionRefreshCall int sessionCallPoint, String error) {
        // Example: pending is VERSION=false and DASH=true. VERSION arrives and is removed;
        // DASH=true remains, so nothing is posted. If DASH then succeeds, no true is left and
        // login succeeds; had it failed, login fails with its error. A result for a key not in the
        // map counts as non-blocking.
        Boolean isBlocking = blockingCalls.get(sessionCallPoint);
        blockingCalls.remove(sessionCallPoint);
        if (isBlocking != null && isBlocking && !isSuccess) {
            loginInitialized(false, error);
        } else {
            // Success is posted as soon as no pending call is blocking, so with only non-blocking
            // calls the first result to arrive completes the login.
            if (blockingCalls.isEmpty() || !blockingCalls.values().contains(true)) {
                loginInitialized(true, null);
            }
        }
    }

    private void loginInitialized(boolean isSuccess, String error) {
        //Post login complete event
        mainThreadEventBus.unregister(this);
        isLoggingIn = false;
        loginInitializedEvent = new LoginInitializedEvent(isSuccess, versionInformation, error);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Background polls start only on success, and dash, task and location updates start only
        // when the user is currently on a dash.
        if (isSuccess) {
            fcmSupportHelper.registerDeviceForPush();
            credentialsManager.startPolling();
            if (dashManager.isCurrentlyOnDash()) {
                dashManager.startPolling();
                taskManager.startPolling();
                locationTracker.startUpdates();
            }
        }

        // Posted after the event is stored, so a listener that missed it can read it from
        // getLoginInitializedEvent.
        mainThreadEventBus.post(loginInitializedEvent);
    }

    @NonNull
    private String generateTimeoutError() {
        return "Timed out while initializing app resources";
    }

    @Subscribe
    public void onAppVersionChecked(CheckAppVersionEvent event) {
        versionInformation = event.getVersionInformation();
        finishCall(event.isSuccess, VERSION, event.error);
    }

    @Subscribe
    public void onDashUpdated(GetAllDashesEvent event) {
        // LOCATION and TASKS are added before DASH is removed; otherwise removing DASH could leave
        // no blocking call and post success before TASKS ran.
        if (locationTracker.hasCacheExpired()) {
            startCall(false, LOCATION);
        }
        if (dashManager.isCurrentlyOnDash() && taskManager.hasCacheExpired()) {
            startCall(true, TASKS);
        }
        finishCall(event.isSuccess, DASH, event.error);
    }

    @Subscribe
    public void onDeliveriesUpdated(GetAllDeliveriesEvent event) {
        // TASKS is blocking, so a failure here fails the login.
        finishCall(event.isSuccess, TASKS, event.error);
    }

    @Subscribe
    public void onStartingPointsReceived(GetStartingPointsEvent event) {
        finishCall(event.isSuccess, STARTING_POINTS, event.error);

    }

    @Subscribe
    public void onAllExperimentsReceived(GetExperimentsEvent event) {
        finishCall(event.isSuccess, EXPERIMENT, event.error);
    }

    @Subscribe
    public void onAllHotspotsReceived(GetAllHotspotsEvent event) {
        finishCall(event.isSuccess, HOTSPOTS, event.error);
    }

    @Subscribe
    public void onGlobalVariableReceived(GetGlobalVariableEvent event) {
        //We have a special case for this. We only count it as finished when we have received ALL values.
        if (event.isSuccess) {
            // Partial successes leave GLOBAL_VARIABLES pending until every value has arrived.
            if (globalVariableManager.areAllGlobalVariablesReceived()) {
                finishCall(true, GLOBAL_VARIABLES, event.error);
            }
        } else {
            finishCall(false, GLOBAL_VARIABLES, event.error);
        }
    }

    /**
     * LOCATION is non-blocking, so this result completes the login only when no blocking call
     * remains.
     */
    @Subscribe
    public void onLocationReceived(CurrentLocationRequestEvent event) {
        //A missing location never fails the login.
        finishCall(true, LOCATION, null);
    }
}
