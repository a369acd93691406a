package com.brarilio.driverapp;

import com.brarilio.driverapp.api.AuthApi;
import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.api.DrsApi;
import com.brarilio.driverapp.api.LocalOfficeApi;
import com.brarilio.driverapp.api.LocalOfficeApi_Factory;
import com.brarilio.driverapp.api.S3Api_Factory;
import com.brarilio.driverapp.helpers.ContactSupportHelper;
import com.brarilio.driverapp.helpers.LogoutHelper;
import com.brarilio.driverapp.helpers.StringFormatter_Factory;
import com.brarilio.driverapp.jobs.ForceAssignDeliveryToDasher;
import com.brarilio.driverapp.jobs.ForceAssignDeliveryToDasher_MembersInjector;
import com.brarilio.driverapp.jobs.PostReferreesJob;
import com.brarilio.driverapp.jobs.PostReferreesJob_MembersInjector;
import com.brarilio.driverapp.jobs.dasher.UpdateDasherJob_MembersInjector;
import com.brarilio.driverapp.jobs.delivery.ClaimOrderJob;
import com.brarilio.driverapp.jobs.delivery.ClaimOrderJob_MembersInjector;
import com.brarilio.driverapp.jobs.delivery.GetPayEstimateJob;
import com.brarilio.driverapp.jobs.delivery.GetPayEstimateJob_MembersInjector;
import com.brarilio.driverapp.jobs.delivery.SubmitDriveTipReceiptJob_MembersInjector;
import com.brarilio.driverapp.managers.AnnouncementManager;
import com.brarilio.driverapp.managers.BankAccountDataSource;
import com.brarilio.driverapp.managers.CredentialsManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherPreferencesManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.DeliveryCateringSetupManager;
import com.brarilio.driverapp.managers.DeliveryCateringSetupManager_Factory;
import com.brarilio.driverapp.managers.DirectionsManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.managers.HintManager;
import com.brarilio.driverapp.managers.InAppTippingSubmissionManager;
import com.brarilio.driverapp.managers.LocalOfficeDataSource;
import com.brarilio.driverapp.managers.PayCampaignManager;
import com.brarilio.driverapp.ui.common.DasherMapFragment;
import com.brarilio.driverapp.ui.common.DasherMapFragment_MembersInjector;
import com.brarilio.driverapp.ui.dashboard.CapStateConverter;
import com.brarilio.driverapp.ui.dashboard.DashActionButtons;
import com.brarilio.driverapp.ui.dashboard.DashActionButtons_MembersInjector;
import com.brarilio.driverapp.ui.dashboard.DashBoardHeaderPresenter;
import com.brarilio.driverapp.ui.dashboard.DashBoardHeaderPresenter_Factory;
import com.brarilio.driverapp.ui.dashboard.DashboardFooterFragment;
import com.brarilio.driverapp.ui.dashboard.DashboardFooterFragment_MembersInjector;
import com.brarilio.driverapp.ui.dashboard.DashboardFragment;
import com.brarilio.driverapp.ui.dashboard.DashboardFragment_MembersInjector;
import com.brarilio.driverapp.ui.dashboard.DashboardHeaderFragment;
import com.brarilio.driverapp.ui.dashboard.DashboardHeaderFragment_MembersInjector;
import com.brarilio.driverapp.ui.dashboard.DashboardMapFragment;
import com.brarilio.driverapp.ui.dashboard.DashboardMapFragment_MembersInjector;
import com.brarilio.driverapp.ui.dashboard.RequestDashingDialog_MembersInjector;
import com.brarilio.driverapp.ui.login.LoginHelper;
import com.brarilio.driverapp.ui.onDash.ActivityRecognitionService;
import com.brarilio.driverapp.ui.onDash.ActivityRecognitionService_MembersInjector;
import com.brarilio.driverapp.ui.onDash.acceptDecline.AcceptDeclineReasonFragment;
import com.brarilio.driverapp.ui.onDash.acceptDecline.AcceptDeclineReasonFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.acceptDecline.AcceptDeclineUIStateCalculator;
import com.brarilio.driverapp.ui.onDash.acceptDecline.AcceptDeclineWarningFragment;
import com.brarilio.driverapp.ui.onDash.acceptDecline.AcceptDeclineWarningFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.acceptDecline.DynamicPayInfoView;
import com.brarilio.driverapp.ui.onDash.acceptDecline.DynamicPayInfoView_MembersInjector;
import com.brarilio.driverapp.ui.onDash.acceptDecline.FixedPayInfoView;
import com.brarilio.driverapp.ui.onDash.acceptDecline.FixedPayInfoView_MembersInjector;
import com.brarilio.driverapp.ui.onDash.dropOff.DropoffFragmentRecyclerAdapter;
import com.brarilio.driverapp.ui.onDash.dropOff.DropoffFragmentRecyclerAdapter_MembersInjector;
import com.brarilio.driverapp.ui.onDash.dropOff.cateringSetup.takeSetupPhoto.TakeSetupPhotoFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.dropOff.cateringSetup.viewSetupInstruction.ViewSetupInstructionFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.dropOff.checkId.CheckIDActivity;
import com.brarilio.driverapp.ui.onDash.dropOff.checkId.CheckIDActivityContract;
import com.brarilio.driverapp.ui.onDash.dropOff.checkId.CheckIDActivity_MembersInjector;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.phoneHandOff.PhoneHandOffFragment;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.phoneHandOff.PhoneHandOffFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip.SignAndTipFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.signatureConfirmation.SignatureConfirmationFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.inTransit.OnAOrderFragment;
import com.brarilio.driverapp.ui.onDash.inTransit.OnAOrderFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.pickup.ItemListActivity;
import com.brarilio.driverapp.ui.onDash.pickup.ItemListActivity_MembersInjector;
import com.brarilio.driverapp.ui.onDash.pickup.ItemListFragment;
import com.brarilio.driverapp.ui.onDash.pickup.ItemListFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.pickup.PickupFragment;
import com.brarilio.driverapp.ui.onDash.pickup.PickupFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.pickup.batchedPickup.BatchedPickupFragment;
import com.brarilio.driverapp.ui.onDash.pickup.batchedPickup.BatchedPickupFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.timeline.ActiveTaskHolder;
import com.brarilio.driverapp.ui.onDash.timeline.ActiveTaskHolderV2;
import com.brarilio.driverapp.ui.onDash.timeline.ActiveTaskHolderV2_MembersInjector;
import com.brarilio.driverapp.ui.onDash.timeline.ActiveTaskHolder_MembersInjector;
import com.brarilio.driverapp.ui.onDash.timeline.TimelineActivity_MembersInjector;
import com.brarilio.driverapp.ui.onDash.timeline.TimelineAdapter_MembersInjector;
import com.brarilio.driverapp.ui.onDash.timeline.TimelineFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.timeline.TimelinePresenter_Factory;
import com.brarilio.driverapp.ui.referrals.EmailReferralFragment;
import com.brarilio.driverapp.ui.referrals.EmailReferralFragment_MembersInjector;
import com.brarilio.driverapp.ui.referrals.ReferralFragment_MembersInjector;
import com.brarilio.driverapp.ui.referrals.ReferralPresenter_Factory;
import com.brarilio.driverapp.ui.referrals.ReferralShareHelper_Factory;
import com.brarilio.driverapp.ui.referrals.adapters.ContactRowCalculator_Factory;
import com.brarilio.driverapp.ui.referrals.adapters.ReferralRowCalculator_Factory;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList.EarlyAssignOrderHolder;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList.EarlyAssignOrderHolder_MembersInjector;
import com.brarilio.driverapp.ui.selfHelp.TaskPickerAdapter_MembersInjector;
import com.brarilio.driverapp.ui.selfHelpV2.storeClosed.ConfirmStoreClosureContract;
import com.brarilio.driverapp.ui.selfHelpV2.storeClosed.ConfirmStoreClosureFragment;
import com.brarilio.driverapp.ui.selfHelpV2.storeClosed.ConfirmStoreClosureFragment_MembersInjector;
import com.brarilio.driverapp.ui.selfHelpV2.storeClosed.TakePhotoFragment_MembersInjector;
import com.brarilio.driverapp.util.DeliveryHelper;
import com.brarilio.driverapp.util.ImageFileUtils_Factory;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Component that implements ApplicationComponent and keeps one Provider or MembersInjector field
 * per binding it hands out. The fields are assigned in the initialize steps rather than where they
 * are declared, so they cannot be final. A field that is read before its assignment is still null,
 * and that null is what gets captured.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<AuthApi> authApiProvider;

  private Provider<DasherApi> dasherApiProvider;

  /**
   * Assigned as the last step of initialize3, because its injector reads more of the other
   * providers than any other entry.
   */
  private MembersInjector<DoorDashApp> doorDashAppMembersInjector;

  private Provider<DrsApi> provideDrsApiProvider;

  private Provider<AnnouncementManager> provideAnnouncementManagerProvider;

  private Provider<CredentialsManager> provideCredentialsManagerProvider;

  private Provider<DasherPreferencesManager> provideDasherPreferenceManagerProvider;

  private Provider<DasherStateManager> provideDasherStateManagerProvider;

  private Provider<DashManager> provideDashManagerProvider;

  private Provider<ExperimentManager> provideExperimentManagerProvider;

  private Provider<GlobalVariableManager> provideGlobalVariableManagerProvider;

  private MembersInjector<AcceptDeclineWarningFragment> acceptDeclineWarningFragmentMembersInjector;

  private MembersInjector<AcceptDeclineReasonFragment> acceptDeclineReasonFragmentMembersInjector;

  private MembersInjector<PickupFragment> pickupFragmentMembersInjector;

  private MembersInjector<ItemListActivity> itemListActivityMembersInjector;

  private MembersInjector<ItemListFragment> itemListFragmentMembersInjector;

  private MembersInjector<BatchedPickupFragment> batchedPickupFragmentMembersInjector;

  private MembersInjector<ActiveTaskHolder> activeTaskHolderMembersInjector;

  private MembersInjector<ActiveTaskHolderV2> activeTaskHolderV2MembersInjector;

  private MembersInjector<ActivityRecognitionService> activityRecognitionServiceMembersInjector;

  /**
   * Wrapped in DoubleCheck, so every caller shares one DirectionsManager for the life of this
   * component.
   */
  private Provider<DirectionsManager> provideDirectionsManagerProvider;

  private MembersInjector<DasherMapFragment> dasherMapFragmentMembersInjector;

  private MembersInjector<DashboardMapFragment> dashboardMapFragmentMembersInjector;

  private Provider<CapStateConverter> capStateConverterProvider;

  private Provider<PayCampaignManager> payCampaignManagerProvider;

  private MembersInjector<EmailReferralFragment> emailReferralFragmentMembersInjector;

  private Provider<CheckIDActivityContract.Presenter> provideCheckIDActivityPresenterProvider;

  private MembersInjector<CheckIDActivity> checkIDActivityMembersInjector;

  private MembersInjector<DropoffFragmentRecyclerAdapter> dropoffFragmentRecyclerAdapterMembersInjector;

  private MembersInjector<ForceAssignDeliveryToDasher> forceAssignDeliveryToDasherMembersInjector;

  private Provider<JobManager> provideJobManagerProvider;

  private MembersInjector<PostReferreesJob> postReferreesJobMembersInjector;

  private Provider<DeliveryApi> deliveryApiProvider;

  private MembersInjector<GetPayEstimateJob> getPayEstimateJobMembersInjector;

  private MembersInjector<ClaimOrderJob> claimOrderJobMembersInjector;

  private Provider<ContactSupportHelper> contactSupportHelperProvider;

  private Provider<LogoutHelper> logoutHelperProvider;

  private Provider<LoginHelper> loginHelperProvider;

  private Provider<HintManager> provideHintManagerProvider;

  private Provider<DeliveryHelper> deliveryHelperProvider;

  private Provider<InAppTippingSubmissionManager> inAppTippingSubmissionManagerProvider;

  private Provider<AcceptDeclineUIStateCalculator> acceptDeclineUIStateCalculatorProvider;

  private MembersInjector<FixedPayInfoView> fixedPayInfoViewMembersInjector;

  private MembersInjector<DynamicPayInfoView> dynamicPayInfoViewMembersInjector;

  private MembersInjector<DashboardFragment> dashboardFragmentMembersInjector;

  private Provider<DashBoardHeaderPresenter> dashBoardHeaderPresenterProvider;

  private MembersInjector<DashboardHeaderFragment> dashboardHeaderFragmentMembersInjector;

  private Provider<BankAccountDataSource> provideBankAccountDataSourceProvider;

  private MembersInjector<DashboardFooterFragment> dashboardFooterFragmentMembersInjector;

  private MembersInjector<DashActionButtons> dashActionButtonsMembersInjector;

  private MembersInjector<PhoneHandOffFragment> phoneHandOffFragmentMembersInjector;

  private Provider<DeliveryCateringSetupManager> deliveryCateringSetupManagerProvider;

  private MembersInjector<EarlyAssignOrderHolder> earlyAssignOrderHolderMembersInjector;

  private Provider<ConfirmStoreClosureContract.Presenter> provideConfirmStoreClosurePresenterProvider;

  private MembersInjector<ConfirmStoreClosureFragment> confirmStoreClosureFragmentMembersInjector;

  private MembersInjector<OnAOrderFragment> onAOrderFragmentMembersInjector;

  /**
   * Memoized with DoubleCheck, so all local-office data sources share one LocalOfficeApi instance.
   */
  private Provider<LocalOfficeApi> localOfficeApiProvider;

  private Provider<LocalOfficeDataSource> provideFindLocalOfficeDataSourceProvider;

  /**
   * Each create call receives the current value of the provider fields passed to it, not a live
   * link to the field. Any field read here must therefore be assigned above its first use, either
   * earlier in this method or before this method runs. Moving a consumer above its provider leaves
   * that injector holding null, and the failure only shows up at injection time. For example,
   * timelinePresenterProvider is set at 243 and then read at 248.
   */
  private void initialize3(final Builder builder) {
    this.batchedPickupFragmentMembersInjector =
        BatchedPickupFragment_MembersInjector.create(
            providePaperTrailManagerProvider,
            provideTaskManagerProvider,
            provideMainThreadEventBusProvider);
    // The presenter has no fields to fill after construction, so it gets a MembersInjectors.noOp()
    // injector. Without DoubleCheck, each get() builds a new TimelinePresenter.
    this.timelinePresenterProvider =
        TimelinePresenter_Factory.create(
            MembersInjectors.noOp(),
            provideDashManagerProvider,
            payCampaignManagerProvider);
    // Reads timelinePresenterProvider, so this step must stay below 243.
    this.timelineFragmentMembersInjector =
        TimelineFragment_MembersInjector.create(
            providePaperTrailManagerProvider,
            provideTaskManagerProvider,
            provideDashManagerProvider,
            provideMainThreadEventBusProvider,
            timelinePresenterProvider);
    // ActiveTaskHolder and ActiveTaskHolderV2 take the same three providers in the same order.
    // Changes to one list usually need checking against the other.
    this.activeTaskHolderMembersInjector =
        ActiveTaskHolder_MembersInjector.create(
            provideTaskManagerProvider, provideExperimentManagerProvider, deliveryHelperProvider);
    this.activeTaskHolderV2MembersInjector =
        ActiveTaskHolderV2_MembersInjector.create(
            provideTaskManagerProvider, provideExperimentManagerProvider, deliveryHelperProvider);
    // These thirteen providers, in this order, are also passed to ItemListActivity (309) and as
    // the first thirteen arguments for CheckIDActivity (497). Each create call is positional, so
    // the order must match that injector's parameter list.
    this.timelineActivityMembersInjector =
        TimelineActivity_MembersInjector.create(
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
    this.timelineAdapterMembersInjector =
        TimelineAdapter_MembersInjector.create(
            provideJobManagerProvider,
            provideMainThreadEventBusProvider,
            payCampaignManagerProvider,
            provideExperimentManagerProvider,
            provideDashManagerProvider);
    // StringFormatter_Factory.create() takes no arguments, so nothing above has to be set for it.
    // A fresh factory is made on this line.
    this.acceptDeclineWarningFragmentMembersInjector =
        AcceptDeclineWarningFragment_MembersInjector.create(
            providePaperTrailManagerProvider,
            provideTaskManagerProvider,
            provideDashManagerProvider,
            provideExperimentManagerProvider,
            dasherApiProvider,
            StringFormatter_Factory.create());
    this.acceptDeclineReasonFragmentMembersInjector =
        AcceptDeclineReasonFragment_MembersInjector.create(
            providePaperTrailManagerProvider,
            provideTaskManagerProvider,
            provideJobManagerProvider,
            provideMainThreadEventBusProvider,
            provideGlobalVariableManagerProvider);
    // Calls the provides method on builder.appModule each time get() runs. It is not memoized, so
    // each PickupFragment gets its own presenter. It must be assigned before 306, which reads it.
    this.providePickupPresenterProvider =
        AppModule_ProvidePickupPresenterFactory.create(
            builder.appModule,
            provideTaskManagerProvider,
            provideDasherStateManagerProvider,
            provideGlobalVariableManagerProvider,
            provideHintManagerProvider,
            provideMainThreadEventBusProvider);
    this.pickupFragmentMembersInjector =
        PickupFragment_MembersInjector.create(
            providePaperTrailManagerProvider, providePickupPresenterProvider, deliveryHelperProvider);
    this.itemListActivityMembersInjector =
        ItemListActivity_MembersInjector.create(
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
    this.itemListFragmentMembersInjector =
        ItemListFragment_MembersInjector.create(
            providePaperTrailManagerProvider, provideTaskManagerProvider, deliveryHelperProvider);
    // Wrapped in DoubleCheck so only one Mapbox API instance exists. It must come before 329,
    // whose factory captures this provider.
    this.provideMapboxApiProvider =
        DoubleCheck.provider(AppModule_ProvideMapboxApiFactory.create(builder.appModule));
    // The inner factory receives the memoized Mapbox provider. The single DirectionsManager is
    // therefore built against the shared Mapbox API instance.
    this.provideDirectionsManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideDirectionsManagerFactory.create(
                builder.appModule, provideMapboxApiProvider));
    // Not memoized here, so the module method runs on every get(). Both map fragment injectors
    // below capture it, so it must be set first.
    this.providerSchedulerProvider =
        AppModule_ProviderSchedulerFactory.create(builder.appModule);
    this.dasherMapFragmentMembersInjector =
        DasherMapFragment_MembersInjector.create(
            provideLocationTrackerProvider,
            provideDirectionsManagerProvider,
            providerSchedulerProvider,
            provideMainThreadEventBusProvider);
    // The first four arguments match DasherMapFragment's list in the same order. The five after
    // them are specific to the dashboard map.
    this.dashboardMapFragmentMembersInjector =
        DashboardMapFragment_MembersInjector.create(
            provideLocationTrackerProvider,
            provideDirectionsManagerProvider,
            providerSchedulerProvider,
            provideMainThreadEventBusProvider,
            startingPointManagerProvider,
            provideDashManagerProvider,
            capStateConverterProvider,
            payCampaignManagerProvider,
            provideExperimentManagerProvider);
    // Captured by both the referral fragment (357) and the email referral fragment (363), so it
    // must stay above both. It is unscoped, so each injection gets its own helper.
    this.referralShareHelperProvider =
        ReferralShareHelper_Factory.create(providePaperTrailManagerProvider);
    // Same no-op injector pattern as the timeline presenter. It must be set before 357 reads it.
    this.referralPresenterProvider =
        ReferralPresenter_Factory.create(
            MembersInjectors.noOp(), referralManagerProvider);
    // ReferralRowCalculator_Factory.create() has no inputs. The other two providers come from 352
    // and 354.
    this.referralFragmentMembersInjector =
        ReferralFragment_MembersInjector.create(
            providePaperTrailManagerProvider,
            referralShareHelperProvider,
            ReferralRowCalculator_Factory.create(),
            referralPresenterProvider);
    // ContactRowCalculator_Factory.create() has no inputs. The shared referral share helper
    // provider comes from 352.
    this.emailReferralFragmentMembersInjector =
        EmailReferralFragment_MembersInjector.create(
            providePaperTrailManagerProvider,
            ContactRowCalculator_Factory.create(),
            referralShareHelperProvider,
            provideJobManagerProvider,
            provideMainThreadEventBusProvider);
    this.postReferreesJobMembersInjector =
        PostReferreesJob_MembersInjector.create(
            referralApiProvider, providePaperTrailManagerProvider, provideMainThreadEventBusProvider);
    this.getPayEstimateJobMembersInjector =
        GetPayEstimateJob_MembersInjector.create(
            deliveryApiProvider, provideMainThreadEventBusProvider, providePaperTrailManagerProvider);
    // Takes only the auth API and dash manager providers. Both must already be set when this runs.
    this.forceAssignDeliveryToDasherMembersInjector =
        ForceAssignDeliveryToDasher_MembersInjector.create(
            authApiProvider, provideDashManagerProvider);
    this.claimOrderJobMembersInjector =
        ClaimOrderJob_MembersInjector.create(
            deliveryApiProvider,
            providePaperTrailManagerProvider,
            provideTaskManagerProvider,
            provideMainThreadEventBusProvider);
    this.activityRecognitionServiceMembersInjector =
        ActivityRecognitionService_MembersInjector.create(provideLocationTrackerProvider);
    this.updateDasherJobMembersInjector =
        UpdateDasherJob_MembersInjector.create(providePaperTrailManagerProvider, dasherApiProvider);
    this.dropoffFragmentRecyclerAdapterMembersInjector =
        DropoffFragmentRecyclerAdapter_MembersInjector.create(deliveryHelperProvider);
    this.submitDriveTipReceiptJobMembersInjector =
        SubmitDriveTipReceiptJob_MembersInjector.create(
            deliveryApiProvider, provideMainThreadEventBusProvider, provideTaskManagerProvider);
    // The fixed pay view takes the experiment manager in addition to the calculator. The dynamic
    // pay view below takes only the calculator.
    this.fixedPayInfoViewMembersInjector =
        FixedPayInfoView_MembersInjector.create(
            provideExperimentManagerProvider, acceptDeclineUIStateCalculatorProvider);
    this.dynamicPayInfoViewMembersInjector =
        DynamicPayInfoView_MembersInjector.create(acceptDeclineUIStateCalculatorProvider);
    this.dashboardFragmentMembersInjector =
        DashboardFragment_MembersInjector.create(
            providePaperTrailManagerProvider, provideDashManagerProvider);
    // The explicit type argument on noOp() has the same meaning as the bare noOp() at 243; it only
    // pins the generic type. It must precede 407.
    this.dashBoardHeaderPresenterProvider =
        DashBoardHeaderPresenter_Factory.create(
            MembersInjectors.<DashBoardHeaderPresenter>noOp(),
            referralManagerProvider,
            providesResourceProvider);
    // The last argument is the header presenter provider from 402, so this must stay below it.
    this.dashboardHeaderFragmentMembersInjector =
        DashboardHeaderFragment_MembersInjector.create(
            providePaperTrailManagerProvider,
            provideDasherStateManagerProvider,
            provideDashManagerProvider,
            timeSlotManagerProvider,
            provideMainThreadEventBusProvider,
            provideJobManagerProvider,
            provideLocationTrackerProvider,
            startingPointManagerProvider,
            capStateConverterProvider,
            dashBoardHeaderPresenterProvider);
    this.dashboardFooterFragmentMembersInjector =
        DashboardFooterFragment_MembersInjector.create(
            providePaperTrailManagerProvider,
            provideDashManagerProvider,
            provideDasherPreferenceManagerProvider,
            provideDasherStateManagerProvider,
            provideMainThreadEventBusProvider,
            provideBankAccountDataSourceProvider,
            provideExperimentManagerProvider);
    // Takes the same three providers, in the same order, as the signature confirmation presenter
    // at 437. Only the module method called differs.
    this.provideSignAndTipPresenterProvider =
        AppModule_ProvideSignAndTipPresenterFactory.create(
            builder.appModule,
            provideTaskManagerProvider,
            inAppTippingSubmissionManagerProvider,
            provideGlobalVariableManagerProvider);
    // Reads the sign-and-tip presenter provider assigned just above.
    this.signAndTipFragmentMembersInjector =
        SignAndTipFragment_MembersInjector.create(
            providePaperTrailManagerProvider, provideSignAndTipPresenterProvider);
    this.provideSignatureConfirmationPresenterProvider =
        AppModule_ProvideSignatureConfirmationPresenterFactory.create(
            builder.appModule,
            provideTaskManagerProvider,
            inAppTippingSubmissionManagerProvider,
            provideGlobalVariableManagerProvider);
    // Reads the signature confirmation presenter provider assigned at 437.
    this.signatureConfirmationFragmentMembersInjector =
        SignatureConfirmationFragment_MembersInjector.create(
            providePaperTrailManagerProvider, provideSignatureConfirmationPresenterProvider);
    this.dashActionButtonsMembersInjector =
        DashActionButtons_MembersInjector.create(
            providePaperTrailManagerProvider,
            provideGlobalVariableManagerProvider,
            provideDasherStateManagerProvider);
    this.requestDashingDialogMembersInjector =
        RequestDashingDialog_MembersInjector.create(
            provideMainThreadEventBusProvider, capStateConverterProvider, startingPointManagerProvider);
    // Takes nothing but the module, so no other field has to be set before it.
    this.providePhoneHandOffPresenterProvider =
        AppModule_ProvidePhoneHandOffPresenterFactory.create(builder.appModule);
    this.phoneHandOffFragmentMembersInjector =
        PhoneHandOffFragment_MembersInjector.create(
            providePaperTrailManagerProvider, providePhoneHandOffPresenterProvider);
    this.provideViewSetupInstructionPresenterProvider =
        AppModule_ProvideViewSetupInstructionPresenterFactory.create(
            builder.appModule, provideTaskManagerProvider, provideHintManagerProvider);
    this.viewSetupInstructionFragmentMembersInjector =
        ViewSetupInstructionFragment_MembersInjector.create(
            providePaperTrailManagerProvider, provideViewSetupInstructionPresenterProvider);
    // The S3 API factory has no inputs. This unscoped manager provider must be assigned before 467
    // captures it, and each get() builds a new manager.
    this.deliveryCateringSetupManagerProvider =
        DeliveryCateringSetupManager_Factory.create(deliveryApiProvider, S3Api_Factory.create());
    // ImageFileUtils_Factory.create() makes its own factory here. The one at 485 is a separate
    // factory object.
    this.provideTakeSetupPhotoPresenterProvider =
        AppModule_ProvideTakeSetupPhotoPresenterFactory.create(
            builder.appModule,
            deliveryCateringSetupManagerProvider,
            ImageFileUtils_Factory.create());
    this.takeSetupPhotoFragmentMembersInjector =
        TakeSetupPhotoFragment_MembersInjector.create(
            providePaperTrailManagerProvider, provideTakeSetupPhotoPresenterProvider);
    this.earlyAssignOrderHolderMembersInjector =
        EarlyAssignOrderHolder_MembersInjector.create(deliveryHelperProvider);
    this.taskPickerAdapterMembersInjector =
        TaskPickerAdapter_MembersInjector.create(deliveryHelperProvider);
    // The presenter factory captures provideDrsApiProvider, which must already be set. It has to
    // precede 482.
    this.provideConfirmStoreClosurePresenterProvider =
        AppModule_ProvideConfirmStoreClosurePresenterFactory.create(
            builder.appModule, provideDrsApiProvider);
    this.confirmStoreClosureFragmentMembersInjector =
        ConfirmStoreClosureFragment_MembersInjector.create(
            providePaperTrailManagerProvider, provideConfirmStoreClosurePresenterProvider);
    this.provideTakePhotoPresenterProvider =
        AppModule_ProvideTakePhotoPresenterFactory.create(
            builder.appModule, ImageFileUtils_Factory.create());
    this.takePhotoFragmentMembersInjector =
        TakePhotoFragment_MembersInjector.create(
            providePaperTrailManagerProvider, provideTakePhotoPresenterProvider);
    this.onAOrderFragmentMembersInjector =
        OnAOrderFragment_MembersInjector.create(
            providePaperTrailManagerProvider, provideExperimentManagerProvider);
    // Must be assigned before 497, where it is passed as the last argument.
    this.provideCheckIDActivityPresenterProvider =
        AppModule_ProvideCheckIDActivityPresenterFactory.create(
            builder.appModule, provideJobManagerProvider, provideTaskManagerProvider);
    // The first thirteen arguments repeat the TimelineActivity list (261). The fourteenth, the
    // CheckID presenter, is the only addition.
    this.checkIDActivityMembersInjector =
        CheckIDActivity_MembersInjector.create(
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
            provideCheckIDActivityPresenterProvider);
    // Builds LocalOfficeApi from provideRetrofitProvider, which must already be set. DoubleCheck
    // keeps it to one instance.
    this.localOfficeApiProvider =
        DoubleCheck.provider(LocalOfficeApi_Factory.create(provideRetrofitProvider));
    // Unscoped, so each get() makes a new data source. Every one of them shares the single
    // LocalOfficeApi from 513.
    this.provideFindLocalOfficeDataSourceProvider =
        AppModule_ProvideFindLocalOfficeDataSourceFactory.create(
            builder.appModule, provideLocationTrackerProvider, localOfficeApiProvider);
    // Captures more providers than any other step, including several not assigned in this method,
    // such as timeSlotManagerProvider and startingPointManagerProvider. It is kept last so that
    // every field it reads has been set. Moving it up risks capturing nulls.
    this.doorDashAppMembersInjector =
        DoorDashApp_MembersInjector.create(
            provideLocationTrackerProvider,
            provideSharedPreferencesHelperProvider,
            providePaperTrailManagerProvider,
            provideAnnouncementManagerProvider,
            provideCredentialsManagerProvider,
            provideDasherPreferenceManagerProvider,
            provideDasherStateManagerProvider,
            provideDashManagerProvider,
            provideExperimentManagerProvider,
            provideGlobalVariableManagerProvider,
            startingPointManagerProvider,
            provideTaskManagerProvider,
            timeSlotManagerProvider);
  }

}
