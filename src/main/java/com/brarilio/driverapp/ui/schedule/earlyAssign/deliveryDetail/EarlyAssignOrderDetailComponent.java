/*
 * Declares the fragment-scoped component that combines ApplicationComponent's objects with
 * EarlyAssignOrderDetailModule bindings to inject EarlyAssignOrderDetailFragment.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.util.FragmentScoped;

import dagger.Component;

@Component(
    dependencies = ApplicationComponent.class,
    modules = {EarlyAssignOrderDetailModule.class})
@FragmentScoped
public interface EarlyAssignOrderDetailComponent {
    void inject(EarlyAssignOrderDetailFragment targetFragment);
}
