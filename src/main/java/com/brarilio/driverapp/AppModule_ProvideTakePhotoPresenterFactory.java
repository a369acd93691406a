/*
 * Supplies the take-photo presenter by passing an image file utility from its provider to the app
 * module. The utility is the only dependency.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.ui.selfHelpV2.storeClosed.TakePhotoContract;
import com.brarilio.driverapp.util.ImageFileUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTakePhotoPresenterFactory implements Factory<TakePhotoContract.Presenter> {
    private final AppModule module;
    private final Provider<ImageFileUtils> imageFileUtilsProvider;

    public AppModule_ProvideTakePhotoPresenterFactory(AppModule appModule, Provider<ImageFileUtils> imageFileUtils) {
        this.module = appModule;
        this.imageFileUtilsProvider = imageFileUtils;
    }

    public TakePhotoContract.Presenter get() {
        // The image utility is fetched on every call, so its provider's scope decides whether
        // presenters share one instance. A null presenter throws a NullPointerException.
        return Preconditions.checkNotNull(this.module.provideTakePhotoPresenter(this.imageFileUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TakePhotoContract.Presenter> create(AppModule appModule, Provider<ImageFileUtils> imageFileUtils) {
        return new AppModule_ProvideTakePhotoPresenterFactory(appModule, imageFileUtils);
    }
}
