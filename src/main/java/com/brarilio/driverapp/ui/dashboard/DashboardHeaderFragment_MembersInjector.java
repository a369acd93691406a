/*
 * Fills a DashboardHeaderFragment's injected fields from one Provider per field. create and the
 * constructor only store the providers. injectMembers calls each provider's get() and assigns the
 * results, starting with the base fragment's field through BaseDasherFragment_MembersInjector and
 * then the fragment's own nine fields. The static inject methods set a single field the same way,
 * so one field can be filled on its own.
 */
package com.brarilio.driverapp.ui.dashboard;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.managers.TimeSlotManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardHeaderFragment_MembersInjector implements MembersInjector<DashboardHeaderFragment> {
  /**
   * Serves the field declared in the base fragment; it is handed to the base injector rather than
   * assigned directly here.
   */
  private final Provider<PapertrailManager> paperTrailManagerProvider;
  private final Provider<DasherStateManager> dasherStateManagerProvider;
  private final Provider<DashManager> dashManagerProvider;
  private final Provider<TimeSlotManager> timeSlotManagerProvider;
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;
  private final Provider<JobManager> jobManagerProvider;
  private final Provider<LocationTracker> locationTrackerProvider;
  private final Provider<StartingPointManager> startingPointManagerProvider;
  private final Provider<CapStateConverter> capStateConverterProvider;
  private final Provider<DashBoardHeaderPresenter> presenterProvider;

  /**
   * Nothing is resolved here. Providers are only asked for values when injectMembers or a static
   * inject method runs.
   */
  public DashboardHeaderFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider, 
      Provider<DasherStateManager> dasherStateManagerProvider, 
      Provider<DashManager> dashManagerProvider, 
      Provider<TimeSlotManager> timeSlotManagerProvider, 
      Provider<MainThreadEventBus> mainThreadEventBusProvider, 
      Provider<JobManager> jobManagerProvider, 
      Provider<LocationTracker> locationTrackerProvider, 
      Provider<StartingPointManager> startingPointManagerProvider, 
      Provider<CapStateConverter> capStateConverterProvider, 
      Provider<DashBoardHeaderPresenter> presenterProvider) {  
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
    this.dashManagerProvider = dashManagerProvider;
    this.timeSlotManagerProvider = timeSlotManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.startingPointManagerProvider = startingPointManagerProvider;
    this.capStateConverterProvider = capStateConverterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and exposes the result only as the
   * MembersInjector interface.
   */
  public static MembersInjector<DashboardHeaderFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider, 
      Provider<DasherStateManager> dasherStateManagerProvider, 
      Provider<DashManager> dashManagerProvider, 
      Provider<TimeSlotManager> timeSlotManagerProvider, 
      Provider<MainThreadEventBus> mainThreadEventBusProvider, 
      Provider<JobManager> jobManagerProvider, 
      Provider<LocationTracker> locationTrackerProvider, 
      Provider<StartingPointManager> startingPointManagerProvider, 
      Provider<CapStateConverter> capStateConverterProvider, 
      Provider<DashBoardHeaderPresenter> presenterProvider) {
    return new DashboardHeaderFragment_MembersInjector(
        paperTrailManagerProvider, 
        dasherStateManagerProvider, 
        dashManagerProvider, 
        timeSlotManagerProvider, 
        mainThreadEventBusProvider, 
        jobManagerProvider, 
        locationTrackerProvider, 
        startingPointManagerProvider, 
        capStateConverterProvider, 
        presenterProvider);
  }

  @Override
  public void injectMembers(DashboardHeaderFragment instance) {
    // Failing up front gives a clear message instead of a NullPointerException at the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class field is set first, then the fragment's own fields, each from a fresh get()
    // call; whether that yields a shared or new object depends on how the provider is bound.
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(instance, paperTrailManagerProvider);
    instance.dasherStateManager = dasherStateManagerProvider.get();
    instance.dashManager = dashManagerProvider.get();
    instance.timeSlotManager = timeSlotManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.jobManager = jobManagerProvider.get();
    instance.locationTracker = locationTrackerProvider.get();
    instance.startingPointManager = startingPointManagerProvider.get();
    instance.capStateConverter = capStateConverterProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Each static injector repeats the matching assignment in injectMembers for one field, using the
   * provider passed in rather than a stored one.
   */
  public static void injectDasherStateManager(
      DashboardHeaderFragment instance, Provider<DasherStateManager> dasherStateManagerProvider) {
    instance.dasherStateManager = dasherStateManagerProvider.get();
  }

  public static void injectDashManager(
      DashboardHeaderFragment instance, Provider<DashManager> dashManagerProvider) {
    instance.dashManager = dashManagerProvider.get();
  }

  public static void injectTimeSlotManager(
      DashboardHeaderFragment instance, Provider<TimeSlotManager> timeSlotManagerProvider) {
    instance.timeSlotManager = timeSlotManagerProvider.get();
  }

  public static void injectMainThreadEventBus(
      DashboardHeaderFragment instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectJobManager(
      DashboardHeaderFragment instance, Provider<JobManager> jobManagerProvider) {
    instance.jobManager = jobManagerProvider.get();
  }

  public static void injectLocationTracker(
      DashboardHeaderFragment instance, Provider<LocationTracker> locationTrackerProvider) {
    instance.locationTracker = locationTrackerProvider.get();
  }

  public static void injectStartingPointManager(
      DashboardHeaderFragment instance, Provider<StartingPointManager> startingPointManagerProvider) {
    instance.startingPointManager = startingPointManagerProvider.get();
  }

  public static void injectCapStateConverter(
      DashboardHeaderFragment instance, Provider<CapStateConverter> capStateConverterProvider) {
    instance.capStateConverter = capStateConverterProvider.get();
  }

  public static void injectPresenter(
      DashboardHeaderFragment instance, Provider<DashBoardHeaderPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
