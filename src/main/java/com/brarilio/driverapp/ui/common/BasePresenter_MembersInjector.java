/*
 * Dagger members injector for BasePresenter. injectMembers fills the presenter's package-private
 * event bus field from a provider, so it must run before registerEventBus, which dereferences that
 * field.
 */
package com.brarilio.driverapp.ui.common;

import com.brarilio.driverapp.events.MainThreadEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector implements MembersInjector<BasePresenter> {
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  public BasePresenter_MembersInjector(Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
  }

  public static MembersInjector<BasePresenter> create(
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    return new BasePresenter_MembersInjector(mainThreadEventBusProvider);
  }

  @Override
  public void injectMembers(BasePresenter instance) {
    // A null instance fails at once with a message, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether presenters share one bus depends on the
    // provider's scope.
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  /**
   * Static form that sets the field without the null check.
   */
  public static void injectMainThreadEventBus(
      BasePresenter instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }
}
