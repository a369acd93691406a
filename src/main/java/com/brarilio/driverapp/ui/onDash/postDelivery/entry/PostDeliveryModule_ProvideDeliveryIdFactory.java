/*
 * Provides the delivery id by asking the module on each get call. A null id, such as one read from
 * arguments that lack the key, fails here with NullPointerException instead of reaching the
 * presenter.
 */
package com.brarilio.driverapp.ui.onDash.postDelivery.entry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostDeliveryModule_ProvideDeliveryIdFactory implements Factory<String> {
  private final PostDeliveryModule module;

  public PostDeliveryModule_ProvideDeliveryIdFactory(PostDeliveryModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideDeliveryId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(PostDeliveryModule module) {
    return new PostDeliveryModule_ProvideDeliveryIdFactory(module);
  }
}
