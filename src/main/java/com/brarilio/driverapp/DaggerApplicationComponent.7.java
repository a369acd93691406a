package com.brarilio.driverapp;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.ContactSupportHelper;
import com.brarilio.driverapp.helpers.LogoutHelper;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.ResourceProvider;
import com.brarilio.driverapp.helpers.SharedPreferencesHelper;
import com.brarilio.driverapp.jobs.delivery.SubmitDriveTipReceiptJob;
import com.brarilio.driverapp.managers.BankAccountDataSource;
import com.brarilio.driverapp.managers.CredentialsManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.EarlyAssignOrdersDataSource;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.managers.HintManager;
import com.brarilio.driverapp.managers.LocalOfficeDataSource;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.StripeCredentialsDataSource;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.ui.dashboard.DashActionButtons;
import com.brarilio.driverapp.ui.dashboard.DashboardFooterFragment;
import com.brarilio.driverapp.ui.dashboard.DashboardFragment;
import com.brarilio.driverapp.ui.dashboard.DashboardHeaderFragment;
import com.brarilio.driverapp.ui.dashboard.RequestDashingDialog;
import com.brarilio.driverapp.ui.login.LoginHelper;
import com.brarilio.driverapp.ui.onDash.acceptDecline.DynamicPayInfoView;
import com.brarilio.driverapp.ui.onDash.acceptDecline.FixedPayInfoView;
import com.brarilio.driverapp.ui.onDash.dropOff.cateringSetup.takeSetupPhoto.TakeSetupPhotoFragment;
import com.brarilio.driverapp.ui.onDash.dropOff.cateringSetup.viewSetupInstruction.ViewSetupInstructionFragment;
import com.brarilio.driverapp.ui.onDash.dropOff.checkId.CheckIDActivity;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.phoneHandOff.PhoneHandOffFragment;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip.SignAndTipFragment;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.signatureConfirmation.SignatureConfirmationFragment;
import com.brarilio.driverapp.ui.onDash.inTransit.OnAOrderFragment;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList.EarlyAssignOrderHolder;
import com.brarilio.driverapp.ui.selfHelp.TaskPickerAdapter;
import com.brarilio.driverapp.ui.selfHelpV2.storeClosed.ConfirmStoreClosureFragment;
import com.brarilio.driverapp.ui.selfHelpV2.storeClosed.TakePhotoFragment;
import com.brarilio.driverapp.util.SchedulerProvider;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Each accessor below hands back whatever its Provider's get() returns. Whether two calls give the
 * same instance depends on that provider, not on this class. Each inject method fills the fields
 * of an object that was already constructed elsewhere.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ResourceProvider> providesResourceProvider;

  private Provider<SharedPreferencesHelper> provideSharedPreferencesHelperProvider;

  private Provider<GlobalVariableManager> provideGlobalVariableManagerProvider;

  private Provider<BankAccountDataSource> provideBankAccountDataSourceProvider;

  private Provider<StripeCredentialsDataSource>
      provideStripeCredentialsDataSourceProvider;

  private Provider<DashManager> provideDashManagerProvider;

  private Provider<LocationTracker> provideLocationTrackerProvider;

  private Provider<CredentialsManager> provideCredentialsManagerProvider;

  private Provider<ExperimentManager> provideExperimentManagerProvider;

  private Provider<LogoutHelper> logoutHelperProvider;

  /**
   * Backs scheduledOrdersDataSource(). The field and accessor names differ from the type they
   * supply.
   */
  private Provider<EarlyAssignOrdersDataSource>
      provideScheduledOrdersDataSourceProvider;

  /**
   * The application object gets members injection only. Its constructor is not called through the
   * component.
   */
  private MembersInjector<DoorDashApp> doorDashAppMembersInjector;

  private Provider<SchedulerProvider> providerSchedulerProvider;

  private Provider<DasherStateManager> provideDasherStateManagerProvider;

  private Provider<MainThreadEventBus> provideMainThreadEventBusProvider;

  private Provider<LoginHelper> loginHelperProvider;

  private Provider<TaskManager> provideTaskManagerProvider;

  private Provider<JobManager> provideJobManagerProvider;

  private Provider<HintManager> provideHintManagerProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private MembersInjector<DashboardFragment>
      dashboardFragmentMembersInjector;

  private MembersInjector<DashboardHeaderFragment>
      dashboardHeaderFragmentMembersInjector;

  private MembersInjector<DashboardFooterFragment>
      dashboardFooterFragmentMembersInjector;

  private MembersInjector<FixedPayInfoView> fixedPayInfoViewMembersInjector;

  private MembersInjector<DynamicPayInfoView> dynamicPayInfoViewMembersInjector;

  private Provider<PapertrailManager> providePaperTrailManagerProvider;

  private Provider<LocalOfficeDataSource> provideFindLocalOfficeDataSourceProvider;

  private Provider<ContactSupportHelper> contactSupportHelperProvider;

  private MembersInjector<SubmitDriveTipReceiptJob>
      submitDriveTipReceiptJobMembersInjector;

  private MembersInjector<SignAndTipFragment> signAndTipFragmentMembersInjector;

  private MembersInjector<SignatureConfirmationFragment>
      signatureConfirmationFragmentMembersInjector;

  private MembersInjector<DashActionButtons> dashActionButtonsMembersInjector;

  private MembersInjector<RequestDashingDialog> requestDashingDialogMembersInjector;

  private MembersInjector<PhoneHandOffFragment> phoneHandOffFragmentMembersInjector;

  private MembersInjector<ViewSetupInstructionFragment>
      viewSetupInstructionFragmentMembersInjector;

  private MembersInjector<TakeSetupPhotoFragment>
      takeSetupPhotoFragmentMembersInjector;

  private MembersInjector<EarlyAssignOrderHolder>
      earlyAssignOrderHolderMembersInjector;

  private MembersInjector<TaskPickerAdapter> taskPickerAdapterMembersInjector;

  private MembersInjector<ConfirmStoreClosureFragment>
      confirmStoreClosureFragmentMembersInjector;

  private MembersInjector<TakePhotoFragment> takePhotoFragmentMembersInjector;

  private MembersInjector<OnAOrderFragment> onAOrderFragmentMembersInjector;

  private MembersInjector<CheckIDActivity> checkIDActivityMembersInjector;

  /**
   * The job is built outside the component, so its members are supplied here after construction
   * rather than through its constructor.
   */
  @Override
  public void inject(SubmitDriveTipReceiptJob job) {
    submitDriveTipReceiptJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(FixedPayInfoView view) {
    fixedPayInfoViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(DynamicPayInfoView view) {
    dynamicPayInfoViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(DashboardFragment fragment) {
    dashboardFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DashboardHeaderFragment fragment) {
    dashboardHeaderFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DashboardFooterFragment fragment) {
    dashboardFooterFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SignAndTipFragment fragment) {
    signAndTipFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SignatureConfirmationFragment fragment) {
    signatureConfirmationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DashActionButtons buttons) {
    dashActionButtonsMembersInjector.injectMembers(buttons);
  }

  @Override
  public void inject(RequestDashingDialog dialog) {
    requestDashingDialogMembersInjector.injectMembers(dialog);
  }

  @Override
  public void inject(PhoneHandOffFragment fragment) {
    phoneHandOffFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ViewSetupInstructionFragment fragment) {
    viewSetupInstructionFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TakeSetupPhotoFragment fragment) {
    takeSetupPhotoFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EarlyAssignOrderHolder holder) {
    earlyAssignOrderHolderMembersInjector.injectMembers(holder);
  }

  @Override
  public void inject(TaskPickerAdapter adapter) {
    taskPickerAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(ConfirmStoreClosureFragment fragment) {
    confirmStoreClosureFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TakePhotoFragment fragment) {
    takePhotoFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OnAOrderFragment fragment) {
    onAOrderFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The activity is created by the platform, not by the component, so its members are filled after
   * creation through this method.
   */
  @Override
  public void inject(CheckIDActivity activity) {
    checkIDActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public DasherStateManager dasherStateManager() {
    return provideDasherStateManagerProvider.get();
  }

  @Override
  public PapertrailManager paperTrailManager() {
    return providePaperTrailManagerProvider.get();
  }

  @Override
  public LogoutHelper logoutHelper() {
    return logoutHelperProvider.get();
  }

  @Override
  public ContactSupportHelper contactSupportHelper() {
    return contactSupportHelperProvider.get();
  }

  @Override
  public MainThreadEventBus mainThreadEventBus() {
    return provideMainThreadEventBusProvider.get();
  }

  @Override
  public LoginHelper loginHelper() {
    return loginHelperProvider.get();
  }

  @Override
  public TaskManager taskManager() {
    return provideTaskManagerProvider.get();
  }

  @Override
  public DashManager dashManager() {
    return provideDashManagerProvider.get();
  }

  @Override
  public ExperimentManager experimentManager() {
    return provideExperimentManagerProvider.get();
  }

  @Override
  public JobManager jobManager() {
    return provideJobManagerProvider.get();
  }

  @Override
  public SharedPreferencesHelper sharedPreferencesHelper() {
    return provideSharedPreferencesHelperProvider.get();
  }

  @Override
  public CredentialsManager credentialsManager() {
    return provideCredentialsManagerProvider.get();
  }

  @Override
  public LocationTracker locationTracker() {
    return provideLocationTrackerProvider.get();
  }

  @Override
  public HintManager hintManager() {
    return provideHintManagerProvider.get();
  }

  /**
   * The accessor name differs from the returned type. Callers must use scheduledOrdersDataSource
   * to obtain an EarlyAssignOrdersDataSource.
   */
  @Override
  public EarlyAssignOrdersDataSource scheduledOrdersDataSource() {
    return provideScheduledOrdersDataSourceProvider.get();
  }

  @Override
  public BankAccountDataSource bankAccountDataSource() {
    return provideBankAccountDataSourceProvider.get();
  }

  @Override
  public StripeCredentialsDataSource stripeCredentialsDataSource() {
    return provideStripeCredentialsDataSourceProvider.get();
  }

  @Override
  public SchedulerProvider schedulerProvider() {
    return providerSchedulerProvider.get();
  }

  @Override
  public GlobalVariableManager globalVariableManager() {
    return provideGlobalVariableManagerProvider.get();
  }

  @Override
  public ResourceProvider resourceProvider() {
    return providesResourceProvider.get();
  }

  @Override
  public LocalOfficeDataSource localOfficeDataSource() {
    return provideFindLocalOfficeDataSourceProvider.get();
  }

  /**
   * Exposes the Retrofit instance the component holds, so callers can create service interfaces
   * without building their own client.
   */
  @Override
  public Retrofit retrofit() {
    return provideRetrofitProvider.get();
  }

  /**
   * Fills the application object's injected members. Other code reaches managers through the
   * accessors, so it should not read them from the app before this runs.
   */
  @Override
  public void inject(DoorDashApp app) {
    doorDashAppMembersInjector.injectMembers(app);
  }

  /**
   * Holds the modules until build(). Both setters return this so calls can be chained.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    /**
     * Callers outside this class cannot create a builder with new.
     */
    private Builder() {}

    /**
     * Builds the component. The module with no default must be set first. AppModule is checked
     * before NetworkModule is defaulted, so a missing AppModule fails with IllegalStateException
     * and nothing is allocated.
     */
    public ApplicationComponent build() {
      if (appModule == null) {
        // The message names AppModule by its canonical class name, so the failure points at the
        // exact module type that was left out.
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // NetworkModule is optional for callers. When it was never set, a fresh instance with its
      // no-argument constructor is stored on this builder. A second build() on the same builder
      // therefore reuses that same NetworkModule rather than creating another.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Null is rejected right away by Preconditions.checkNotNull. Because of that, the null check
      // in build() only catches a module that was never set, not one that was cleared.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      // Setting a module here replaces the default that build() would otherwise create. Null is
      // rejected at once, so the default cannot be restored by passing null.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
