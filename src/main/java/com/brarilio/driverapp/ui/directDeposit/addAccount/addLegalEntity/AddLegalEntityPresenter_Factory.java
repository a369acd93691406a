/*
 * Creates an AddLegalEntityPresenter through its @Inject constructor, taking the view, form spec
 * and country short name from three providers, then runs the members injector over the new
 * instance before returning it. Every get() builds a fresh presenter, and nothing is cached here.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.addLegalEntity;

import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.BaseDirectDepositFormSpec;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddLegalEntityPresenter_Factory implements Factory<AddLegalEntityPresenter> {
  private final MembersInjector<AddLegalEntityPresenter> addLegalEntityPresenterMembersInjector;

  private final Provider<AddLegalEntityContract.View> viewProvider;

  private final Provider<BaseDirectDepositFormSpec> directDepositFormSpecProvider;

  private final Provider<String> countryShortNameProvider;

  public AddLegalEntityPresenter_Factory(
      MembersInjector<AddLegalEntityPresenter> addLegalEntityPresenterMembersInjector,
      Provider<AddLegalEntityContract.View> viewProvider,
      Provider<BaseDirectDepositFormSpec> directDepositFormSpecProvider,
      Provider<String> countryShortNameProvider) {  
    this.addLegalEntityPresenterMembersInjector = addLegalEntityPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.directDepositFormSpecProvider = directDepositFormSpecProvider;
    this.countryShortNameProvider = countryShortNameProvider;
  }

  @Override
  public AddLegalEntityPresenter get() {  
    // The constructor runs before the members injector, so any field the injector sets is not yet
    // available inside the constructor.
    return MembersInjectors.injectMembers(
        addLegalEntityPresenterMembersInjector,
        new AddLegalEntityPresenter(
            viewProvider.get(), directDepositFormSpecProvider.get(), countryShortNameProvider.get()));
  }

  public static Factory<AddLegalEntityPresenter> create(
      MembersInjector<AddLegalEntityPresenter> addLegalEntityPresenterMembersInjector,
      Provider<AddLegalEntityContract.View> viewProvider,
      Provider<BaseDirectDepositFormSpec> directDepositFormSpecProvider,
      Provider<String> countryShortNameProvider) {  
    return new AddLegalEntityPresenter_Factory(
        addLegalEntityPresenterMembersInjector, viewProvider, directDepositFormSpecProvider, countryShortNameProvider);
  }
}
