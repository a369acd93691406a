/*
 * Factory for the delivery id string held by the module. When the id is null, for example after
 * newInstance(null), get throws through Preconditions.checkNotNull because the provider method is
 * not marked nullable.
 */
package com.brarilio.driverapp.ui.onDash.postDelivery.feedbackForm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostDeliveryFeedbackFormModule_ProvideDeliveryIdFactory implements Factory<String> {
  private final PostDeliveryFeedbackFormModule module;

  public PostDeliveryFeedbackFormModule_ProvideDeliveryIdFactory(PostDeliveryFeedbackFormModule module) {  
    this.module = module;
  }

  @Override
  public String get() {  
    return Preconditions.checkNotNull(
        module.provideDeliveryId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(PostDeliveryFeedbackFormModule module) {  
    return new PostDeliveryFeedbackFormModule_ProvideDeliveryIdFactory(module);
  }
}
