/*
 * Fills a DashEndFragment's injected fields from four providers. injectMembers rejects null, then
 * hands the PapertrailManager provider to the BaseDasherFragment injector for the inherited field.
 * It then sets dashManager, mainThreadEventBus and startingPointManager from their own providers.
 * The static inject methods each set one field without the null check. dashManager and
 * startingPointManager are read in onCreateView and mainThreadEventBus in onResume, so injection
 * must finish before those run.
 */
package com.brarilio.driverapp.ui.onDash.postDash;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashEndFragment_MembersInjector implements MembersInjector<DashEndFragment> {
  /**
   * Used only for the field declared in BaseDasherFragment; this class has no static setter for
   * it.
   */
  private final Provider<PapertrailManager> paperTrailManagerProvider;

  private final Provider<DashManager> dashManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<StartingPointManager> startingPointManagerProvider;

  /**
   * The four providers are stored as given and queried on each injectMembers call, so every
   * injection takes a fresh get() from each provider.
   */
  public DashEndFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<StartingPointManager> startingPointManagerProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.dashManagerProvider = dashManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.startingPointManagerProvider = startingPointManagerProvider;
  }

  /**
   * Takes the same arguments as the constructor and in the same order, with the base class's
   * provider first.
   */
  public static MembersInjector<DashEndFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<StartingPointManager> startingPointManagerProvider) {
    return new DashEndFragment_MembersInjector(
        paperTrailManagerProvider,
        dashManagerProvider,
        mainThreadEventBusProvider,
        startingPointManagerProvider);
  }

  @Override
  public void injectMembers(DashEndFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited field is set first, then the fragment's own fields in declaration order.
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(
        instance, paperTrailManagerProvider);
    instance.dashManager = dashManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.startingPointManager = startingPointManagerProvider.get();
  }

  /**
   * Each of these three methods sets a single field from its provider and, unlike injectMembers,
   * does not check the instance for null.
   */
  public static void injectDashManager(
      DashEndFragment instance, Provider<DashManager> dashManagerProvider) {
    instance.dashManager = dashManagerProvider.get();
  }

  public static void injectMainThreadEventBus(
      DashEndFragment instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectStartingPointManager(
      DashEndFragment instance, Provider<StartingPointManager> startingPointManagerProvider) {
    instance.startingPointManager = startingPointManagerProvider.get();
  }
}
