/*
 * Sets the package-private paperTrailManager field of BaseDasherFragment from a stored provider,
 * which is why this class shares the fragment's package.
 */
package com.brarilio.driverapp.ui;

import com.brarilio.driverapp.helpers.PapertrailManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDasherFragment_MembersInjector implements MembersInjector<BaseDasherFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;

  public BaseDasherFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
  }

  public static MembersInjector<BaseDasherFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider) {
    return new BaseDasherFragment_MembersInjector(paperTrailManagerProvider);
  }

  @Override
  public void injectMembers(BaseDasherFragment instance) {
    // A null fragment is rejected before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.paperTrailManager = paperTrailManagerProvider.get();
  }

  /**
   * Single-field variant that uses the provider passed on each call instead of the stored one.
   */
  public static void injectPaperTrailManager(
      BaseDasherFragment instance, Provider<PapertrailManager> paperTrailManagerProvider) {
    instance.paperTrailManager = paperTrailManagerProvider.get();
  }
}
