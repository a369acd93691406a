/*
 * Dagger members injector for ChatWithSupportFragment, holding one provider per injected field.
 * injectMembers first sets the base fragment's paper trail manager through the base class
 * injector, then sets contactSupportHelper from its provider.
 */
package com.brarilio.driverapp.ui.selfHelpV2;

import com.brarilio.driverapp.helpers.ContactSupportHelper;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatWithSupportFragment_MembersInjector
    implements MembersInjector<ChatWithSupportFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;

  private final Provider<ContactSupportHelper> contactSupportHelperProvider;

  public ChatWithSupportFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<ContactSupportHelper> contactSupportHelperProvider) {

    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.contactSupportHelperProvider = contactSupportHelperProvider;
  }

  public static MembersInjector<ChatWithSupportFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<ContactSupportHelper> contactSupportHelperProvider) {
    return new ChatWithSupportFragment_MembersInjector(
        paperTrailManagerProvider, contactSupportHelperProvider);
  }

  @Override
  public void injectMembers(ChatWithSupportFragment instance) {
    // A null instance fails at once with a NullPointerException rather than at the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited field is filled first by reusing the base fragment's static injector.
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(instance, paperTrailManagerProvider);
    instance.contactSupportHelper = contactSupportHelperProvider.get();
  }

  /**
   * Static helper that sets only contactSupportHelper and leaves the inherited paper trail manager
   * untouched.
   */
  public static void injectContactSupportHelper(
      ChatWithSupportFragment instance,
      Provider<ContactSupportHelper> contactSupportHelperProvider) {
    instance.contactSupportHelper = contactSupportHelperProvider.get();
  }
}
