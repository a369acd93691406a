/*
 * Declares the fragment-scoped component that joins ApplicationComponent with PostDeliveryModule
 * to inject PostDeliveryEntryFragment.
 */
package com.brarilio.driverapp.ui.onDash.postDelivery.entry;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.util.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(dependencies = ApplicationComponent.class, modules = PostDeliveryModule.class)
public interface PostDeliveryComponent {

  void inject(PostDeliveryEntryFragment postDeliveryEntryFragment);
}
