/*
 * Dagger members injector that fills MainActivity's injected fields, both those it declares and
 * those it inherits, from sixteen providers given at construction. create is a static factory with
 * the same parameters. injectMembers rejects a null instance, then assigns each field from its
 * provider's get in a fixed order. The LogoutHelper provider feeds two fields, logOutHelper and
 * logoutHelper. The static inject methods each set a single field of MainActivity's own, from a
 * provider the caller passes in.
 */
package com.brarilio.driverapp.ui;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.ContactSupportHelper;
import com.brarilio.driverapp.helpers.LogoutHelper;
import com.brarilio.driverapp.helpers.NotificationHandler;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.SharedPreferencesHelper;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.managers.HintManager;
import com.brarilio.driverapp.managers.PayCache;
import com.brarilio.driverapp.managers.ReferralManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.ui.login.LoginHelper;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainThreadEventBus> mainThreadEventBusProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<DasherStateManager> dasherStateManagerProvider;

  private final Provider<PapertrailManager> papertrailManagerProvider;

  /**
   * One provider backs two fields: injectMembers calls its get twice, once for logOutHelper and
   * once for logoutHelper.
   */
  private final Provider<LogoutHelper> logOutHelperAndLogoutHelperProvider;

  private final Provider<ContactSupportHelper> contactSupportHelperProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<DashManager> dashManagerProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<NotificationHandler> notificationHandlerProvider;

  private final Provider<GlobalVariableManager> globalVariableManagerProvider;

  private final Provider<HintManager> hintManagerProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<ReferralManager> referralManagerProvider;

  private final Provider<PayCache> payCacheProvider;

  /**
   * Only stores the providers. No get is called until injectMembers runs, so building the injector
   * creates none of the dependencies.
   */
  public MainActivity_MembersInjector(
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<LogoutHelper> logOutHelperAndLogoutHelperProvider,
      Provider<ContactSupportHelper> contactSupportHelperProvider,
      Provider<LoginHelper> loginHelperProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<GlobalVariableManager> globalVariableManagerProvider,
      Provider<HintManager> hintManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<ReferralManager> referralManagerProvider,
      Provider<PayCache> payCacheProvider) {
    this.mainThreadEventBusProvider = mainThreadEventBusProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.dasherStateManagerProvider = dasherStateManagerProvider;
    this.papertrailManagerProvider = papertrailManagerProvider;
    this.logOutHelperAndLogoutHelperProvider = logOutHelperAndLogoutHelperProvider;
    this.contactSupportHelperProvider = contactSupportHelperProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.dashManagerProvider = dashManagerProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.globalVariableManagerProvider = globalVariableManagerProvider;
    this.hintManagerProvider = hintManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.referralManagerProvider = referralManagerProvider;
    this.payCacheProvider = payCacheProvider;
  }

  /**
   * Takes the same sixteen providers in the same order as the constructor and only forwards them
   * to it.
   */
  public static MembersInjector<MainActivity> create(
      Provider<MainThreadEventBus> mainThreadEventBusProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<DasherStateManager> dasherStateManagerProvider,
      Provider<PapertrailManager> papertrailManagerProvider,
      Provider<LogoutHelper> logOutHelperAndLogoutHelperProvider,
      Provider<ContactSupportHelper> contactSupportHelperProvider,
      Provider<LoginHelper> loginHelperProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<DashManager> dashManagerProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<GlobalVariableManager> globalVariableManagerProvider,
      Provider<HintManager> hintManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<ReferralManager> referralManagerProvider,
      Provider<PayCache> payCacheProvider) {
    return new MainActivity_MembersInjector(
        mainThreadEventBusProvider,
        experimentManagerProvider,
        dasherStateManagerProvider,
        papertrailManagerProvider,
        logOutHelperAndLogoutHelperProvider,
        contactSupportHelperProvider,
        loginHelperProvider,
        taskManagerProvider,
        dashManagerProvider,
        jobManagerProvider,
        notificationHandlerProvider,
        globalVariableManagerProvider,
        hintManagerProvider,
        sharedPreferencesHelperProvider,
        referralManagerProvider,
        payCacheProvider);
  }

  /**
   * A null instance is rejected with NullPointerException before any provider is touched. Nothing
   * is cached between calls, so each injection asks every provider again; whether that yields a
   * new object or a shared one depends on the provider.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first, in constructor parameter order. The four fields
    // MainActivity itself declares are set at the end, mixed with the last inherited ones.
    instance.mainThreadEventBus = mainThreadEventBusProvider.get();
    instance.experimentManager = experimentManagerProvider.get();
    instance.dasherStateManager = dasherStateManagerProvider.get();
    instance.papertrailManager = papertrailManagerProvider.get();
    instance.logOutHelper = logOutHelperAndLogoutHelperProvider.get();
    instance.contactSupportHelper = contactSupportHelperProvider.get();
    instance.loginHelper = loginHelperProvider.get();
    instance.taskManager = taskManagerProvider.get();
    instance.dashManager = dashManagerProvider.get();
    instance.jobManager = jobManagerProvider.get();
    instance.notificationHandler = notificationHandlerProvider.get();
    instance.globalVariableManager = globalVariableManagerProvider.get();
    instance.hintManager = hintManagerProvider.get();
    instance.sharedPreferencesHelper = sharedPreferencesHelperProvider.get();
    instance.referralManager = referralManagerProvider.get();
    // Second get on the LogoutHelper provider, this time for MainActivity's own logoutHelper
    // field.
    instance.logoutHelper = logOutHelperAndLogoutHelperProvider.get();
    instance.payCache = payCacheProvider.get();
  }

  public static void injectSharedPreferencesHelper(MainActivity instance,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    instance.sharedPreferencesHelper = sharedPreferencesHelperProvider.get();
  }

  public static void injectReferralManager(MainActivity instance,
      Provider<ReferralManager> referralManagerProvider) {
    instance.referralManager = referralManagerProvider.get();
  }

  public static void injectLogoutHelper(MainActivity instance,
      Provider<LogoutHelper> logoutHelperProvider) {
    // Same provider type as the one behind logOutHelper, but only logoutHelper is set here.
    instance.logoutHelper = logoutHelperProvider.get();
  }

  /**
   * Sets payCache alone, from whatever provider the caller supplies.
   */
  public static void injectPayCache(MainActivity instance, Provider<PayCache> payCacheProvider) {
    instance.payCache = payCacheProvider.get();
  }
}
