package com.brarilio.driverapp;

import com.brarilio.driverapp.api.AuthApi;
import com.brarilio.driverapp.api.AuthApi_Factory;
import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.api.ExperimentApi;
import com.brarilio.driverapp.api.ExperimentApi_Factory;
import com.brarilio.driverapp.api.GlobalVariableApi_Factory;
import com.brarilio.driverapp.api.PayCampaignApi_Factory;
import com.brarilio.driverapp.api.S3Api_Factory;
import com.brarilio.driverapp.clients.DashPayClient;
import com.brarilio.driverapp.clients.DashPayClient_Factory;
import com.brarilio.driverapp.clients.PaymentJobsClient_Factory;
import com.brarilio.driverapp.helpers.ContactSupportHelper;
import com.brarilio.driverapp.helpers.FCMSupportHelper;
import com.brarilio.driverapp.helpers.ForceRefresher;
import com.brarilio.driverapp.helpers.ForceRefresher_Factory;
import com.brarilio.driverapp.helpers.LocationChecker_Factory;
import com.brarilio.driverapp.helpers.TimeSlotComparator_MembersInjector;
import com.brarilio.driverapp.jobs.GetExperimentsJob;
import com.brarilio.driverapp.jobs.GetExperimentsJob_MembersInjector;
import com.brarilio.driverapp.jobs.GetGlobalVariableJob;
import com.brarilio.driverapp.jobs.GetGlobalVariableJob_MembersInjector;
import com.brarilio.driverapp.jobs.authentication.CheckAppVersionJob;
import com.brarilio.driverapp.jobs.authentication.CheckAppVersionJob_MembersInjector;
import com.brarilio.driverapp.jobs.authentication.RefreshAuthTokenJob_MembersInjector;
import com.brarilio.driverapp.jobs.dash.CheckoutDashJob;
import com.brarilio.driverapp.jobs.dash.CheckoutDashJob_MembersInjector;
import com.brarilio.driverapp.jobs.dash.ConfirmDasherArrivedAtStoreJob;
import com.brarilio.driverapp.jobs.dash.ConfirmDasherArrivedAtStoreJob_MembersInjector;
import com.brarilio.driverapp.jobs.dash.DeleteDashJob;
import com.brarilio.driverapp.jobs.dash.DeleteDashJob_MembersInjector;
import com.brarilio.driverapp.jobs.dash.EditDashJob;
import com.brarilio.driverapp.jobs.dash.EditDashJob_MembersInjector;
import com.brarilio.driverapp.jobs.dash.ExtendDashJob;
import com.brarilio.driverapp.jobs.dash.ExtendDashJob_MembersInjector;
import com.brarilio.driverapp.jobs.dash.GetAvailableTimeSlotsForDashJob;
import com.brarilio.driverapp.jobs.dash.GetAvailableTimeSlotsForDashJob_MembersInjector;
import com.brarilio.driverapp.jobs.dash.GetDashesJob;
import com.brarilio.driverapp.jobs.dash.GetDashesJob_MembersInjector;
import com.brarilio.driverapp.jobs.dash.GetMostRecentDashJob_MembersInjector;
import com.brarilio.driverapp.jobs.dash.PauseDashJob_MembersInjector;
import com.brarilio.driverapp.jobs.dash.ResumeDashJob_MembersInjector;
import com.brarilio.driverapp.jobs.dash.UpdateLocationJob_MembersInjector;
import com.brarilio.driverapp.jobs.dasher.GetCardStatusJob;
import com.brarilio.driverapp.jobs.dasher.GetCardStatusJob_MembersInjector;
import com.brarilio.driverapp.jobs.dasher.GetCurrentDasherJob;
import com.brarilio.driverapp.jobs.dasher.GetCurrentDasherJob_MembersInjector;
import com.brarilio.driverapp.jobs.dasher.GetHotspotsJob;
import com.brarilio.driverapp.jobs.dasher.GetHotspotsJob_MembersInjector;
import com.brarilio.driverapp.jobs.dasher.GetInstantPickupSpotsJob;
import com.brarilio.driverapp.jobs.dasher.GetInstantPickupSpotsJob_MembersInjector;
import com.brarilio.driverapp.jobs.dasher.GetStartingPointsJob_MembersInjector;
import com.brarilio.driverapp.jobs.dasher.GetTimeSlotsJob_MembersInjector;
import com.brarilio.driverapp.jobs.dasher.MarkCardLostJob_MembersInjector;
import com.brarilio.driverapp.jobs.dasher.SetCardJob_MembersInjector;
import com.brarilio.driverapp.jobs.dasher.UpdateCurrentPickupStatusJob_MembersInjector;
import com.brarilio.driverapp.jobs.delivery.AbandonDeliveryJob;
import com.brarilio.driverapp.jobs.delivery.AbandonDeliveryJob_MembersInjector;
import com.brarilio.driverapp.jobs.delivery.ConfirmDasherArrivedAtConsumerJob;
import com.brarilio.driverapp.jobs.delivery.ConfirmDasherArrivedAtConsumerJob_MembersInjector;
import com.brarilio.driverapp.jobs.delivery.ConfirmDasherArrivedAtRestaurantJob;
import com.brarilio.driverapp.jobs.delivery.ConfirmDasherArrivedAtRestaurantJob_MembersInjector;
import com.brarilio.driverapp.jobs.delivery.ConfirmDasherJob;
import com.brarilio.driverapp.jobs.delivery.ConfirmDasherJob_MembersInjector;
import com.brarilio.driverapp.jobs.delivery.EscalateCustomerUnavailableJob;
import com.brarilio.driverapp.jobs.delivery.EscalateCustomerUnavailableJob_MembersInjector;
import com.brarilio.driverapp.jobs.delivery.EscalateStoreClosedJob;
import com.brarilio.driverapp.jobs.delivery.EscalateStoreClosedJob_MembersInjector;
import com.brarilio.driverapp.jobs.delivery.GetCustomerMaskedNumberJob;
import com.brarilio.driverapp.jobs.delivery.GetCustomerMaskedNumberJob_MembersInjector;
import com.brarilio.driverapp.jobs.delivery.GetMerchantMaskedNumberJob;
import com.brarilio.driverapp.jobs.delivery.GetMerchantMaskedNumberJob_MembersInjector;
import com.brarilio.driverapp.jobs.delivery.PostDeliveryEventJob_MembersInjector;
import com.brarilio.driverapp.jobs.delivery.UnassignDasherJob_MembersInjector;
import com.brarilio.driverapp.managers.InAppTippingSubmissionManager_Factory;
import com.brarilio.driverapp.managers.PayCampaignManager_Factory;
import com.brarilio.driverapp.managers.PhoneMaskingManager_Factory;
import com.brarilio.driverapp.managers.TimeSlotManager_Factory;
import com.brarilio.driverapp.services.FCMRegistrationService;
import com.brarilio.driverapp.services.FCMRegistrationService_MembersInjector;
import com.brarilio.driverapp.services.GetDashPaysService;
import com.brarilio.driverapp.services.GetDashPaysService_MembersInjector;
import com.brarilio.driverapp.services.GetJobPaysService;
import com.brarilio.driverapp.services.GetJobPaysService_MembersInjector;
import com.brarilio.driverapp.ui.common.BasePresenter;
import com.brarilio.driverapp.ui.common.BasePresenter_MembersInjector;
import com.brarilio.driverapp.ui.common.EditDashDialogFragment;
import com.brarilio.driverapp.ui.common.EditDashDialogFragment_MembersInjector;
import com.brarilio.driverapp.ui.dashboard.CapStateConverter;
import com.brarilio.driverapp.ui.dashboard.CapStateConverter_Factory;
import com.brarilio.driverapp.ui.dashboard.announcement.AnnouncementDialog;
import com.brarilio.driverapp.ui.dashboard.announcement.AnnouncementDialog_MembersInjector;
import com.brarilio.driverapp.ui.dashboard.announcement.AnnouncementsFragment;
import com.brarilio.driverapp.ui.dashboard.announcement.AnnouncementsFragment_MembersInjector;
import com.brarilio.driverapp.ui.dashboard.announcement.AnnouncementsPresenter;
import com.brarilio.driverapp.ui.dashboard.announcement.AnnouncementsPresenter_Factory;
import com.brarilio.driverapp.ui.dashboard.dashNow.DashNowActivity;
import com.brarilio.driverapp.ui.dashboard.dashNow.DashNowActivity_MembersInjector;
import com.brarilio.driverapp.ui.dashboard.dashNow.DashNowFragment;
import com.brarilio.driverapp.ui.dashboard.dashNow.DashNowFragment_MembersInjector;
import com.brarilio.driverapp.ui.dashboard.dashNow.DashNowPresenter;
import com.brarilio.driverapp.ui.dashboard.dashNow.DashNowPresenter_Factory;
import com.brarilio.driverapp.ui.dashboard.dashNow.StartingPointPickerFragment_MembersInjector;
import com.brarilio.driverapp.ui.login.LauncherActivity_MembersInjector;
import com.brarilio.driverapp.ui.onDash.LoginDialogFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.OnADashActivity_MembersInjector;
import com.brarilio.driverapp.ui.onDash.common.contactDialog.DeliveryContactDialog;
import com.brarilio.driverapp.ui.onDash.common.contactDialog.DeliveryContactDialog_MembersInjector;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip.TipVerificationDialog.TipVerificationDialog_MembersInjector;
import com.brarilio.driverapp.ui.onDash.goToHotSpot.GoToHotSpotDialog_MembersInjector;
import com.brarilio.driverapp.ui.onDash.inTransit.OrderInfoController_MembersInjector;
import com.brarilio.driverapp.ui.onDash.lookingForOrder.LookingForOrdersFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.pause.LimitPauseFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.pause.PauseFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.pickup.PickupActivity_MembersInjector;
import com.brarilio.driverapp.ui.onDash.postDash.DashEndFragment;
import com.brarilio.driverapp.ui.onDash.postDash.DashEndFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.postDelivery.milestone.MilestoneCelebrationFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.postDelivery.milestone.MilestoneCelebrationPresenter_Factory;
import com.brarilio.driverapp.ui.schedule.EditDashActivity;
import com.brarilio.driverapp.ui.schedule.EditDashActivity_MembersInjector;
import com.brarilio.driverapp.ui.schedule.EditDashFragment;
import com.brarilio.driverapp.ui.schedule.EditDashFragment_MembersInjector;
import com.brarilio.driverapp.ui.schedule.EditDashPresenter;
import com.brarilio.driverapp.ui.schedule.EditDashPresenter_MembersInjector;
import com.brarilio.driverapp.ui.schedule.ScheduleDashAdapter_MembersInjector;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList.EarlyAssignOrdersFragment;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList.EarlyAssignOrdersFragment_MembersInjector;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList.EarlyAssignOrdersPresenter;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList.EarlyAssignOrdersPresenter_Factory;
import com.brarilio.driverapp.ui.selfHelp.BaseSelfHelpDialog;
import com.brarilio.driverapp.ui.selfHelp.BaseSelfHelpDialog_MembersInjector;
import com.brarilio.driverapp.ui.selfHelp.ChatWithSupportDialog;
import com.brarilio.driverapp.ui.selfHelp.ChatWithSupportDialog_MembersInjector;
import com.brarilio.driverapp.ui.selfHelp.CheckAddressDialog;
import com.brarilio.driverapp.ui.selfHelp.CheckAddressDialog_MembersInjector;
import com.brarilio.driverapp.ui.selfHelp.NotGettingDeliveriesDialog_MembersInjector;
import com.brarilio.driverapp.ui.selfHelp.OrderNotPlacedDialog_MembersInjector;
import com.brarilio.driverapp.ui.selfHelp.QuestionsAboutOrderDialog_MembersInjector;
import com.brarilio.driverapp.ui.selfHelp.SectionedSelfHelpFragment_MembersInjector;
import com.brarilio.driverapp.ui.selfHelp.SelfHelpActivity_MembersInjector;
import com.brarilio.driverapp.ui.selfHelp.StoreClosedDialog_MembersInjector;
import com.brarilio.driverapp.ui.selfHelp.TaskPickerFragment_MembersInjector;
import com.brarilio.driverapp.ui.selfHelpV2.ChatWithSupportFragment;
import com.brarilio.driverapp.ui.selfHelpV2.ChatWithSupportFragment_MembersInjector;
import com.brarilio.driverapp.ui.selfHelpV2.redCardDecline.ConfirmCardDetailsFragment;
import com.brarilio.driverapp.ui.selfHelpV2.redCardDecline.ConfirmCardDetailsFragment_MembersInjector;
import com.brarilio.driverapp.ui.selfHelpV2.redCardDecline.RedCardDeclineActivity_MembersInjector;
import com.brarilio.driverapp.ui.selfHelpV2.redCardDecline.SwipeAsCreditCardFragment_MembersInjector;
import com.brarilio.driverapp.ui.selfHelpV2.redCardDecline.UpdateRedCardFragment_MembersInjector;
import com.brarilio.driverapp.util.DeliveryHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Application-wide dependency graph. Each injectable type gets one field here: a Provider for
 * types built by constructor, or a MembersInjector for types that are created elsewhere and only
 * have their fields filled in. No field is final. Each is assigned once during initialization, and
 * reading one before its assignment yields null.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * A MembersInjector does not create its target. The caller passes in an existing instance, such
   * as a job, fragment, dialog or service, and the injector sets that instance's injected members
   * from the providers it was created with.
   */
  private MembersInjector<AbandonDeliveryJob> abandonDeliveryJobMembersInjector;
  private MembersInjector<AnnouncementDialog> announcementDialogMembersInjector;
  private MembersInjector<AnnouncementsFragment> announcementsFragmentMembersInjector;
  /**
   * A Provider returns an instance on each get(). Whether that instance is new or shared depends
   * on whether the provider was wrapped with DoubleCheck when it was assigned.
   */
  private Provider<AnnouncementsPresenter> announcementsPresenterProvider;
  private Provider<AuthApi> authApiProvider;
  private MembersInjector<BasePresenter> basePresenterMembersInjector;
  private MembersInjector<BaseSelfHelpDialog> baseSelfHelpDialogMembersInjector;
  private Provider<CapStateConverter> capStateConverterProvider;
  private MembersInjector<ChatWithSupportDialog> chatWithSupportDialogMembersInjector;
  private MembersInjector<ChatWithSupportFragment> chatWithSupportFragmentMembersInjector;
  private MembersInjector<CheckAddressDialog> checkAddressDialogMembersInjector;
  private MembersInjector<CheckAppVersionJob> checkAppVersionJobMembersInjector;
  private MembersInjector<CheckoutDashJob> checkoutDashJobMembersInjector;
  private MembersInjector<ConfirmCardDetailsFragment> confirmCardDetailsFragmentMembersInjector;
  private MembersInjector<ConfirmDasherArrivedAtConsumerJob> confirmDasherArrivedAtConsumerJobMembersInjector;
  private MembersInjector<ConfirmDasherArrivedAtRestaurantJob> confirmDasherArrivedAtRestaurantJobMembersInjector;
  private MembersInjector<ConfirmDasherArrivedAtStoreJob> confirmDasherArrivedAtStoreJobMembersInjector;
  private MembersInjector<ConfirmDasherJob> confirmDasherJobMembersInjector;
  private Provider<ContactSupportHelper> contactSupportHelperProvider;
  private MembersInjector<DashEndFragment> dashEndFragmentMembersInjector;
  private MembersInjector<DashNowActivity> dashNowActivityMembersInjector;
  private MembersInjector<DashNowFragment> dashNowFragmentMembersInjector;
  private Provider<DashNowPresenter> dashNowPresenterProvider;
  private Provider<DashPayClient> dashPayClientProvider;
  private Provider<DasherApi> dasherApiProvider;
  private MembersInjector<DeleteDashJob> deleteDashJobMembersInjector;
  private Provider<DeliveryApi> deliveryApiProvider;
  private MembersInjector<DeliveryContactDialog> deliveryContactDialogMembersInjector;
  private Provider<DeliveryHelper> deliveryHelperProvider;
  private MembersInjector<EarlyAssignOrdersFragment> earlyAssignOrdersFragmentMembersInjector;
  private Provider<EarlyAssignOrdersPresenter> earlyAssignOrdersPresenterProvider;
  private MembersInjector<EditDashActivity> editDashActivityMembersInjector;
  private MembersInjector<EditDashDialogFragment> editDashDialogFragmentMembersInjector;
  private MembersInjector<EditDashFragment> editDashFragmentMembersInjector;
  private MembersInjector<EditDashJob> editDashJobMembersInjector;
  private MembersInjector<EditDashPresenter> editDashPresenterMembersInjector;
  private MembersInjector<EscalateCustomerUnavailableJob> escalateCustomerUnavailableJobMembersInjector;
  private MembersInjector<EscalateStoreClosedJob> escalateStoreClosedJobMembersInjector;
  private Provider<ExperimentApi> experimentApiProvider;
  private MembersInjector<ExtendDashJob> extendDashJobMembersInjector;
  private MembersInjector<FCMRegistrationService> fCMRegistrationServiceMembersInjector;
  private Provider<FCMSupportHelper> fCMSupportHelperProvider;
  private Provider<ForceRefresher> forceRefresherProvider;
  private MembersInjector<GetAvailableTimeSlotsForDashJob> getAvailableTimeSlotsForDashJobMembersInjector;
  private MembersInjector<GetCardStatusJob> getCardStatusJobMembersInjector;
  private MembersInjector<GetCurrentDasherJob> getCurrentDasherJobMembersInjector;
  private MembersInjector<GetCustomerMaskedNumberJob> getCustomerMaskedNumberJobMembersInjector;
  private MembersInjector<GetDashPaysService> getDashPaysServiceMembersInjector;
  private MembersInjector<GetDashesJob> getDashesJobMembersInjector;
  private MembersInjector<GetExperimentsJob> getExperimentsJobMembersInjector;
  private MembersInjector<GetGlobalVariableJob> getGlobalVariableJobMembersInjector;
  private MembersInjector<GetHotspotsJob> getHotspotsJobMembersInjector;
  private MembersInjector<GetInstantPickupSpotsJob> getInstantPickupSpotsJobMembersInjector;
  private MembersInjector<GetJobPaysService> getJobPaysServiceMembersInjector;
  private MembersInjector<GetMerchantMaskedNumberJob> getMerchantMaskedNumberJobMembersInjector;

  /**
   * Second stage of graph setup. Every provider passed as an argument here that is not assigned in
   * this method must already be set before this method runs. Examples are
   * providePaperTrailManagerProvider, provideDashManagerProvider, startingPointManagerProvider and
   * dasherApiProvider. Java passes the field's current value into each create() call, so a
   * provider that is still null at that moment stays null inside the injector or factory built
   * from it. For the same reason, the order of the statements below matters. A provider assigned
   * in this method must come before every statement that passes it on.
   */
  private void initialize2(final Builder builder) {
    this.dashEndFragmentMembersInjector = DashEndFragment_MembersInjector.create(providePaperTrailManagerProvider, provideDashManagerProvider, provideMainThreadEventBusProvider, startingPointManagerProvider);
    // MembersInjectors.noOp() means the presenter gets only its constructor arguments. No field or
    // method injection runs on it after construction. The factory is not wrapped, so each get()
    // builds a new presenter.
    this.milestoneCelebrationPresenterProvider = MilestoneCelebrationPresenter_Factory.create(MembersInjectors.noOp(), dasherApiProvider, provideDashManagerProvider);
    // Must follow the presenter provider assignment above. Each fragment injection calls get() on
    // that provider and so receives its own presenter.
    this.milestoneCelebrationFragmentMembersInjector = MilestoneCelebrationFragment_MembersInjector.create(providePaperTrailManagerProvider, milestoneCelebrationPresenterProvider);
    // Same no-op pattern as the milestone presenter. It must be assigned before the fragment
    // injector on the next statement captures it.
    this.earlyAssignOrdersPresenterProvider = EarlyAssignOrdersPresenter_Factory.create(MembersInjectors.noOp(), provideScheduledOrdersDataSourceProvider, provideDasherStateManagerProvider, provideGlobalVariableManagerProvider);
    this.earlyAssignOrdersFragmentMembersInjector = EarlyAssignOrdersFragment_MembersInjector.create(providePaperTrailManagerProvider, earlyAssignOrdersPresenterProvider);
    this.launcherActivityMembersInjector = LauncherActivity_MembersInjector.create(provideCredentialsManagerProvider, loginHelperProvider, provideMainThreadEventBusProvider, notificationHelperProvider, provideDasherStateManagerProvider, provideDashManagerProvider, provideExperimentManagerProvider, provideNotificationHandlerProvider, fCMSupportHelperProvider);
    this.fCMRegistrationServiceMembersInjector = FCMRegistrationService_MembersInjector.create(pushRegistratorProvider, providePaperTrailManagerProvider);
    this.announcementDialogMembersInjector = AnnouncementDialog_MembersInjector.create(providePaperTrailManagerProvider);
    this.loginDialogFragmentMembersInjector = LoginDialogFragment_MembersInjector.create(provideCredentialsManagerProvider, provideDasherPreferenceManagerProvider);
    // DoubleCheck.provider caches the first instance returned by the wrapped factory and hands
    // back that same instance on every later get(). Creation is lazy and guarded for concurrent
    // callers. Every consumer of paymentJobsClientProvider therefore shares one PaymentJobsClient
    // for the life of this component.
    this.paymentJobsClientProvider = DoubleCheck.provider(PaymentJobsClient_Factory.create(provideRetrofitProvider));
    this.getJobPaysServiceMembersInjector = GetJobPaysService_MembersInjector.create(paymentJobsClientProvider, provideDasherStateManagerProvider, provideMainThreadEventBusProvider);
    this.taskPickerFragmentMembersInjector = TaskPickerFragment_MembersInjector.create(providePaperTrailManagerProvider, provideTaskManagerProvider);
    this.basePresenterMembersInjector = BasePresenter_MembersInjector.create(provideMainThreadEventBusProvider);
    this.editDashFragmentMembersInjector = EditDashFragment_MembersInjector.create(providePaperTrailManagerProvider, provideDashManagerProvider, provideJobManagerProvider, provideScheduledOrdersDataSourceProvider, startingPointManagerProvider);
    // The activity injectors for EditDash, SelfHelp, RedCardDecline, DashNow, OnADash and Pickup
    // all begin with the same thirteen providers in the same order. Arguments are matched by
    // position, so this order must follow each injector's create() signature. Swapping two
    // arguments of the same Provider type would still compile. Any extra providers for a
    // particular activity are appended after the thirteenth.
    this.editDashActivityMembersInjector = EditDashActivity_MembersInjector.create(provideMainThreadEventBusProvider, provideExperimentManagerProvider, provideDasherStateManagerProvider, providePaperTrailManagerProvider, logoutHelperProvider, contactSupportHelperProvider, loginHelperProvider, provideTaskManagerProvider, provideDashManagerProvider, provideJobManagerProvider, provideNotificationHandlerProvider, provideGlobalVariableManagerProvider, provideHintManagerProvider);
    this.editDashPresenterMembersInjector = EditDashPresenter_MembersInjector.create(provideMainThreadEventBusProvider);
    this.editDashDialogFragmentMembersInjector = EditDashDialogFragment_MembersInjector.create(startingPointManagerProvider);
    this.scheduleDashAdapterMembersInjector = ScheduleDashAdapter_MembersInjector.create(startingPointManagerProvider);
    this.timeSlotComparatorMembersInjector = TimeSlotComparator_MembersInjector.create(startingPointManagerProvider);
    this.selfHelpActivityMembersInjector = SelfHelpActivity_MembersInjector.create(provideMainThreadEventBusProvider, provideExperimentManagerProvider, provideDasherStateManagerProvider, providePaperTrailManagerProvider, logoutHelperProvider, contactSupportHelperProvider, loginHelperProvider, provideTaskManagerProvider, provideDashManagerProvider, provideJobManagerProvider, provideNotificationHandlerProvider, provideGlobalVariableManagerProvider, provideHintManagerProvider);
    this.sectionedSelfHelpFragmentMembersInjector = SectionedSelfHelpFragment_MembersInjector.create(providePaperTrailManagerProvider, provideTaskManagerProvider, provideExperimentManagerProvider, provideGlobalVariableManagerProvider, contactSupportHelperProvider, provideDashManagerProvider, provideJobManagerProvider, deliveryHelperProvider);
    this.baseSelfHelpDialogMembersInjector = BaseSelfHelpDialog_MembersInjector.create(provideTaskManagerProvider, provideMainThreadEventBusProvider, provideLocationTrackerProvider, deliveryHelperProvider);
    this.orderNotPlacedDialogMembersInjector = OrderNotPlacedDialog_MembersInjector.create(provideTaskManagerProvider, provideMainThreadEventBusProvider, provideLocationTrackerProvider, deliveryHelperProvider, provideJobManagerProvider, provideDashManagerProvider);
    // Not wrapped, so every get() builds a new LocationChecker around the shared location tracker
    // provider. This assignment must stay ahead of the StoreClosedDialog, RedCardDeclineActivity
    // and OrderInfoController injectors, because all three are passed this field.
    this.locationCheckerProvider = LocationChecker_Factory.create(provideLocationTrackerProvider);
    this.storeClosedDialogMembersInjector = StoreClosedDialog_MembersInjector.create(provideTaskManagerProvider, provideMainThreadEventBusProvider, provideLocationTrackerProvider, deliveryHelperProvider, provideJobManagerProvider, locationCheckerProvider, provideDashManagerProvider, provideGlobalVariableManagerProvider);
    // A single ForceRefresher serves the whole component. It must be assigned before the
    // NotGettingDeliveriesDialog injector on the next statement, which is its only consumer in
    // this method.
    this.forceRefresherProvider = DoubleCheck.provider(ForceRefresher_Factory.create(provideLocationTrackerProvider, provideJobManagerProvider, providePaperTrailManagerProvider, provideTaskManagerProvider, provideDasherStateManagerProvider));
    this.notGettingDeliveriesDialogMembersInjector = NotGettingDeliveriesDialog_MembersInjector.create(provideTaskManagerProvider, provideMainThreadEventBusProvider, provideLocationTrackerProvider, deliveryHelperProvider, forceRefresherProvider, provideDashManagerProvider);
    this.checkAddressDialogMembersInjector = CheckAddressDialog_MembersInjector.create(provideTaskManagerProvider, provideMainThreadEventBusProvider, provideLocationTrackerProvider, deliveryHelperProvider);
    this.questionsAboutOrderDialogMembersInjector = QuestionsAboutOrderDialog_MembersInjector.create(provideTaskManagerProvider, provideMainThreadEventBusProvider, provideLocationTrackerProvider, deliveryHelperProvider, provideJobManagerProvider, provideDashManagerProvider);
    this.unassignDialogMembersInjector2 = com.brarilio.driverapp.ui.selfHelp.unassignDialog.UnassignDialog_MembersInjector.create(provideTaskManagerProvider, provideMainThreadEventBusProvider, provideLocationTrackerProvider, deliveryHelperProvider, provideDashManagerProvider, dasherApiProvider, provideGlobalVariableManagerProvider);
    this.chatWithSupportDialogMembersInjector = ChatWithSupportDialog_MembersInjector.create(provideTaskManagerProvider, provideMainThreadEventBusProvider, provideLocationTrackerProvider, deliveryHelperProvider, contactSupportHelperProvider, provideDashManagerProvider);
    // S3Api_Factory.create() takes no providers, so S3Api is built with no dependencies from this
    // graph. This statement, the tip-verification presenter provider and the TipVerificationDialog
    // injector form a chain. Each link must be assigned before the next one reads it.
    this.inAppTippingSubmissionManagerProvider = InAppTippingSubmissionManager_Factory.create(deliveryApiProvider, S3Api_Factory.create());
    // The presenter comes from a provides-method on builder.appModule, so that module instance
    // must be present on the builder when this runs. Nothing here caches the result, so each
    // dialog injection can receive a new presenter.
    this.provideTipVerificationPresenterProvider = AppModule_ProvideTipVerificationPresenterFactory.create(builder.appModule, provideTaskManagerProvider, inAppTippingSubmissionManagerProvider);
    this.tipVerificationDialogMembersInjector = TipVerificationDialog_MembersInjector.create(provideTipVerificationPresenterProvider);
    // Same thirteen leading providers as the other activity injectors, with
    // locationCheckerProvider appended as a fourteenth argument.
    this.redCardDeclineActivityMembersInjector = RedCardDeclineActivity_MembersInjector.create(provideMainThreadEventBusProvider, provideExperimentManagerProvider, provideDasherStateManagerProvider, providePaperTrailManagerProvider, logoutHelperProvider, contactSupportHelperProvider, loginHelperProvider, provideTaskManagerProvider, provideDashManagerProvider, provideJobManagerProvider, provideNotificationHandlerProvider, provideGlobalVariableManagerProvider, provideHintManagerProvider, locationCheckerProvider);
    this.chatWithSupportFragmentMembersInjector = ChatWithSupportFragment_MembersInjector.create(providePaperTrailManagerProvider, contactSupportHelperProvider);
    this.confirmCardDetailsFragmentMembersInjector = ConfirmCardDetailsFragment_MembersInjector.create(providePaperTrailManagerProvider, provideDasherStateManagerProvider);
    // The DRS API is built through builder.networkModule from the OkHttp client, the converter
    // factory and the dasher state manager. It is not cached here. It must be assigned before
    // UpdateRedCardFragment, SwipeAsCreditCardFragment and OrderInfoController, which all take it.
    this.provideDrsApiProvider = NetworkModule_ProvideDrsApiFactory.create(builder.networkModule, provideOkHttpClientProvider, provideConverterFactoryProvider, provideDasherStateManagerProvider);
    this.updateRedCardFragmentMembersInjector = UpdateRedCardFragment_MembersInjector.create(providePaperTrailManagerProvider, provideDrsApiProvider);
    this.swipeAsCreditCardFragmentMembersInjector = SwipeAsCreditCardFragment_MembersInjector.create(providePaperTrailManagerProvider, provideDrsApiProvider);
    // One AnnouncementManager for the component, shared by every AnnouncementsPresenter that the
    // next statement produces. Because of that sharing, state the manager holds carries over when
    // the announcements screen is recreated.
    this.provideAnnouncementManagerProvider = DoubleCheck.provider(AppModule_ProvideAnnouncementManagerFactory.create(builder.appModule, dasherApiProvider, providePaperTrailManagerProvider));
    // Unwrapped, with a no-op members injector. Each AnnouncementsFragment injection gets its own
    // presenter, but all of them wrap the single announcement manager.
    this.announcementsPresenterProvider = AnnouncementsPresenter_Factory.create(MembersInjectors.noOp(), provideAnnouncementManagerProvider, referralManagerProvider, providesResourceProvider);
    this.announcementsFragmentMembersInjector = AnnouncementsFragment_MembersInjector.create(providePaperTrailManagerProvider, announcementsPresenterProvider);
    this.extendDashJobMembersInjector = ExtendDashJob_MembersInjector.create(dasherApiProvider, providePaperTrailManagerProvider, provideDashManagerProvider, provideMainThreadEventBusProvider);
    // Cached like paymentJobsClientProvider, so GetDashPaysService always receives the same
    // DashPayClient.
    this.dashPayClientProvider = DoubleCheck.provider(DashPayClient_Factory.create(provideRetrofitProvider));
    this.getDashPaysServiceMembersInjector = GetDashPaysService_MembersInjector.create(dashPayClientProvider, provideMainThreadEventBusProvider);
    this.getCurrentDasherJobMembersInjector = GetCurrentDasherJob_MembersInjector.create(dasherApiProvider, providePaperTrailManagerProvider, provideDasherStateManagerProvider, provideMainThreadEventBusProvider, provideDashManagerProvider);
    this.deleteDashJobMembersInjector = DeleteDashJob_MembersInjector.create(dasherApiProvider, providePaperTrailManagerProvider, provideDashManagerProvider, provideMainThreadEventBusProvider);
    this.editDashJobMembersInjector = EditDashJob_MembersInjector.create(dasherApiProvider, providePaperTrailManagerProvider, provideDashManagerProvider, provideMainThreadEventBusProvider);
    this.getDashesJobMembersInjector = GetDashesJob_MembersInjector.create(dasherApiProvider, providePaperTrailManagerProvider, provideDashManagerProvider, provideDasherStateManagerProvider, provideMainThreadEventBusProvider);
    this.getMostRecentDashJobMembersInjector = GetMostRecentDashJob_MembersInjector.create(dasherApiProvider, providePaperTrailManagerProvider, provideDashManagerProvider, provideDasherStateManagerProvider, provideMainThreadEventBusProvider);
    this.checkoutDashJobMembersInjector = CheckoutDashJob_MembersInjector.create(dasherApiProvider, providePaperTrailManagerProvider, provideDashManagerProvider, provideMainThreadEventBusProvider, provideLocationTrackerProvider);
    this.updateCurrentPickupStatusJobMembersInjector = UpdateCurrentPickupStatusJob_MembersInjector.create(dasherApiProvider, providePaperTrailManagerProvider);
    this.resumeDashJobMembersInjector = ResumeDashJob_MembersInjector.create(dasherApiProvider, providePaperTrailManagerProvider, provideDashManagerProvider, provideMainThreadEventBusProvider);
    // Cached, so GetGlobalVariableJob instances share one GlobalVariableApi. AuthApi and
    // ExperimentApi below are assigned without DoubleCheck and are rebuilt on each get().
    this.globalVariableApiProvider = DoubleCheck.provider(GlobalVariableApi_Factory.create(provideRetrofitProvider));
    this.getGlobalVariableJobMembersInjector = GetGlobalVariableJob_MembersInjector.create(provideGlobalVariableManagerProvider, provideMainThreadEventBusProvider, globalVariableApiProvider);
    this.escalateStoreClosedJobMembersInjector = EscalateStoreClosedJob_MembersInjector.create(deliveryApiProvider, provideTaskManagerProvider, provideMainThreadEventBusProvider, providePaperTrailManagerProvider);
    this.escalateCustomerUnavailableJobMembersInjector = EscalateCustomerUnavailableJob_MembersInjector.create(deliveryApiProvider, provideTaskManagerProvider, provideMainThreadEventBusProvider, providePaperTrailManagerProvider);
    this.abandonDeliveryJobMembersInjector = AbandonDeliveryJob_MembersInjector.create(deliveryApiProvider, provideTaskManagerProvider, provideMainThreadEventBusProvider, providePaperTrailManagerProvider);
    this.unassignDasherJobMembersInjector = UnassignDasherJob_MembersInjector.create(deliveryApiProvider, provideTaskManagerProvider, provideDashManagerProvider, provideMainThreadEventBusProvider, providePaperTrailManagerProvider, provideGlobalVariableManagerProvider);
    this.getCustomerMaskedNumberJobMembersInjector = GetCustomerMaskedNumberJob_MembersInjector.create(deliveryApiProvider, provideMainThreadEventBusProvider, providePaperTrailManagerProvider);
    this.getMerchantMaskedNumberJobMembersInjector = GetMerchantMaskedNumberJob_MembersInjector.create(deliveryApiProvider, provideMainThreadEventBusProvider, providePaperTrailManagerProvider);
    this.confirmDasherJobMembersInjector = ConfirmDasherJob_MembersInjector.create(deliveryApiProvider, providePaperTrailManagerProvider, provideTaskManagerProvider, provideMainThreadEventBusProvider, provideDashManagerProvider);
    this.getStartingPointsJobMembersInjector = GetStartingPointsJob_MembersInjector.create(startingPointManagerProvider, provideMainThreadEventBusProvider, dasherApiProvider, providePaperTrailManagerProvider);
    // Unwrapped. RefreshAuthTokenJob and CheckAppVersionJob each receive a separately built
    // AuthApi from the same Retrofit provider, and so does every injection of either job. This
    // assignment must come before both of their injectors.
    this.authApiProvider = AuthApi_Factory.create(provideRetrofitProvider);
    this.refreshAuthTokenJobMembersInjector = RefreshAuthTokenJob_MembersInjector.create(authApiProvider, providePaperTrailManagerProvider, provideCredentialsManagerProvider, provideMainThreadEventBusProvider);
    this.checkAppVersionJobMembersInjector = CheckAppVersionJob_MembersInjector.create(authApiProvider, providePaperTrailManagerProvider, provideMainThreadEventBusProvider);
    // Unwrapped like authApiProvider. Each GetExperimentsJob injection gets a fresh ExperimentApi.
    this.experimentApiProvider = ExperimentApi_Factory.create(provideRetrofitProvider);
    this.getExperimentsJobMembersInjector = GetExperimentsJob_MembersInjector.create(experimentApiProvider, provideExperimentManagerProvider, provideMainThreadEventBusProvider, providePaperTrailManagerProvider);
    // A single TimeSlotManager is shared by GetTimeSlotsJob, DashNowActivity, DashNowPresenter,
    // CapStateConverter and StartingPointPickerFragment. All five therefore see the same time-slot
    // state. This assignment must stay ahead of all five.
    this.timeSlotManagerProvider = DoubleCheck.provider(TimeSlotManager_Factory.create(provideJobManagerProvider, dasherApiProvider, provideDasherPreferenceManagerProvider, startingPointManagerProvider));
    this.getTimeSlotsJobMembersInjector = GetTimeSlotsJob_MembersInjector.create(provideMainThreadEventBusProvider, dasherApiProvider, providePaperTrailManagerProvider, provideDasherPreferenceManagerProvider, startingPointManagerProvider, timeSlotManagerProvider);
    this.setCardJobMembersInjector = SetCardJob_MembersInjector.create(provideMainThreadEventBusProvider, dasherApiProvider, provideDasherStateManagerProvider, providePaperTrailManagerProvider);
    this.markCardLostJobMembersInjector = MarkCardLostJob_MembersInjector.create(provideMainThreadEventBusProvider, dasherApiProvider, provideDasherStateManagerProvider, providePaperTrailManagerProvider);
    this.getCardStatusJobMembersInjector = GetCardStatusJob_MembersInjector.create(provideMainThreadEventBusProvider, dasherApiProvider, provideDasherStateManagerProvider, providePaperTrailManagerProvider);
    this.pauseDashJobMembersInjector = PauseDashJob_MembersInjector.create(dasherApiProvider, providePaperTrailManagerProvider, provideDashManagerProvider, provideMainThreadEventBusProvider);
    this.getHotspotsJobMembersInjector = GetHotspotsJob_MembersInjector.create(dasherApiProvider, provideMainThreadEventBusProvider, providePaperTrailManagerProvider, provideHotspotManagerProvider);
    this.getInstantPickupSpotsJobMembersInjector = GetInstantPickupSpotsJob_MembersInjector.create(dasherApiProvider, provideMainThreadEventBusProvider, providePaperTrailManagerProvider, provideHotspotManagerProvider);
    this.postDeliveryEventJobMembersInjector = PostDeliveryEventJob_MembersInjector.create(deliveryApiProvider, provideTaskManagerProvider, provideMainThreadEventBusProvider, providePaperTrailManagerProvider);
    this.confirmDasherArrivedAtStoreJobMembersInjector = ConfirmDasherArrivedAtStoreJob_MembersInjector.create(dasherApiProvider, providePaperTrailManagerProvider, provideDashManagerProvider, provideMainThreadEventBusProvider);
    this.confirmDasherArrivedAtRestaurantJobMembersInjector = ConfirmDasherArrivedAtRestaurantJob_MembersInjector.create(deliveryApiProvider, providePaperTrailManagerProvider, provideTaskManagerProvider, provideMainThreadEventBusProvider);
    this.confirmDasherArrivedAtConsumerJobMembersInjector = ConfirmDasherArrivedAtConsumerJob_MembersInjector.create(deliveryApiProvider, providePaperTrailManagerProvider, provideTaskManagerProvider, provideMainThreadEventBusProvider);
    this.updateLocationJobMembersInjector = UpdateLocationJob_MembersInjector.create(dasherApiProvider, provideDashManagerProvider, provideMainThreadEventBusProvider, providePaperTrailManagerProvider);
    this.getAvailableTimeSlotsForDashJobMembersInjector = GetAvailableTimeSlotsForDashJob_MembersInjector.create(provideMainThreadEventBusProvider, dasherApiProvider, providePaperTrailManagerProvider);
    // The shared thirteen leading providers plus timeSlotManagerProvider as the fourteenth.
    this.dashNowActivityMembersInjector = DashNowActivity_MembersInjector.create(provideMainThreadEventBusProvider, provideExperimentManagerProvider, provideDasherStateManagerProvider, providePaperTrailManagerProvider, logoutHelperProvider, contactSupportHelperProvider, loginHelperProvider, provideTaskManagerProvider, provideDashManagerProvider, provideJobManagerProvider, provideNotificationHandlerProvider, provideGlobalVariableManagerProvider, provideHintManagerProvider, timeSlotManagerProvider);
    // Unwrapped. The only consumer in this method is the cached PayCampaignManager on the next
    // statement, which calls get() once when it is first built. In practice that yields one
    // PayCampaignApi per component, for as long as no other consumer is given this provider.
    this.payCampaignApiProvider = PayCampaignApi_Factory.create(provideRetrofitProvider);
    this.payCampaignManagerProvider = DoubleCheck.provider(PayCampaignManager_Factory.create(payCampaignApiProvider, providesResourceProvider));
    // A new DashNowPresenter is built on each get(). It shares the cached PayCampaignManager,
    // TimeSlotManager and the other scoped dependencies with DashNowFragment and the rest of the
    // graph. This assignment must precede the fragment injector, which captures it.
    this.dashNowPresenterProvider = DashNowPresenter_Factory.create(MembersInjectors.noOp(), payCampaignManagerProvider, providePaperTrailManagerProvider, provideDashManagerProvider, provideDasherPreferenceManagerProvider, provideDasherStateManagerProvider, timeSlotManagerProvider, providesResourceProvider, startingPointManagerProvider, dasherApiProvider);
    // Unwrapped, so each DashNowFragment injection gets its own converter. All of them read the
    // single TimeSlotManager.
    this.capStateConverterProvider = CapStateConverter_Factory.create(provideDasherPreferenceManagerProvider, startingPointManagerProvider, timeSlotManagerProvider, provideExperimentManagerProvider);
    // The fragment receives both a presenter and the PayCampaignManager directly. Because the
    // manager is cached, the fragment and its presenter hold the same manager instance.
    this.dashNowFragmentMembersInjector = DashNowFragment_MembersInjector.create(providePaperTrailManagerProvider, dashNowPresenterProvider, capStateConverterProvider, payCampaignManagerProvider);
    this.startingPointPickerFragmentMembersInjector = StartingPointPickerFragment_MembersInjector.create(providePaperTrailManagerProvider, startingPointManagerProvider, timeSlotManagerProvider);
    // The shared thirteen leading providers, then the hotspot manager and the dasher preference
    // manager, in that order.
    this.onADashActivityMembersInjector = OnADashActivity_MembersInjector.create(provideMainThreadEventBusProvider, provideExperimentManagerProvider, provideDasherStateManagerProvider, providePaperTrailManagerProvider, logoutHelperProvider, contactSupportHelperProvider, loginHelperProvider, provideTaskManagerProvider, provideDashManagerProvider, provideJobManagerProvider, provideNotificationHandlerProvider, provideGlobalVariableManagerProvider, provideHintManagerProvider, provideHotspotManagerProvider, provideDasherPreferenceManagerProvider);
    this.lookingForOrdersFragmentMembersInjector = LookingForOrdersFragment_MembersInjector.create(providePaperTrailManagerProvider, provideHotspotManagerProvider, provideMainThreadEventBusProvider, provideLocationTrackerProvider, provideDashManagerProvider);
    this.goToHotSpotDialogMembersInjector = GoToHotSpotDialog_MembersInjector.create(provideHotspotManagerProvider, provideLocationTrackerProvider, provideDasherPreferenceManagerProvider);
    this.orderInfoControllerMembersInjector = OrderInfoController_MembersInjector.create(provideTaskManagerProvider, provideMainThreadEventBusProvider, provideLocationTrackerProvider, locationCheckerProvider, provideJobManagerProvider, provideDashManagerProvider, provideExperimentManagerProvider, deliveryApiProvider, provideDasherStateManagerProvider, deliveryHelperProvider, provideDrsApiProvider);
    // Unwrapped. This statement, the delivery-contact presenter provider built through
    // builder.appModule and the DeliveryContactDialog injector form a chain. Each must be assigned
    // before the next reads it.
    this.phoneMaskingManagerProvider = PhoneMaskingManager_Factory.create(deliveryApiProvider);
    this.provideDeliveryContactPresenterProvider = AppModule_ProvideDeliveryContactPresenterFactory.create(builder.appModule, provideTaskManagerProvider, phoneMaskingManagerProvider);
    this.deliveryContactDialogMembersInjector = DeliveryContactDialog_MembersInjector.create(provideDeliveryContactPresenterProvider);
    this.pauseFragmentMembersInjector = PauseFragment_MembersInjector.create(providePaperTrailManagerProvider, provideJobManagerProvider, provideDashManagerProvider);
    this.limitPauseFragmentMembersInjector = LimitPauseFragment_MembersInjector.create(providePaperTrailManagerProvider, provideJobManagerProvider, provideDashManagerProvider);
    // Takes only the shared thirteen leading providers, with no activity-specific extras.
    this.pickupActivityMembersInjector = PickupActivity_MembersInjector.create(provideMainThreadEventBusProvider, provideExperimentManagerProvider, provideDasherStateManagerProvider, providePaperTrailManagerProvider, logoutHelperProvider, contactSupportHelperProvider, loginHelperProvider, provideTaskManagerProvider, provideDashManagerProvider, provideJobManagerProvider, provideNotificationHandlerProvider, provideGlobalVariableManagerProvider, provideHintManagerProvider);
  }
}
