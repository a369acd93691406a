/*
 * Joins the app-wide component with CheckIDFragmentModule under fragment scope; inject fills
 * CheckIDFragment's injected fields, the presenter included.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.checkId;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.util.FragmentScoped;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = CheckIDFragmentModule.class)
@FragmentScoped public interface CheckIDFragmentComponent {
    void inject(CheckIDFragment checkIDFragment);
}
