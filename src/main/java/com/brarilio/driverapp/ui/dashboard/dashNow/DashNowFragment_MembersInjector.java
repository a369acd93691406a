/*
 * Fills a DashNowFragment's four injected fields from stored providers. The base fragment's
 * PapertrailManager is set through BaseDasherFragment_MembersInjector, and the presenter, cap
 * state converter and pay campaign manager are set directly. Providers are only stored at
 * construction and are resolved in injectMembers. The fragment asks the app component for
 * injection in onCreate, which its retained instance runs once.
 */
package com.brarilio.driverapp.ui.dashboard.dashNow;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.PayCampaignManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;
import com.brarilio.driverapp.ui.dashboard.CapStateConverter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashNowFragment_MembersInjector implements MembersInjector<DashNowFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;
  private final Provider<DashNowPresenter> dashNowPresenterProvider;
  private final Provider<CapStateConverter> capStateConverterProvider;
  private final Provider<PayCampaignManager> payCampaignManagerProvider;

  public DashNowFragment_MembersInjector(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<DashNowPresenter> dashNowPresenterProvider,
      Provider<CapStateConverter> capStateConverterProvider,
      Provider<PayCampaignManager> payCampaignManagerProvider) {
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.dashNowPresenterProvider = dashNowPresenterProvider;
    this.capStateConverterProvider = capStateConverterProvider;
    this.payCampaignManagerProvider = payCampaignManagerProvider;
  }

  public static MembersInjector<DashNowFragment> create(
      Provider<PapertrailManager> paperTrailManagerProvider,
      Provider<DashNowPresenter> dashNowPresenterProvider,
      Provider<CapStateConverter> capStateConverterProvider,
      Provider<PayCampaignManager> payCampaignManagerProvider) {
    return new DashNowFragment_MembersInjector(
        paperTrailManagerProvider,
        dashNowPresenterProvider,
        capStateConverterProvider,
        payCampaignManagerProvider);
  }

  @Override
  public void injectMembers(DashNowFragment instance) {
    // Rejects a null fragment before any provider is resolved.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(
        instance, paperTrailManagerProvider);
    // Each get() runs once per injection. Whether the fragment gets a shared or a fresh presenter
    // depends on how that provider is bound.
    instance.dashNowPresenter = dashNowPresenterProvider.get();
    instance.capStateConverter = capStateConverterProvider.get();
    instance.payCampaignManager = payCampaignManagerProvider.get();
  }

  /**
   * Static setters for the three fields the fragment declares itself. Each call resolves its
   * provider again.
   */
  public static void injectDashNowPresenter(
      DashNowFragment instance, Provider<DashNowPresenter> dashNowPresenterProvider) {
    instance.dashNowPresenter = dashNowPresenterProvider.get();
  }

  public static void injectCapStateConverter(
      DashNowFragment instance, Provider<CapStateConverter> capStateConverterProvider) {
    instance.capStateConverter = capStateConverterProvider.get();
  }

  public static void injectPayCampaignManager(
      DashNowFragment instance, Provider<PayCampaignManager> payCampaignManagerProvider) {
    instance.payCampaignManager = payCampaignManagerProvider.get();
  }
}
