/*
 * Dagger factory that builds CheckoutHelper from two providers, one for the task manager and one
 * for the pay cache.
 */
package com.brarilio.driverapp.helpers;

import com.brarilio.driverapp.managers.PayCache;
import com.brarilio.driverapp.managers.TaskManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * CheckoutHelper is unscoped, so every get() builds a new helper over the current task manager
 * and pay cache.
 */
public final class CheckoutHelper_Factory implements Factory<CheckoutHelper> {
  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<PayCache> payCacheProvider;

  public CheckoutHelper_Factory(
      Provider<TaskManager> taskManagerProvider, Provider<PayCache> payCacheProvider) {
    this.taskManagerProvider = taskManagerProvider;
    this.payCacheProvider = payCacheProvider;
  }

  @Override
  public CheckoutHelper get() {
    // Both providers are asked on each call, so whether helpers share a task manager or pay cache
    // depends on how those are bound, not on this factory.
    return new CheckoutHelper(taskManagerProvider.get(), payCacheProvider.get());
  }

  /**
   * Only keeps the providers; nothing is resolved until get() is called.
   */
  public static Factory<CheckoutHelper> create(
      Provider<TaskManager> taskManagerProvider, Provider<PayCache> payCacheProvider) {
    return new CheckoutHelper_Factory(taskManagerProvider, payCacheProvider);
  }
}
