/*
 * Fills a CheckIDFragment's injected fields. The base fragment's manager field is set through
 * BaseDasherFragment_MembersInjector, then presenter comes from its provider. injectMembers throws
 * on a null target, while injectPresenter sets only presenter.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.checkId;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckIDFragment_MembersInjector implements MembersInjector<CheckIDFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;
  private final Provider<CheckIDFragmentPresenter> presenterProvider;

  public CheckIDFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<CheckIDFragmentPresenter> presenterProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckIDFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<CheckIDFragmentPresenter> presenterProvider) {
    return new CheckIDFragment_MembersInjector(paperTrailManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CheckIDFragment instance) {
    // A null target fails with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the fragment's own presenter field.
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(instance, paperTrailManagerProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only presenter, leaving base-class fields untouched.
   */
  public static void injectPresenter(
      CheckIDFragment instance, Provider<CheckIDFragmentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
