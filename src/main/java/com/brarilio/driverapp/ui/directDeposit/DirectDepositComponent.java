/*
 * Declares an activity-scoped component that combines DirectDepositModule with
 * ApplicationComponent's exposed dependencies and injects DirectDepositActivity.
 */
package com.brarilio.driverapp.ui.directDeposit;

import com.brarilio.driverapp.ActivityScope;
import com.brarilio.driverapp.ApplicationComponent;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = ApplicationComponent.class,
        modules = {DirectDepositModule.class})
public interface DirectDepositComponent {
    void inject(DirectDepositActivity directDepositActivity);
}
