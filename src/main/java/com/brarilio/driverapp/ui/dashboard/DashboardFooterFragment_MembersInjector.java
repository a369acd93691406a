/*
 * Injects DashboardFooterFragment's dependencies through Dagger. It holds one Provider per
 * injected field and, when injectMembers is called, copies a value from each provider into the
 * fragment. The constructor and create take the providers in the same order. Each static inject
 * method sets a single field on its own.
 */
package com.brarilio.driverapp.ui.dashboard;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.BankAccountDataSource;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherPreferencesManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFooterFragment_MembersInjector implements MembersInjector<DashboardFooterFragment> {
  /**
   * Provider for the field declared in BaseDasherFragment; it is passed on to that class's
   * injector and not read here.
   */
  private final Provider<PapertrailManager> paperTrailManagerProvider;
  private final Provider<DashManager> dashManagerProvider;
  private final Provider<DasherPreferencesManager> dasherPreferencesManagerProvider;
  private final Provider<DasherStateManager> dasherStateManagerProvider;
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;
  private final Provider<BankAccountDataSource> bankAccountDataSourceProvider;
  private final Provider<ExperimentManager> experimentManagerProvider;

  /**
   * Providers are only stored; no value is obtained until injectMembers or a static inject method
   * runs.
   */
  public DashboardFooterFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<DasherPreferencesManager> dasherPreferencesManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<BankAccountDataSource> bankAccountDataSourceProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.dashManagerProvider = dashManagerProvider;
    this.dasherPreferencesManagerProvider = dasherPreferencesManagerProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.bankAccountDataSourceProvider = bankAccountDataSourceProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it only calls the
   * constructor.
   */
  public static MembersInjector<DashboardFooterFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<DasherPreferencesManager> dasherPreferencesManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<BankAccountDataSource> bankAccountDataSourceProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new DashboardFooterFragment_MembersInjector(
        paperTrailManagerProvider,
        dashManagerProvider,
        dasherPreferencesManagerProvider,
        dasherStateManagerProvider,
        mainThreadEventBusProvider,
        bankAccountDataSourceProvider,
        experimentManagerProvider);
  }

  @Override
  public void injectMembers(DashboardFooterFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is filled first, then this class's fields in declaration order.
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(instance, paperTrailManagerProvider);
    // Each get() asks the provider for a value at injection time; whether repeated calls return
    // the same instance depends on how that binding is scoped.
    instance.dashManager = dashManagerProvider.get();
    instance.dasherPreferencesManager = dasherPreferencesManagerProvider.get();
    instance.dasherStateManager = dasherStateManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.bankAccountDataSource = bankAccountDataSourceProvider.get();
    instance.experimentManager = experimentManagerProvider.get();
  }

  /**
   * Fills only dashManager from the given provider and skips the null check that injectMembers
   * performs. The other static inject methods below work the same way for their own fields.
   */
  public static void injectDashManager(
      DashboardFooterFragment instance, Provider<DashManager> dashManagerProvider) {
    instance.dashManager = dashManagerProvider.get();
  }

  public static void injectDasherPreferencesManager(
      DashboardFooterFragment instance,
      Provider<DasherPreferencesManager> dasherPreferencesManagerProvider) {
    instance.dasherPreferencesManager = dasherPreferencesManagerProvider.get();
  }

  public static void injectDasherStateManager(
      DashboardFooterFragment instance, Provider<DasherStateManager> dasherStateManagerProvider) {
    instance.dasherStateManager = dasherStateManagerProvider.get();
  }

  public static void injectMainThreadEventBus(
      DashboardFooterFragment instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectBankAccountDataSource(
      DashboardFooterFragment instance,
      Provider<BankAccountDataSource> bankAccountDataSourceProvider) {
    instance.bankAccountDataSource = bankAccountDataSourceProvider.get();
  }

  public static void injectExperimentManager(
      DashboardFooterFragment instance, Provider<ExperimentManager> experimentManagerProvider) {
    instance.experimentManager = experimentManagerProvider.get();
  }
}
