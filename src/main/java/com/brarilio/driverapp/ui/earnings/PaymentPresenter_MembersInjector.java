/*
 * Fills PaymentPresenter's injected fields: the event bus field it inherits from BasePresenter
 * through that class's own injector, then payCache directly. injectPayCache sets only the cache,
 * for single-field injection.
 */
package com.brarilio.driverapp.ui.earnings;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.managers.PayCache;
import com.brarilio.driverapp.ui.common.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentPresenter_MembersInjector implements MembersInjector<PaymentPresenter> {
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<PayCache> payCacheProvider;

  public PaymentPresenter_MembersInjector(
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<PayCache> payCacheProvider) {
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.payCacheProvider = payCacheProvider;
  }

  public static MembersInjector<PaymentPresenter> create(
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<PayCache> payCacheProvider) {
    return new PaymentPresenter_MembersInjector(mainThreadEventBusProvider, payCacheProvider);
  }

  @Override
  public void injectMembers(PaymentPresenter instance) {
    // Null is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited bus field is set through the superclass's injector, before the presenter's own
    // field.
    BasePresenter_MembersInjector.injectMainThreadEventBus(instance, mainThreadEventBusProvider);
    instance.payCache = payCacheProvider.get();
  }

  public static void injectPayCache(PaymentPresenter instance, Provider<PayCache> payCacheProvider) {
    instance.payCache = payCacheProvider.get();
  }
}
