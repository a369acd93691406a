/*
 * Builds a new calculator on every get, passing in the dash manager the provider returns at that
 * moment. create is a static shortcut for the constructor.
 */
package com.brarilio.driverapp.ui.onDash.acceptDecline;

import com.brarilio.driverapp.managers.DashManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptDeclineUIStateCalculator_Factory implements Factory<AcceptDeclineUIStateCalculator> {
  private final Provider<DashManager> dashManagerProvider;

  public AcceptDeclineUIStateCalculator_Factory(Provider<DashManager> dashManagerProvider) {  
    this.dashManagerProvider = dashManagerProvider;
  }

  @Override
  public AcceptDeclineUIStateCalculator get() {  
    // Nothing is cached, so two calls give two calculators that may share one manager.
    return new AcceptDeclineUIStateCalculator(dashManagerProvider.get());
  }

  public static Factory<AcceptDeclineUIStateCalculator> create(Provider<DashManager> dashManagerProvider) {  
    return new AcceptDeclineUIStateCalculator_Factory(dashManagerProvider);
  }
}
