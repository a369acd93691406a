/*
 * A fragment-scoped Dagger component that combines SubmitReceiptPresenterModule with
 * ApplicationComponent's services to inject SubmitReceiptFragment.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.tipping;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.util.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = SubmitReceiptPresenterModule.class, dependencies = ApplicationComponent.class)
public interface SubmitReceiptComponent {

    void inject(SubmitReceiptFragment submitReceiptFragment);

}
