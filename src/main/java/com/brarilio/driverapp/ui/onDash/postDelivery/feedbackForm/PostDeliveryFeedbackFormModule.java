/*
 * Dagger module that supplies the fragment, as the contract view, and its delivery id to the
 * presenter's constructor; the fragment builds it in onCreate from values it already holds.
 */
package com.brarilio.driverapp.ui.onDash.postDelivery.feedbackForm;

import dagger.Module;
import dagger.Provides;

@Module
public class PostDeliveryFeedbackFormModule {
    private PostDeliveryFeedbackFormContract.View view;
    private String deliveryId;

    public PostDeliveryFeedbackFormModule(PostDeliveryFeedbackFormContract.View view, String deliveryId) {
        this.view = view;
        this.deliveryId = deliveryId;
    }

    @Provides
    PostDeliveryFeedbackFormContract.View provideContractView() {
        return view;
    }

    @Provides
    String provideDeliveryId() {
        return deliveryId;
    }
}
