/*
 * Declares the fragment-scoped component that injects a DriveIntroFragment, using DriveIntroModule
 * and the objects that ApplicationComponent exposes.
 */
package com.brarilio.driverapp.ui.schedule.driveIntroPage;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.util.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(dependencies = ApplicationComponent.class, modules = {DriveIntroModule.class})
public interface DriveIntroComponent {
    void inject(DriveIntroFragment fragment);
}
