/*
 * Fills a ConfirmCardDetailsFragment's injected fields from two providers: the inherited base
 * fragment field through the base injector, then dasherStateManager directly. injectMembers
 * rejects a null instance with a NullPointerException and calls each provider's get() once per
 * injection.
 */
package com.brarilio.driverapp.ui.selfHelpV2.redCardDecline;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmCardDetailsFragment_MembersInjector implements MembersInjector<ConfirmCardDetailsFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;

  private final Provider<DasherStateManager> dasherStateManagerProvider;

  public ConfirmCardDetailsFragment_MembersInjector(Provider<PapertrailManager> paperTrailManagerProvider, Provider<DasherStateManager> dasherStateManagerProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
  }

  /**
   * Static factory that only wraps the two providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<ConfirmCardDetailsFragment> create(Provider<PapertrailManager> paperTrailManagerProvider, Provider<DasherStateManager> dasherStateManagerProvider) {
    return new ConfirmCardDetailsFragment_MembersInjector(paperTrailManagerProvider, dasherStateManagerProvider);
  }

  @Override
  public void injectMembers(ConfirmCardDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited field is set first, through the base class's injector helper, before the
    // fragment's own field.
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(instance, paperTrailManagerProvider);
    instance.dasherStateManager = dasherStateManagerProvider.get();
  }

  /**
   * Sets only dasherStateManager and leaves the inherited field untouched.
   */
  public static void injectDasherStateManager(ConfirmCardDetailsFragment instance, Provider<DasherStateManager> dasherStateManagerProvider) {
    instance.dasherStateManager = dasherStateManagerProvider.get();
  }
}
