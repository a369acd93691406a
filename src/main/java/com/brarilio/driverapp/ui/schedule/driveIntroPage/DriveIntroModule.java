/*
 * Supplies the presenter for the drive intro component. It builds the presenter from the view
 * given to the constructor and a ResourceProvider from the graph. Each providePresenter call
 * creates a new DriveIntroPresenter.
 */
package com.brarilio.driverapp.ui.schedule.driveIntroPage;

import com.brarilio.driverapp.helpers.ResourceProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class DriveIntroModule {

    private final DriveIntroContract.View view;

    public DriveIntroModule(DriveIntroContract.View view) {
        this.view = view;
    }

    @Provides
    DriveIntroContract.Presenter providePresenter(ResourceProvider resourceProvider) {
        return new DriveIntroPresenter(view, resourceProvider);
    }
}
