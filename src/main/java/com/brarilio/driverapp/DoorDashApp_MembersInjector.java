/*
 * Fills the thirteen @Inject fields of DoorDashApp from one javax.inject Provider per field. The
 * constructor or the static create method captures the providers. injectMembers then pulls a value
 * from each one in a fixed order and writes it straight into DoorDashApp's package-visible fields,
 * which is why this class sits in the same package. The static injectX methods do the same for a
 * single field with a provider the caller passes in, setting or replacing one dependency without
 * touching the others. Nothing is cached here: every injection asks the providers again, so
 * whether DoorDashApp receives a shared or a fresh object is decided by each provider.
 */
package com.brarilio.driverapp;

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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoorDashApp_MembersInjector implements MembersInjector<DoorDashApp> {
    /**
     * One provider per injected field; all are final and set once in the constructor, so the set
     * of dependencies cannot change after this injector is created.
     */
    private final Provider<LocationTracker> locationTrackerProvider;

    private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

    private final Provider<PapertrailManager> papertrailManagerProvider;

    private final Provider<AnnouncementManager> announcementManagerProvider;

    private final Provider<CredentialsManager> credentialsManagerProvider;

    private final Provider<DasherPreferencesManager> dasherPreferencesManagerProvider;

    private final Provider<DasherStateManager> dasherStateManagerProvider;

    private final Provider<DashManager> dashManagerProvider;

    private final Provider<ExperimentManager> experimentManagerProvider;

    private final Provider<GlobalVariableManager> globalVariableManagerProvider;

    private final Provider<StartingPointManager> startingPointManagerProvider;

    private final Provider<TaskManager> taskManagerProvider;

    private final Provider<TimeSlotManager> timeSlotManagerProvider;

    /**
     * Stores each provider as given without null checks; a null provider only shows up later, as a
     * NullPointerException when injectMembers calls get on it.
     */
    public DoorDashApp_MembersInjector(
            Provider<LocationTracker> locationTrackerProvider, 
            Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider, 
            Provider<PapertrailManager> papertrailManagerProvider, 
            Provider<AnnouncementManager> announcementManagerProvider, 
            Provider<CredentialsManager> credentialsManagerProvider, 
            Provider<DasherPreferencesManager> dasherPreferencesManagerProvider, 
            Provider<DasherStateManager> dasherStateManagerProvider, 
            Provider<DashManager> dashManagerProvider, 
            Provider<ExperimentManager> experimentManagerProvider, 
            Provider<GlobalVariableManager> globalVariableManagerProvider, 
            Provider<StartingPointManager> startingPointManagerProvider, 
            Provider<TaskManager> taskManagerProvider, 
            Provider<TimeSlotManager> timeSlotManagerProvider) {  
        this.locationTrackerProvider = locationTrackerProvider;  
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;  
        this.papertrailManagerProvider = papertrailManagerProvider;  
        this.announcementManagerProvider = announcementManagerProvider;  
        this.credentialsManagerProvider = credentialsManagerProvider;  
        this.dasherPreferencesManagerProvider = dasherPreferencesManagerProvider;  
        this.dasherStateManagerProvider = dasherStateManagerProvider;  
        this.dashManagerProvider = dashManagerProvider;  
        this.experimentManagerProvider = experimentManagerProvider;  
        this.globalVariableManagerProvider = globalVariableManagerProvider;  
        this.startingPointManagerProvider = startingPointManagerProvider;  
        this.taskManagerProvider = taskManagerProvider;  
        this.timeSlotManagerProvider = timeSlotManagerProvider;
    }

    /**
     * Static equivalent of the constructor that returns the MembersInjector interface type, so
     * callers depend only on the interface.
     */
    public static MembersInjector<DoorDashApp> create(
            Provider<LocationTracker> locationTrackerProvider, 
            Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider, 
            Provider<PapertrailManager> papertrailManagerProvider, 
            Provider<AnnouncementManager> announcementManagerProvider, 
            Provider<CredentialsManager> credentialsManagerProvider, 
            Provider<DasherPreferencesManager> dasherPreferencesManagerProvider, 
            Provider<DasherStateManager> dasherStateManagerProvider, 
            Provider<DashManager> dashManagerProvider, 
            Provider<ExperimentManager> experimentManagerProvider, 
            Provider<GlobalVariableManager> globalVariableManagerProvider, 
            Provider<StartingPointManager> startingPointManagerProvider, 
            Provider<TaskManager> taskManagerProvider, 
            Provider<TimeSlotManager> timeSlotManagerProvider) {  
      return new DoorDashApp_MembersInjector(locationTrackerProvider, sharedPreferencesHelperProvider, papertrailManagerProvider, announcementManagerProvider, credentialsManagerProvider, dasherPreferencesManagerProvider, dasherStateManagerProvider, dashManagerProvider, experimentManagerProvider, globalVariableManagerProvider, startingPointManagerProvider, taskManagerProvider, timeSlotManagerProvider);
    }

    @Override
    public void injectMembers(DoorDashApp instance) {
        // Rejects a null target with a message before any provider is called, so no dependency is
        // built for a call that cannot succeed.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are assigned in this order and each get runs at its own line, so if a provider
        // throws, the earlier fields keep their new values and the later ones keep their old ones.
        instance.locationTracker = locationTrackerProvider.get();
        instance.sharedPreferencesHelper = sharedPreferencesHelperProvider.get();
        instance.papertrailManager = papertrailManagerProvider.get();
        instance.announcementManager = announcementManagerProvider.get();
        instance.credentialsManager = credentialsManagerProvider.get();
        instance.dasherPreferencesManager = dasherPreferencesManagerProvider.get();
        instance.dasherStateManager = dasherStateManagerProvider.get();
        instance.dashManager = dashManagerProvider.get();
        instance.experimentManager = experimentManagerProvider.get();
        instance.globalVariableManager = globalVariableManagerProvider.get();
        instance.startingPointManager = startingPointManagerProvider.get();
        instance.taskManager = taskManagerProvider.get();
        instance.timeSlotManager = timeSlotManagerProvider.get();
    }

    /**
     * Sets only locationTracker with one get call; unlike injectMembers it does not check
     * instance, so a null target fails with a plain NullPointerException at the assignment.
     */
    public static void injectLocationTracker(DoorDashApp instance, Provider<LocationTracker> locationTrackerProvider) {
        instance.locationTracker = locationTrackerProvider.get();
    }

    /**
     * The helper set here backs getCurrentMappingProvider and setCurrentMappingProvider in
     * DoorDashApp, which throw NullPointerException until it is set.
     */
    public static void injectSharedPreferencesHelper(DoorDashApp instance, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
        instance.sharedPreferencesHelper = sharedPreferencesHelperProvider.get();
    }

    /**
     * The papertrailManager set here is the field that onTerminate, onLowMemory,
     * onConfigurationChanged and onTrimMemory in DoorDashApp check for null before logging.
     */
    public static void injectPapertrailManager(DoorDashApp instance, Provider<PapertrailManager> papertrailManagerProvider) {
        instance.papertrailManager = papertrailManagerProvider.get();
    }

    public static void injectAnnouncementManager(DoorDashApp instance, Provider<AnnouncementManager> announcementManagerProvider) {
        instance.announcementManager = announcementManagerProvider.get();
    }

    public static void injectCredentialsManager(DoorDashApp instance, Provider<CredentialsManager> credentialsManagerProvider) {
        instance.credentialsManager = credentialsManagerProvider.get();
    }

    public static void injectDasherPreferencesManager(DoorDashApp instance, Provider<DasherPreferencesManager> dasherPreferencesManagerProvider) {
        instance.dasherPreferencesManager = dasherPreferencesManagerProvider.get();
    }

    public static void injectDasherStateManager(DoorDashApp instance, Provider<DasherStateManager> dasherStateManagerProvider) {
        instance.dasherStateManager = dasherStateManagerProvider.get();
    }

    public static void injectDashManager(DoorDashApp instance, Provider<DashManager> dashManagerProvider) {
        instance.dashManager = dashManagerProvider.get();
    }

    public static void injectExperimentManager(DoorDashApp instance, Provider<ExperimentManager> experimentManagerProvider) {
        instance.experimentManager = experimentManagerProvider.get();
    }

    public static void injectGlobalVariableManager(DoorDashApp instance, Provider<GlobalVariableManager> globalVariableManagerProvider) {
        instance.globalVariableManager = globalVariableManagerProvider.get();
    }

    public static void injectStartingPointManager(DoorDashApp instance, Provider<StartingPointManager> startingPointManagerProvider) {
        instance.startingPointManager = startingPointManagerProvider.get();
    }

    public static void injectTaskManager(DoorDashApp instance, Provider<TaskManager> taskManagerProvider) {
        instance.taskManager = taskManagerProvider.get();
    }

    public static void injectTimeSlotManager(DoorDashApp instance, Provider<TimeSlotManager> timeSlotManagerProvider) {
        instance.timeSlotManager = timeSlotManagerProvider.get();
    }
}
