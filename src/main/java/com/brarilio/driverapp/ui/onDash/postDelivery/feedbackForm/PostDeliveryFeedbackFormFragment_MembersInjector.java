/*
 * Fills the injected fields of the feedback form fragment. injectMembers throws
 * NullPointerException on a null instance before touching any field. It sets the base-class field
 * through BaseDasherFragment_MembersInjector, then mPresenter from its provider. Each call asks
 * the provider again, so whether fragments share a presenter depends on that provider.
 */
package com.brarilio.driverapp.ui.onDash.postDelivery.feedbackForm;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDeliveryFeedbackFormFragment_MembersInjector implements MembersInjector<PostDeliveryFeedbackFormFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;
  private final Provider<PostDeliveryFeedbackFormPresenter> mPresenterProvider;

  public PostDeliveryFeedbackFormFragment_MembersInjector(Provider<PapertrailManager> paperTrailManagerProvider, Provider<PostDeliveryFeedbackFormPresenter> mPresenterProvider) {  
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PostDeliveryFeedbackFormFragment> create(Provider<PapertrailManager> paperTrailManagerProvider, Provider<PostDeliveryFeedbackFormPresenter> mPresenterProvider) {  
      return new PostDeliveryFeedbackFormFragment_MembersInjector(paperTrailManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PostDeliveryFeedbackFormFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, then this class's own field.
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(instance, paperTrailManagerProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mPresenter and skips the base-class step.
   */
  public static void injectMPresenter(PostDeliveryFeedbackFormFragment instance, Provider<PostDeliveryFeedbackFormPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
