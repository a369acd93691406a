/*
 * Provides the contract view by asking the module on each get call. A null result becomes a
 * NullPointerException with the message below instead of reaching the presenter. create is
 * equivalent to calling the constructor.
 */
package com.brarilio.driverapp.ui.onDash.postDelivery.entry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostDeliveryModule_ProvideContractViewFactory
    implements Factory<PostDeliveryContract.View> {
  private final PostDeliveryModule module;

  public PostDeliveryModule_ProvideContractViewFactory(PostDeliveryModule module) {
    this.module = module;
  }

  @Override
  public PostDeliveryContract.View get() {
    return Preconditions.checkNotNull(
        module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostDeliveryContract.View> create(PostDeliveryModule module) {
    return new PostDeliveryModule_ProvideContractViewFactory(module);
  }
}
