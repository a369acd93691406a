package com.brarilio.driverapp;

import android.app.Application;
import com.brarilio.driverapp.api.BankAccountApi;
import com.brarilio.driverapp.api.BankAccountApi_Factory;
import com.brarilio.driverapp.api.CollectorApi;
import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.api.DasherApi_Factory;
import com.brarilio.driverapp.api.DasherTOSApi;
import com.brarilio.driverapp.api.DasherTOSApi_Factory;
import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.api.DeliveryApi_Factory;
import com.brarilio.driverapp.api.ReferralApi_Factory;
import com.brarilio.driverapp.api.StripeApi_Factory;
import com.brarilio.driverapp.api.StripeCredentialsApi_Factory;
import com.brarilio.driverapp.api.StripeRetrofitClientCreator_Factory;
import com.brarilio.driverapp.helpers.CheckoutHelper;
import com.brarilio.driverapp.helpers.CheckoutHelper_Factory;
import com.brarilio.driverapp.helpers.ContactSupportHelper;
import com.brarilio.driverapp.helpers.ContactSupportHelper_Factory;
import com.brarilio.driverapp.helpers.FCMInstanceIDListenerService;
import com.brarilio.driverapp.helpers.FCMInstanceIDListenerService_MembersInjector;
import com.brarilio.driverapp.helpers.FCMMessagingService;
import com.brarilio.driverapp.helpers.FCMMessagingService_MembersInjector;
import com.brarilio.driverapp.helpers.FCMSupportHelper;
import com.brarilio.driverapp.helpers.FCMSupportHelper_Factory;
import com.brarilio.driverapp.helpers.HotSpotUtils;
import com.brarilio.driverapp.helpers.HotSpotUtils_Factory;
import com.brarilio.driverapp.helpers.LogoutHelper;
import com.brarilio.driverapp.helpers.LogoutHelper_Factory;
import com.brarilio.driverapp.helpers.NotificationHelper;
import com.brarilio.driverapp.helpers.NotificationHelper_Factory;
import com.brarilio.driverapp.helpers.PushMessageHandler_Factory;
import com.brarilio.driverapp.helpers.PushMessageHandler_MembersInjector;
import com.brarilio.driverapp.helpers.PushRegistrator_Factory;
import com.brarilio.driverapp.helpers.StringFormatter_Factory;
import com.brarilio.driverapp.managers.BankAccountDataSource;
import com.brarilio.driverapp.managers.CredentialsManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherPreferencesManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.PayCache;
import com.brarilio.driverapp.managers.PayCache_Factory;
import com.brarilio.driverapp.managers.ReferralManager_Factory;
import com.brarilio.driverapp.managers.RxStartingPointManager_Factory;
import com.brarilio.driverapp.managers.StartingPointManager_Factory;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.ui.AbstractToolbarActivity_MembersInjector;
import com.brarilio.driverapp.ui.BaseDasherActivity;
import com.brarilio.driverapp.ui.BaseDasherActivity_MembersInjector;
import com.brarilio.driverapp.ui.MainActivity;
import com.brarilio.driverapp.ui.MainActivity_MembersInjector;
import com.brarilio.driverapp.ui.account.AccountFragment;
import com.brarilio.driverapp.ui.account.AccountFragment_MembersInjector;
import com.brarilio.driverapp.ui.account.AccountPresenter;
import com.brarilio.driverapp.ui.account.AccountPresenter_Factory;
import com.brarilio.driverapp.ui.common.DebugInfoDialog;
import com.brarilio.driverapp.ui.common.DebugInfoDialog_MembersInjector;
import com.brarilio.driverapp.ui.common.UpdatePickupStatusDialog_MembersInjector;
import com.brarilio.driverapp.ui.dashboard.ScheduleDetailAdapter_MembersInjector;
import com.brarilio.driverapp.ui.dashboard.checkIn.CheckInActivity;
import com.brarilio.driverapp.ui.dashboard.checkIn.CheckInActivity_MembersInjector;
import com.brarilio.driverapp.ui.dashboard.checkIn.CheckInContract;
import com.brarilio.driverapp.ui.earnings.PayViewModel;
import com.brarilio.driverapp.ui.earnings.PayViewModel_MembersInjector;
import com.brarilio.driverapp.ui.earnings.PaymentPresenter;
import com.brarilio.driverapp.ui.earnings.PaymentPresenter_MembersInjector;
import com.brarilio.driverapp.ui.earnings.earningsV1.DashDynamicPayDeliveriesFragment;
import com.brarilio.driverapp.ui.earnings.earningsV1.DashDynamicPayDeliveriesFragment_MembersInjector;
import com.brarilio.driverapp.ui.earnings.earningsV1.DashDynamicPayDeliveriesPresenter;
import com.brarilio.driverapp.ui.earnings.earningsV1.DashDynamicPayDeliveriesPresenter_Factory;
import com.brarilio.driverapp.ui.earnings.earningsV1.DashPayDialog;
import com.brarilio.driverapp.ui.earnings.earningsV1.DashPayDialog_MembersInjector;
import com.brarilio.driverapp.ui.earnings.earningsV1.DynamicPayDeliveryAdapter;
import com.brarilio.driverapp.ui.earnings.earningsV1.DynamicPayDeliveryAdapter_MembersInjector;
import com.brarilio.driverapp.ui.earnings.earningsV1.EarningsFragment;
import com.brarilio.driverapp.ui.earnings.earningsV1.EarningsFragment_MembersInjector;
import com.brarilio.driverapp.ui.earnings.earningsV1.EarningsPresenterV1;
import com.brarilio.driverapp.ui.earnings.earningsV1.EarningsPresenterV1_Factory;
import com.brarilio.driverapp.ui.earnings.earningsV1.WeeklyPayFragment_MembersInjector;
import com.brarilio.driverapp.ui.login.LoginActivity;
import com.brarilio.driverapp.ui.login.LoginActivity_MembersInjector;
import com.brarilio.driverapp.ui.login.LoginHelper;
import com.brarilio.driverapp.ui.login.LoginHelper_Factory;
import com.brarilio.driverapp.ui.onDash.acceptDecline.AcceptDeclineUIStateCalculator;
import com.brarilio.driverapp.ui.onDash.acceptDecline.AcceptDeclineUIStateCalculator_Factory;
import com.brarilio.driverapp.ui.onDash.acceptDecline.acceptDeclineV1.AcceptDeclineActivity;
import com.brarilio.driverapp.ui.onDash.acceptDecline.acceptDeclineV1.AcceptDeclineActivity_MembersInjector;
import com.brarilio.driverapp.ui.onDash.acceptDecline.acceptDeclineV1.AcceptDeclinePresenter;
import com.brarilio.driverapp.ui.onDash.acceptDecline.acceptDeclineV1.AcceptDeclinePresenter_Factory;
import com.brarilio.driverapp.ui.onDash.common.DeleteDashConfirmationDialog;
import com.brarilio.driverapp.ui.onDash.common.DeleteDashConfirmationDialog_MembersInjector;
import com.brarilio.driverapp.ui.onDash.common.EndDashConfirmationDialog;
import com.brarilio.driverapp.ui.onDash.common.EndDashConfirmationDialog_MembersInjector;
import com.brarilio.driverapp.ui.onDash.common.extendDashDialog.ExtendDashDialog;
import com.brarilio.driverapp.ui.onDash.common.extendDashDialog.ExtendDashDialog_MembersInjector;
import com.brarilio.driverapp.ui.onDash.common.extendDashDialog.ExtendDashOptInDialog;
import com.brarilio.driverapp.ui.onDash.common.extendDashDialog.ExtendDashOptInDialog_MembersInjector;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.SignatureFlowActivity_MembersInjector;
import com.brarilio.driverapp.ui.onDash.postDash.CurrentDashPayViewHolder;
import com.brarilio.driverapp.ui.onDash.postDash.CurrentDashPayViewHolder_MembersInjector;
import com.brarilio.driverapp.ui.onDash.postDash.DashEndAdapter;
import com.brarilio.driverapp.ui.onDash.postDash.DashEndAdapter_MembersInjector;
import com.brarilio.driverapp.ui.onDash.postDash.DashSummaryViewModel;
import com.brarilio.driverapp.ui.onDash.postDash.DashSummaryViewModel_MembersInjector;
import com.brarilio.driverapp.ui.onDash.postDelivery.PostDeliveryFeedbackActivity;
import com.brarilio.driverapp.ui.onDash.postDelivery.PostDeliveryFeedbackActivity_MembersInjector;
import com.brarilio.driverapp.ui.onDash.timeline.TaskDetailDialog_MembersInjector;
import com.brarilio.driverapp.ui.ratings.RatingDataCalculator_Factory;
import com.brarilio.driverapp.ui.ratings.RatingsFragment_MembersInjector;
import com.brarilio.driverapp.ui.redCard.RedCardFragment_MembersInjector;
import com.brarilio.driverapp.ui.schedule.DashSettingsAdapter;
import com.brarilio.driverapp.ui.schedule.DashSettingsAdapter_MembersInjector;
import com.brarilio.driverapp.ui.schedule.DashSettingsDialog;
import com.brarilio.driverapp.ui.schedule.DashSettingsDialog_MembersInjector;
import com.brarilio.driverapp.ui.schedule.ScheduleDashFragment_MembersInjector;
import com.brarilio.driverapp.ui.schedule.ScheduleDashPresenter_Factory;
import com.brarilio.driverapp.ui.schedule.ScheduledDashesCardHolder_MembersInjector;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail.claimedDialog.ClaimedDeliveryContract;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail.claimedDialog.ClaimedDeliveryDialog;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail.claimedDialog.ClaimedDeliveryDialog_MembersInjector;
import com.brarilio.driverapp.ui.schedule.earlyAssign.earlyPreassignAccess.explanationDialog.EarlyPreassignAccessExplanationDialog;
import com.brarilio.driverapp.ui.schedule.earlyAssign.earlyPreassignAccess.explanationDialog.EarlyPreassignAccessExplanationDialog_MembersInjector;
import com.brarilio.driverapp.ui.schedule.earlyAssign.unassign.UnassignDialog_MembersInjector;
import com.brarilio.driverapp.ui.selfHelp.ContactUnavailableCustomerDialog;
import com.brarilio.driverapp.ui.selfHelp.ContactUnavailableCustomerDialog_MembersInjector;
import com.brarilio.driverapp.ui.selfHelp.unassignDialog.UnassignReasonsFragment_MembersInjector;
import com.brarilio.driverapp.ui.settings.SettingsFragment_MembersInjector;
import com.brarilio.driverapp.util.DeliveryHelper;
import com.brarilio.driverapp.util.DeliveryHelper_Factory;
import com.brarilio.driverapp.util.DeliveryHelper_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Converter;

