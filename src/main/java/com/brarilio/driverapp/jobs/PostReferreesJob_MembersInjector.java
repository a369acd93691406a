/*
 * Sets the three @Inject fields of PostReferreesJob from Dagger Providers. injectMembers sets all
 * three at once, and each static inject method sets one. Each assignment writes a package-private
 * field with whatever its Provider returns at that moment.
 */
package com.brarilio.driverapp.jobs;

import com.brarilio.driverapp.api.ReferralApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostReferreesJob_MembersInjector implements MembersInjector<PostReferreesJob> {
  /**
   * One Provider per injected field. The constructor and create take them in this order.
   */
  private final Provider<ReferralApi> referralApiProvider;
  private final Provider<PapertrailManager> papertrailManagerProvider;
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  public PostReferreesJob_MembersInjector(Provider<ReferralApi> referralApiProvider, Provider<PapertrailManager> papertrailManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider) {  
    this.referralApiProvider = referralApiProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
  }

  /**
   * Static factory that wraps the three Providers; it gives the same result as calling the
   * constructor.
   */
  public static MembersInjector<PostReferreesJob> create(Provider<ReferralApi> referralApiProvider, Provider<PapertrailManager> papertrailManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider) {  
    return new PostReferreesJob_MembersInjector(referralApiProvider, papertrailManagerProvider, mainThreadEventBusProvider);
  }

  @Override
  @SuppressWarnings("all")
  public void injectMembers(PostReferreesJob instance) {  
    // A null target is rejected before any Provider.get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // The three fields are independent of each other, so the order of assignment does not matter.
    instance.referralApi = referralApiProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();

  }

  /**
   * No null check here: a null instance throws NullPointerException at the field write.
   */
  @SuppressWarnings("all")
  public static void injectReferralApi(PostReferreesJob instance, Provider<ReferralApi> referralApiProvider) {  
    instance.referralApi = referralApiProvider.get();
  }

  @SuppressWarnings("all")
  public static void injectPapertrailManager(PostReferreesJob instance, Provider<PapertrailManager> papertrailManagerProvider) {  
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  @SuppressWarnings("all")
  public static void injectMainThreadEventBus(PostReferreesJob instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {  
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }
}
