/*
 * Builds the take-setup-photo presenter from a delivery catering setup manager and an image file
 * utility. Both come from providers looked up inside get, and the app module does the actual
 * construction.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.managers.DeliveryCateringSetupManager;
import com.brarilio.driverapp.ui.onDash.dropOff.cateringSetup.takeSetupPhoto.TakeSetupPhotoContract;
import com.brarilio.driverapp.util.ImageFileUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTakeSetupPhotoPresenterFactory implements Factory<TakeSetupPhotoContract.Presenter> {
    private final AppModule module;
    private final Provider<DeliveryCateringSetupManager> deliveryCateringSetupManagerProvider;
    private final Provider<ImageFileUtils> imageFileUtilsProvider;

    /**
     * Arguments arrive setup manager first, then image utility, which is the order get forwards
     * them to the module.
     */
    public AppModule_ProvideTakeSetupPhotoPresenterFactory(AppModule appModule, Provider<DeliveryCateringSetupManager> deliveryCateringSetupManager, Provider<ImageFileUtils> imageFileUtils) {
        this.module = appModule;
        this.deliveryCateringSetupManagerProvider = deliveryCateringSetupManager;
        this.imageFileUtilsProvider = imageFileUtils;
    }

    public TakeSetupPhotoContract.Presenter get() {
        // Each call hands the two freshly resolved dependencies to the module. A null presenter
        // fails fast with a NullPointerException.
        return Preconditions.checkNotNull(this.module.provideTakeSetupPhotoPresenter(this.deliveryCateringSetupManagerProvider.get(), this.imageFileUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TakeSetupPhotoContract.Presenter> create(AppModule appModule, Provider<DeliveryCateringSetupManager> deliveryCateringSetupManager, Provider<ImageFileUtils> imageFileUtils) {
        return new AppModule_ProvideTakeSetupPhotoPresenterFactory(appModule, deliveryCateringSetupManager, imageFileUtils);
    }
}
