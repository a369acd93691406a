/*
 * Sets the four injected fields of DropoffFragment from providers. injectMembers throws
 * NullPointerException for a null fragment. It then sets the paper-trail manager through the base
 * fragment's injector, and after that the presenter, contact-support helper and delivery helper,
 * taking one value from each provider. The static inject methods each set a single field without
 * the null check, in the same form as the base-class method called below.
 */
package com.brarilio.driverapp.ui.onDash.dropOff;

import com.brarilio.driverapp.helpers.ContactSupportHelper;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;
import com.brarilio.driverapp.util.DeliveryHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DropoffFragment_MembersInjector implements MembersInjector<DropoffFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;
  private final Provider<DropoffContract.Presenter> presenterProvider;
  private final Provider<ContactSupportHelper> contactSupportHelperProvider;
  private final Provider<DeliveryHelper> deliveryHelperProvider;

  public DropoffFragment_MembersInjector(Provider<PapertrailManager> paperTrailManagerProvider, Provider<DropoffContract.Presenter> presenterProvider, Provider<ContactSupportHelper> contactSupportHelperProvider, Provider<DeliveryHelper> deliveryHelperProvider) {  
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.presenterProvider = presenterProvider;
    this.contactSupportHelperProvider = contactSupportHelperProvider;
    this.deliveryHelperProvider = deliveryHelperProvider;
  }

  public static MembersInjector<DropoffFragment> create(Provider<PapertrailManager> paperTrailManagerProvider, Provider<DropoffContract.Presenter> presenterProvider, Provider<ContactSupportHelper> contactSupportHelperProvider, Provider<DeliveryHelper> deliveryHelperProvider) {
      return new DropoffFragment_MembersInjector(paperTrailManagerProvider, presenterProvider, contactSupportHelperProvider, deliveryHelperProvider);
      }
  @Override
  public void injectMembers(DropoffFragment instance) {
  if (instance == null) {
  throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is set through the base injector's static method, so any change to how
    // that field is injected belongs there.
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(instance, paperTrailManagerProvider);
    // Each get call asks its provider anew, so a fragment injected again may receive different
    // instances unless the provider is scoped.
    instance.presenter = presenterProvider.get();
    instance.contactSupportHelper = contactSupportHelperProvider.get();
    instance.deliveryHelper = deliveryHelperProvider.get();
    }

  public static void injectPresenter(DropoffFragment instance, Provider<DropoffContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
    }

  public static void injectContactSupportHelper(DropoffFragment instance, Provider<ContactSupportHelper> contactSupportHelperProvider) {
    instance.contactSupportHelper = contactSupportHelperProvider.get();
    }

  public static void injectDeliveryHelper(DropoffFragment instance, Provider<DeliveryHelper> deliveryHelperProvider) {
    instance.deliveryHelper = deliveryHelperProvider.get();
    }
}
