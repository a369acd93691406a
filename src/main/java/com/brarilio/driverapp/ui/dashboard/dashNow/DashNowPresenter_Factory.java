/*
 * Builds a DashNowPresenter whenever one is requested, by pulling each of its nine constructor
 * dependencies from its own Provider and passing them to the presenter's constructor. The
 * presenter's members are then filled in by a MembersInjector. The providers and the injector are
 * handed in once, through the constructor or through create(), and only read afterwards. get()
 * resolves every constructor argument first, builds the presenter, and only then injects its
 * members.
 */
package com.brarilio.driverapp.ui.dashboard.dashNow;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.ResourceProvider;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherPreferencesManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.PayCampaignManager;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.managers.TimeSlotManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DashNowPresenter_Factory implements Factory<DashNowPresenter> {
  /**
   * Applied to each presenter after its constructor returns, so injected members are set only once
   * the constructor-supplied managers are already in place.
   */
  private final MembersInjector<DashNowPresenter> dashNowPresenterMembersInjector;

  private final Provider<PayCampaignManager> payCampaignManagerProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  private final Provider<DashManager> dashManagerProvider;

  private final Provider<DasherPreferencesManager> dasherPreferencesManagerProvider;

  private final Provider<DasherStateManager> dasherStateManagerProvider;

  private final Provider<TimeSlotManager> timeSlotManagerProvider;

  /**
   * Supplies the ResourceProvider helper; the field lacks the "Provider" suffix the other fields
   * carry, so it shares its name with the type it provides.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<StartingPointManager> startingPointManagerProvider;

  private final Provider<DasherApi> dasherApiProvider;

  /**
   * Only stores the ten references; nothing is resolved until get() is called, so creating the
   * factory costs no dependency lookups.
   */
  public DashNowPresenter_Factory(
      MembersInjector<DashNowPresenter> dashNowPresenterMembersInjector,
      Provider<PayCampaignManager> payCampaignManagerProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<DasherPreferencesManager> dasherPreferencesManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<TimeSlotManager> timeSlotManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<StartingPointManager> startingPointManagerProvider,
      Provider<DasherApi> dasherApiProvider) {
    this.dashNowPresenterMembersInjector = dashNowPresenterMembersInjector;
    this.payCampaignManagerProvider = payCampaignManagerProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
    this.dashManagerProvider = dashManagerProvider;
    this.dasherPreferencesManagerProvider = dasherPreferencesManagerProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
    this.timeSlotManagerProvider = timeSlotManagerProvider;
    this.resourceProvider = resourceProvider;
    this.startingPointManagerProvider = startingPointManagerProvider;
    this.dasherApiProvider = dasherApiProvider;
  }

  @Override
  public DashNowPresenter get() {
    // Every call runs a fresh new DashNowPresenter, calling each provider's get() in argument
    // order. Whether the managers are shared between presenters depends on what those providers
    // return. injectMembers then runs the members injector on the new object and hands back that
    // same object.
    return MembersInjectors.injectMembers(
        dashNowPresenterMembersInjector,
        new DashNowPresenter(
            payCampaignManagerProvider.get(),
            papertrailManagerProvider.get(),
            dashManagerProvider.get(),
            dasherPreferencesManagerProvider.get(),
            dasherStateManagerProvider.get(),
            timeSlotManagerProvider.get(),
            resourceProvider.get(),
            startingPointManagerProvider.get(),
            dasherApiProvider.get()));
  }

  /**
   * Static entry point that returns the same factory as the constructor, typed only as
   * Factory<DashNowPresenter>, so callers depend on the interface alone.
   */
  public static Factory<DashNowPresenter> create(
      MembersInjector<DashNowPresenter> dashNowPresenterMembersInjector,
      Provider<PayCampaignManager> payCampaignManagerProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<DasherPreferencesManager> dasherPreferencesManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<TimeSlotManager> timeSlotManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<StartingPointManager> startingPointManagerProvider,
      Provider<DasherApi> dasherApiProvider) {
    return new DashNowPresenter_Factory(
        dashNowPresenterMembersInjector,
        payCampaignManagerProvider,
        papertrailManagerProvider,
        dashManagerProvider,
        dasherPreferencesManagerProvider,
        dasherStateManagerProvider,
        timeSlotManagerProvider,
        resourceProvider,
        startingPointManagerProvider,
        dasherApiProvider);
  }
}
