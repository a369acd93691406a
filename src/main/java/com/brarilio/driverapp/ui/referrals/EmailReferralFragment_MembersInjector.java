/*
 * Holds one provider per injected dependency of the e-mail invite fragment and, on injectMembers,
 * copies a fresh value from each onto the fragment. The base class's field is handed to
 * BaseDasherFragment_MembersInjector rather than set here. The static inject methods each set a
 * single field on their own, without the null check or the base-class step.
 */
package com.brarilio.driverapp.ui.referrals;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;
import com.brarilio.driverapp.ui.referrals.adapters.ContactRowCalculator;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the base fragment's manager field first, then the fragment's own fields in declaration
 * order.
 */
public final class EmailReferralFragment_MembersInjector implements MembersInjector<EmailReferralFragment> {
  /**
   * Handed to the base fragment's injector rather than read in this class.
   */
  private final Provider<PapertrailManager> paperTrailManagerProvider;

  private final Provider<ContactRowCalculator> contactRowCalculatorProvider;

  private final Provider<ReferralShareHelper> referralShareHelperProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  /**
   * Stores the five providers without calling them, so no value is created until injectMembers or
   * a static inject method runs.
   */
  public EmailReferralFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<ContactRowCalculator> contactRowCalculatorProvider,
      Provider<ReferralShareHelper> referralShareHelperProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.contactRowCalculatorProvider = contactRowCalculatorProvider;
    this.referralShareHelperProvider = referralShareHelperProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
  }

  /**
   * Builds the same injector as the constructor and returns it as the MembersInjector interface.
   */
  public static MembersInjector<EmailReferralFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<ContactRowCalculator> contactRowCalculatorProvider,
      Provider<ReferralShareHelper> referralShareHelperProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    return new EmailReferralFragment_MembersInjector(
        paperTrailManagerProvider,
        contactRowCalculatorProvider,
        referralShareHelperProvider,
        jobManagerProvider,
        mainThreadEventBusProvider);
  }

  @Override
  public void injectMembers(EmailReferralFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(instance, paperTrailManagerProvider);
    // get is called on every injection, so whether two fragments share a calculator, helper,
    // manager or bus depends on how each provider is scoped.
    instance.contactRowCalculator = contactRowCalculatorProvider.get();
    instance.referralShareHelper = referralShareHelperProvider.get();
    instance.jobManager = jobManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  /**
   * Sets only this field from the provider; a null instance fails with a NullPointerException at
   * the assignment.
   */
  public static void injectContactRowCalculator(
      EmailReferralFragment instance, Provider<ContactRowCalculator> contactRowCalculatorProvider) {
    instance.contactRowCalculator = contactRowCalculatorProvider.get();
  }

  public static void injectReferralShareHelper(
      EmailReferralFragment instance, Provider<ReferralShareHelper> referralShareHelperProvider) {
    instance.referralShareHelper = referralShareHelperProvider.get();
  }

  public static void injectJobManager(
      EmailReferralFragment instance, Provider<JobManager> jobManagerProvider) {
    instance.jobManager = jobManagerProvider.get();
  }

  public static void injectMainThreadEventBus(
      EmailReferralFragment instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }
}
