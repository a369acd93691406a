/*
 * Sets the schedule fragment's injected fields from Dagger providers. create, or the constructor,
 * stores one provider per dependency. injectMembers then rejects a null fragment, fills the
 * inherited dependency through BaseDasherFragment_MembersInjector, and sets the five fields
 * declared on the fragment, each from one get call. The fragment's onCreate reaches this class
 * through its component's inject call. The static inject methods each set a single field.
 */
package com.brarilio.driverapp.ui.schedule;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleDashFragment_MembersInjector implements MembersInjector<ScheduleDashFragment> {
  /**
   * Not used for a field of this class; it is handed to BaseDasherFragment_MembersInjector for the
   * field the fragment inherits.
   */
  private final Provider<PapertrailManager> paperTrailManagerProvider;

  private final Provider<GlobalVariableManager> globalVariableManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<ScheduleDashPresenter> scheduleDashPresenterProvider;

  private final Provider<StartingPointManager> startingPointManagerProvider;

  private final Provider<DasherStateManager> dasherStateManagerProvider;

  public ScheduleDashFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<GlobalVariableManager> globalVariableManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<ScheduleDashPresenter> scheduleDashPresenterProvider,
      Provider<StartingPointManager> startingPointManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider) {  
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.globalVariableManagerProvider = globalVariableManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.scheduleDashPresenterProvider = scheduleDashPresenterProvider;
    this.startingPointManagerProvider = startingPointManagerProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
  }

  /**
   * Static factory that returns a new injector over the same six providers, exactly as the
   * constructor would.
   */
  public static MembersInjector<ScheduleDashFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<GlobalVariableManager> globalVariableManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<ScheduleDashPresenter> scheduleDashPresenterProvider,
      Provider<StartingPointManager> startingPointManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider) {  
      return new ScheduleDashFragment_MembersInjector(
          paperTrailManagerProvider,
          globalVariableManagerProvider, 
          mainThreadEventBusProvider, 
          scheduleDashPresenterProvider, 
          startingPointManagerProvider, 
          dasherStateManagerProvider);
  }

  @Override
  public void injectMembers(ScheduleDashFragment instance) {
    // Fails at once with a NullPointerException, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited field is filled before the fragment's own fields. Each field gets the value of
    // one get call per injectMembers run, so whether instances are shared with other classes
    // depends on the provider.
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(instance, paperTrailManagerProvider);
    instance.globalVariableManager = globalVariableManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.scheduleDashPresenter = scheduleDashPresenterProvider.get();
    instance.startingPointManager = startingPointManagerProvider.get();
    instance.dasherStateManager = dasherStateManagerProvider.get();
  }

  /**
   * Sets only this one field. Unlike injectMembers, this method and the other static inject
   * methods do not check the fragment for null.
   */
  public static void injectGlobalVariableManager(ScheduleDashFragment instance, Provider<GlobalVariableManager> globalVariableManagerProvider) {
    instance.globalVariableManager = globalVariableManagerProvider.get();
  }

  public static void injectMainThreadEventBus(ScheduleDashFragment instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectScheduleDashPresenter(ScheduleDashFragment instance, Provider<ScheduleDashPresenter> scheduleDashPresenterProvider) {
    instance.scheduleDashPresenter = scheduleDashPresenterProvider.get();
  }

  public static void injectStartingPointManager(ScheduleDashFragment instance, Provider<StartingPointManager> startingPointManagerProvider) {
    instance.startingPointManager = startingPointManagerProvider.get();
  }

  public static void injectDasherStateManager(ScheduleDashFragment instance, Provider<DasherStateManager> dasherStateManagerProvider) {
    instance.dasherStateManager = dasherStateManagerProvider.get();
  }
}
