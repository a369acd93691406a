/*
 * Fills an EarlyAssignOrdersFragment's injected fields. It first sets the base class's
 * trail-manager field through BaseDasherFragment's injector, then takes a presenter from its
 * provider. Each injectMembers call draws a fresh get() from both providers.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarlyAssignOrdersFragment_MembersInjector
    implements MembersInjector<EarlyAssignOrdersFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;

  private final Provider<EarlyAssignOrdersPresenter> presenterProvider;

  public EarlyAssignOrdersFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<EarlyAssignOrdersPresenter> presenterProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EarlyAssignOrdersFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<EarlyAssignOrdersPresenter> presenterProvider) {
    return new EarlyAssignOrdersFragment_MembersInjector(
        paperTrailManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EarlyAssignOrdersFragment instance) {
    // A null target fails at once with a descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own presenter field.
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(
        instance, paperTrailManagerProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that sets only the presenter and leaves the base class field untouched.
   */
  public static void injectPresenter(
      EarlyAssignOrdersFragment instance, Provider<EarlyAssignOrdersPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
