/*
 * Wires the dependencies of a DashboardMapFragment through Dagger's MembersInjector contract. Nine
 * providers are held from construction. injectMembers pulls one value from each and writes it
 * straight into the fragment's fields, so those fields must be visible to this package. The four
 * values the DasherMapFragment part needs are routed through DasherMapFragment_MembersInjector's
 * static helpers, and only then are the fragment's own fields set. The public static inject
 * methods each set a single field from a provider, for callers that fill fields one at a time.
 */
package com.brarilio.driverapp.ui.dashboard;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DirectionsManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.PayCampaignManager;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.ui.common.DasherMapFragment_MembersInjector;
import com.brarilio.driverapp.util.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardMapFragment_MembersInjector implements MembersInjector<DashboardMapFragment> {
  /**
   * Providers are stored, not their values. Each injectMembers call asks them again, so the
   * binding's scope decides whether fragments share an instance.
   */
  private final Provider<LocationTracker> locationTrackerProvider;

  private final Provider<DirectionsManager> directionsManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<StartingPointManager> startingPointManagerProvider;

  private final Provider<DashManager> dashManagerProvider;

  private final Provider<CapStateConverter> capStateConverterProvider;

  private final Provider<PayCampaignManager> payCampaignManagerProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  /**
   * Arguments are stored as given with no null check. A null provider fails only later, when
   * injectMembers calls get on it.
   */
  public DashboardMapFragment_MembersInjector(
      Provider<LocationTracker> locationTrackerProvider,
      Provider<DirectionsManager> directionsManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<StartingPointManager> startingPointManagerProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<CapStateConverter> capStateConverterProvider,
      Provider<PayCampaignManager> payCampaignManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.locationTrackerProvider = locationTrackerProvider;
    this.directionsManagerProvider = directionsManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.startingPointManagerProvider = startingPointManagerProvider;
    this.dashManagerProvider = dashManagerProvider;
    this.capStateConverterProvider = capStateConverterProvider;
    this.payCampaignManagerProvider = payCampaignManagerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  /**
   * Static factory that returns the injector behind the MembersInjector interface. It does nothing
   * beyond calling the constructor.
   */
  public static MembersInjector<DashboardMapFragment> create(
      Provider<LocationTracker> locationTrackerProvider,
      Provider<DirectionsManager> directionsManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<StartingPointManager> startingPointManagerProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<CapStateConverter> capStateConverterProvider,
      Provider<PayCampaignManager> payCampaignManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new DashboardMapFragment_MembersInjector(
        locationTrackerProvider,
        directionsManagerProvider,
        schedulerProvider,
        mainThreadEventBusProvider,
        startingPointManagerProvider,
        dashManagerProvider,
        capStateConverterProvider,
        payCampaignManagerProvider,
        experimentManagerProvider);
  }

  @Override
  public void injectMembers(DashboardMapFragment instance) {
    // Rejects a null target up front with a NullPointerException that carries a message, instead
    // of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The DasherMapFragment fields go first, through the helpers of
    // DasherMapFragment_MembersInjector. Those helpers take the provider itself rather than a
    // resolved value.
    DasherMapFragment_MembersInjector.injectLocationTracker(instance, locationTrackerProvider);
    DasherMapFragment_MembersInjector.injectDirectionsManager(instance, directionsManagerProvider);
    DasherMapFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider);
    DasherMapFragment_MembersInjector.injectMainThreadEventBus(instance, mainThreadEventBusProvider);
    // Each remaining line calls get once. With an unscoped binding, this fragment gets a fresh
    // instance that no other object shares.
    instance.startingPointManager = startingPointManagerProvider.get();
    // mainThreadEventBusProvider.get() runs a second time here, for this class's own field. The
    // two calls give the same object only if the binding is scoped.
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.dashManager = dashManagerProvider.get();
    instance.capStateConverter = capStateConverterProvider.get();
    instance.payCampaignManager = payCampaignManagerProvider.get();
    instance.experimentManager = experimentManagerProvider.get();
  }

  /**
   * Sets one field from one provider without the null check that injectMembers does. A null
   * instance throws when the field is written.
   */
  public static void injectStartingPointManager(
      DashboardMapFragment instance, Provider<StartingPointManager> startingPointManagerProvider) {
    instance.startingPointManager = startingPointManagerProvider.get();
  }

  public static void injectMainThreadEventBus(
      DashboardMapFragment instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectDashManager(
      DashboardMapFragment instance, Provider<DashManager> dashManagerProvider) {
    instance.dashManager = dashManagerProvider.get();
  }

  public static void injectCapStateConverter(
      DashboardMapFragment instance, Provider<CapStateConverter> capStateConverterProvider) {
    instance.capStateConverter = capStateConverterProvider.get();
  }

  public static void injectPayCampaignManager(
      DashboardMapFragment instance, Provider<PayCampaignManager> payCampaignManagerProvider) {
    instance.payCampaignManager = payCampaignManagerProvider.get();
  }

  /**
   * Same single-field pattern as the setters above. The value is resolved at call time, not when
   * the injector was created.
   */
  public static void injectExperimentManager(
      DashboardMapFragment instance, Provider<ExperimentManager> experimentManagerProvider) {
    instance.experimentManager = experimentManagerProvider.get();
  }
}
