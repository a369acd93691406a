/*
 * Supplies the injection graph with three values fixed at construction: the contract view, a
 * context and the delivery id, each returned as stored on every call.
 */
package com.brarilio.driverapp.ui.onDash.postDelivery.entry;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class PostDeliveryModule {

  private PostDeliveryContract.View view;

  private String deliveryId;

  private Context context;

  /**
   * The fragment passes itself as the view and its host activity as the context.
   */
  public PostDeliveryModule(
      PostDeliveryContract.View view,
      Context context,
      String deliveryId) {
    this.view = view;
    this.context = context;
    this.deliveryId = deliveryId;
  }

  @Provides
  PostDeliveryContract.View provideContractView() {
    return view;
  }

  @Provides
  Context provideContext() {
    return context;
  }

  @Provides
  String provideDeliveryId() {
    return deliveryId;
  }
}
