/*
 * Holds a provider for each injected dependency of the referral fragment and, on injectMembers,
 * sets a fresh value from each onto the fragment. The base class's field goes through
 * BaseDasherFragment_MembersInjector. The static inject methods each set one field alone, skipping
 * the null check and the base-class step.
 */
package com.brarilio.driverapp.ui.referrals;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;
import com.brarilio.driverapp.ui.referrals.adapters.ReferralRowCalculator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the base fragment's manager field first, then the share helper, the row calculator and
 * the presenter.
 */
public final class ReferralFragment_MembersInjector implements MembersInjector<ReferralFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;

  private final Provider<ReferralShareHelper> referralShareHelperProvider;

  private final Provider<ReferralRowCalculator> referralRowCalculatorProvider;

  private final Provider<ReferralPresenter> presenterProvider;

  /**
   * Keeps the four providers without calling them; values are only created when a field is
   * injected.
   */
  public ReferralFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<ReferralShareHelper> referralShareHelperProvider,
      Provider<ReferralRowCalculator> referralRowCalculatorProvider,
      Provider<ReferralPresenter> presenterProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.referralShareHelperProvider = referralShareHelperProvider;
    this.referralRowCalculatorProvider = referralRowCalculatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReferralFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<ReferralShareHelper> referralShareHelperProvider,
      Provider<ReferralRowCalculator> referralRowCalculatorProvider,
      Provider<ReferralPresenter> presenterProvider) {
    return new ReferralFragment_MembersInjector(
        paperTrailManagerProvider,
        referralShareHelperProvider,
        referralRowCalculatorProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(ReferralFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(instance, paperTrailManagerProvider);
    instance.referralShareHelper = referralShareHelperProvider.get();
    instance.referralRowCalculator = referralRowCalculatorProvider.get();
    // The fragment calls init on presenter in onCreate right after its inject call, so this field
    // must be set by then.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the share helper field; a null instance fails with a NullPointerException at the
   * assignment.
   */
  public static void injectReferralShareHelper(
      ReferralFragment instance, Provider<ReferralShareHelper> referralShareHelperProvider) {
    instance.referralShareHelper = referralShareHelperProvider.get();
  }

  public static void injectReferralRowCalculator(
      ReferralFragment instance, Provider<ReferralRowCalculator> referralRowCalculatorProvider) {
    instance.referralRowCalculator = referralRowCalculatorProvider.get();
  }

  /**
   * Whether each fragment gets its own presenter depends on how presenterProvider is scoped, since
   * get is called once per injection.
   */
  public static void injectPresenter(
      ReferralFragment instance, Provider<ReferralPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
