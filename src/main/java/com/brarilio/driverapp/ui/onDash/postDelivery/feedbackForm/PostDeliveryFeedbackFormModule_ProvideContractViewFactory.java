/*
 * Factory that asks the module for the contract view on each get. Preconditions.checkNotNull
 * throws with the given message when the module holds null, so no presenter is built without a
 * view.
 */
package com.brarilio.driverapp.ui.onDash.postDelivery.feedbackForm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostDeliveryFeedbackFormModule_ProvideContractViewFactory implements Factory<PostDeliveryFeedbackFormContract.View> {
  private final PostDeliveryFeedbackFormModule module;

  public PostDeliveryFeedbackFormModule_ProvideContractViewFactory(PostDeliveryFeedbackFormModule module) {  
    this.module = module;
  }

  @Override
  public PostDeliveryFeedbackFormContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostDeliveryFeedbackFormContract.View> create(PostDeliveryFeedbackFormModule module) {  
    return new PostDeliveryFeedbackFormModule_ProvideContractViewFactory(module);
  }
}
