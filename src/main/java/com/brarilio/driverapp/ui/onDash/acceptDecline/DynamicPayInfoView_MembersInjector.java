package com.brarilio.driverapp.ui.onDash.acceptDecline;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view's one injected field from its provider.
 */
public final class DynamicPayInfoView_MembersInjector implements MembersInjector<DynamicPayInfoView> {
  private final Provider<AcceptDeclineUIStateCalculator> acceptDeclineUIStateCalculatorProvider;

  public DynamicPayInfoView_MembersInjector(Provider<AcceptDeclineUIStateCalculator> acceptDeclineUIStateCalculatorProvider) {
    this.acceptDeclineUIStateCalculatorProvider = acceptDeclineUIStateCalculatorProvider;
  }

  public static MembersInjector<DynamicPayInfoView> create(Provider<AcceptDeclineUIStateCalculator> acceptDeclineUIStateCalculatorProvider) {
    return new DynamicPayInfoView_MembersInjector(acceptDeclineUIStateCalculatorProvider);
  }

  @Override
  public void injectMembers(DynamicPayInfoView instance) {
    // A null instance is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acceptDeclineUIStateCalculator = acceptDeclineUIStateCalculatorProvider.get();
  }

  /**
   * Sets the field without a null check on the instance.
   */
  public static void injectAcceptDeclineUIStateCalculator(DynamicPayInfoView instance, Provider<AcceptDeclineUIStateCalculator> acceptDeclineUIStateCalculatorProvider) {
    instance.acceptDeclineUIStateCalculator = acceptDeclineUIStateCalculatorProvider.get();
  }
}
