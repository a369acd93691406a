/*
 * Dagger component for the find-local-office dialog, fragment scoped, that draws its data source
 * from the ApplicationComponent and its presenter from FindLocalOfficeModule.
 */
package com.brarilio.driverapp.ui.schedule.driveIntroPage.findLocalOfficeDialog;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.util.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(
    dependencies = ApplicationComponent.class,
    modules = {FindLocalOfficeModule.class}
)
public interface FindLocalOfficeComponent {
    // Fills the dialog's presenter field.
    void inject(FindLocalOfficeDialog findLocalOfficeDialog);
}
