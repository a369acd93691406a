/*
 * Provides an EditDashPresenter with its main-thread event bus, the only provider this injector
 * holds. injectMembers rejects a null target, then passes the provider to the base presenter's
 * static helper, which sets the field declared on BasePresenter. The presenter has no injected
 * fields of its own.
 */
package com.brarilio.driverapp.ui.schedule;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.ui.common.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditDashPresenter_MembersInjector
    implements MembersInjector<EditDashPresenter> {
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  public EditDashPresenter_MembersInjector(
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
  }

  public static MembersInjector<EditDashPresenter> create(
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    return new EditDashPresenter_MembersInjector(mainThreadEventBusProvider);
  }

  @Override
  public void injectMembers(EditDashPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider, not a resolved bus, is handed over, so the base helper decides when get() is
    // called.
    BasePresenter_MembersInjector.injectMainThreadEventBus(
        instance, mainThreadEventBusProvider);
  }
}
