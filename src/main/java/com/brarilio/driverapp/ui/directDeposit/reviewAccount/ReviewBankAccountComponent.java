/*
 * Fragment-scoped Dagger component that takes app objects from ApplicationComponent and screen
 * objects from ReviewBankAccountModule to inject the review fragment.
 */
package com.brarilio.driverapp.ui.directDeposit.reviewAccount;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.util.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(dependencies = ApplicationComponent.class, modules = ReviewBankAccountModule.class)
public interface ReviewBankAccountComponent {
  void inject(ReviewBankAccountFragment fragment);
}
