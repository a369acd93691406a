/*
 * Fills a limit-pause fragment's injected fields from three providers. injectMembers rejects null
 * and lets the base fragment injector set its field from the log manager provider. It then assigns
 * the job manager, the dash manager and the fragment's own log manager. The three static methods
 * each set a single field from a supplied provider. Each injection calls get() again, so whether
 * instances are shared depends on how the providers are scoped.
 */
package com.brarilio.driverapp.ui.onDash.pause;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LimitPauseFragment_MembersInjector implements MembersInjector<LimitPauseFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<DashManager> dashManagerProvider;

  public LimitPauseFragment_MembersInjector(Provider<PapertrailManager> paperTrailManagerProvider, Provider<JobManager> jobManagerProvider, Provider<DashManager> dashManagerProvider) {  
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.dashManagerProvider = dashManagerProvider;
  }

  /**
   * Static factory taking the same three providers as the constructor.
   */
  public static MembersInjector<LimitPauseFragment> create(Provider<PapertrailManager> paperTrailManagerProvider, Provider<JobManager> jobManagerProvider, Provider<DashManager> dashManagerProvider) {  
      return new LimitPauseFragment_MembersInjector(paperTrailManagerProvider, jobManagerProvider, dashManagerProvider);
  }

  @Override
  public void injectMembers(LimitPauseFragment instance) {  
    // Null is rejected with NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The same log manager provider serves both the base class field here and this class's own
    // paperTrailManager below.
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(instance, paperTrailManagerProvider);
    instance.jobManager = jobManagerProvider.get();
    instance.dashManager = dashManagerProvider.get();
    instance.paperTrailManager = paperTrailManagerProvider.get();
  }

  public static void injectJobManager(LimitPauseFragment instance, Provider<JobManager> jobManagerProvider) {  
    instance.jobManager = jobManagerProvider.get();
  }

  public static void injectDashManager(LimitPauseFragment instance, Provider<DashManager> dashManagerProvider) {  
    instance.dashManager = dashManagerProvider.get();
  }

  public static void injectPaperTrailManager(LimitPauseFragment instance, Provider<PapertrailManager> paperTrailManagerProvider) {  
    instance.paperTrailManager = paperTrailManagerProvider.get();
  }
}
