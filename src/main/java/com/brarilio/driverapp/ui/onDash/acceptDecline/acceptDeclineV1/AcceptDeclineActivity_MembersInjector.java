/*
 * Fills the two injected fields of an AcceptDeclineActivity from Dagger providers. The static
 * create method builds an injector that holds both providers. Each injectMembers call rejects a
 * null target, then pulls a value from each provider, setting the event bus before the presenter.
 * The static per-field methods set a single field from a given provider.
 */
package com.brarilio.driverapp.ui.onDash.acceptDecline.acceptDeclineV1;

import com.brarilio.driverapp.events.MainThreadEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcceptDeclineActivity_MembersInjector implements MembersInjector<AcceptDeclineActivity> {
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<AcceptDeclinePresenter> presenterProvider;

  public AcceptDeclineActivity_MembersInjector(
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<AcceptDeclinePresenter> presenterProvider) {
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AcceptDeclineActivity> create(
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<AcceptDeclinePresenter> presenterProvider) {
    return new AcceptDeclineActivity_MembersInjector(mainThreadEventBusProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AcceptDeclineActivity instance) {
    // A null target fails fast with NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, these static helpers do no null check on the instance.
   */
  public static void injectMainThreadEventBus(
      AcceptDeclineActivity instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectPresenter(
      AcceptDeclineActivity instance, Provider<AcceptDeclinePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
