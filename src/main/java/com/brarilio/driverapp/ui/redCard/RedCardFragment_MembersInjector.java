/*
 * Fills RedCardFragment's injected fields from four providers. It first runs the base fragment's
 * injection and then sets this class's own fields. The static create method builds an injector
 * from the providers. The single-field static helpers let one field be set at a time.
 */
package com.brarilio.driverapp.ui.redCard;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedCardFragment_MembersInjector
    implements MembersInjector<RedCardFragment> {
  private final Provider<PapertrailManager> papertrailManagerProvider;
  private final Provider<DasherStateManager> dasherStateManagerProvider;
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;
  private final Provider<JobManager> jobManagerProvider;

  /**
   * Keeps the providers and calls get only at injection time, so each injectMembers call receives
   * whatever the providers supply at that moment.
   */
  public RedCardFragment_MembersInjector(Provider<PapertrailManager> papertrailManagerProvider, Provider<DasherStateManager> dasherStateManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<JobManager> jobManagerProvider) {  
    this.papertrailManagerProvider = papertrailManagerProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.jobManagerProvider = jobManagerProvider;
  }

  public static MembersInjector<RedCardFragment> create(Provider<PapertrailManager> papertrailManagerProvider, Provider<DasherStateManager> dasherStateManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<JobManager> jobManagerProvider) {  
      return new RedCardFragment_MembersInjector(papertrailManagerProvider, dasherStateManagerProvider, mainThreadEventBusProvider, jobManagerProvider);
  }

  @Override
  public void injectMembers(RedCardFragment instance) {  
    // A null instance is rejected with an explicit message before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment's field is set from the same papertrail provider as this class's
    // papertrailManager, through a separate get call.
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(instance, papertrailManagerProvider);
    instance.dasherStateManager = dasherStateManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.jobManager = jobManagerProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  /**
   * Each static helper sets one field from its provider and does not check the instance for null.
   */
  public static void injectDasherStateManager(RedCardFragment instance, Provider<DasherStateManager> dasherStateManagerProvider) {  
    instance.dasherStateManager = dasherStateManagerProvider.get();
  }

  public static void injectMainThreadEventBus(RedCardFragment instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {  
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectJobManager(RedCardFragment instance, Provider<JobManager> jobManagerProvider) {  
    instance.jobManager = jobManagerProvider.get();
  }

  public static void injectPapertrailManager(RedCardFragment instance, Provider<PapertrailManager> papertrailManagerProvider) {  
    instance.papertrailManager = papertrailManagerProvider.get();
  }
}
