/*
 * Declares the fragment-scoped component that injects a DropoffFragment from
 * DropoffPresenterModule and an ApplicationComponent.
 */
package com.brarilio.driverapp.ui.onDash.dropOff;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.util.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(
    dependencies = ApplicationComponent.class,
    modules = DropoffPresenterModule.class
)
public interface DropoffComponent {
    void inject(DropoffFragment fragment);
}
