/*
 * Declares an injector scoped to one fragment that draws shared services from the application
 * component and screen bindings from AddLegalEntityModule, then fills an AddLegalEntityFragment's
 * fields.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.addLegalEntity;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.util.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(
        dependencies = {
                ApplicationComponent.class,
        },
        modules = {
                AddLegalEntityModule.class,
        }
)
public interface AddLegalEntityComponent {

    void inject(AddLegalEntityFragment fragment);
}
