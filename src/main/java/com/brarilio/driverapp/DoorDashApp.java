/*
 * Process-wide Android application object that starts third-party SDKs, builds the Dagger
 * ApplicationComponent and injects thirteen managers into its own fields, and tracks whether any
 * activity is on screen. onCreate does this setup once per process but skips all of it in
 * LeakCanary's analyzer process. It then registers itself as the activity lifecycle listener.
 * Started and stopped callbacks drive a counter that logs foreground and background transitions
 * through BILogger, while resumed and paused are forwarded to Adjust. It also stores the chosen
 * navigation app in shared preferences and reports whether Bluetooth is switched on.
 */
package com.brarilio.driverapp;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.multidex.MultiDexApplication;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.SharedPreferencesHelper;
import com.brarilio.driverapp.managers.AnnouncementManager;
import com.brarilio.driverapp.managers.CredentialsManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherPreferencesManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.managers.TimeSlotManager;
import com.brarilio.driverapp.util.BILogger;
import com.mapbox.mapboxsdk.Mapbox;
import com.squareup.leakcanary.LeakCanary;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

import net.danlew.android.joda.JodaTimeAndroid;

public class DoorDashApp extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "DoorDashApp";

    private static DoorDashApp singleton;

    /**
     * Number of activities currently between onStart and onStop; 0 means nothing is visible.
     */
    private int numActivityStarted = 0;
    /**
     * Created lazily by getAppComponent or getComponent, whichever runs first; after that both
     * return this same object.
     */
    private ApplicationComponent appComponent;

    /**
     * These fields are filled by appComponent.inject in onCreate; they are null until then and
     * never filled in the analyzer process.
     */
    @Inject DashManager dashManager;
    @Inject GlobalVariableManager globalVariableManager;
    @Inject DasherStateManager dasherStateManager;
    @Inject DasherPreferencesManager dasherPreferencesManager;
    @Inject AnnouncementManager announcementManager;
    @Inject SharedPreferencesHelper sharedPreferencesHelper;
    @Inject ExperimentManager experimentManager;
    @Inject PapertrailManager papertrailManager;
    @Inject LocationTracker locationTracker;
    @Inject TaskManager taskManager;
    @Inject CredentialsManager credentialsManager;
    @Inject StartingPointManager startingPointManager;
    @Inject TimeSlotManager timeSlotManager;

    @Nullable
    public static DoorDashApp getInstance() {
        return singleton;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // LeakCanary's heap analysis runs in its own process, which also instantiates this class;
        // returning here leaves singleton, appComponent and every injected field unset in that
        // process.
        if (LeakCanary.isInAnalyzerProcess(this)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
        LeakCanary.install(this);
        // Normal app init code.
        singleton = this;

        JodaTimeAndroid.init(this);

        // initStetho is empty here; it is protected like initBILogger and initMapBox, so a
        // subclass can change what each step does while this order stays fixed.
        initStetho();
        initBILogger();
        initMapBox();

        Fabric.with(this, new Crashlytics.Builder().core(new CrashlyticsCore.Builder().disabled(false).build()).build());
        AdjustConfig config = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", "production");
        Adjust.onCreate(config);

        // init Dagger component
        appComponent = getAppComponent();
        // Injection happens after the SDKs above are set up and before lifecycle callbacks are
        // registered, so the managers are in place before any activity callback reaches this
        // object.
        appComponent.inject(this);
        registerActivityLifecycleCallbacks(this);
    }

    protected void initStetho() {
    }

    protected void initBILogger() {
        BILogger.init(getApplicationContext());
    }

    /** Initializes Mapbox SDK */
    protected void initMapBox() {
        Mapbox.getInstance(getApplicationContext(), "YOUR_MAPBOX_ACCESS_TOKEN");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        trackOnActivityStarted();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        trackOnActivityStopped();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        Adjust.onResume();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Adjust.onPause();
    }

    @Override
    public void onTerminate() {
        // The null guard here and in the three callbacks below covers calls made while injection
        // has not happened, such as in the analyzer process, where onCreate returns early.
        if (papertrailManager != null) {
            papertrailManager.logWarning("App onTerminate has been called");
        }
        super.onTerminate();
    }

    @Override
    public void onLowMemory() {
        if (papertrailManager != null) {
            papertrailManager.logWarning("Low Memory Alert triggered from phone");
        }
        super.onLowMemory();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (papertrailManager != null) {
            papertrailManager.logWarning("onConfigurationChanged");
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onTrimMemory(int level) {
        if (papertrailManager != null) {
            papertrailManager.logWarning(String.format("App onTrimMemory has been called with level: %d", level));
        }
        super.onTrimMemory(level);
    }

    @NonNull
    public ApplicationComponent getAppComponent() {
        // Lazy creation means a caller reaching this before onCreate gets the same component that
        // onCreate later injects with, because onCreate reuses this field.
        if (appComponent == null) {
            appComponent = ComponentFactory.createApplicationComponent(this);
        }
        return appComponent;
    }

    @NonNull
    public ApplicationComponent getComponent() {
        // Same lazy path as getAppComponent and the same appComponent field, so both accessors
        // return one object.
        if (appComponent == null) {
            appComponent = ComponentFactory.createApplicationComponent(this);
        }
        return appComponent;
    }

    public MappingProvider getCurrentMappingProvider() {
        // The provider is stored as its enum ordinal, with Google Maps (ordinal 0) as the default
        // when nothing is saved. The ordinal indexes values() directly. This needs the injected
        // sharedPreferencesHelper, so it only works after onCreate has run.
        int ordinal = sharedPreferencesHelper.getPrefs().getInt(getString(R.string.mapping_provider_key), MappingProvider.MP_GOOGLE_MAPS.ordinal());
        return MappingProvider.values()[ordinal];
    }

    public void setCurrentMappingProvider(MappingProvider mappingProvider) {
        SharedPreferences.Editor editor = sharedPreferencesHelper.getPrefs().edit();
        editor.putInt(getString(R.string.mapping_provider_key), mappingProvider.ordinal());
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // an immediate getCurrentMappingProvider already sees the new value.
        editor.apply();
    }

    public boolean isBluetoothEnabled() {
        //Check to ensure Bluetooth hardware is available on the device
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager == null) {
                return false;
            }
            final BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
            // Checks if Bluetooth is supported on the device and switched on.
            return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
        } else {
            return false;
        }
    }

    private void trackOnActivityStarted() {
        // Example: A starts (0 to 1, foregrounded event), B starts over it (1 to 2), A stops (2 to
        // 1), B stops (1 to 0, backgrounded event); only the crossings at zero are logged.
        if (numActivityStarted == 0) {
            BILogger.logAppForegroundedEvent();
        }
        numActivityStarted++;
    }

    private void trackOnActivityStopped() {
        numActivityStarted--;
        if (numActivityStarted == 0) {
            BILogger.logAppBackgroundedEvent();
        }
    }

    public boolean isAppBackgrounded() {
        // Uses <= so the app counts as backgrounded before any activity has started.
        return (numActivityStarted <= 0);
    }

    /**
     * Ordinals are persisted by setCurrentMappingProvider, so reordering these constants changes
     * what saved values mean; new constants belong at the end.
     */
    public enum MappingProvider {
        MP_GOOGLE_MAPS,
        MP_WAZE
    }
}
