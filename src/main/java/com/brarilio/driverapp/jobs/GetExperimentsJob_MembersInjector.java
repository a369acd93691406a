/*
 * Sets the four @Inject fields of GetExperimentsJob from Dagger Providers. injectMembers sets them
 * all at once, and the static inject methods set one each. Each assignment calls Provider.get() at
 * that moment and writes the package-private field directly.
 */
package com.brarilio.driverapp.jobs;

import com.brarilio.driverapp.api.ExperimentApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.ExperimentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetExperimentsJob_MembersInjector implements MembersInjector<GetExperimentsJob> {
  /**
   * One Provider per injected field. The constructor and create take them in this order, which is
   * not the order in which GetExperimentsJob declares its fields.
   */
  private final Provider<ExperimentApi> experimentApiProvider;
  private final Provider<ExperimentManager> experimentManagerProvider;
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;
  private final Provider<PapertrailManager> papertrailManagerProvider;

  public GetExperimentsJob_MembersInjector(Provider<ExperimentApi> experimentApiProvider, Provider<ExperimentManager> experimentManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<PapertrailManager> papertrailManagerProvider) {  
    this.experimentApiProvider = experimentApiProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
  }

  /**
   * Static factory that returns a new injector over the four Providers; it gives the same result
   * as calling the constructor.
   */
  public static MembersInjector<GetExperimentsJob> create(Provider<ExperimentApi> experimentApiProvider, Provider<ExperimentManager> experimentManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<PapertrailManager> papertrailManagerProvider) {  
    return new GetExperimentsJob_MembersInjector(experimentApiProvider, experimentManagerProvider, mainThreadEventBusProvider, papertrailManagerProvider);
  }

  @Override
  @SuppressWarnings("all")
  public void injectMembers(GetExperimentsJob instance) {  
    // A null target is rejected before any Provider.get() runs, so no dependency is requested for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // None of the four fields depends on another, so the order of these assignments does not
    // matter.
    instance.experimentApi = experimentApiProvider.get();
    instance.experimentManager = experimentManagerProvider.get();
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();

  }

  /**
   * These single-field setters do no null check of their own, so a null instance throws
   * NullPointerException at the field write.
   */
  @SuppressWarnings("all")
  public static void injectExperimentApi(GetExperimentsJob instance, Provider<ExperimentApi> experimentApiProvider) {  
    instance.experimentApi = experimentApiProvider.get();
  }

  @SuppressWarnings("all")
  public static void injectExperimentManager(GetExperimentsJob instance, Provider<ExperimentManager> experimentManagerProvider) {  
    instance.experimentManager = experimentManagerProvider.get();
  }

  @SuppressWarnings("all")
  public static void injectMainThreadEventBus(GetExperimentsJob instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {  
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  @SuppressWarnings("all")
  public static void injectPapertrailManager(GetExperimentsJob instance, Provider<PapertrailManager> papertrailManagerProvider) {  
    instance.papertrailManager = papertrailManagerProvider.get();
  }
}
