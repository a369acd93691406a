/*
 * Fills the injectable fields of a ReviewBankAccountFragment from three providers: the inherited
 * manager field through the base fragment's injector, then the presenter and experiment manager
 * fields directly. The dependency graph builds one injector through create and calls injectMembers
 * on each fragment it injects. The static inject methods each set a single field, for callers that
 * wire the fields one at a time.
 */
package com.brarilio.driverapp.ui.directDeposit.reviewAccount;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewBankAccountFragment_MembersInjector implements MembersInjector<ReviewBankAccountFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;

  private final Provider<ReviewBankAccountContract.Presenter> presenterProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  public ReviewBankAccountFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<ReviewBankAccountContract.Presenter> presenterProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.presenterProvider = presenterProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  public static MembersInjector<ReviewBankAccountFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<ReviewBankAccountContract.Presenter> presenterProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new ReviewBankAccountFragment_MembersInjector(
        paperTrailManagerProvider, presenterProvider, experimentManagerProvider);
  }

  @Override
  public void injectMembers(ReviewBankAccountFragment instance) {
    // A null fragment fails fast with a NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The inherited manager field is set through the base injector's static helper, before the
      // fragment's own two fields.
      BaseDasherFragment_MembersInjector.injectPaperTrailManager(instance, paperTrailManagerProvider);
      instance.presenter = presenterProvider.get();
      instance.experimentManager = experimentManagerProvider.get();
    }
  }

  /**
   * Each call pulls a value from the provider; whether that is a new object or a shared one
   * depends on the provider's scope.
   */
  public static void injectPresenter(ReviewBankAccountFragment instance, Provider<ReviewBankAccountContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectExperimentManager(ReviewBankAccountFragment instance, Provider<ExperimentManager> experimentManagerProvider) {
    instance.experimentManager = experimentManagerProvider.get();
  }
}
