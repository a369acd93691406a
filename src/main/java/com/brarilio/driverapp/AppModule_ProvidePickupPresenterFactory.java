/*
 * Builds a PickupContract.Presenter from a TaskManager, a DasherStateManager, a
 * GlobalVariableManager, a HintManager and the main-thread event bus. The five providers are kept
 * from construction and resolved only in get(), which passes the values to
 * AppModule.providePickupPresenter. Because no presenter is cached, each get() call yields a
 * presenter wired to whatever the providers return at that moment.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.managers.HintManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.ui.onDash.pickup.PickupContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePickupPresenterFactory implements Factory<PickupContract.Presenter> {
  private final AppModule module;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<DasherStateManager> dasherStateManagerProvider;

  private final Provider<GlobalVariableManager> globalVariableManagerProvider;

  private final Provider<HintManager> hintManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  /**
   * Holds the providers as given, without null checks. A missing one shows up only as
   * NullPointerException inside get().
   */
  public AppModule_ProvidePickupPresenterFactory(AppModule module,
      Provider<TaskManager> taskManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<GlobalVariableManager> globalVariableManagerProvider,
      Provider<HintManager> hintManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    this.module = module;
    this.taskManagerProvider = taskManagerProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
    this.globalVariableManagerProvider = globalVariableManagerProvider;
    this.hintManagerProvider = hintManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
  }

  @Override
  public PickupContract.Presenter get() {
    // Arguments resolve left to right, task manager first and event bus last. An exception from
    // any provider stops the build before the module runs. A null presenter throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.providePickupPresenter(taskManagerProvider.get(), dasherStateManagerProvider.get(), globalVariableManagerProvider.get(), hintManagerProvider.get(), mainThreadEventBusProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static builder used in place of the constructor. Each call returns a new factory.
   */
  public static Factory<PickupContract.Presenter> create(AppModule module,
      Provider<TaskManager> taskManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<GlobalVariableManager> globalVariableManagerProvider,
      Provider<HintManager> hintManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    return new AppModule_ProvidePickupPresenterFactory(module, taskManagerProvider, dasherStateManagerProvider, globalVariableManagerProvider, hintManagerProvider, mainThreadEventBusProvider);
  }
}
