/*
 * Fills the three injected fields of a RequestDashingDialog from providers given at construction,
 * following Dagger's MembersInjector contract. injectMembers checks for a null target, then calls
 * get on each provider once and writes each result into its package-visible field. The static
 * inject methods do the same for a single field, without the null check.
 */
package com.brarilio.driverapp.ui.dashboard;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.managers.StartingPointManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestDashingDialog_MembersInjector implements MembersInjector<RequestDashingDialog> {
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<CapStateConverter> capStateConverterProvider;

  private final Provider<StartingPointManager> startingPointManagerProvider;

  /**
   * Providers are kept rather than their values, so every injectMembers call asks them afresh and
   * the binding's scope decides whether instances are shared.
   */
  public RequestDashingDialog_MembersInjector(
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<CapStateConverter> capStateConverterProvider,
      Provider<StartingPointManager> startingPointManagerProvider) {
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.capStateConverterProvider = capStateConverterProvider;
    this.startingPointManagerProvider = startingPointManagerProvider;
  }

  public static MembersInjector<RequestDashingDialog> create(
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<CapStateConverter> capStateConverterProvider,
      Provider<StartingPointManager> startingPointManagerProvider) {
    return new RequestDashingDialog_MembersInjector(
        mainThreadEventBusProvider, capStateConverterProvider, startingPointManagerProvider);
  }

  @Override
  public void injectMembers(RequestDashingDialog instance) {
    // A null target fails fast with a clear message, instead of an anonymous NullPointerException
    // on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in declaration order. None of them depends on another, so the order
    // carries no meaning.
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.capStateConverter = capStateConverterProvider.get();
    instance.startingPointManager = startingPointManagerProvider.get();
  }

  /**
   * Static single-field setter. A null instance throws on the write itself.
   */
  public static void injectMainThreadEventBus(
      RequestDashingDialog instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectCapStateConverter(
      RequestDashingDialog instance, Provider<CapStateConverter> capStateConverterProvider) {
    instance.capStateConverter = capStateConverterProvider.get();
  }

  public static void injectStartingPointManager(
      RequestDashingDialog instance, Provider<StartingPointManager> startingPointManagerProvider) {
    instance.startingPointManager = startingPointManagerProvider.get();
  }
}
