/*
 * Supplies the NotificationHandler from AppModule.provideNotificationHandler. The module is the
 * only state held, since that method takes no arguments.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.helpers.NotificationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideNotificationHandlerFactory implements Factory<NotificationHandler> {
  private final AppModule module;

  public AppModule_ProvideNotificationHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NotificationHandler get() {
    // No instance is kept, so each call reaches the module again. A null return throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideNotificationHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationHandler> create(AppModule module) {
    return new AppModule_ProvideNotificationHandlerFactory(module);
  }
}
