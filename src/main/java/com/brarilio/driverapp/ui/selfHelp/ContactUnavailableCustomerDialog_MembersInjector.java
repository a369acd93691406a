/*
 * Fills the injected fields of ContactUnavailableCustomerDialog from one provider per dependency.
 * The providers come in through the constructor or create and are kept for the injector's
 * lifetime. injectMembers calls get on them each time a dialog is injected. The base class fields
 * are set first, followed by the dialog's own fields through the static inject methods. As a
 * result, the event bus provider is asked twice: once for the base class field and once for the
 * dialog's field of the same name.
 */
package com.brarilio.driverapp.ui.selfHelp;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.SharedPreferencesHelper;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.util.DeliveryHelper;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUnavailableCustomerDialog_MembersInjector implements MembersInjector<ContactUnavailableCustomerDialog> {
  private final Provider<TaskManager> taskManagerProvider;
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;
  private final Provider<LocationTracker> locationTrackerProvider;
  private final Provider<DeliveryHelper> deliveryHelperProvider;
  private final Provider<PapertrailManager> papertrailManagerProvider;
  private final Provider<JobManager> jobManagerProvider;
  private final Provider<DashManager> dashManagerProvider;
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  /**
   * Stores the providers without calling them; no value is produced until injectMembers runs.
   */
  public ContactUnavailableCustomerDialog_MembersInjector(Provider<TaskManager> taskManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<LocationTracker> locationTrackerProvider, Provider<DeliveryHelper> deliveryHelperProvider, Provider<PapertrailManager> papertrailManagerProvider, Provider<JobManager> jobManagerProvider, Provider<DashManager> dashManagerProvider, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.taskManagerProvider = taskManagerProvider;
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.deliveryHelperProvider = deliveryHelperProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.dashManagerProvider = dashManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  /**
   * Static factory equivalent to the constructor; it takes the arguments in the same order and
   * does not check them.
   */
  public static MembersInjector<ContactUnavailableCustomerDialog> create(Provider<TaskManager> taskManagerProvider, Provider<MainThreadEventBus> mainThreadEventBusProvider, Provider<LocationTracker> locationTrackerProvider, Provider<DeliveryHelper> deliveryHelperProvider, Provider<PapertrailManager> papertrailManagerProvider, Provider<JobManager> jobManagerProvider, Provider<DashManager> dashManagerProvider, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new ContactUnavailableCustomerDialog_MembersInjector(taskManagerProvider, mainThreadEventBusProvider, locationTrackerProvider, deliveryHelperProvider, papertrailManagerProvider, jobManagerProvider, dashManagerProvider, sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(ContactUnavailableCustomerDialog instance) {
    // A null dialog is rejected before any provider is called, so in that case no provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These four fields are set directly from provider values; deliveryHelper is the one
    // getLeaveTime reads delivery times from.
    instance.taskManager = taskManagerProvider.get();
    // The base class declares its own event bus field, hidden by the one in this dialog
    ((BaseSelfHelpDialog) instance).mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.locationTracker = locationTrackerProvider.get();
    instance.deliveryHelper = deliveryHelperProvider.get();
    injectPapertrailManager(instance, papertrailManagerProvider);
    injectJobManager(instance, jobManagerProvider);
    // This sets the dialog's own mainThreadEventBus, which is the field that onCreateView
    // registers and onDestroyView unregisters.
    injectMainThreadEventBus(instance, mainThreadEventBusProvider);
    injectDashManager(instance, dashManagerProvider);
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider);
  }

  /**
   * Each static inject method sets one field from one get call and can be used without an injector
   * instance.
   */
  public static void injectPapertrailManager(ContactUnavailableCustomerDialog instance, Provider<PapertrailManager> papertrailManagerProvider) {
    instance.papertrailManager = papertrailManagerProvider.get();
  }

  public static void injectJobManager(ContactUnavailableCustomerDialog instance, Provider<JobManager> jobManagerProvider) {
    instance.jobManager = jobManagerProvider.get();
  }

  public static void injectMainThreadEventBus(ContactUnavailableCustomerDialog instance, Provider<MainThreadEventBus> mainThreadEventBusProvider) {
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
  }

  public static void injectDashManager(ContactUnavailableCustomerDialog instance, Provider<DashManager> dashManagerProvider) {
    instance.dashManager = dashManagerProvider.get();
  }

  public static void injectSharedPreferencesHelper(ContactUnavailableCustomerDialog instance, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    instance.sharedPreferencesHelper = sharedPreferencesHelperProvider.get();
  }
}
