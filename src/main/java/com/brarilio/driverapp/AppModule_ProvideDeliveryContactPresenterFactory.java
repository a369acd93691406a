/*
 * Supplies a delivery-contact presenter by passing a TaskManager and a PhoneMaskingManager to
 * AppModule.provideDeliveryContactPresenter. Both providers are resolved on each get call, task
 * manager first, and a null presenter from the module raises NullPointerException.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.managers.PhoneMaskingManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.ui.onDash.common.contactDialog.DeliveryContactContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDeliveryContactPresenterFactory implements Factory<DeliveryContactContract.Presenter> {
  private final AppModule module;
  private final Provider<TaskManager> taskManagerProvider;
  /**
   * Kept as a provider so the phone-masking manager is looked up at get time rather than when the
   * factory is created.
   */
  private final Provider<PhoneMaskingManager> phoneMaskingManagerProvider;

  public AppModule_ProvideDeliveryContactPresenterFactory(AppModule module,
      Provider<TaskManager> taskManagerProvider,
      Provider<PhoneMaskingManager> phoneMaskingManagerProvider) {
    this.module = module;
    this.taskManagerProvider = taskManagerProvider;
    this.phoneMaskingManagerProvider = phoneMaskingManagerProvider;
  }

  @Override
  public DeliveryContactContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideDeliveryContactPresenter(taskManagerProvider.get(), phoneMaskingManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor. The two Provider types differ, so swapped arguments do not
   * compile.
   */
  public static Factory<DeliveryContactContract.Presenter> create(AppModule module,
      Provider<TaskManager> taskManagerProvider,
      Provider<PhoneMaskingManager> phoneMaskingManagerProvider) {
    return new AppModule_ProvideDeliveryContactPresenterFactory(module, taskManagerProvider, phoneMaskingManagerProvider);
  }
}
