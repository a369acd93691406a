/*
 * Dagger members injector for the timeline adapter: it holds one Provider per @Inject field and,
 * in injectMembers, assigns each field from its provider's get(). The static inject methods set
 * one field at a time from a given provider. Direct assignment works because the adapter's
 * injected fields are package-private and this class is in the same package.
 */
package com.brarilio.driverapp.ui.onDash.timeline;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.PayCampaignManager;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each instance is tied to the five providers it was built with; it keeps no other state.
 */
public final class TimelineAdapter_MembersInjector implements MembersInjector<TimelineAdapter> {
  private final Provider<JobManager> jobManagerProvider;

  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<PayCampaignManager> payCampaignManagerProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<DashManager> dashManagerProvider;

  public TimelineAdapter_MembersInjector(
      Provider<JobManager> jobManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<PayCampaignManager> payCampaignManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<DashManager> dashManagerProvider) {  
    this.jobManagerProvider = jobManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.payCampaignManagerProvider = payCampaignManagerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.dashManagerProvider = dashManagerProvider;
  }

  /**
   * Static factory that only forwards to the constructor, with the providers in the same order.
   */
  public static MembersInjector<TimelineAdapter> create(
      Provider<JobManager> jobManagerProvider,
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<PayCampaignManager> payCampaignManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<DashManager> dashManagerProvider) {
    return new TimelineAdapter_MembersInjector(
        jobManagerProvider,
        mainThreadEventBusProvider,
        payCampaignManagerProvider,
        experimentManagerProvider,
        dashManagerProvider);
  }

  /**
   * Rejects a null target before touching any provider; each field then gets whatever its provider
   * returns on that call, so calling this again may replace earlier values.
   */
  @Override
  public void injectMembers(TimelineAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jobManager = jobManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.payCampaignManager = payCampaignManagerProvider.get();
    instance.experimentManager = experimentManagerProvider.get();
    instance.dashManager = dashManagerProvider.get();
  }

  /**
   * Single-field helpers: each one reads its provider once and skips the null check that
   * injectMembers does.
   */
  public static void injectJobManager(TimelineAdapter instance, Provider<JobManager> jobManagerProvider) {
    instance.jobManager = jobManagerProvider.get();
  }

  public static void injectMainThreadEventBus(TimelineAdapter instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectPayCampaignManager(TimelineAdapter instance, Provider<PayCampaignManager> payCampaignManagerProvider) {
    instance.payCampaignManager = payCampaignManagerProvider.get();
  }

  public static void injectExperimentManager(TimelineAdapter instance, Provider<ExperimentManager> experimentManagerProvider) {
    instance.experimentManager = experimentManagerProvider.get();
  }

  public static void injectDashManager(TimelineAdapter instance, Provider<DashManager> dashManagerProvider) {
    instance.dashManager = dashManagerProvider.get();
  }
}
