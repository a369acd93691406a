/*
 * Declares a fragment-scoped Dagger component that draws bindings from ApplicationComponent and
 * DashDynamicPaymentsModule and injects a DashDynamicPayDeliveriesFragment.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.util.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(dependencies = ApplicationComponent.class, modules = DashDynamicPaymentsModule.class)
public interface DashDynamicPayComponent {

    void inject(DashDynamicPayDeliveriesFragment fragment);
}
