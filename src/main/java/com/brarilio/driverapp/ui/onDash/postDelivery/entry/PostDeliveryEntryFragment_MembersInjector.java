/*
 * Fills a PostDeliveryEntryFragment's injected fields. injectMembers first lets the base
 * fragment's injector set its manager from the first provider, then sets mPresenter from one get
 * call on the presenter provider. create and the constructor only store the two providers, so
 * nothing is fetched until injection.
 */
package com.brarilio.driverapp.ui.onDash.postDelivery.entry;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDeliveryEntryFragment_MembersInjector
    implements MembersInjector<PostDeliveryEntryFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;

  private final Provider<PostDeliveryPresenter> mPresenterProvider;

  public PostDeliveryEntryFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<PostDeliveryPresenter> mPresenterProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PostDeliveryEntryFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<PostDeliveryPresenter> mPresenterProvider) {
    return new PostDeliveryEntryFragment_MembersInjector(
        paperTrailManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PostDeliveryEntryFragment instance) {
    // Null is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is set first, then this class's field.
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(
        instance, paperTrailManagerProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mPresenter, leaving the base-class field untouched.
   */
  public static void injectMPresenter(
      PostDeliveryEntryFragment instance, Provider<PostDeliveryPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
