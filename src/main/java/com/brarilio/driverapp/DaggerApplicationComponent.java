package com.brarilio.driverapp;

import com.brarilio.driverapp.api.AuthApi;
import com.brarilio.driverapp.api.BankAccountApi;
import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.api.DasherTOSApi;
import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.api.ExperimentApi;
import com.brarilio.driverapp.api.GlobalVariableApi;
import com.brarilio.driverapp.api.LocalOfficeApi;
import com.brarilio.driverapp.clients.DashPayClient;
import com.brarilio.driverapp.helpers.CheckoutHelper;
import com.brarilio.driverapp.helpers.ContactSupportHelper;
import com.brarilio.driverapp.helpers.FCMInstanceIDListenerService;
import com.brarilio.driverapp.helpers.FCMMessagingService;
import com.brarilio.driverapp.helpers.FCMSupportHelper;
import com.brarilio.driverapp.helpers.ForceRefresher;
import com.brarilio.driverapp.helpers.HotSpotUtils;
import com.brarilio.driverapp.helpers.LocationChecker;
import com.brarilio.driverapp.jobs.ForceAssignDeliveryToDasher;
import com.brarilio.driverapp.jobs.GetExperimentsJob;
import com.brarilio.driverapp.jobs.GetGlobalVariableJob;
import com.brarilio.driverapp.jobs.authentication.CheckAppVersionJob;
import com.brarilio.driverapp.jobs.dash.CheckoutDashJob;
import com.brarilio.driverapp.jobs.dash.ConfirmDasherArrivedAtStoreJob;
import com.brarilio.driverapp.jobs.dash.DeleteDashJob;
import com.brarilio.driverapp.jobs.dash.EditDashJob;
import com.brarilio.driverapp.jobs.dash.ExtendDashJob;
import com.brarilio.driverapp.jobs.dash.GetAvailableTimeSlotsForDashJob;
import com.brarilio.driverapp.jobs.dash.GetDashesJob;
import com.brarilio.driverapp.jobs.dash.GetMostRecentDashJob;
import com.brarilio.driverapp.jobs.dasher.GetCardStatusJob;
import com.brarilio.driverapp.jobs.dasher.GetCurrentDasherJob;
import com.brarilio.driverapp.jobs.dasher.GetHotspotsJob;
import com.brarilio.driverapp.jobs.dasher.GetInstantPickupSpotsJob;
import com.brarilio.driverapp.jobs.dasher.GetStartingPointsJob;
import com.brarilio.driverapp.jobs.dasher.GetTimeSlotsJob;
import com.brarilio.driverapp.jobs.delivery.AbandonDeliveryJob;
import com.brarilio.driverapp.jobs.delivery.ClaimOrderJob;
import com.brarilio.driverapp.jobs.delivery.ConfirmDasherArrivedAtConsumerJob;
import com.brarilio.driverapp.jobs.delivery.ConfirmDasherArrivedAtRestaurantJob;
import com.brarilio.driverapp.jobs.delivery.ConfirmDasherJob;
import com.brarilio.driverapp.jobs.delivery.EscalateCustomerUnavailableJob;
import com.brarilio.driverapp.jobs.delivery.EscalateStoreClosedJob;
import com.brarilio.driverapp.jobs.delivery.GetCustomerMaskedNumberJob;
import com.brarilio.driverapp.jobs.delivery.GetMerchantMaskedNumberJob;
import com.brarilio.driverapp.jobs.delivery.GetPayEstimateJob;
import com.brarilio.driverapp.managers.DeliveryCateringSetupManager;
import com.brarilio.driverapp.managers.InAppTippingSubmissionManager;
import com.brarilio.driverapp.services.FCMRegistrationService;
import com.brarilio.driverapp.services.GetDashPaysService;
import com.brarilio.driverapp.services.GetJobPaysService;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.ui.BaseDasherActivity;
import com.brarilio.driverapp.ui.account.AccountFragment;
import com.brarilio.driverapp.ui.account.AccountPresenter;
import com.brarilio.driverapp.ui.common.BasePresenter;
import com.brarilio.driverapp.ui.common.DasherMapFragment;
import com.brarilio.driverapp.ui.common.DebugInfoDialog;
import com.brarilio.driverapp.ui.common.EditDashDialogFragment;
import com.brarilio.driverapp.ui.dashboard.CapStateConverter;
import com.brarilio.driverapp.ui.dashboard.DashActionButtons;
import com.brarilio.driverapp.ui.dashboard.DashBoardHeaderPresenter;
import com.brarilio.driverapp.ui.dashboard.DashboardFooterFragment;
import com.brarilio.driverapp.ui.dashboard.DashboardFragment;
import com.brarilio.driverapp.ui.dashboard.DashboardHeaderFragment;
import com.brarilio.driverapp.ui.dashboard.DashboardMapFragment;
import com.brarilio.driverapp.ui.dashboard.announcement.AnnouncementDialog;
import com.brarilio.driverapp.ui.dashboard.announcement.AnnouncementsFragment;
import com.brarilio.driverapp.ui.dashboard.announcement.AnnouncementsPresenter;
import com.brarilio.driverapp.ui.dashboard.checkIn.CheckInActivity;
import com.brarilio.driverapp.ui.dashboard.dashNow.DashNowActivity;
import com.brarilio.driverapp.ui.dashboard.dashNow.DashNowFragment;
import com.brarilio.driverapp.ui.dashboard.dashNow.DashNowPresenter;
import com.brarilio.driverapp.ui.earnings.earningsV1.DashDynamicPayDeliveriesFragment;
import com.brarilio.driverapp.ui.earnings.earningsV1.DashDynamicPayDeliveriesPresenter;
import com.brarilio.driverapp.ui.earnings.earningsV1.DashPayDialog;
import com.brarilio.driverapp.ui.earnings.earningsV1.DynamicPayDeliveryAdapter;
import com.brarilio.driverapp.ui.earnings.earningsV1.EarningsFragment;
import com.brarilio.driverapp.ui.earnings.earningsV1.EarningsPresenterV1;
import com.brarilio.driverapp.ui.login.LauncherActivity;
import com.brarilio.driverapp.ui.login.LoginActivity;
import com.brarilio.driverapp.ui.onDash.ActivityRecognitionService;
import com.brarilio.driverapp.ui.onDash.acceptDecline.AcceptDeclineReasonFragment;
import com.brarilio.driverapp.ui.onDash.acceptDecline.AcceptDeclineUIStateCalculator;
import com.brarilio.driverapp.ui.onDash.acceptDecline.AcceptDeclineWarningFragment;
import com.brarilio.driverapp.ui.onDash.acceptDecline.DynamicPayInfoView;
import com.brarilio.driverapp.ui.onDash.acceptDecline.FixedPayInfoView;
import com.brarilio.driverapp.ui.onDash.acceptDecline.acceptDeclineV1.AcceptDeclineActivity;
import com.brarilio.driverapp.ui.onDash.acceptDecline.acceptDeclineV1.AcceptDeclinePresenter;
import com.brarilio.driverapp.ui.onDash.common.DeleteDashConfirmationDialog;
import com.brarilio.driverapp.ui.onDash.common.EndDashConfirmationDialog;
import com.brarilio.driverapp.ui.onDash.common.contactDialog.DeliveryContactDialog;
import com.brarilio.driverapp.ui.onDash.common.extendDashDialog.ExtendDashDialog;
import com.brarilio.driverapp.ui.onDash.common.extendDashDialog.ExtendDashOptInDialog;
import com.brarilio.driverapp.ui.onDash.dropOff.DropoffFragmentRecyclerAdapter;
import com.brarilio.driverapp.ui.onDash.dropOff.checkId.CheckIDActivity;
import com.brarilio.driverapp.ui.onDash.goToHotSpot.GoToHotSpotDialog;
import com.brarilio.driverapp.ui.onDash.pause.LimitPauseFragment;
import com.brarilio.driverapp.ui.onDash.pickup.ItemListActivity;
import com.brarilio.driverapp.ui.onDash.pickup.ItemListFragment;
import com.brarilio.driverapp.ui.onDash.pickup.batchedPickup.BatchedPickupFragment;
import com.brarilio.driverapp.ui.onDash.postDash.CurrentDashPayViewHolder;
import com.brarilio.driverapp.ui.onDash.postDash.DashEndAdapter;
import com.brarilio.driverapp.ui.onDash.postDash.DashEndFragment;
import com.brarilio.driverapp.ui.onDash.postDash.DashSummaryViewModel;
import com.brarilio.driverapp.ui.onDash.timeline.ActiveTaskHolder;
import com.brarilio.driverapp.ui.onDash.timeline.ActiveTaskHolderV2;
import com.brarilio.driverapp.ui.referrals.EmailReferralFragment;
import com.brarilio.driverapp.ui.schedule.DashSettingsAdapter;
import com.brarilio.driverapp.ui.schedule.DashSettingsDialog;
import com.brarilio.driverapp.ui.schedule.EditDashActivity;
import com.brarilio.driverapp.ui.schedule.EditDashFragment;
import com.brarilio.driverapp.ui.schedule.EditDashPresenter;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail.claimedDialog.ClaimedDeliveryDialog;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList.EarlyAssignOrderHolder;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList.EarlyAssignOrdersFragment;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList.EarlyAssignOrdersPresenter;
import com.brarilio.driverapp.ui.schedule.earlyAssign.earlyPreassignAccess.explanationDialog.EarlyPreassignAccessExplanationDialog;
import com.brarilio.driverapp.ui.selfHelp.BaseSelfHelpDialog;
import com.brarilio.driverapp.ui.selfHelp.ChatWithSupportDialog;
import com.brarilio.driverapp.ui.selfHelp.CheckAddressDialog;
import com.brarilio.driverapp.ui.selfHelp.ContactUnavailableCustomerDialog;
import com.brarilio.driverapp.ui.selfHelpV2.ChatWithSupportFragment;
import com.brarilio.driverapp.ui.selfHelpV2.redCardDecline.ConfirmCardDetailsFragment;
import com.brarilio.driverapp.ui.selfHelpV2.storeClosed.ConfirmStoreClosureFragment;
import com.brarilio.driverapp.util.DeliveryHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent by holding one MembersInjector for each type whose instances are
 * created outside this component and one Provider for each type it hands out. All fields are
 * private and not final, so each is null until assigned; using one before then throws
 * NullPointerException.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * DoorDashApp is constructed by the Android platform, not by this component. Its dependencies
   * can only be filled into the existing instance through a members injector, never through a
   * constructor.
   */
  private MembersInjector<DoorDashApp> doorDashAppMembersInjector;

  /**
   * Services are also instantiated by the system, so this and the other service types (the FCM
   * services, GetJobPaysService, GetDashPaysService) get members injectors rather than providers.
   */
  private MembersInjector<FCMRegistrationService> fCMRegistrationServiceMembersInjector;

  private MembersInjector<FCMInstanceIDListenerService> fCMInstanceIDListenerServiceMembersInjector;

  private MembersInjector<FCMMessagingService> fCMMessagingServiceMembersInjector;

  /**
   * Provider.get() may return a fresh instance or a shared one, depending on how the binding is
   * scoped. Code holding a provider should not assume either.
   */
  private Provider<FCMSupportHelper> fCMSupportHelperProvider;

  /**
   * DeliveryHelper has both a provider and a members injector. The provider covers instances this
   * component builds; the injector covers instances constructed elsewhere that still need their
   * fields filled. If its injected members change, both paths must stay in step.
   */
  private Provider<DeliveryHelper> deliveryHelperProvider;

  private MembersInjector<DeliveryHelper> deliveryHelperMembersInjector;

  /**
   * Activities are started by the framework, so each activity here, such as CheckIDActivity,
   * LauncherActivity and LoginActivity, receives its dependencies after creation rather than
   * through its constructor.
   */
  private MembersInjector<CheckIDActivity> checkIDActivityMembersInjector;

  /**
   * API types such as DeliveryApi, DasherApi and BankAccountApi appear only behind providers. No
   * members injector exists for them, so their instances are built by this component or never
   * obtained from it.
   */
  private Provider<DeliveryApi> deliveryApiProvider;

  /**
   * Jobs are injected as existing objects, not built here. Whatever creates a job must run its
   * members injector before the job reads any injected field; otherwise those fields stay at their
   * defaults.
   */
  private MembersInjector<EscalateCustomerUnavailableJob>
      escalateCustomerUnavailableJobMembersInjector;

  private MembersInjector<EscalateStoreClosedJob> escalateStoreClosedJobMembersInjector;

  private MembersInjector<GetCustomerMaskedNumberJob> getCustomerMaskedNumberJobMembersInjector;

  private MembersInjector<GetMerchantMaskedNumberJob> getMerchantMaskedNumberJobMembersInjector;

  private MembersInjector<GetHotspotsJob> getHotspotsJobMembersInjector;

  private Provider<DasherApi> dasherApiProvider;

  private MembersInjector<GetMostRecentDashJob> getMostRecentDashJobMembersInjector;

  private MembersInjector<GetTimeSlotsJob> getTimeSlotsJobMembersInjector;

  private MembersInjector<GetCurrentDasherJob> getCurrentDasherJobMembersInjector;

  private MembersInjector<GetStartingPointsJob> getStartingPointsJobMembersInjector;

  private MembersInjector<ConfirmDasherJob> confirmDasherJobMembersInjector;

  private MembersInjector<GetAvailableTimeSlotsForDashJob>
      getAvailableTimeSlotsForDashJobMembersInjector;

  private MembersInjector<GetDashesJob> getDashesJobMembersInjector;

  private Provider<BankAccountApi> bankAccountApiProvider;

  private MembersInjector<EditDashJob> editDashJobMembersInjector;

  private MembersInjector<EditDashDialogFragment> editDashDialogFragmentMembersInjector;

  private MembersInjector<CheckoutDashJob> checkoutDashJobMembersInjector;

  private Provider<CheckoutHelper> checkoutHelperProvider;

  private MembersInjector<ExtendDashJob> extendDashJobMembersInjector;

  private MembersInjector<GetInstantPickupSpotsJob> getInstantPickupSpotsJobMembersInjector;

  private MembersInjector<EndDashConfirmationDialog> endDashConfirmationDialogMembersInjector;

  private Provider<AuthApi> authApiProvider;

  private Provider<GlobalVariableApi> globalVariableApiProvider;

  private MembersInjector<CheckAppVersionJob> checkAppVersionJobMembersInjector;

  private MembersInjector<GetGlobalVariableJob> getGlobalVariableJobMembersInjector;

  private Provider<ExperimentApi> experimentApiProvider;

  private MembersInjector<GetExperimentsJob> getExperimentsJobMembersInjector;

  private MembersInjector<ForceAssignDeliveryToDasher> forceAssignDeliveryToDasherMembersInjector;

  private MembersInjector<AbandonDeliveryJob> abandonDeliveryJobMembersInjector;

  private MembersInjector<ConfirmDasherArrivedAtRestaurantJob>
      confirmDasherArrivedAtRestaurantJobMembersInjector;

  private MembersInjector<ClaimOrderJob> claimOrderJobMembersInjector;

  private MembersInjector<ConfirmDasherArrivedAtConsumerJob>
      confirmDasherArrivedAtConsumerJobMembersInjector;

  private MembersInjector<LauncherActivity> launcherActivityMembersInjector;

  private MembersInjector<ItemListActivity> itemListActivityMembersInjector;

  private Provider<CapStateConverter> capStateConverterProvider;

  /**
   * Fragments and dialog fragments need a public no-argument constructor so the framework can
   * recreate them. They therefore take members injection instead of constructor injection, and a
   * recreated fragment must be injected again.
   */
  private MembersInjector<DashboardFragment> dashboardFragmentMembersInjector;

  private MembersInjector<DashboardHeaderFragment> dashboardHeaderFragmentMembersInjector;

  private Provider<DashBoardHeaderPresenter> dashBoardHeaderPresenterProvider;

  private MembersInjector<DebugInfoDialog> debugInfoDialogMembersInjector;

  private MembersInjector<DashboardMapFragment> dashboardMapFragmentMembersInjector;

  private Provider<HotSpotUtils> hotSpotUtilsProvider;

  private Provider<ForceRefresher> forceRefresherProvider;

  private MembersInjector<DasherMapFragment> dasherMapFragmentMembersInjector;

  private MembersInjector<DashboardFooterFragment> dashboardFooterFragmentMembersInjector;

  private MembersInjector<ItemListFragment> itemListFragmentMembersInjector;

  private MembersInjector<AcceptDeclineReasonFragment> acceptDeclineReasonFragmentMembersInjector;

  private Provider<AcceptDeclineUIStateCalculator> acceptDeclineUIStateCalculatorProvider;

  /**
   * Views such as DynamicPayInfoView and FixedPayInfoView take members injection because their
   * instances come from outside this component. They must be injected before they use a
   * dependency.
   */
  private MembersInjector<DynamicPayInfoView> dynamicPayInfoViewMembersInjector;

  private MembersInjector<FixedPayInfoView> fixedPayInfoViewMembersInjector;

  private Provider<LocationChecker> locationCheckerProvider;

  private MembersInjector<DashActionButtons> dashActionButtonsMembersInjector;

  private MembersInjector<ClaimedDeliveryDialog> claimedDeliveryDialogMembersInjector;

  /**
   * BasePresenter and EditDashPresenter use members injectors, while presenters such as
   * AcceptDeclinePresenter and DashNowPresenter use providers. The first kind must be constructed
   * by the caller and then injected; the second kind is built by this component.
   */
  private MembersInjector<BasePresenter> basePresenterMembersInjector;

  private MembersInjector<AcceptDeclineActivity> acceptDeclineActivityMembersInjector;

  private Provider<AcceptDeclinePresenter> acceptDeclinePresenterProvider;

  private MembersInjector<DeliveryContactDialog> deliveryContactDialogMembersInjector;

  private MembersInjector<GoToHotSpotDialog> goToHotSpotDialogMembersInjector;

  private MembersInjector<DeleteDashConfirmationDialog> deleteDashConfirmationDialogMembersInjector;

  private MembersInjector<ExtendDashDialog> extendDashDialogMembersInjector;

  private MembersInjector<ExtendDashOptInDialog> extendDashOptInDialogMembersInjector;

  private MembersInjector<AcceptDeclineWarningFragment> acceptDeclineWarningFragmentMembersInjector;

  private MembersInjector<DropoffFragmentRecyclerAdapter> dropoffFragmentRecyclerAdapterMembersInjector;

  private MembersInjector<CheckInActivity> checkInActivityMembersInjector;

  private MembersInjector<ConfirmDasherArrivedAtStoreJob> confirmDasherArrivedAtStoreJobMembersInjector;

  private MembersInjector<GetCardStatusJob> getCardStatusJobMembersInjector;

  private MembersInjector<GetPayEstimateJob> getPayEstimateJobMembersInjector;

  private MembersInjector<BatchedPickupFragment> batchedPickupFragmentMembersInjector;

  private MembersInjector<DashNowActivity> dashNowActivityMembersInjector;

  private Provider<DashNowPresenter> dashNowPresenterProvider;

  private MembersInjector<DashNowFragment> dashNowFragmentMembersInjector;

  private Provider<InAppTippingSubmissionManager> inAppTippingSubmissionManagerProvider;

  private Provider<DeliveryCateringSetupManager> deliveryCateringSetupManagerProvider;

  private MembersInjector<EarlyAssignOrdersFragment> earlyAssignOrdersFragmentMembersInjector;

  /**
   * Adapters and view holders such as EarlyAssignOrderHolder and DashSettingsAdapter are created
   * by their owning code, not here. Each new instance needs its own injection call, since
   * injecting one holder does not fill another.
   */
  private MembersInjector<EarlyAssignOrderHolder> earlyAssignOrderHolderMembersInjector;

  private Provider<EarlyAssignOrdersPresenter> earlyAssignOrdersPresenterProvider;

  private MembersInjector<ActiveTaskHolder> activeTaskHolderMembersInjector;

  private MembersInjector<EditDashFragment> editDashFragmentMembersInjector;

  private MembersInjector<EditDashPresenter> editDashPresenterMembersInjector;

  private MembersInjector<EditDashActivity> editDashActivityMembersInjector;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<AnnouncementDialog> announcementDialogMembersInjector;

  private MembersInjector<DashSettingsAdapter> dashSettingsAdapterMembersInjector;

  private MembersInjector<DeleteDashJob> deleteDashJobMembersInjector;

  private Provider<DasherTOSApi> dasherTOSApiProvider;

  private Provider<DashDynamicPayDeliveriesPresenter> dashDynamicPayDeliveriesPresenterProvider;

  private MembersInjector<DashDynamicPayDeliveriesFragment>
      dashDynamicPayDeliveriesFragmentMembersInjector;

  private MembersInjector<DynamicPayDeliveryAdapter> dynamicPayDeliveryAdapterMembersInjector;

  private MembersInjector<BaseDasherActivity> baseDasherActivityMembersInjector;

  private MembersInjector<EmailReferralFragment> emailReferralFragmentMembersInjector;

  private MembersInjector<AbstractToolbarActivity> abstractToolbarActivityMembersInjector;

  private Provider<AccountPresenter> accountPresenterProvider;

  private MembersInjector<AccountFragment> accountFragmentMembersInjector;

  private Provider<EarningsPresenterV1> earningsPresenterV1Provider;

  private Provider<DashPayClient> dashPayClientProvider;

  private MembersInjector<DashPayDialog> dashPayDialogMembersInjector;

  private MembersInjector<EarningsFragment> earningsFragmentMembersInjector;

  private MembersInjector<CheckAddressDialog> checkAddressDialogMembersInjector;

  private Provider<AnnouncementsPresenter> announcementsPresenterProvider;

  private MembersInjector<AnnouncementsFragment> announcementsFragmentMembersInjector;

  private MembersInjector<BaseSelfHelpDialog> baseSelfHelpDialogMembersInjector;

  private MembersInjector<ContactUnavailableCustomerDialog>
      contactUnavailableCustomerDialogMembersInjector;

  private MembersInjector<ChatWithSupportDialog> chatWithSupportDialogMembersInjector;

  private Provider<ContactSupportHelper> contactSupportHelperProvider;

  private MembersInjector<ChatWithSupportFragment> chatWithSupportFragmentMembersInjector;

  private MembersInjector<ConfirmCardDetailsFragment> confirmCardDetailsFragmentMembersInjector;

  private MembersInjector<ConfirmStoreClosureFragment> confirmStoreClosureFragmentMembersInjector;

  private MembersInjector<ActiveTaskHolderV2> activeTaskHolderV2MembersInjector;

  private MembersInjector<ActivityRecognitionService> activityRecognitionServiceMembersInjector;

  private MembersInjector<EarlyPreassignAccessExplanationDialog>
      earlyPreassignAccessExplanationDialogMembersInjector;

  private MembersInjector<CurrentDashPayViewHolder> currentDashPayViewHolderMembersInjector;

  private MembersInjector<DashEndAdapter> dashEndAdapterMembersInjector;

  private MembersInjector<DashEndFragment> dashEndFragmentMembersInjector;

  /**
   * DashSummaryViewModel is injected, not provided. The code that constructs it must run this
   * injector before reading any injected field.
   */
  private MembersInjector<DashSummaryViewModel> dashSummaryViewModelMembersInjector;

  private MembersInjector<DashSettingsDialog> dashSettingsDialogMembersInjector;

  private MembersInjector<GetJobPaysService> getJobPaysServiceMembersInjector;

  private MembersInjector<GetDashPaysService> getDashPaysServiceMembersInjector;

  private MembersInjector<LimitPauseFragment> limitPauseFragmentMembersInjector;

  private Provider<LocalOfficeApi> localOfficeApiProvider;
}
