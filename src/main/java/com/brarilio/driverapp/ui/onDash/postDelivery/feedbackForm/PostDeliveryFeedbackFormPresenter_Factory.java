/*
 * Builds PostDeliveryFeedbackFormPresenter instances for Dagger. get takes a value from each of
 * the five constructor providers in parameter order and constructs the presenter. It then runs the
 * members injector on the new object before returning it. Each get builds a new presenter; whether
 * one instance is shared depends on how the component wraps this factory. create is a static
 * shortcut for the constructor.
 */
package com.brarilio.driverapp.ui.onDash.postDelivery.feedbackForm;

import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PostDeliveryFeedbackFormPresenter_Factory implements Factory<PostDeliveryFeedbackFormPresenter> {
  /**
   * Applied after construction; MembersInjectors.injectMembers returns the same instance it was
   * given.
   */
  private final MembersInjector<PostDeliveryFeedbackFormPresenter> postDeliveryFeedbackFormPresenterMembersInjector;
  private final Provider<PostDeliveryFeedbackFormContract.View> feedbackFormProvider;
  private final Provider<DasherStateManager> dasherManagerProvider;
  private final Provider<JobManager> jobManagerProvider;
  private final Provider<DeliveryApi> deliveryApiProvider;
  private final Provider<String> deliveryIdProvider;

  public PostDeliveryFeedbackFormPresenter_Factory(MembersInjector<PostDeliveryFeedbackFormPresenter> postDeliveryFeedbackFormPresenterMembersInjector, Provider<PostDeliveryFeedbackFormContract.View> feedbackFormProvider, Provider<DasherStateManager> dasherManagerProvider, Provider<JobManager> jobManagerProvider, Provider<DeliveryApi> deliveryApiProvider, Provider<String> deliveryIdProvider) {  
    this.postDeliveryFeedbackFormPresenterMembersInjector = postDeliveryFeedbackFormPresenterMembersInjector;
    this.feedbackFormProvider = feedbackFormProvider;
    this.dasherManagerProvider = dasherManagerProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.deliveryApiProvider = deliveryApiProvider;
    this.deliveryIdProvider = deliveryIdProvider;
  }

  @Override
  public PostDeliveryFeedbackFormPresenter get() {  
    // The view and delivery id come from the module's factories, so they match the fragment that
    // built the module in onCreate.
    return MembersInjectors.injectMembers(postDeliveryFeedbackFormPresenterMembersInjector, new PostDeliveryFeedbackFormPresenter(feedbackFormProvider.get(), dasherManagerProvider.get(), jobManagerProvider.get(), deliveryApiProvider.get(), deliveryIdProvider.get()));
  }

  public static Factory<PostDeliveryFeedbackFormPresenter> create(MembersInjector<PostDeliveryFeedbackFormPresenter> postDeliveryFeedbackFormPresenterMembersInjector, Provider<PostDeliveryFeedbackFormContract.View> feedbackFormProvider, Provider<DasherStateManager> dasherManagerProvider, Provider<JobManager> jobManagerProvider, Provider<DeliveryApi> deliveryApiProvider, Provider<String> deliveryIdProvider) {  
    return new PostDeliveryFeedbackFormPresenter_Factory(postDeliveryFeedbackFormPresenterMembersInjector, feedbackFormProvider, dasherManagerProvider, jobManagerProvider, deliveryApiProvider, deliveryIdProvider);
  }
}
