/*
 * Builds TakePhotoPresenter instances for Dagger. Each get() constructs one with an ImageFileUtils
 * from its provider, then runs the members injector on the new object before returning it.
 */
package com.brarilio.driverapp.ui.selfHelpV2.storeClosed;

import com.brarilio.driverapp.util.ImageFileUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TakePhotoPresenter_Factory implements Factory<TakePhotoPresenter> {
  private final MembersInjector<TakePhotoPresenter> takePhotoPresenterMembersInjector;

  private final Provider<ImageFileUtils> imageFileUtilsProvider;

  public TakePhotoPresenter_Factory(
      MembersInjector<TakePhotoPresenter> takePhotoPresenterMembersInjector,
      Provider<ImageFileUtils> imageFileUtilsProvider) {
    this.takePhotoPresenterMembersInjector = takePhotoPresenterMembersInjector;
    this.imageFileUtilsProvider = imageFileUtilsProvider;
  }

  @Override
  public TakePhotoPresenter get() {
    // Construction comes first and member injection second, so any injected fields land on a fully
    // built presenter. injectMembers hands back that same instance.
    return MembersInjectors.injectMembers(
        takePhotoPresenterMembersInjector,
        new TakePhotoPresenter(imageFileUtilsProvider.get()));
  }

  /**
   * Does the same as the constructor and only stores the two arguments.
   */
  public static Factory<TakePhotoPresenter> create(
      MembersInjector<TakePhotoPresenter> takePhotoPresenterMembersInjector,
      Provider<ImageFileUtils> imageFileUtilsProvider) {
    return new TakePhotoPresenter_Factory(takePhotoPresenterMembersInjector, imageFileUtilsProvider);
  }
}
