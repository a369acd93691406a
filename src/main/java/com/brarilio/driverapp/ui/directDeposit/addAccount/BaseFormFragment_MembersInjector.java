/*
 * Injects a BaseFormFragment by delegating to the BaseDasherFragment injector, so the only member
 * it fills is the PapertrailManager declared on the parent fragment. The provider is stored and
 * handed over on each injectMembers call. A null fragment is rejected with a NullPointerException
 * before anything is injected.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFormFragment_MembersInjector
    implements MembersInjector<BaseFormFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;

  public BaseFormFragment_MembersInjector(Provider<PapertrailManager> paperTrailManagerProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
  }

  public static MembersInjector<BaseFormFragment> create(Provider<PapertrailManager> paperTrailManagerProvider) {
    return new BaseFormFragment_MembersInjector(paperTrailManagerProvider);
  }

  @Override
  public void injectMembers(BaseFormFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(instance, paperTrailManagerProvider);
  }
}
