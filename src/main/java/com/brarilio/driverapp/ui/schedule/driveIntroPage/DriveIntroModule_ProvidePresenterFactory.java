/*
 * Wraps DriveIntroModule.providePresenter as a Provider. Each get fetches a ResourceProvider,
 * calls the module with it, and throws if the module returns null. The component builds this
 * factory through create and hands it to the fragment's members injector.
 */
package com.brarilio.driverapp.ui.schedule.driveIntroPage;

import com.brarilio.driverapp.helpers.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriveIntroModule_ProvidePresenterFactory
    implements Factory<DriveIntroContract.Presenter> {
  private final DriveIntroModule module;

  private final Provider<ResourceProvider> resourceProvider;

  public DriveIntroModule_ProvidePresenterFactory(
      DriveIntroModule module, Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DriveIntroContract.Presenter get() {
    // A new ResourceProvider lookup and a new module call happen on every get. Nothing is cached
    // here.
    return Preconditions.checkNotNull(
        module.providePresenter(resourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DriveIntroContract.Presenter> create(
      DriveIntroModule module, Provider<ResourceProvider> resourceProvider) {
    return new DriveIntroModule_ProvidePresenterFactory(module, resourceProvider);
  }
}
