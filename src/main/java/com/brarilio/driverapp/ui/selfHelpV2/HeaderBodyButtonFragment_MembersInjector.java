/*
 * Dagger members injector for the abstract HeaderBodyButtonFragment, which declares no injected
 * fields of its own. injectMembers rejects a null instance and then hands the stored provider to
 * the base fragment injector, which sets the paper trail manager.
 */
package com.brarilio.driverapp.ui.selfHelpV2;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeaderBodyButtonFragment_MembersInjector
    implements MembersInjector<HeaderBodyButtonFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;

  public HeaderBodyButtonFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
  }

  public static MembersInjector<HeaderBodyButtonFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider) {
    return new HeaderBodyButtonFragment_MembersInjector(paperTrailManagerProvider);
  }

  @Override
  public void injectMembers(HeaderBodyButtonFragment instance) {
    // A null instance fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(instance, paperTrailManagerProvider);
  }
}
