/*
 * Fills a DriveIntroFragment's injected fields. The base class's field is set first through its
 * own injector, then the presenter is set. The providers are supplied at construction and queried
 * on every injectMembers call. The static injectPresenter sets only the presenter field.
 */
package com.brarilio.driverapp.ui.schedule.driveIntroPage;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriveIntroFragment_MembersInjector
    implements MembersInjector<DriveIntroFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;

  private final Provider<DriveIntroContract.Presenter> presenterProvider;

  public DriveIntroFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<DriveIntroContract.Presenter> presenterProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DriveIntroFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<DriveIntroContract.Presenter> presenterProvider) {
    return new DriveIntroFragment_MembersInjector(paperTrailManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DriveIntroFragment instance) {
    // A null fragment is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(instance, paperTrailManagerProvider);
    // Calls get() once per injection, so each injected fragment receives whatever the provider
    // returns at that moment.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      DriveIntroFragment instance, Provider<DriveIntroContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
