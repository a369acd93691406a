/*
 * Dagger component that injects AddBankAccountFragment using bindings from ApplicationComponent
 * plus AddBankAccountModule, whose fragment-scoped objects last as long as one component instance.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.addBankAccount;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.util.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(
        dependencies = ApplicationComponent.class,
        modules = AddBankAccountModule.class
)
public interface AddBankAccountComponent {
    void inject(AddBankAccountFragment addBankAccountFragment);
}
