/*
 * Dagger component, scoped to the fragment, that builds from ApplicationComponent and the feedback
 * form module to inject PostDeliveryFeedbackFormFragment.
 */
package com.brarilio.driverapp.ui.onDash.postDelivery.feedbackForm;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.util.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(dependencies = ApplicationComponent.class, modules = {PostDeliveryFeedbackFormModule.class})
public interface PostDeliveryFeedbackFormComponent {
    void inject(PostDeliveryFeedbackFormFragment postDeliveryFeedbackFormFragment);

}
