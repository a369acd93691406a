/*
 * Declares the fragment-scoped Dagger component that combines ApplicationComponent dependencies
 * with the dialog module to inject PreassignLeaveTimeDialog.
 */
package com.brarilio.driverapp.ui.onDash.inTransit.preassignLeaveTimeDialog;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.util.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(dependencies = ApplicationComponent.class, modules = PreassignLeaveTimeDialogModule.class)
public interface PreassignLeaveTimeDialogComponent {

    void inject(PreassignLeaveTimeDialog preassignLeaveTimeDialog);
}
