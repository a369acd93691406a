/*
 * Injects a DashDynamicPayDeliveriesFragment's members by delegating the base-class field to
 * BaseDasherFragment_MembersInjector and then filling presenter from its provider. Each
 * injectMembers call asks the providers afresh, so whether fragments share a presenter depends on
 * how the provider is bound.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashDynamicPayDeliveriesFragment_MembersInjector
    implements MembersInjector<DashDynamicPayDeliveriesFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;
  private final Provider<DashDynamicPayDeliveriesPresenter> presenterProvider;

  public DashDynamicPayDeliveriesFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<DashDynamicPayDeliveriesPresenter> presenterProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DashDynamicPayDeliveriesFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<DashDynamicPayDeliveriesPresenter> presenterProvider) {
    return new DashDynamicPayDeliveriesFragment_MembersInjector(
        paperTrailManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DashDynamicPayDeliveriesFragment instance) {
    // A null target is rejected with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The superclass's injected field is filled first through the base class's own injector, so
      // that logic lives in one place.
      BaseDasherFragment_MembersInjector.injectPaperTrailManager(
          instance, paperTrailManagerProvider);
      instance.presenter = presenterProvider.get();
    }
  }

  /**
   * Sets only presenter and leaves the base-class field untouched. Full injection goes through
   * injectMembers.
   */
  public static void injectPresenter(
      DashDynamicPayDeliveriesFragment instance,
      Provider<DashDynamicPayDeliveriesPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