/**
 * Application-wide component. Every binding is held in a Provider or MembersInjector field, and
 * initialize assigns each one once. Providers wrapped in DoubleCheck create their instance on the
 * first get() and return that same instance for the component's lifetime. Unwrapped providers
 * build a new object on every get(). MembersInjector fields fill the injected fields of objects
 * the component does not construct itself: activities, dialogs, fragments, services, adapters,
 * view models and view holders.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Wrapped in DoubleCheck, so every consumer receives the same Application.
   */
  private Provider<Application> providesApplicationProvider;

  private Provider<ExperimentManager> provideExperimentManagerProvider;

  private Provider<CredentialsManager> provideCredentialsManagerProvider;

  private Provider<Converter.Factory> provideConverterFactoryProvider;

  private Provider<DasherApi> dasherApiProvider;

  private Provider<DasherStateManager> provideDasherStateManagerProvider;

  private Provider<CollectorApi> provideCollectorApiProvider;

  private Provider<PayCache> payCacheProvider;

  private Provider<BankAccountApi> bankAccountApiProvider;

  private Provider<BankAccountDataSource> provideBankAccountDataSourceProvider;

  private Provider<DeliveryApi> deliveryApiProvider;

  private Provider<NotificationHelper> notificationHelperProvider;

  private Provider<CheckoutHelper> checkoutHelperProvider;

  /**
   * Kept as a field because deliveryHelperProvider is built from it; see the note where both are
   * assigned.
   */
  private MembersInjector<DeliveryHelper> deliveryHelperMembersInjector;

  private Provider<DeliveryHelper> deliveryHelperProvider;

  private Provider<DashManager> provideDashManagerProvider;

  private Provider<DasherPreferencesManager> provideDasherPreferenceManagerProvider;

  private Provider<FCMSupportHelper> fCMSupportHelperProvider;

  private Provider<LogoutHelper> logoutHelperProvider;

  private Provider<ContactSupportHelper> contactSupportHelperProvider;

  private Provider<HotSpotUtils> hotSpotUtilsProvider;

  private Provider<LoginHelper> loginHelperProvider;

  private MembersInjector<AbstractToolbarActivity> abstractToolbarActivityMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<ContactUnavailableCustomerDialog>
      contactUnavailableCustomerDialogMembersInjector;

  private MembersInjector<EndDashConfirmationDialog> endDashConfirmationDialogMembersInjector;

  private MembersInjector<DeleteDashConfirmationDialog> deleteDashConfirmationDialogMembersInjector;

  private MembersInjector<ExtendDashDialog> extendDashDialogMembersInjector;

  private MembersInjector<ExtendDashOptInDialog> extendDashOptInDialogMembersInjector;

  /**
   * Unscoped, so each ClaimedDeliveryDialog injection gets its own presenter instance.
   */
  private Provider<ClaimedDeliveryContract.Presenter> provideClaimedDeliveryPresenterProvider;

  private MembersInjector<ClaimedDeliveryDialog> claimedDeliveryDialogMembersInjector;

  private MembersInjector<EarlyPreassignAccessExplanationDialog>
      earlyPreassignAccessExplanationDialogMembersInjector;

  private MembersInjector<BaseDasherActivity> baseDasherActivityMembersInjector;

  private MembersInjector<DynamicPayDeliveryAdapter> dynamicPayDeliveryAdapterMembersInjector;

  private Provider<DashDynamicPayDeliveriesPresenter> dashDynamicPayDeliveriesPresenterProvider;

  private MembersInjector<DashDynamicPayDeliveriesFragment>
      dashDynamicPayDeliveriesFragmentMembersInjector;

  private MembersInjector<DashPayDialog> dashPayDialogMembersInjector;

  private Provider<EarningsPresenterV1> earningsPresenterV1Provider;

  private MembersInjector<EarningsFragment> earningsFragmentMembersInjector;

  private Provider<AcceptDeclineUIStateCalculator> acceptDeclineUIStateCalculatorProvider;

  private Provider<AcceptDeclinePresenter> acceptDeclinePresenterProvider;

  private MembersInjector<AcceptDeclineActivity> acceptDeclineActivityMembersInjector;

  private MembersInjector<PayViewModel> payViewModelMembersInjector;

  private MembersInjector<DashSummaryViewModel> dashSummaryViewModelMembersInjector;

  private MembersInjector<PaymentPresenter> paymentPresenterMembersInjector;

  private MembersInjector<FCMMessagingService> fCMMessagingServiceMembersInjector;

  private MembersInjector<FCMInstanceIDListenerService> fCMInstanceIDListenerServiceMembersInjector;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<DashSettingsDialog> dashSettingsDialogMembersInjector;

  private Provider<DasherTOSApi> dasherTOSApiProvider;

  private Provider<CheckInContract.Presenter> provideCheckinPresenterProvider;

  private MembersInjector<CheckInActivity> checkInActivityMembersInjector;

  private MembersInjector<DebugInfoDialog> debugInfoDialogMembersInjector;

  private Provider<AccountPresenter> accountPresenterProvider;

  private MembersInjector<AccountFragment> accountFragmentMembersInjector;

  private MembersInjector<PostDeliveryFeedbackActivity> postDeliveryFeedbackActivityMembersInjector;

  private MembersInjector<DashSettingsAdapter> dashSettingsAdapterMembersInjector;

  private MembersInjector<DashEndAdapter> dashEndAdapterMembersInjector;

  private MembersInjector<CurrentDashPayViewHolder> currentDashPayViewHolderMembersInjector;

  // Builds the dependency graph; providers are created in dependency order.
  private void initialize(final Builder builder) {
    // Each provider field is passed to later factories as it stands at that moment. Using a field
    // before its assignment would hand a factory null instead of a provider. This manager goes
    // first because the event bus, credentials manager, HTTP client and most screens depend on it.
    this.providePaperTrailManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvidePaperTrailManagerFactory.create(builder.appModule));
    // The event bus takes the trail manager, so it must follow it.
    this.provideMainThreadEventBusProvider =
        DoubleCheck.provider(
            AppModule_ProvideMainThreadEventBusFactory.create(
                builder.appModule, providePaperTrailManagerProvider));
    this.providesApplicationProvider =
        DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(builder.appModule));
    // The job manager needs providesApplicationProvider, which is assigned just above.
    this.provideJobManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideJobManagerFactory.create(
                builder.appModule, providesApplicationProvider));
    // Needs both the job manager and the event bus, so it sits after both.
    this.provideExperimentManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideExperimentManagerFactory.create(
                builder.appModule, provideJobManagerProvider, provideMainThreadEventBusProvider));
    // Not wrapped in DoubleCheck. Every consumer's get() calls the module method again.
    this.provideSharedPreferencesHelperProvider =
        AppModule_ProvideSharedPreferencesHelperFactory.create(builder.appModule);
    // Must precede provideOkHttpClientProvider, which is built from it.
    this.provideCredentialsManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideCredentialsManagerFactory.create(
                builder.appModule,
                provideSharedPreferencesHelperProvider,
                providePaperTrailManagerProvider,
                provideJobManagerProvider,
                provideMainThreadEventBusProvider));
    // Single HTTP client built from the credentials manager, event bus and trail manager. All
    // three must already be assigned.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule,
                provideCredentialsManagerProvider,
                provideMainThreadEventBusProvider,
                providePaperTrailManagerProvider));
    this.provideConverterFactoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideConverterFactoryFactory.create(builder.networkModule));
    // One shared Retrofit instance over the single HTTP client and converter factory. DasherApi,
    // BankAccountApi, StripeCredentialsApi, DeliveryApi, ReferralApi and DasherTOSApi are all
    // built on this provider.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule,
                provideOkHttpClientProvider,
                provideConverterFactoryProvider,
                provideSharedPreferencesHelperProvider));
    // Scoped. provideDasherStateManagerProvider depends on this provider, so DasherApi has to be
    // assigned first.
    this.dasherApiProvider = DoubleCheck.provider(DasherApi_Factory.create(provideRetrofitProvider));
    // Must come after dasherApiProvider and before the collector API, the Stripe credentials
    // source and most managers and screens, which all take it.
    this.provideDasherStateManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideDasherStateManagerFactory.create(
                builder.appModule,
                provideMainThreadEventBusProvider,
                provideJobManagerProvider,
                dasherApiProvider,
                providePaperTrailManagerProvider));
    // Unscoped: each get() creates a new CollectorApi. It is built from the HTTP client, the
    // converter factory and the dasher state manager directly, not from the shared Retrofit.
    this.provideCollectorApiProvider =
        NetworkModule_ProvideCollectorApiFactory.create(
            builder.networkModule,
            provideOkHttpClientProvider,
            provideConverterFactoryProvider,
            provideDasherStateManagerProvider);
    // The location tracker needs the collector API and the experiment manager. Both are assigned
    // earlier, which is why the tracker comes this late.
    this.provideLocationTrackerProvider =
        DoubleCheck.provider(
            AppModule_ProvideLocationTrackerFactory.create(
                builder.appModule,
                providePaperTrailManagerProvider,
                provideJobManagerProvider,
                provideMainThreadEventBusProvider,
                provideCollectorApiProvider,
                provideExperimentManagerProvider));
    // No dependencies. Being scoped, it is one pay cache shared by checkout, logout, main
    // activity, weekly pay and the payment presenter.
    this.payCacheProvider = DoubleCheck.provider(PayCache_Factory.create());
    // Unscoped: a new BankAccountApi on each get().
    this.bankAccountApiProvider = BankAccountApi_Factory.create(provideRetrofitProvider);
    // Built over its own client creator instead of the shared Retrofit. The inner creator factory
    // is created inline and used only here.
    this.stripeApiProvider = StripeApi_Factory.create(StripeRetrofitClientCreator_Factory.create());
    this.stripeCredentialsApiProvider =
        StripeCredentialsApi_Factory.create(provideRetrofitProvider);
    // Needs the dasher state manager and stripeCredentialsApiProvider. It must precede the bank
    // account data source, which takes it.
    this.provideStripeCredentialsDataSourceProvider =
        DoubleCheck.provider(
            AppModule_ProvideStripeCredentialsDataSourceFactory.create(
                builder.appModule, provideDasherStateManagerProvider, stripeCredentialsApiProvider));
    // Built from the bank account API, the Stripe API, the Stripe credentials source and the
    // dasher state manager, so all four are assigned above.
    this.provideBankAccountDataSourceProvider =
        DoubleCheck.provider(
            AppModule_ProvideBankAccountDataSourceFactory.create(
                builder.appModule,
                bankAccountApiProvider,
                stripeApiProvider,
                provideStripeCredentialsDataSourceProvider,
                provideDasherStateManagerProvider));
    this.provideGlobalVariableManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideGlobalVariableManagerFactory.create(
                builder.appModule, provideJobManagerProvider, provideMainThreadEventBusProvider));
    // Unscoped: a new DeliveryApi on each get().
    this.deliveryApiProvider = DeliveryApi_Factory.create(provideRetrofitProvider);
    // Scoped. It must be assigned before the task manager, which takes it.
    this.notificationHelperProvider =
        DoubleCheck.provider(
            NotificationHelper_Factory.create(
                providesApplicationProvider,
                provideDasherStateManagerProvider,
                providePaperTrailManagerProvider));
    // The task manager depends on the delivery API and the notification helper, so it follows
    // both. The dash manager, checkout helper and many screens take it afterwards.
    this.provideTaskManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideTaskManagerFactory.create(
                builder.appModule,
                provideMainThreadEventBusProvider,
                provideGlobalVariableManagerProvider,
                provideSharedPreferencesHelperProvider,
                deliveryApiProvider,
                notificationHelperProvider));
    // Unscoped: each get() builds a new CheckoutHelper over the shared task manager and pay cache.
    this.checkoutHelperProvider =
        CheckoutHelper_Factory.create(provideTaskManagerProvider, payCacheProvider);
    // Supplies DeliveryHelper's injected global variable manager field. The factory on the next
    // statement takes this injector, so it has to be assigned first.
    this.deliveryHelperMembersInjector =
        DeliveryHelper_MembersInjector.create(provideGlobalVariableManagerProvider);
    // Unscoped. The factory constructs with the experiment manager and then runs
    // deliveryHelperMembersInjector, so every consumer receives its own fully injected
    // DeliveryHelper.
    this.deliveryHelperProvider =
        DeliveryHelper_Factory.create(deliveryHelperMembersInjector, provideExperimentManagerProvider);
    // Built from checkout helper, task manager, DasherApi, location tracker and delivery helper.
    // Those must all be assigned before this point.
    this.provideDashManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideDashManagerFactory.create(
                builder.appModule,
                provideMainThreadEventBusProvider,
                provideJobManagerProvider,
                checkoutHelperProvider,
                provideTaskManagerProvider,
                dasherApiProvider,
                provideLocationTrackerProvider,
                deliveryHelperProvider));
    // Scoped. Many dialogs, adapters and card holders below share this one instance.
    this.startingPointManagerProvider =
        DoubleCheck.provider(
            StartingPointManager_Factory.create(
                provideJobManagerProvider,
                provideMainThreadEventBusProvider,
                provideGlobalVariableManagerProvider));
    // Needs the dasher state manager. It is shared by logout, login, settings and the schedule
    // screens.
    this.provideDasherPreferenceManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideDasherPreferenceManagerFactory.create(
                builder.appModule,
                provideSharedPreferencesHelperProvider,
                providePaperTrailManagerProvider,
                provideDasherStateManagerProvider,
                provideMainThreadEventBusProvider));
    // Unscoped: each get() creates a new FCMSupportHelper.
    this.fCMSupportHelperProvider =
        FCMSupportHelper_Factory.create(providesApplicationProvider, providePaperTrailManagerProvider);
    // Unscoped. It takes eleven providers, the last being fCMSupportHelperProvider, so it cannot
    // move above that field's assignment.
    this.logoutHelperProvider =
        LogoutHelper_Factory.create(
            provideLocationTrackerProvider,
            payCacheProvider,
            provideBankAccountDataSourceProvider,
            provideDashManagerProvider,
            provideCredentialsManagerProvider,
            provideDasherStateManagerProvider,
            provideTaskManagerProvider,
            startingPointManagerProvider,
            notificationHelperProvider,
            provideDasherPreferenceManagerProvider,
            fCMSupportHelperProvider);
    // Scoped over the dasher state, dash and task managers.
    this.contactSupportHelperProvider =
        DoubleCheck.provider(
            ContactSupportHelper_Factory.create(
                provideDasherStateManagerProvider, provideDashManagerProvider, provideTaskManagerProvider));
    // No dependencies. The hotspot manager is built from it on the next statement.
    this.hotSpotUtilsProvider = DoubleCheck.provider(HotSpotUtils_Factory.create());
    // Needs HotSpotUtils, the dash manager and the location tracker. It must precede
    // loginHelperProvider, which takes it.
    this.provideHotspotManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideHotspotManagerFactory.create(
                builder.appModule,
                hotSpotUtilsProvider,
                provideDashManagerProvider,
                provideLocationTrackerProvider,
                provideMainThreadEventBusProvider,
                provideJobManagerProvider));
    // Unscoped. All twelve of its providers, including the hotspot manager and FCM support helper,
    // are assigned above.
    this.loginHelperProvider =
        LoginHelper_Factory.create(
            provideCredentialsManagerProvider,
            provideDashManagerProvider,
            provideDasherStateManagerProvider,
            startingPointManagerProvider,
            provideTaskManagerProvider,
            provideLocationTrackerProvider,
            provideMainThreadEventBusProvider,
            provideJobManagerProvider,
            provideHotspotManagerProvider,
            provideExperimentManagerProvider,
            provideGlobalVariableManagerProvider,
            fCMSupportHelperProvider);
    this.provideNotificationHandlerProvider =
        DoubleCheck.provider(
            AppModule_ProvideNotificationHandlerFactory.create(builder.appModule));
    this.provideHintManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideHintManagerFactory.create(
                builder.appModule, provideSharedPreferencesHelperProvider));
    // Argument order follows the injector's create signature. The same first thirteen providers,
    // in this order, also open the MainActivity, CheckInActivity and SignatureFlowActivity
    // injectors.
    this.abstractToolbarActivityMembersInjector =
        AbstractToolbarActivity_MembersInjector.create(
            provideMainThreadEventBusProvider,
            provideExperimentManagerProvider,
            provideDasherStateManagerProvider,
            providePaperTrailManagerProvider,
            logoutHelperProvider,
            contactSupportHelperProvider,
            loginHelperProvider,
            provideTaskManagerProvider,
            provideDashManagerProvider,
            provideJobManagerProvider,
            provideNotificationHandlerProvider,
            provideGlobalVariableManagerProvider,
            provideHintManagerProvider);
    // Unscoped. It is wrapped only indirectly, through referralManagerProvider on the next
    // statement.
    this.referralApiProvider = ReferralApi_Factory.create(provideRetrofitProvider);
    // Scoped. It must precede mainActivityMembersInjector and earningsPresenterV1Provider, which
    // take it.
    this.referralManagerProvider = DoubleCheck.provider(ReferralManager_Factory.create(referralApiProvider));
    // The toolbar activity's thirteen providers, followed by the shared-prefs helper, referral
    // manager and pay cache.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            provideMainThreadEventBusProvider,
            provideExperimentManagerProvider,
            provideDasherStateManagerProvider,
            providePaperTrailManagerProvider,
            logoutHelperProvider,
            contactSupportHelperProvider,
            loginHelperProvider,
            provideTaskManagerProvider,
            provideDashManagerProvider,
            provideJobManagerProvider,
            provideNotificationHandlerProvider,
            provideGlobalVariableManagerProvider,
            provideHintManagerProvider,
            provideSharedPreferencesHelperProvider,
            referralManagerProvider,
            payCacheProvider);
    this.unassignReasonsFragmentMembersInjector =
        UnassignReasonsFragment_MembersInjector.create(
            provideGlobalVariableManagerProvider,
            provideJobManagerProvider,
            provideMainThreadEventBusProvider,
            provideExperimentManagerProvider,
            provideDashManagerProvider);
    this.contactUnavailableCustomerDialogMembersInjector =
        ContactUnavailableCustomerDialog_MembersInjector.create(
            provideTaskManagerProvider,
            provideMainThreadEventBusProvider,
            provideLocationTrackerProvider,
            deliveryHelperProvider,
            providePaperTrailManagerProvider,
            provideJobManagerProvider,
            provideDashManagerProvider,
            provideSharedPreferencesHelperProvider);
    this.updatePickupStatusDialogMembersInjector =
        UpdatePickupStatusDialog_MembersInjector.create(provideJobManagerProvider, provideTaskManagerProvider);
    this.endDashConfirmationDialogMembersInjector =
        EndDashConfirmationDialog_MembersInjector.create(
            provideDashManagerProvider,
            provideExperimentManagerProvider,
            provideMainThreadEventBusProvider,
            provideJobManagerProvider,
            providePaperTrailManagerProvider,
            startingPointManagerProvider);
    this.deleteDashConfirmationDialogMembersInjector =
        DeleteDashConfirmationDialog_MembersInjector.create(
            provideDashManagerProvider,
            provideMainThreadEventBusProvider,
            provideJobManagerProvider,
            startingPointManagerProvider);
    this.extendDashDialogMembersInjector =
        ExtendDashDialog_MembersInjector.create(
            provideDashManagerProvider,
            provideMainThreadEventBusProvider,
            provideJobManagerProvider,
            startingPointManagerProvider);
    this.extendDashOptInDialogMembersInjector =
        ExtendDashOptInDialog_MembersInjector.create(
            provideDashManagerProvider,
            provideMainThreadEventBusProvider,
            startingPointManagerProvider);
    this.taskDetailDialogMembersInjector =
        TaskDetailDialog_MembersInjector.create(
            provideTaskManagerProvider,
            provideMainThreadEventBusProvider,
            provideLocationTrackerProvider,
            deliveryHelperProvider);
    // StringFormatter_Factory.create() is called inline here and again for
    // ratingDataCalculatorProvider. These are two separate factory objects, not a shared binding.
    this.unassignDialogMembersInjector =
        UnassignDialog_MembersInjector.create(dasherApiProvider, StringFormatter_Factory.create());
    // Scoped. The claimed-delivery presenter, the check-in presenter and the schedule presenter
    // all read from this one data source.
    this.provideScheduledOrdersDataSourceProvider =
        DoubleCheck.provider(
            AppModule_ProvideScheduledOrdersDataSourceFactory.create(
                builder.appModule,
                deliveryApiProvider,
                provideDasherStateManagerProvider,
                provideDashManagerProvider,
                deliveryHelperProvider));
    // Unscoped: a new presenter each time the claimed-delivery dialog is injected.
    this.provideClaimedDeliveryPresenterProvider =
        AppModule_ProvideClaimedDeliveryPresenterFactory.create(
            builder.appModule,
            provideScheduledOrdersDataSourceProvider,
            provideGlobalVariableManagerProvider,
            deliveryHelperProvider,
            provideDasherStateManagerProvider);
    this.claimedDeliveryDialogMembersInjector =
        ClaimedDeliveryDialog_MembersInjector.create(provideClaimedDeliveryPresenterProvider);
    // Unscoped: a new presenter for each explanation dialog injection.
    this.providePreassignAccessPresenterProvider =
        AppModule_ProvidePreassignAccessPresenterFactory.create(
            builder.appModule, provideGlobalVariableManagerProvider, provideDasherStateManagerProvider);
    this.earlyPreassignAccessExplanationDialogMembersInjector =
        EarlyPreassignAccessExplanationDialog_MembersInjector.create(providePreassignAccessPresenterProvider);
    // Only the first ten providers of the toolbar activity set. PostDeliveryFeedbackActivity's
    // injector takes the same ten.
    this.baseDasherActivityMembersInjector =
        BaseDasherActivity_MembersInjector.create(
            provideMainThreadEventBusProvider,
            provideExperimentManagerProvider,
            provideDasherStateManagerProvider,
            providePaperTrailManagerProvider,
            logoutHelperProvider,
            contactSupportHelperProvider,
            loginHelperProvider,
            provideTaskManagerProvider,
            provideDashManagerProvider,
            provideJobManagerProvider);
    // Scoped. It is shared by the dynamic pay adapter and EarningsPresenterV1.
    this.providesResourceProvider =
        DoubleCheck.provider(AppModule_ProvidesResourceProviderFactory.create(builder.appModule));
    this.dynamicPayDeliveryAdapterMembersInjector =
        DynamicPayDeliveryAdapter_MembersInjector.create(
            providesResourceProvider, provideGlobalVariableManagerProvider);
    // The no-op injector means the presenter receives everything through its constructor. Nothing
    // is field-injected after construction. Each get() creates a new presenter.
    this.dashDynamicPayDeliveriesPresenterProvider =
        DashDynamicPayDeliveriesPresenter_Factory.create(
            MembersInjectors.<DashDynamicPayDeliveriesPresenter>noOp(), deliveryApiProvider);
    this.dashDynamicPayDeliveriesFragmentMembersInjector =
        DashDynamicPayDeliveriesFragment_MembersInjector.create(
            providePaperTrailManagerProvider, dashDynamicPayDeliveriesPresenterProvider);
    // Shares the scoped pay cache with the payment presenter and main activity.
    this.weeklyPayFragmentMembersInjector =
        WeeklyPayFragment_MembersInjector.create(providePaperTrailManagerProvider, payCacheProvider);
    this.dashPayDialogMembersInjector =
        DashPayDialog_MembersInjector.create(provideExperimentManagerProvider);
    // Constructor-only presenter, as the no-op injector shows. It is unscoped, so each fragment
    // injection builds one from the shared referral manager and resource provider.
    this.earningsPresenterV1Provider =
        EarningsPresenterV1_Factory.create(
            MembersInjectors.<EarningsPresenterV1>noOp(), referralManagerProvider, providesResourceProvider);
    this.earningsFragmentMembersInjector =
        EarningsFragment_MembersInjector.create(
            providePaperTrailManagerProvider,
            provideDasherStateManagerProvider,
            provideBankAccountDataSourceProvider,
            provideExperimentManagerProvider,
            earningsPresenterV1Provider);
    // Unscoped: every accept/decline presenter gets its own calculator over the shared dash
    // manager.
    this.acceptDeclineUIStateCalculatorProvider =
        AcceptDeclineUIStateCalculator_Factory.create(provideDashManagerProvider);
    // Constructor-only and unscoped. Each AcceptDeclineActivity injection gets a fresh presenter
    // with its own calculator.
    this.acceptDeclinePresenterProvider =
        AcceptDeclinePresenter_Factory.create(
            MembersInjectors.<AcceptDeclinePresenter>noOp(),
            provideTaskManagerProvider,
            provideExperimentManagerProvider,
            deliveryHelperProvider,
            provideLocationTrackerProvider,
            deliveryApiProvider,
            provideDashManagerProvider,
            provideGlobalVariableManagerProvider,
            provideJobManagerProvider,
            acceptDeclineUIStateCalculatorProvider,
            provideDasherStateManagerProvider);
    this.acceptDeclineActivityMembersInjector =
        AcceptDeclineActivity_MembersInjector.create(
            provideMainThreadEventBusProvider, acceptDeclinePresenterProvider);
    // Scoped over DasherApi, dasher state, experiment and trail managers. The pay view model
    // injector takes it.
    this.provideInstantPayManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideInstantPayManagerFactory.create(
                builder.appModule,
                dasherApiProvider,
                provideDasherStateManagerProvider,
                provideExperimentManagerProvider,
                providePaperTrailManagerProvider));
    this.payViewModelMembersInjector =
        PayViewModel_MembersInjector.create(
            dasherApiProvider,
            provideDasherStateManagerProvider,
            provideInstantPayManagerProvider,
            providePaperTrailManagerProvider);
    this.dashSummaryViewModelMembersInjector =
        DashSummaryViewModel_MembersInjector.create(provideDashManagerProvider);
    this.paymentPresenterMembersInjector =
        PaymentPresenter_MembersInjector.create(provideMainThreadEventBusProvider, payCacheProvider);
    // The handler's field dependencies are kept in this injector. pushMessageHandlerProvider takes
    // it on the next statement, so it must be assigned first.
    this.pushMessageHandlerMembersInjector =
        PushMessageHandler_MembersInjector.create(
            providesApplicationProvider,
            provideDashManagerProvider,
            dasherApiProvider,
            provideDasherStateManagerProvider,
            provideTaskManagerProvider,
            provideMainThreadEventBusProvider,
            notificationHelperProvider,
            provideNotificationHandlerProvider,
            providePaperTrailManagerProvider);
    // Unscoped. The factory constructs a handler and then runs pushMessageHandlerMembersInjector
    // on it, so each messaging service injection gets a new handler.
    this.pushMessageHandlerProvider =
        PushMessageHandler_Factory.create(pushMessageHandlerMembersInjector);
    this.fCMMessagingServiceMembersInjector =
        FCMMessagingService_MembersInjector.create(
            providePaperTrailManagerProvider, pushMessageHandlerProvider);
    // Scoped. One registrator is shared for all token refresh callbacks in
    // FCMInstanceIDListenerService.
    this.pushRegistratorProvider =
        DoubleCheck.provider(
            PushRegistrator_Factory.create(
                providesApplicationProvider, dasherApiProvider, providePaperTrailManagerProvider));
    this.fCMInstanceIDListenerServiceMembersInjector =
        FCMInstanceIDListenerService_MembersInjector.create(
            providePaperTrailManagerProvider, pushRegistratorProvider);
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(
            notificationHelperProvider,
            provideDashManagerProvider,
            providePaperTrailManagerProvider,
            loginHelperProvider,
            provideMainThreadEventBusProvider,
            provideDasherPreferenceManagerProvider);
    this.dashSettingsDialogMembersInjector =
        DashSettingsDialog_MembersInjector.create(
            provideDasherStateManagerProvider,
            startingPointManagerProvider,
            provideDasherPreferenceManagerProvider);
    this.scheduledDashesCardHolderMembersInjector =
        ScheduledDashesCardHolder_MembersInjector.create(
            provideMainThreadEventBusProvider,
            provideJobManagerProvider,
            startingPointManagerProvider);
    // Unscoped: a new DasherTOSApi on each get(). Only the check-in presenter takes it.
    this.dasherTOSApiProvider = DasherTOSApi_Factory.create(provideRetrofitProvider);
    // Unscoped: each check-in activity injection builds a new presenter from ten providers
    // assigned above.
    this.provideCheckinPresenterProvider =
        AppModule_ProvideCheckinPresenterFactory.create(
            builder.appModule,
            provideDashManagerProvider,
            dasherApiProvider,
            provideScheduledOrdersDataSourceProvider,
            dasherTOSApiProvider,
            provideLocationTrackerProvider,
            provideGlobalVariableManagerProvider,
            deliveryHelperProvider,
            provideDasherStateManagerProvider,
            provideTaskManagerProvider);
    // The toolbar activity's thirteen providers, followed by the check-in presenter.
    this.checkInActivityMembersInjector =
        CheckInActivity_MembersInjector.create(
            provideMainThreadEventBusProvider,
            provideExperimentManagerProvider,
            provideDasherStateManagerProvider,
            providePaperTrailManagerProvider,
            logoutHelperProvider,
            contactSupportHelperProvider,
            loginHelperProvider,
            provideTaskManagerProvider,
            provideDashManagerProvider,
            provideJobManagerProvider,
            provideNotificationHandlerProvider,
            provideGlobalVariableManagerProvider,
            provideHintManagerProvider,
            provideCheckinPresenterProvider);
    this.debugInfoDialogMembersInjector =
        DebugInfoDialog_MembersInjector.create(
            provideDasherStateManagerProvider,
            provideDashManagerProvider,
            provideCredentialsManagerProvider,
            provideSharedPreferencesHelperProvider);
    // Constructor-only and unscoped: a new presenter per account fragment injection.
    this.accountPresenterProvider =
        AccountPresenter_Factory.create(
            MembersInjectors.<AccountPresenter>noOp(), provideDasherStateManagerProvider);
    this.accountFragmentMembersInjector =
        AccountFragment_MembersInjector.create(providePaperTrailManagerProvider, accountPresenterProvider);
    this.postDeliveryFeedbackActivityMembersInjector =
        PostDeliveryFeedbackActivity_MembersInjector.create(
            provideMainThreadEventBusProvider,
            provideExperimentManagerProvider,
            provideDasherStateManagerProvider,
            providePaperTrailManagerProvider,
            logoutHelperProvider,
            contactSupportHelperProvider,
            loginHelperProvider,
            provideTaskManagerProvider,
            provideDashManagerProvider,
            provideJobManagerProvider);
    this.signatureFlowActivityMembersInjector =
        SignatureFlowActivity_MembersInjector.create(
            provideMainThreadEventBusProvider,
            provideExperimentManagerProvider,
            provideDasherStateManagerProvider,
            providePaperTrailManagerProvider,
            logoutHelperProvider,
            contactSupportHelperProvider,
            loginHelperProvider,
            provideTaskManagerProvider,
            provideDashManagerProvider,
            provideJobManagerProvider,
            provideNotificationHandlerProvider,
            provideGlobalVariableManagerProvider,
            provideHintManagerProvider);
    this.redCardFragmentMembersInjector =
        RedCardFragment_MembersInjector.create(
            providePaperTrailManagerProvider,
            provideDasherStateManagerProvider,
            provideMainThreadEventBusProvider,
            provideJobManagerProvider);
    this.settingsFragmentMembersInjector =
        SettingsFragment_MembersInjector.create(
            providePaperTrailManagerProvider, provideDasherPreferenceManagerProvider);
    // Unscoped, with its own inline StringFormatter factory. The ratings presenter builds on it.
    this.ratingDataCalculatorProvider =
        RatingDataCalculator_Factory.create(
            provideDasherStateManagerProvider,
            provideExperimentManagerProvider,
            StringFormatter_Factory.create(),
            provideGlobalVariableManagerProvider,
            providesApplicationProvider);
    // Unscoped: each ratings fragment injection gets a new presenter.
    this.provideRatingsPresenterProvider =
        AppModule_ProvideRatingsPresenterFactory.create(
            builder.appModule,
            dasherApiProvider,
            provideDasherStateManagerProvider,
            ratingDataCalculatorProvider);
    this.ratingsFragmentMembersInjector =
        RatingsFragment_MembersInjector.create(
            providePaperTrailManagerProvider, provideRatingsPresenterProvider, provideExperimentManagerProvider);
    this.dashSettingsAdapterMembersInjector =
        DashSettingsAdapter_MembersInjector.create(
            provideDasherStateManagerProvider, provideDasherPreferenceManagerProvider);
    this.scheduleDetailAdapterMembersInjector =
        ScheduleDetailAdapter_MembersInjector.create(startingPointManagerProvider);
    this.dashEndAdapterMembersInjector =
        DashEndAdapter_MembersInjector.create(startingPointManagerProvider);
    this.currentDashPayViewHolderMembersInjector =
        CurrentDashPayViewHolder_MembersInjector.create(provideExperimentManagerProvider);
    // A scoped manager separate from startingPointManagerProvider. The schedule presenter receives
    // this one, while the schedule fragment and dialogs receive the other.
    this.rxStartingPointManagerProvider =
        DoubleCheck.provider(RxStartingPointManager_Factory.create(dasherApiProvider));
    // The untyped noOp() takes its type from the factory's parameter. As with the other
    // presenters, no field injection happens after construction.
    this.scheduleDashPresenterProvider =
        ScheduleDashPresenter_Factory.create(
            MembersInjectors.noOp(),
            provideDasherStateManagerProvider,
            provideDasherPreferenceManagerProvider,
            rxStartingPointManagerProvider,
            provideGlobalVariableManagerProvider,
            provideScheduledOrdersDataSourceProvider,
            provideDashManagerProvider,
            provideHintManagerProvider,
            dasherApiProvider);
    // Receives both the schedule presenter provider and the other starting point manager. It must
    // come after both assignments.
    this.scheduleDashFragmentMembersInjector =
        ScheduleDashFragment_MembersInjector.create(
            providePaperTrailManagerProvider,
            provideGlobalVariableManagerProvider,
            provideMainThreadEventBusProvider,
            scheduleDashPresenterProvider,
            startingPointManagerProvider,
            provideDasherStateManagerProvider);
  }
}
