/*
 * Fills the injectable fields of an EarningsFragment from five providers supplied at construction.
 * injectMembers first hands the papertrail manager to the base fragment's injector. It then pulls
 * a value from each remaining provider and writes it straight into the fragment's fields, so those
 * fields must stay non-private and visible from this package. The static inject methods each do
 * one of those assignments alone, so another injector can set a single field without building this
 * object.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.BankAccountDataSource;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarningsFragment_MembersInjector implements MembersInjector<EarningsFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;

  private final Provider<DasherStateManager> dasherStateManagerProvider;

  private final Provider<BankAccountDataSource> bankAccountDataSourceProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<EarningsPresenterV1> earningsPresenterProvider;

  public EarningsFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<BankAccountDataSource> bankAccountDataSourceProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<EarningsPresenterV1> earningsPresenterProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
    this.bankAccountDataSourceProvider = bankAccountDataSourceProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.earningsPresenterProvider = earningsPresenterProvider;
  }

  /**
   * Returns a new injector that holds the five providers; no provider is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<EarningsFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<BankAccountDataSource> bankAccountDataSourceProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<EarningsPresenterV1> earningsPresenterProvider) {
    return new EarningsFragment_MembersInjector(
        paperTrailManagerProvider,
        dasherStateManagerProvider,
        bankAccountDataSourceProvider,
        experimentManagerProvider,
        earningsPresenterProvider);
  }

  @Override
  public void injectMembers(EarningsFragment instance) {
    // Rejects a null fragment up front, so the failure carries a clear message instead of
    // surfacing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is set first, through the base injector, which receives the provider
    // itself rather than a resolved value.
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(instance, paperTrailManagerProvider);
    // get() is called on every injection, so whether two fragments share a manager depends on how
    // the provider is scoped, not on this class.
    instance.dasherStateManager = dasherStateManagerProvider.get();
    instance.bankAccountDataSource = bankAccountDataSourceProvider.get();
    instance.experimentManager = experimentManagerProvider.get();
    instance.earningsPresenter = earningsPresenterProvider.get();
  }

  /**
   * Each static injector resolves its provider once and assigns one field; none checks instance
   * for null, so a null fragment throws from the field write itself.
   */
  public static void injectDasherStateManager(
      EarningsFragment instance, Provider<DasherStateManager> dasherStateManagerProvider) {
    instance.dasherStateManager = dasherStateManagerProvider.get();
  }

  public static void injectBankAccountDataSource(
      EarningsFragment instance, Provider<BankAccountDataSource> bankAccountDataSourceProvider) {
    instance.bankAccountDataSource = bankAccountDataSourceProvider.get();
  }

  public static void injectExperimentManager(
      EarningsFragment instance, Provider<ExperimentManager> experimentManagerProvider) {
    instance.experimentManager = experimentManagerProvider.get();
  }

  public static void injectEarningsPresenter(
      EarningsFragment instance, Provider<EarningsPresenterV1> earningsPresenterProvider) {
    instance.earningsPresenter = earningsPresenterProvider.get();
  }
}
