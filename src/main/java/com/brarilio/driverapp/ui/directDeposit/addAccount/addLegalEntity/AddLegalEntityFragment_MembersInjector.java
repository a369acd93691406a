/*
 * Fills an AddLegalEntityFragment's injected fields: the base-class PapertrailManager field
 * through BaseDasherFragment_MembersInjector and the presenter field from its provider.
 * injectMembers rejects a null fragment with NullPointerException before touching either field.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.addLegalEntity;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddLegalEntityFragment_MembersInjector implements MembersInjector<AddLegalEntityFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;
  private final Provider<AddLegalEntityContract.Presenter> presenterProvider;

  public AddLegalEntityFragment_MembersInjector(Provider<PapertrailManager> paperTrailManagerProvider, Provider<AddLegalEntityContract.Presenter> presenterProvider) {  
    this.paperTrailManagerProvider = paperTrailManagerProvider;  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddLegalEntityFragment> create(Provider<PapertrailManager> paperTrailManagerProvider, Provider<AddLegalEntityContract.Presenter> presenterProvider) {  
    return new AddLegalEntityFragment_MembersInjector(paperTrailManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddLegalEntityFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // The base-class field is set first and presenterProvider.get() runs after it; with the
    // component's cached provider, that call returns the one presenter belonging to that
    // component.
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(instance, paperTrailManagerProvider);  
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter field and leaves the base-class field as it is.
   */
  public static void injectPresenter(AddLegalEntityFragment instance, Provider<AddLegalEntityContract.Presenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
