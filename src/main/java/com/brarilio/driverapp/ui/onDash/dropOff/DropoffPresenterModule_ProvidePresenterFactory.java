/*
 * Dagger factory for the dropoff presenter: it keeps one provider per injected dependency and, on
 * each get, draws the current instances and passes them to the module's providePresenter. The
 * module adds the view and delivery id itself, so only five providers are held here.
 */
package com.brarilio.driverapp.ui.onDash.dropOff;

import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.DeliveryCateringSetupManager;
import com.brarilio.driverapp.managers.HintManager;
import com.brarilio.driverapp.managers.TaskManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DropoffPresenterModule_ProvidePresenterFactory
    implements Factory<DropoffContract.Presenter> {
  private final DropoffPresenterModule module;

  /**
   * Providers are held rather than instances, so each dependency is resolved at the time get is
   * called, not when the factory is built.
   */
  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<HintManager> hintManagerProvider;

  private final Provider<DasherStateManager> dasherStateManagerProvider;

  private final Provider<DeliveryCateringSetupManager> deliveryCateringSetupManagerProvider;

  private final Provider<DeliveryApi> deliveryApiProvider;

  public DropoffPresenterModule_ProvidePresenterFactory(
      DropoffPresenterModule module,
      Provider<TaskManager> taskManagerProvider,
      Provider<HintManager> hintManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<DeliveryCateringSetupManager> deliveryCateringSetupManagerProvider,
      Provider<DeliveryApi> deliveryApiProvider) {
    this.module = module;
    this.taskManagerProvider = taskManagerProvider;
    this.hintManagerProvider = hintManagerProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
    this.deliveryCateringSetupManagerProvider = deliveryCateringSetupManagerProvider;
    this.deliveryApiProvider = deliveryApiProvider;
  }

  @Override
  public DropoffContract.Presenter get() {
    // Each call asks all five providers and the module again, so with the unscoped module method
    // every call returns a new presenter; a null result fails with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        module.providePresenter(
            taskManagerProvider.get(),
            hintManagerProvider.get(),
            dasherStateManagerProvider.get(),
            deliveryCateringSetupManagerProvider.get(),
            deliveryApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point taking the same arguments as the constructor, in the same order, and
   * passing them straight to it.
   */
  public static Factory<DropoffContract.Presenter> create(
      DropoffPresenterModule module,
      Provider<TaskManager> taskManagerProvider,
      Provider<HintManager> hintManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<DeliveryCateringSetupManager> deliveryCateringSetupManagerProvider,
      Provider<DeliveryApi> deliveryApiProvider) {
    return new DropoffPresenterModule_ProvidePresenterFactory(
        module,
        taskManagerProvider,
        hintManagerProvider,
        dasherStateManagerProvider,
        deliveryCateringSetupManagerProvider,
        deliveryApiProvider);
  }
}
