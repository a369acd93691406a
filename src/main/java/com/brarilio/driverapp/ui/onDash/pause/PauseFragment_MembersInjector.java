/*
 * Fills a pause fragment's injected fields from three providers. injectMembers rejects null and
 * lets the base fragment injector set its field from the log manager provider. It then assigns the
 * job manager and the dash manager. PauseFragment declares no log field of its own, so only the
 * base injector uses that provider. The two static methods each set a single field from a supplied
 * provider.
 */
package com.brarilio.driverapp.ui.onDash.pause;

import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.ui.BaseDasherFragment_MembersInjector;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PauseFragment_MembersInjector implements MembersInjector<PauseFragment> {
  private final Provider<PapertrailManager> paperTrailManagerProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<DashManager> dashManagerProvider;

  public PauseFragment_MembersInjector(Provider<PapertrailManager> paperTrailManagerProvider, Provider<JobManager> jobManagerProvider, Provider<DashManager> dashManagerProvider) {  
    this.paperTrailManagerProvider = paperTrailManagerProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.dashManagerProvider = dashManagerProvider;
  }

  public static MembersInjector<PauseFragment> create(Provider<PapertrailManager> paperTrailManagerProvider, Provider<JobManager> jobManagerProvider, Provider<DashManager> dashManagerProvider) {  
      return new PauseFragment_MembersInjector(paperTrailManagerProvider, jobManagerProvider, dashManagerProvider);
  }

  @Override
  public void injectMembers(PauseFragment instance) {  
    // Null is rejected with NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class field is set first, then this class's two fields.
    BaseDasherFragment_MembersInjector.injectPaperTrailManager(instance, paperTrailManagerProvider);
    instance.jobManager = jobManagerProvider.get();
    instance.dashManager = dashManagerProvider.get();
  }

  public static void injectJobManager(PauseFragment instance, Provider<JobManager> jobManagerProvider) {  
    instance.jobManager = jobManagerProvider.get();
  }

  public static void injectDashManager(PauseFragment instance, Provider<DashManager> dashManagerProvider) {  
    instance.dashManager = dashManagerProvider.get();
  }
}
