/*
 * Implements ApplicationComponent with Dagger's runtime helpers. The private constructor wires
 * each provider and members injector once, and no managed object is built until a provision method
 * or an inject call first asks for it. Providers wrapped in DoubleCheck hand out one shared
 * instance for the life of the component. The others run their factory or module method again on
 * each get(). Each inject overload passes its argument to a matching members injector, which reads
 * its providers and sets the target's fields. The three initialize methods must run in order, and
 * the Builder must be given an AppModule before build().
 */
package com.brarilio.driverapp;

import android.app.Application;
import com.brarilio.driverapp.api.AuthApi;
import com.brarilio.driverapp.api.AuthApi_Factory;
import com.brarilio.driverapp.api.BankAccountApi;
import com.brarilio.driverapp.api.BankAccountApi_Factory;
import com.brarilio.driverapp.api.CollectorApi;
import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.api.DasherApi_Factory;
import com.brarilio.driverapp.api.DasherTOSApi;
import com.brarilio.driverapp.api.DasherTOSApi_Factory;
import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.api.DeliveryApi_Factory;
import com.brarilio.driverapp.api.DrsApi;
import com.brarilio.driverapp.api.ExperimentApi;
import com.brarilio.driverapp.api.ExperimentApi_Factory;
import com.brarilio.driverapp.api.GlobalVariableApi;
import com.brarilio.driverapp.api.GlobalVariableApi_Factory;
import com.brarilio.driverapp.api.LocalOfficeApi;
import com.brarilio.driverapp.api.LocalOfficeApi_Factory;
import com.brarilio.driverapp.api.MapboxApi;
import com.brarilio.driverapp.api.PayCampaignApi;
import com.brarilio.driverapp.api.PayCampaignApi_Factory;
import com.brarilio.driverapp.api.ReferralApi;
import com.brarilio.driverapp.api.ReferralApi_Factory;
import com.brarilio.driverapp.api.S3Api_Factory;
import com.brarilio.driverapp.api.StripeApi;
import com.brarilio.driverapp.api.StripeApi_Factory;
import com.brarilio.driverapp.api.StripeCredentialsApi;
import com.brarilio.driverapp.api.StripeCredentialsApi_Factory;
import com.brarilio.driverapp.api.StripeRetrofitClientCreator_Factory;
import com.brarilio.driverapp.clients.DashPayClient;
import com.brarilio.driverapp.clients.DashPayClient_Factory;
import com.brarilio.driverapp.clients.PaymentJobsClient;
import com.brarilio.driverapp.clients.PaymentJobsClient_Factory;
import com.brarilio.driverapp.events.MainThreadEventBus;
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
import com.brarilio.driverapp.helpers.ForceRefresher;
import com.brarilio.driverapp.helpers.ForceRefresher_Factory;
import com.brarilio.driverapp.helpers.HotSpotUtils;
import com.brarilio.driverapp.helpers.HotSpotUtils_Factory;
import com.brarilio.driverapp.helpers.LocationChecker;
import com.brarilio.driverapp.helpers.LocationChecker_Factory;
import com.brarilio.driverapp.helpers.LogoutHelper;
import com.brarilio.driverapp.helpers.LogoutHelper_Factory;
import com.brarilio.driverapp.helpers.NotificationHandler;
import com.brarilio.driverapp.helpers.NotificationHelper;
import com.brarilio.driverapp.helpers.NotificationHelper_Factory;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.PushMessageHandler;
import com.brarilio.driverapp.helpers.PushMessageHandler_Factory;
import com.brarilio.driverapp.helpers.PushMessageHandler_MembersInjector;
import com.brarilio.driverapp.helpers.PushRegistrator;
import com.brarilio.driverapp.helpers.PushRegistrator_Factory;
import com.brarilio.driverapp.helpers.ResourceProvider;
import com.brarilio.driverapp.helpers.SharedPreferencesHelper;
import com.brarilio.driverapp.helpers.StringFormatter_Factory;
import com.brarilio.driverapp.helpers.TimeSlotComparator;
import com.brarilio.driverapp.helpers.TimeSlotComparator_MembersInjector;
import com.brarilio.driverapp.jobs.ForceAssignDeliveryToDasher;
import com.brarilio.driverapp.jobs.ForceAssignDeliveryToDasher_MembersInjector;
import com.brarilio.driverapp.jobs.GetExperimentsJob;
import com.brarilio.driverapp.jobs.GetExperimentsJob_MembersInjector;
import com.brarilio.driverapp.jobs.GetGlobalVariableJob;
import com.brarilio.driverapp.jobs.GetGlobalVariableJob_MembersInjector;
import com.brarilio.driverapp.jobs.PostReferreesJob;
import com.brarilio.driverapp.jobs.PostReferreesJob_MembersInjector;
import com.brarilio.driverapp.jobs.authentication.CheckAppVersionJob;
import com.brarilio.driverapp.jobs.authentication.CheckAppVersionJob_MembersInjector;
import com.brarilio.driverapp.jobs.authentication.RefreshAuthTokenJob;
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
import com.brarilio.driverapp.jobs.dash.GetMostRecentDashJob;
import com.brarilio.driverapp.jobs.dash.GetMostRecentDashJob_MembersInjector;
import com.brarilio.driverapp.jobs.dash.PauseDashJob;
import com.brarilio.driverapp.jobs.dash.PauseDashJob_MembersInjector;
import com.brarilio.driverapp.jobs.dash.ResumeDashJob;
import com.brarilio.driverapp.jobs.dash.ResumeDashJob_MembersInjector;
import com.brarilio.driverapp.jobs.dash.UpdateLocationJob;
import com.brarilio.driverapp.jobs.dash.UpdateLocationJob_MembersInjector;
import com.brarilio.driverapp.jobs.dasher.GetCardStatusJob;
import com.brarilio.driverapp.jobs.dasher.GetCardStatusJob_MembersInjector;
import com.brarilio.driverapp.jobs.dasher.GetCurrentDasherJob;
import com.brarilio.driverapp.jobs.dasher.GetCurrentDasherJob_MembersInjector;
import com.brarilio.driverapp.jobs.dasher.GetHotspotsJob;
import com.brarilio.driverapp.jobs.dasher.GetHotspotsJob_MembersInjector;
import com.brarilio.driverapp.jobs.dasher.GetInstantPickupSpotsJob;
import com.brarilio.driverapp.jobs.dasher.GetInstantPickupSpotsJob_MembersInjector;
import com.brarilio.driverapp.jobs.dasher.GetStartingPointsJob;
import com.brarilio.driverapp.jobs.dasher.GetStartingPointsJob_MembersInjector;
import com.brarilio.driverapp.jobs.dasher.GetTimeSlotsJob;
import com.brarilio.driverapp.jobs.dasher.GetTimeSlotsJob_MembersInjector;
import com.brarilio.driverapp.jobs.dasher.MarkCardLostJob;
import com.brarilio.driverapp.jobs.dasher.MarkCardLostJob_MembersInjector;
import com.brarilio.driverapp.jobs.dasher.SetCardJob;
import com.brarilio.driverapp.jobs.dasher.SetCardJob_MembersInjector;
import com.brarilio.driverapp.jobs.dasher.UpdateCurrentPickupStatusJob;
import com.brarilio.driverapp.jobs.dasher.UpdateCurrentPickupStatusJob_MembersInjector;
import com.brarilio.driverapp.jobs.dasher.UpdateDasherJob;
import com.brarilio.driverapp.jobs.dasher.UpdateDasherJob_MembersInjector;
import com.brarilio.driverapp.jobs.delivery.AbandonDeliveryJob;
import com.brarilio.driverapp.jobs.delivery.AbandonDeliveryJob_MembersInjector;
import com.brarilio.driverapp.jobs.delivery.ClaimOrderJob;
import com.brarilio.driverapp.jobs.delivery.ClaimOrderJob_MembersInjector;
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
import com.brarilio.driverapp.jobs.delivery.GetPayEstimateJob;
import com.brarilio.driverapp.jobs.delivery.GetPayEstimateJob_MembersInjector;
import com.brarilio.driverapp.jobs.delivery.PostDeliveryEventJob;
import com.brarilio.driverapp.jobs.delivery.PostDeliveryEventJob_MembersInjector;
import com.brarilio.driverapp.jobs.delivery.SubmitDriveTipReceiptJob;
import com.brarilio.driverapp.jobs.delivery.SubmitDriveTipReceiptJob_MembersInjector;
import com.brarilio.driverapp.jobs.delivery.UnassignDasherJob;
import com.brarilio.driverapp.jobs.delivery.UnassignDasherJob_MembersInjector;
import com.brarilio.driverapp.managers.AnnouncementManager;
import com.brarilio.driverapp.managers.BankAccountDataSource;
import com.brarilio.driverapp.managers.CredentialsManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherPreferencesManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.DeliveryCateringSetupManager;
import com.brarilio.driverapp.managers.DeliveryCateringSetupManager_Factory;
import com.brarilio.driverapp.managers.DirectionsManager;
import com.brarilio.driverapp.managers.EarlyAssignOrdersDataSource;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.managers.HintManager;
import com.brarilio.driverapp.managers.HotspotManager;
import com.brarilio.driverapp.managers.InAppTippingSubmissionManager;
import com.brarilio.driverapp.managers.InAppTippingSubmissionManager_Factory;
import com.brarilio.driverapp.managers.InstantPayManager;
import com.brarilio.driverapp.managers.LocalOfficeDataSource;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.PayCache;
import com.brarilio.driverapp.managers.PayCache_Factory;
import com.brarilio.driverapp.managers.PayCampaignManager;
import com.brarilio.driverapp.managers.PayCampaignManager_Factory;
import com.brarilio.driverapp.managers.PhoneMaskingManager;
import com.brarilio.driverapp.managers.PhoneMaskingManager_Factory;
import com.brarilio.driverapp.managers.ReferralManager;
import com.brarilio.driverapp.managers.ReferralManager_Factory;
import com.brarilio.driverapp.managers.RxStartingPointManager;
import com.brarilio.driverapp.managers.RxStartingPointManager_Factory;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.managers.StartingPointManager_Factory;
import com.brarilio.driverapp.managers.StripeCredentialsDataSource;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.managers.TimeSlotManager;
import com.brarilio.driverapp.managers.TimeSlotManager_Factory;
import com.brarilio.driverapp.services.FCMRegistrationService;
import com.brarilio.driverapp.services.FCMRegistrationService_MembersInjector;
import com.brarilio.driverapp.services.GetDashPaysService;
import com.brarilio.driverapp.services.GetDashPaysService_MembersInjector;
import com.brarilio.driverapp.services.GetJobPaysService;
import com.brarilio.driverapp.services.GetJobPaysService_MembersInjector;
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
import com.brarilio.driverapp.ui.common.BasePresenter;
import com.brarilio.driverapp.ui.common.BasePresenter_MembersInjector;
import com.brarilio.driverapp.ui.common.DasherMapFragment;
import com.brarilio.driverapp.ui.common.DasherMapFragment_MembersInjector;
import com.brarilio.driverapp.ui.common.DebugInfoDialog;
import com.brarilio.driverapp.ui.common.DebugInfoDialog_MembersInjector;
import com.brarilio.driverapp.ui.common.EditDashDialogFragment;
import com.brarilio.driverapp.ui.common.EditDashDialogFragment_MembersInjector;
import com.brarilio.driverapp.ui.common.PickupChecklistDialogFragment;
import com.brarilio.driverapp.ui.common.UpdatePickupStatusDialog;
import com.brarilio.driverapp.ui.common.UpdatePickupStatusDialog_MembersInjector;
import com.brarilio.driverapp.ui.common.featureIntroDialog.FeatureIntroductionDialog;
import com.brarilio.driverapp.ui.dashboard.CapStateConverter;
import com.brarilio.driverapp.ui.dashboard.CapStateConverter_Factory;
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
import com.brarilio.driverapp.ui.dashboard.RequestDashingDialog;
import com.brarilio.driverapp.ui.dashboard.RequestDashingDialog_MembersInjector;
import com.brarilio.driverapp.ui.dashboard.ScheduleDetailAdapter;
import com.brarilio.driverapp.ui.dashboard.ScheduleDetailAdapter_MembersInjector;
import com.brarilio.driverapp.ui.dashboard.announcement.AnnouncementDialog;
import com.brarilio.driverapp.ui.dashboard.announcement.AnnouncementDialog_MembersInjector;
import com.brarilio.driverapp.ui.dashboard.announcement.AnnouncementsFragment;
import com.brarilio.driverapp.ui.dashboard.announcement.AnnouncementsFragment_MembersInjector;
import com.brarilio.driverapp.ui.dashboard.announcement.AnnouncementsPresenter;
import com.brarilio.driverapp.ui.dashboard.announcement.AnnouncementsPresenter_Factory;
import com.brarilio.driverapp.ui.dashboard.checkIn.CheckInActivity;
import com.brarilio.driverapp.ui.dashboard.checkIn.CheckInActivity_MembersInjector;
import com.brarilio.driverapp.ui.dashboard.checkIn.CheckInContract;
import com.brarilio.driverapp.ui.dashboard.dashNow.DashNowActivity;
import com.brarilio.driverapp.ui.dashboard.dashNow.DashNowActivity_MembersInjector;
import com.brarilio.driverapp.ui.dashboard.dashNow.DashNowAdapter;
import com.brarilio.driverapp.ui.dashboard.dashNow.DashNowFragment;
import com.brarilio.driverapp.ui.dashboard.dashNow.DashNowFragment_MembersInjector;
import com.brarilio.driverapp.ui.dashboard.dashNow.DashNowPresenter;
import com.brarilio.driverapp.ui.dashboard.dashNow.DashNowPresenter_Factory;
import com.brarilio.driverapp.ui.dashboard.dashNow.StartingPointPickerFragment;
import com.brarilio.driverapp.ui.dashboard.dashNow.StartingPointPickerFragment_MembersInjector;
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
import com.brarilio.driverapp.ui.earnings.earningsV1.WeeklyPayFragment;
import com.brarilio.driverapp.ui.earnings.earningsV1.WeeklyPayFragment_MembersInjector;
import com.brarilio.driverapp.ui.login.LauncherActivity;
import com.brarilio.driverapp.ui.login.LauncherActivity_MembersInjector;
import com.brarilio.driverapp.ui.login.LoginActivity;
import com.brarilio.driverapp.ui.login.LoginActivity_MembersInjector;
import com.brarilio.driverapp.ui.login.LoginHelper;
import com.brarilio.driverapp.ui.login.LoginHelper_Factory;
import com.brarilio.driverapp.ui.onDash.ActivityRecognitionService;
import com.brarilio.driverapp.ui.onDash.ActivityRecognitionService_MembersInjector;
import com.brarilio.driverapp.ui.onDash.LoginDialogFragment;
import com.brarilio.driverapp.ui.onDash.LoginDialogFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.OnADashActivity;
import com.brarilio.driverapp.ui.onDash.OnADashActivity_MembersInjector;
import com.brarilio.driverapp.ui.onDash.acceptDecline.AcceptDeclineReasonFragment;
import com.brarilio.driverapp.ui.onDash.acceptDecline.AcceptDeclineReasonFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.acceptDecline.AcceptDeclineUIStateCalculator;
import com.brarilio.driverapp.ui.onDash.acceptDecline.AcceptDeclineUIStateCalculator_Factory;
import com.brarilio.driverapp.ui.onDash.acceptDecline.AcceptDeclineWarningFragment;
import com.brarilio.driverapp.ui.onDash.acceptDecline.AcceptDeclineWarningFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.acceptDecline.DynamicPayInfoView;
import com.brarilio.driverapp.ui.onDash.acceptDecline.DynamicPayInfoView_MembersInjector;
import com.brarilio.driverapp.ui.onDash.acceptDecline.FixedPayInfoView;
import com.brarilio.driverapp.ui.onDash.acceptDecline.FixedPayInfoView_MembersInjector;
import com.brarilio.driverapp.ui.onDash.acceptDecline.acceptDeclineV1.AcceptDeclineActivity;
import com.brarilio.driverapp.ui.onDash.acceptDecline.acceptDeclineV1.AcceptDeclineActivity_MembersInjector;
import com.brarilio.driverapp.ui.onDash.acceptDecline.acceptDeclineV1.AcceptDeclinePresenter;
import com.brarilio.driverapp.ui.onDash.acceptDecline.acceptDeclineV1.AcceptDeclinePresenter_Factory;
import com.brarilio.driverapp.ui.onDash.common.DeleteDashConfirmationDialog;
import com.brarilio.driverapp.ui.onDash.common.DeleteDashConfirmationDialog_MembersInjector;
import com.brarilio.driverapp.ui.onDash.common.EndDashConfirmationDialog;
import com.brarilio.driverapp.ui.onDash.common.EndDashConfirmationDialog_MembersInjector;
import com.brarilio.driverapp.ui.onDash.common.contactDialog.DeliveryContactContract;
import com.brarilio.driverapp.ui.onDash.common.contactDialog.DeliveryContactDialog;
import com.brarilio.driverapp.ui.onDash.common.contactDialog.DeliveryContactDialog_MembersInjector;
import com.brarilio.driverapp.ui.onDash.common.extendDashDialog.ExtendDashDialog;
import com.brarilio.driverapp.ui.onDash.common.extendDashDialog.ExtendDashDialog_MembersInjector;
import com.brarilio.driverapp.ui.onDash.common.extendDashDialog.ExtendDashOptInDialog;
import com.brarilio.driverapp.ui.onDash.common.extendDashDialog.ExtendDashOptInDialog_MembersInjector;
import com.brarilio.driverapp.ui.onDash.dropOff.DropoffFragmentRecyclerAdapter;
import com.brarilio.driverapp.ui.onDash.dropOff.DropoffFragmentRecyclerAdapter_MembersInjector;
import com.brarilio.driverapp.ui.onDash.dropOff.cateringSetup.takeSetupPhoto.TakeSetupPhotoContract;
import com.brarilio.driverapp.ui.onDash.dropOff.cateringSetup.takeSetupPhoto.TakeSetupPhotoFragment;
import com.brarilio.driverapp.ui.onDash.dropOff.cateringSetup.takeSetupPhoto.TakeSetupPhotoFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.dropOff.cateringSetup.viewSetupInstruction.ViewSetupInstructionContract;
import com.brarilio.driverapp.ui.onDash.dropOff.cateringSetup.viewSetupInstruction.ViewSetupInstructionFragment;
import com.brarilio.driverapp.ui.onDash.dropOff.cateringSetup.viewSetupInstruction.ViewSetupInstructionFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.dropOff.checkId.CheckIDActivity;
import com.brarilio.driverapp.ui.onDash.dropOff.checkId.CheckIDActivityContract;
import com.brarilio.driverapp.ui.onDash.dropOff.checkId.CheckIDActivity_MembersInjector;
import com.brarilio.driverapp.ui.onDash.dropOff.checkId.CheckIDValidDialog;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.SignatureFlowActivity;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.SignatureFlowActivity_MembersInjector;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.phoneHandOff.PhoneHandOffContract;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.phoneHandOff.PhoneHandOffFragment;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.phoneHandOff.PhoneHandOffFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip.SignAndTipContract;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip.SignAndTipFragment;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip.SignAndTipFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip.TipVerificationDialog.TipVerificationContract;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip.TipVerificationDialog.TipVerificationDialog;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip.TipVerificationDialog.TipVerificationDialog_MembersInjector;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.signatureConfirmation.SignatureConfirmationContract;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.signatureConfirmation.SignatureConfirmationFragment;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.signatureConfirmation.SignatureConfirmationFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.goToHotSpot.GoToHotSpotDialog;
import com.brarilio.driverapp.ui.onDash.goToHotSpot.GoToHotSpotDialog_MembersInjector;
import com.brarilio.driverapp.ui.onDash.inTransit.OnAOrderFragment;
import com.brarilio.driverapp.ui.onDash.inTransit.OnAOrderFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.inTransit.OrderInfoController;
import com.brarilio.driverapp.ui.onDash.inTransit.OrderInfoController_MembersInjector;
import com.brarilio.driverapp.ui.onDash.lookingForOrder.LookingForOrdersFragment;
import com.brarilio.driverapp.ui.onDash.lookingForOrder.LookingForOrdersFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.pause.LimitPauseFragment;
import com.brarilio.driverapp.ui.onDash.pause.LimitPauseFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.pause.PauseFragment;
import com.brarilio.driverapp.ui.onDash.pause.PauseFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.pickup.ItemListActivity;
import com.brarilio.driverapp.ui.onDash.pickup.ItemListActivity_MembersInjector;
import com.brarilio.driverapp.ui.onDash.pickup.ItemListAdapter;
import com.brarilio.driverapp.ui.onDash.pickup.ItemListFragment;
import com.brarilio.driverapp.ui.onDash.pickup.ItemListFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.pickup.PickupActivity;
import com.brarilio.driverapp.ui.onDash.pickup.PickupActivity_MembersInjector;
import com.brarilio.driverapp.ui.onDash.pickup.PickupContract;
import com.brarilio.driverapp.ui.onDash.pickup.PickupFragment;
import com.brarilio.driverapp.ui.onDash.pickup.PickupFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.pickup.batchedPickup.BatchedPickupFragment;
import com.brarilio.driverapp.ui.onDash.pickup.batchedPickup.BatchedPickupFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.postDash.CurrentDashPayViewHolder;
import com.brarilio.driverapp.ui.onDash.postDash.CurrentDashPayViewHolder_MembersInjector;
import com.brarilio.driverapp.ui.onDash.postDash.DashEndAdapter;
import com.brarilio.driverapp.ui.onDash.postDash.DashEndAdapter_MembersInjector;
import com.brarilio.driverapp.ui.onDash.postDash.DashEndFragment;
import com.brarilio.driverapp.ui.onDash.postDash.DashEndFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.postDash.DashSummaryViewModel;
import com.brarilio.driverapp.ui.onDash.postDash.DashSummaryViewModel_MembersInjector;
import com.brarilio.driverapp.ui.onDash.postDelivery.PostDeliveryFeedbackActivity;
import com.brarilio.driverapp.ui.onDash.postDelivery.PostDeliveryFeedbackActivity_MembersInjector;
import com.brarilio.driverapp.ui.onDash.postDelivery.milestone.MilestoneCelebrationFragment;
import com.brarilio.driverapp.ui.onDash.postDelivery.milestone.MilestoneCelebrationFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.postDelivery.milestone.MilestoneCelebrationPresenter;
import com.brarilio.driverapp.ui.onDash.postDelivery.milestone.MilestoneCelebrationPresenter_Factory;
import com.brarilio.driverapp.ui.onDash.timeline.ActiveTaskHolder;
import com.brarilio.driverapp.ui.onDash.timeline.ActiveTaskHolderV2;
import com.brarilio.driverapp.ui.onDash.timeline.ActiveTaskHolderV2_MembersInjector;
import com.brarilio.driverapp.ui.onDash.timeline.ActiveTaskHolder_MembersInjector;
import com.brarilio.driverapp.ui.onDash.timeline.TaskDetailDialog;
import com.brarilio.driverapp.ui.onDash.timeline.TaskDetailDialog_MembersInjector;
import com.brarilio.driverapp.ui.onDash.timeline.TimelineActivity;
import com.brarilio.driverapp.ui.onDash.timeline.TimelineActivity_MembersInjector;
import com.brarilio.driverapp.ui.onDash.timeline.TimelineAdapter;
import com.brarilio.driverapp.ui.onDash.timeline.TimelineAdapter_MembersInjector;
import com.brarilio.driverapp.ui.onDash.timeline.TimelineFragment;
import com.brarilio.driverapp.ui.onDash.timeline.TimelineFragment_MembersInjector;
import com.brarilio.driverapp.ui.onDash.timeline.TimelinePresenter;
import com.brarilio.driverapp.ui.onDash.timeline.TimelinePresenter_Factory;
import com.brarilio.driverapp.ui.ratings.RatingDataCalculator;
import com.brarilio.driverapp.ui.ratings.RatingDataCalculator_Factory;
import com.brarilio.driverapp.ui.ratings.RatingsContract;
import com.brarilio.driverapp.ui.ratings.RatingsFragment;
import com.brarilio.driverapp.ui.ratings.RatingsFragment_MembersInjector;
import com.brarilio.driverapp.ui.redCard.RedCardFragment;
import com.brarilio.driverapp.ui.redCard.RedCardFragment_MembersInjector;
import com.brarilio.driverapp.ui.referrals.EmailReferralFragment;
import com.brarilio.driverapp.ui.referrals.EmailReferralFragment_MembersInjector;
import com.brarilio.driverapp.ui.referrals.ReferralFragment;
import com.brarilio.driverapp.ui.referrals.ReferralFragment_MembersInjector;
import com.brarilio.driverapp.ui.referrals.ReferralInfoDialog;
import com.brarilio.driverapp.ui.referrals.ReferralPresenter;
import com.brarilio.driverapp.ui.referrals.ReferralPresenter_Factory;
import com.brarilio.driverapp.ui.referrals.ReferralShareHelper;
import com.brarilio.driverapp.ui.referrals.ReferralShareHelper_Factory;
import com.brarilio.driverapp.ui.referrals.adapters.ContactRowCalculator_Factory;
import com.brarilio.driverapp.ui.referrals.adapters.ReferralRowCalculator_Factory;
import com.brarilio.driverapp.ui.schedule.DashSettingsAdapter;
import com.brarilio.driverapp.ui.schedule.DashSettingsAdapter_MembersInjector;
import com.brarilio.driverapp.ui.schedule.DashSettingsDialog;
import com.brarilio.driverapp.ui.schedule.DashSettingsDialog_MembersInjector;
import com.brarilio.driverapp.ui.schedule.EditDashActivity;
import com.brarilio.driverapp.ui.schedule.EditDashActivity_MembersInjector;
import com.brarilio.driverapp.ui.schedule.EditDashFragment;
import com.brarilio.driverapp.ui.schedule.EditDashFragment_MembersInjector;
import com.brarilio.driverapp.ui.schedule.EditDashPresenter;
import com.brarilio.driverapp.ui.schedule.EditDashPresenter_MembersInjector;
import com.brarilio.driverapp.ui.schedule.ScheduleDashAdapter;
import com.brarilio.driverapp.ui.schedule.ScheduleDashAdapter_MembersInjector;
import com.brarilio.driverapp.ui.schedule.ScheduleDashFragment;
import com.brarilio.driverapp.ui.schedule.ScheduleDashFragment_MembersInjector;
import com.brarilio.driverapp.ui.schedule.ScheduleDashPresenter;
import com.brarilio.driverapp.ui.schedule.ScheduleDashPresenter_Factory;
import com.brarilio.driverapp.ui.schedule.ScheduledDashesCardHolder;
import com.brarilio.driverapp.ui.schedule.ScheduledDashesCardHolder_MembersInjector;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail.claimedDialog.ClaimedDeliveryContract;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail.claimedDialog.ClaimedDeliveryDialog;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail.claimedDialog.ClaimedDeliveryDialog_MembersInjector;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList.EarlyAssignOrderHolder;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList.EarlyAssignOrderHolder_MembersInjector;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList.EarlyAssignOrdersFragment;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList.EarlyAssignOrdersFragment_MembersInjector;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList.EarlyAssignOrdersPresenter;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList.EarlyAssignOrdersPresenter_Factory;
import com.brarilio.driverapp.ui.schedule.earlyAssign.earlyPreassignAccess.explanationDialog.EarlyPreassignAccessExplanationContract;
import com.brarilio.driverapp.ui.schedule.earlyAssign.earlyPreassignAccess.explanationDialog.EarlyPreassignAccessExplanationDialog;
import com.brarilio.driverapp.ui.schedule.earlyAssign.earlyPreassignAccess.explanationDialog.EarlyPreassignAccessExplanationDialog_MembersInjector;
import com.brarilio.driverapp.ui.schedule.earlyAssign.unassign.UnassignDialog;
import com.brarilio.driverapp.ui.schedule.earlyAssign.unassign.UnassignDialog_MembersInjector;
import com.brarilio.driverapp.ui.selfHelp.BaseSelfHelpDialog;
import com.brarilio.driverapp.ui.selfHelp.BaseSelfHelpDialog_MembersInjector;
import com.brarilio.driverapp.ui.selfHelp.ChatWithSupportDialog;
import com.brarilio.driverapp.ui.selfHelp.ChatWithSupportDialog_MembersInjector;
import com.brarilio.driverapp.ui.selfHelp.CheckAddressDialog;
import com.brarilio.driverapp.ui.selfHelp.CheckAddressDialog_MembersInjector;
import com.brarilio.driverapp.ui.selfHelp.ContactUnavailableCustomerDialog;
import com.brarilio.driverapp.ui.selfHelp.ContactUnavailableCustomerDialog_MembersInjector;
import com.brarilio.driverapp.ui.selfHelp.NotGettingDeliveriesDialog;
import com.brarilio.driverapp.ui.selfHelp.NotGettingDeliveriesDialog_MembersInjector;
import com.brarilio.driverapp.ui.selfHelp.OrderNotPlacedDialog;
import com.brarilio.driverapp.ui.selfHelp.OrderNotPlacedDialog_MembersInjector;
import com.brarilio.driverapp.ui.selfHelp.QuestionsAboutOrderDialog;
import com.brarilio.driverapp.ui.selfHelp.QuestionsAboutOrderDialog_MembersInjector;
import com.brarilio.driverapp.ui.selfHelp.SectionedSelfHelpFragment;
import com.brarilio.driverapp.ui.selfHelp.SectionedSelfHelpFragment_MembersInjector;
import com.brarilio.driverapp.ui.selfHelp.SelfHelpActivity;
import com.brarilio.driverapp.ui.selfHelp.SelfHelpActivity_MembersInjector;
import com.brarilio.driverapp.ui.selfHelp.StoreClosedDialog;
import com.brarilio.driverapp.ui.selfHelp.StoreClosedDialog_MembersInjector;
import com.brarilio.driverapp.ui.selfHelp.TaskPickerAdapter;
import com.brarilio.driverapp.ui.selfHelp.TaskPickerAdapter_MembersInjector;
import com.brarilio.driverapp.ui.selfHelp.TaskPickerFragment;
import com.brarilio.driverapp.ui.selfHelp.TaskPickerFragment_MembersInjector;
import com.brarilio.driverapp.ui.selfHelp.unassignDialog.UnassignReasonsFragment;
import com.brarilio.driverapp.ui.selfHelp.unassignDialog.UnassignReasonsFragment_MembersInjector;
import com.brarilio.driverapp.ui.selfHelpV2.ChatWithSupportFragment;
import com.brarilio.driverapp.ui.selfHelpV2.ChatWithSupportFragment_MembersInjector;
import com.brarilio.driverapp.ui.selfHelpV2.redCardDecline.ConfirmCardDetailsFragment;
import com.brarilio.driverapp.ui.selfHelpV2.redCardDecline.ConfirmCardDetailsFragment_MembersInjector;
import com.brarilio.driverapp.ui.selfHelpV2.redCardDecline.RedCardDeclineActivity;
import com.brarilio.driverapp.ui.selfHelpV2.redCardDecline.RedCardDeclineActivity_MembersInjector;
import com.brarilio.driverapp.ui.selfHelpV2.redCardDecline.SwipeAsCreditCardFragment;
import com.brarilio.driverapp.ui.selfHelpV2.redCardDecline.SwipeAsCreditCardFragment_MembersInjector;
import com.brarilio.driverapp.ui.selfHelpV2.redCardDecline.UpdateRedCardFragment;
import com.brarilio.driverapp.ui.selfHelpV2.redCardDecline.UpdateRedCardFragment_MembersInjector;
import com.brarilio.driverapp.ui.selfHelpV2.storeClosed.ConfirmStoreClosureContract;
import com.brarilio.driverapp.ui.selfHelpV2.storeClosed.ConfirmStoreClosureFragment;
import com.brarilio.driverapp.ui.selfHelpV2.storeClosed.ConfirmStoreClosureFragment_MembersInjector;
import com.brarilio.driverapp.ui.selfHelpV2.storeClosed.TakePhotoContract;
import com.brarilio.driverapp.ui.selfHelpV2.storeClosed.TakePhotoFragment;
import com.brarilio.driverapp.ui.selfHelpV2.storeClosed.TakePhotoFragment_MembersInjector;
import com.brarilio.driverapp.ui.settings.SettingsFragment;
import com.brarilio.driverapp.ui.settings.SettingsFragment_MembersInjector;
import com.brarilio.driverapp.util.DeliveryHelper;
import com.brarilio.driverapp.util.DeliveryHelper_Factory;
import com.brarilio.driverapp.util.DeliveryHelper_MembersInjector;
import com.brarilio.driverapp.util.ImageFileUtils_Factory;
import com.brarilio.driverapp.util.SchedulerProvider;
import com.path.android.jobqueue.JobManager;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Each provider and members injector lives in a private field. Only the three initialize methods
 * assign these fields, and only the constructor calls those methods, so each field is set once and
 * then reused by every later inject or provision call on this component.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * Assigned last in initialize3. When inject is called with the application object, this injector
   * reads thirteen providers. LocationTracker, DashManager, TaskManager and TimeSlotManager among
   * them are DoubleCheck-wrapped, so the application receives the same instances the screens
   * receive.
   */
  private MembersInjector<DoorDashApp> doorDashAppMembersInjector;

  /**
   * Reads pushRegistratorProvider, which is DoubleCheck-wrapped, so the registration service and
   * the instance-ID listener service are handed the same PushRegistrator object.
   */
  private MembersInjector<FCMRegistrationService> fCMRegistrationServiceMembersInjector;

  /**
   * Shares its PushRegistrator with fCMRegistrationServiceMembersInjector. Both injectors also
   * take PapertrailManager, but in opposite argument order, each matching its own create method's
   * parameters.
   */
  private MembersInjector<FCMInstanceIDListenerService> fCMInstanceIDListenerServiceMembersInjector;

  /**
   * Takes pushMessageHandlerProvider, which is unscoped. Each injection of the messaging service
   * therefore constructs a new PushMessageHandler, and pushMessageHandlerMembersInjector runs on
   * it before it is set on the service.
   */
  private MembersInjector<FCMMessagingService> fCMMessagingServiceMembersInjector;

  /**
   * Unscoped. LogoutHelper, LoginHelper and LauncherActivity each receive a separately constructed
   * FCMSupportHelper, built from the shared Application and PapertrailManager.
   */
  private Provider<FCMSupportHelper> fCMSupportHelperProvider;

  /**
   * Unscoped, and built in two steps: DeliveryHelper_Factory calls the constructor with the
   * ExperimentManager, then applies deliveryHelperMembersInjector to set the GlobalVariableManager
   * field. Each consumer therefore gets its own fully injected DeliveryHelper.
   */
  private Provider<DeliveryHelper> deliveryHelperProvider;

  /**
   * Consumed by deliveryHelperProvider. Its factory captures this injector object itself rather
   * than a provider of it, so this field has to be assigned before that provider is created.
   */
  private MembersInjector<DeliveryHelper> deliveryHelperMembersInjector;

  /**
   * Assigned near the end of initialize3, directly after provideCheckIDActivityPresenterProvider.
   * That provider is the fourteenth argument, after the thirteen shared toolbar-activity
   * providers.
   */
  private MembersInjector<CheckIDActivity> checkIDActivityMembersInjector;

  /**
   * Unscoped over the shared Retrofit. Each get() made by TaskManager's factory, the delivery
   * jobs, the presenters, or the tipping, catering and phone-masking managers constructs a new
   * DeliveryApi.
   */
  private Provider<DeliveryApi> deliveryApiProvider;

  /**
   * The customer-unavailable, store-closed, abandon and post-delivery-event job injectors take the
   * same four providers in the same order: DeliveryApi, TaskManager, the event bus, then
   * PapertrailManager.
   */
  private MembersInjector<EscalateCustomerUnavailableJob>
      escalateCustomerUnavailableJobMembersInjector;

  private MembersInjector<EscalateStoreClosedJob> escalateStoreClosedJobMembersInjector;

  /**
   * Both masked-number job injectors take DeliveryApi, the event bus and PapertrailManager, and
   * neither TaskManager nor DashManager.
   */
  private MembersInjector<GetCustomerMaskedNumberJob> getCustomerMaskedNumberJobMembersInjector;

  private MembersInjector<GetMerchantMaskedNumberJob> getMerchantMaskedNumberJobMembersInjector;

  /**
   * Shares HotspotManager with GetInstantPickupSpotsJob, OnADashActivity,
   * LookingForOrdersFragment, GoToHotSpotDialog and LoginHelper. That provider is one DoubleCheck
   * instance, so all of them hold the same object.
   */
  private MembersInjector<GetHotspotsJob> getHotspotsJobMembersInjector;

  /**
   * Wrapped in DoubleCheck, as are the GlobalVariableApi, LocalOfficeApi and MapboxApi providers.
   * DasherStateManager, DashManager, the dash and card jobs and several presenters therefore share
   * one DasherApi built on the shared Retrofit.
   */
  private Provider<DasherApi> dasherApiProvider;

  /**
   * GetMostRecentDashJob and GetDashesJob take the same five providers in the same order:
   * DasherApi, PapertrailManager, DashManager, DasherStateManager, then the event bus.
   */
  private MembersInjector<GetMostRecentDashJob> getMostRecentDashJobMembersInjector;

  /**
   * Besides DasherApi and the bus, this injector takes DasherPreferencesManager,
   * StartingPointManager and the shared TimeSlotManager. For that reason it is created in
   * initialize2 directly after timeSlotManagerProvider.
   */
  private MembersInjector<GetTimeSlotsJob> getTimeSlotsJobMembersInjector;

  /**
   * Takes five providers, DasherStateManager and DashManager among them. All five are read each
   * time inject(GetCurrentDasherJob) runs, not when the injector is created.
   */
  private MembersInjector<GetCurrentDasherJob> getCurrentDasherJobMembersInjector;

  /**
   * Takes StartingPointManager first and DasherApi third. Argument positions follow each
   * injector's own create method, not one order shared by all jobs.
   */
  private MembersInjector<GetStartingPointsJob> getStartingPointsJobMembersInjector;

  /**
   * ConfirmDasherJob takes TaskManager and DashManager alongside DeliveryApi, while the
   * masked-number jobs take neither manager.
   */
  private MembersInjector<ConfirmDasherJob> confirmDasherJobMembersInjector;

  /**
   * Needs only the bus, DasherApi and PapertrailManager. No manager is injected into this job.
   */
  private MembersInjector<GetAvailableTimeSlotsForDashJob>
      getAvailableTimeSlotsForDashJobMembersInjector;

  private MembersInjector<GetDashesJob> getDashesJobMembersInjector;

  /**
   * Unscoped. Its only consumer in this component is the factory of the DoubleCheck-wrapped
   * BankAccountDataSource.
   */
  private Provider<BankAccountApi> bankAccountApiProvider;

  /**
   * The EditDashJob, DeleteDashJob, ResumeDashJob, PauseDashJob and ExtendDashJob injectors share
   * one argument list: DasherApi, PapertrailManager, DashManager, then the event bus.
   */
  private MembersInjector<EditDashJob> editDashJobMembersInjector;

  /**
   * Needs only StartingPointManager, as do the ScheduleDashAdapter, TimeSlotComparator,
   * ScheduleDetailAdapter and DashEndAdapter injectors.
   */
  private MembersInjector<EditDashDialogFragment> editDashDialogFragmentMembersInjector;

  /**
   * Adds LocationTracker as a fifth provider to the four shared by the other dash-state jobs.
   */
  private MembersInjector<CheckoutDashJob> checkoutDashJobMembersInjector;

  /**
   * Unscoped. DashManager's factory is its only consumer here, and it builds each CheckoutHelper
   * from the shared TaskManager and PayCache.
   */
  private Provider<CheckoutHelper> checkoutHelperProvider;

  private MembersInjector<ExtendDashJob> extendDashJobMembersInjector;

  private MembersInjector<GetInstantPickupSpotsJob> getInstantPickupSpotsJobMembersInjector;

  /**
   * Takes ExperimentManager and PapertrailManager in addition to the DashManager, bus, JobManager
   * and StartingPointManager that DeleteDashConfirmationDialog's injector also takes.
   */
  private MembersInjector<EndDashConfirmationDialog> endDashConfirmationDialogMembersInjector;

  /**
   * Unscoped. RefreshAuthTokenJob, CheckAppVersionJob and ForceAssignDeliveryToDasher read it. It
   * is assigned in initialize2, before ForceAssignDeliveryToDasher's injector captures it in
   * initialize3.
   */
  private Provider<AuthApi> authApiProvider;

  /**
   * One DoubleCheck instance, read only by GetGlobalVariableJob's injector, so repeated injections
   * of that job reuse the same API object.
   */
  private Provider<GlobalVariableApi> globalVariableApiProvider;

  /**
   * Needs AuthApi, PapertrailManager and the bus. Unlike RefreshAuthTokenJob, it does not take
   * CredentialsManager.
   */
  private MembersInjector<CheckAppVersionJob> checkAppVersionJobMembersInjector;

  private MembersInjector<GetGlobalVariableJob> getGlobalVariableJobMembersInjector;

  /**
   * Unscoped. GetExperimentsJob's injector is its only reader and pairs it with the shared
   * ExperimentManager.
   */
  private Provider<ExperimentApi> experimentApiProvider;

  private MembersInjector<GetExperimentsJob> getExperimentsJobMembersInjector;

  /**
   * The only injector here that takes AuthApi together with DashManager. It takes nothing else.
   */
  private MembersInjector<ForceAssignDeliveryToDasher> forceAssignDeliveryToDasherMembersInjector;

  private MembersInjector<AbandonDeliveryJob> abandonDeliveryJobMembersInjector;

  /**
   * The restaurant and consumer arrival jobs take DeliveryApi with TaskManager, while the store
   * arrival job takes DasherApi with DashManager.
   */
  private MembersInjector<ConfirmDasherArrivedAtRestaurantJob>
      confirmDasherArrivedAtRestaurantJobMembersInjector;

  /**
   * ClaimOrderJob takes DeliveryApi, PapertrailManager, TaskManager and the bus, the same inputs
   * as the restaurant and consumer arrival jobs.
   */
  private MembersInjector<ClaimOrderJob> claimOrderJobMembersInjector;

  private MembersInjector<ConfirmDasherArrivedAtConsumerJob>
      confirmDasherArrivedAtConsumerJobMembersInjector;

  /**
   * Does not use the thirteen-provider list of AbstractToolbarActivity's injector. It takes nine
   * providers of its own, including CredentialsManager, NotificationHelper and FCMSupportHelper.
   */
  private MembersInjector<LauncherActivity> launcherActivityMembersInjector;

  /**
   * Built from the thirteen shared toolbar-activity providers with nothing added.
   */
  private MembersInjector<ItemListActivity> itemListActivityMembersInjector;

  /**
   * Unscoped. Assigned in initialize2, where DashNowFragment's injector captures it. In
   * initialize3 the DashboardMapFragment, DashboardHeaderFragment and RequestDashingDialog
   * injectors capture it, so initialize2 must run first.
   */
  private Provider<CapStateConverter> capStateConverterProvider;

  private MembersInjector<DashboardFragment> dashboardFragmentMembersInjector;

  private MembersInjector<DashboardHeaderFragment> dashboardHeaderFragmentMembersInjector;

  /**
   * Unscoped, with a no-op members injector. Each DashboardHeaderFragment injection constructs a
   * new presenter from ReferralManager and ResourceProvider and sets no fields on it afterwards.
   */
  private Provider<DashBoardHeaderPresenter> dashBoardHeaderPresenterProvider;

  /**
   * Reads DasherStateManager, DashManager, CredentialsManager and SharedPreferencesHelper. The
   * last is not DoubleCheck-wrapped, so each dialog injection calls AppModule's method for it
   * again.
   */
  private MembersInjector<DebugInfoDialog> debugInfoDialogMembersInjector;

  /**
   * Its first four providers match dasherMapFragmentMembersInjector's in the same order. It adds
   * five more, including CapStateConverter and PayCampaignManager.
   */
  private MembersInjector<DashboardMapFragment> dashboardMapFragmentMembersInjector;

  /**
   * One DoubleCheck instance with no inputs. HotspotManager's factory is its only consumer here.
   */
  private Provider<HotSpotUtils> hotSpotUtilsProvider;

  /**
   * Shared through DoubleCheck. Only NotGettingDeliveriesDialog's injector reads it.
   */
  private Provider<ForceRefresher> forceRefresherProvider;

  /**
   * Takes LocationTracker, DirectionsManager, the unscoped SchedulerProvider and the bus.
   */
  private MembersInjector<DasherMapFragment> dasherMapFragmentMembersInjector;

  /**
   * Takes BankAccountDataSource. If no one has requested it yet, injecting the footer is what
   * first builds that data source, along with its StripeApi and Stripe credentials inputs.
   */
  private MembersInjector<DashboardFooterFragment> dashboardFooterFragmentMembersInjector;

  private MembersInjector<ItemListFragment> itemListFragmentMembersInjector;

  /**
   * Takes GlobalVariableManager and JobManager alongside TaskManager. The warning fragment's
   * injector instead takes DashManager, ExperimentManager, DasherApi and a StringFormatter.
   */
  private MembersInjector<AcceptDeclineReasonFragment> acceptDeclineReasonFragmentMembersInjector;

  /**
   * Unscoped. AcceptDeclinePresenter, FixedPayInfoView and DynamicPayInfoView each get their own
   * calculator over the shared DashManager. It is assigned in initialize, so the pay-view
   * injectors in initialize3 see it set.
   */
  private Provider<AcceptDeclineUIStateCalculator> acceptDeclineUIStateCalculatorProvider;

  /**
   * Takes only the unscoped AcceptDeclineUIStateCalculator provider, so each view gets its own
   * calculator.
   */
  private MembersInjector<DynamicPayInfoView> dynamicPayInfoViewMembersInjector;

  /**
   * Takes the same calculator provider as the dynamic view, plus ExperimentManager, which comes
   * first in its argument list.
   */
  private MembersInjector<FixedPayInfoView> fixedPayInfoViewMembersInjector;

  /**
   * Unscoped, over the shared LocationTracker. Assigned in initialize2 before the
   * StoreClosedDialog, RedCardDeclineActivity and OrderInfoController injectors capture it.
   */
  private Provider<LocationChecker> locationCheckerProvider;

  private MembersInjector<DashActionButtons> dashActionButtonsMembersInjector;

  /**
   * Takes only the claimed-delivery presenter provider. That provider is unscoped, so each dialog
   * injection builds a new presenter.
   */
  private MembersInjector<ClaimedDeliveryDialog> claimedDeliveryDialogMembersInjector;

  /**
   * Injects only the event bus, through inject(BasePresenter). The presenter factories in this
   * component are given MembersInjectors.noOp(), so building a presenter through them does not run
   * this injector.
   */
  private MembersInjector<BasePresenter> basePresenterMembersInjector;

  /**
   * Takes the bus and the unscoped AcceptDeclinePresenter provider.
   */
  private MembersInjector<AcceptDeclineActivity> acceptDeclineActivityMembersInjector;

  /**
   * Unscoped. Each AcceptDeclineActivity injection builds a new presenter from ten providers,
   * after a no-op members step.
   */
  private Provider<AcceptDeclinePresenter> acceptDeclinePresenterProvider;

  /**
   * Takes only the delivery-contact presenter provider, which is assigned in initialize2 after
   * PhoneMaskingManager's provider.
   */
  private MembersInjector<DeliveryContactDialog> deliveryContactDialogMembersInjector;

  /**
   * Reads HotspotManager, LocationTracker and DasherPreferencesManager, all three
   * DoubleCheck-wrapped.
   */
  private MembersInjector<GoToHotSpotDialog> goToHotSpotDialogMembersInjector;

  /**
   * The end, delete, extend and extend-opt-in dash dialogs all take DashManager, the event bus and
   * StartingPointManager. Among these four, ExtendDashOptInDialog alone does not take JobManager.
   */
  private MembersInjector<DeleteDashConfirmationDialog> deleteDashConfirmationDialogMembersInjector;

  private MembersInjector<ExtendDashDialog> extendDashDialogMembersInjector;

  private MembersInjector<ExtendDashOptInDialog> extendDashOptInDialogMembersInjector;

  private MembersInjector<AcceptDeclineWarningFragment> acceptDeclineWarningFragmentMembersInjector;

  /**
   * Takes only the unscoped DeliveryHelper provider.
   */
  private MembersInjector<DropoffFragmentRecyclerAdapter> dropoffFragmentRecyclerAdapterMembersInjector;

  /**
   * Takes the thirteen shared toolbar-activity providers in their usual order, plus the unscoped
   * check-in presenter provider as the fourteenth.
   */
  private MembersInjector<CheckInActivity> checkInActivityMembersInjector;

  private MembersInjector<ConfirmDasherArrivedAtStoreJob> confirmDasherArrivedAtStoreJobMembersInjector;

  /**
   * The set-card, mark-lost and card-status jobs take the same list: the bus, DasherApi,
   * DasherStateManager, then PapertrailManager.
   */
  private MembersInjector<GetCardStatusJob> getCardStatusJobMembersInjector;

  /**
   * GetPayEstimateJob shares its argument list with the masked-number jobs: DeliveryApi, the event
   * bus, then PapertrailManager.
   */
  private MembersInjector<GetPayEstimateJob> getPayEstimateJobMembersInjector;

  /**
   * Takes PapertrailManager, TaskManager and the bus, in that order.
   */
  private MembersInjector<BatchedPickupFragment> batchedPickupFragmentMembersInjector;

  /**
   * Takes the thirteen shared toolbar-activity providers plus the shared TimeSlotManager as the
   * fourteenth.
   */
  private MembersInjector<DashNowActivity> dashNowActivityMembersInjector;

  /**
   * Unscoped. Each DashNowFragment injection builds a new presenter from nine providers, including
   * PayCampaignManager and TimeSlotManager.
   */
  private Provider<DashNowPresenter> dashNowPresenterProvider;

  /**
   * Takes the unscoped DashNowPresenter and CapStateConverter providers alongside the shared
   * PayCampaignManager.
   */
  private MembersInjector<DashNowFragment> dashNowFragmentMembersInjector;

  /**
   * Unscoped, built from DeliveryApi and an inline S3Api factory. It is assigned in initialize2
   * and captured in initialize3 by the sign-and-tip and signature-confirmation presenter
   * providers, so its assignment must stay before them.
   */
  private Provider<InAppTippingSubmissionManager> inAppTippingSubmissionManagerProvider;

  /**
   * Unscoped, with its own inline S3Api factory, separate from the one used for in-app tipping.
   */
  private Provider<DeliveryCateringSetupManager> deliveryCateringSetupManagerProvider;

  private MembersInjector<EarlyAssignOrdersFragment> earlyAssignOrdersFragmentMembersInjector;

  /**
   * Takes only the unscoped DeliveryHelper provider, like the TaskPickerAdapter and
   * DropoffFragmentRecyclerAdapter injectors.
   */
  private MembersInjector<EarlyAssignOrderHolder> earlyAssignOrderHolderMembersInjector;

  /**
   * Unscoped. Each EarlyAssignOrdersFragment injection constructs a new presenter from the shared
   * early-assign data source, DasherStateManager and GlobalVariableManager.
   */
  private Provider<EarlyAssignOrdersPresenter> earlyAssignOrdersPresenterProvider;

  /**
   * ActiveTaskHolder and ActiveTaskHolderV2 take identical inputs: TaskManager, ExperimentManager,
   * then DeliveryHelper.
   */
  private MembersInjector<ActiveTaskHolder> activeTaskHolderMembersInjector;

  /**
   * Takes the shared early-assign data source and StartingPointManager, besides DashManager and
   * JobManager.
   */
  private MembersInjector<EditDashFragment> editDashFragmentMembersInjector;

  /**
   * Injects only the event bus, the same single input as basePresenterMembersInjector.
   */
  private MembersInjector<EditDashPresenter> editDashPresenterMembersInjector;

  private MembersInjector<EditDashActivity> editDashActivityMembersInjector;

  /**
   * Takes six providers, including LoginHelper and DasherPreferencesManager. LoginHelper is
   * unscoped, so each injection gets a new one.
   */
  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<AnnouncementDialog> announcementDialogMembersInjector;

  /**
   * Takes DasherStateManager and DasherPreferencesManager. DashSettingsDialog's injector takes the
   * same pair, with StartingPointManager placed between them.
   */
  private MembersInjector<DashSettingsAdapter> dashSettingsAdapterMembersInjector;

  private MembersInjector<DeleteDashJob> deleteDashJobMembersInjector;

  /**
   * Unscoped. Only the check-in presenter provider uses it.
   */
  private Provider<DasherTOSApi> dasherTOSApiProvider;

  /**
   * Unscoped, built from DeliveryApi alone with a no-op members step. Each fragment injection
   * therefore holds a fresh presenter.
   */
  private Provider<DashDynamicPayDeliveriesPresenter> dashDynamicPayDeliveriesPresenterProvider;

  private MembersInjector<DashDynamicPayDeliveriesFragment>
      dashDynamicPayDeliveriesFragmentMembersInjector;

  /**
   * Takes ResourceProvider and GlobalVariableManager, both DoubleCheck-wrapped.
   */
  private MembersInjector<DynamicPayDeliveryAdapter> dynamicPayDeliveryAdapterMembersInjector;

  /**
   * Takes the first ten of the thirteen providers of AbstractToolbarActivity's injector, in the
   * same order. It stops before NotificationHandler, GlobalVariableManager and HintManager.
   */
  private MembersInjector<BaseDasherActivity> baseDasherActivityMembersInjector;

  /**
   * Takes the output of an inline ContactRowCalculator factory, besides ReferralShareHelper,
   * JobManager and the bus.
   */
  private MembersInjector<EmailReferralFragment> emailReferralFragmentMembersInjector;

  /**
   * Its thirteen providers, from the bus through HintManager, reappear in the same order at the
   * start of the MainActivity, CheckInActivity, SignatureFlowActivity, EditDashActivity,
   * SelfHelpActivity, RedCardDeclineActivity, DashNowActivity, OnADashActivity, PickupActivity,
   * TimelineActivity, ItemListActivity and CheckIDActivity injectors.
   */
  private MembersInjector<AbstractToolbarActivity> abstractToolbarActivityMembersInjector;

  /**
   * Unscoped, built from DasherStateManager with a no-op members step.
   */
  private Provider<AccountPresenter> accountPresenterProvider;

  private MembersInjector<AccountFragment> accountFragmentMembersInjector;

  /**
   * Unscoped. Built from ReferralManager and ResourceProvider, the same two inputs as the
   * dashboard header presenter.
   */
  private Provider<EarningsPresenterV1> earningsPresenterV1Provider;

  /**
   * DoubleCheck over the shared Retrofit. GetDashPaysService's injector is its only reader.
   */
  private Provider<DashPayClient> dashPayClientProvider;

  private MembersInjector<DashPayDialog> dashPayDialogMembersInjector;

  /**
   * Takes five providers, ending with the unscoped EarningsPresenterV1 provider, so each fragment
   * injection constructs a new presenter.
   */
  private MembersInjector<EarningsFragment> earningsFragmentMembersInjector;

  /**
   * Takes exactly the four providers that open each self-help dialog injector: TaskManager, the
   * bus, LocationTracker, then DeliveryHelper.
   */
  private MembersInjector<CheckAddressDialog> checkAddressDialogMembersInjector;

  /**
   * Unscoped. Built from AnnouncementManager, ReferralManager and ResourceProvider, all
   * DoubleCheck-wrapped.
   */
  private Provider<AnnouncementsPresenter> announcementsPresenterProvider;

  private MembersInjector<AnnouncementsFragment> announcementsFragmentMembersInjector;

  private MembersInjector<BaseSelfHelpDialog> baseSelfHelpDialogMembersInjector;

  private MembersInjector<ContactUnavailableCustomerDialog>
      contactUnavailableCustomerDialogMembersInjector;

  /**
   * Adds ContactSupportHelper and DashManager to the four providers shared by the self-help
   * dialogs.
   */
  private MembersInjector<ChatWithSupportDialog> chatWithSupportDialogMembersInjector;

  /**
   * DoubleCheck-wrapped, so the object returned by contactSupportHelper() is the same one injected
   * into the activities, the self-help dialogs and ChatWithSupportFragment.
   */
  private Provider<ContactSupportHelper> contactSupportHelperProvider;

  private MembersInjector<ChatWithSupportFragment> chatWithSupportFragmentMembersInjector;

  /**
   * Takes PapertrailManager and DasherStateManager.
   */
  private MembersInjector<ConfirmCardDetailsFragment> confirmCardDetailsFragmentMembersInjector;

  /**
   * Takes the unscoped store-closure presenter provider, which is itself built over the unscoped
   * DrsApi provider.
   */
  private MembersInjector<ConfirmStoreClosureFragment> confirmStoreClosureFragmentMembersInjector;

  private MembersInjector<ActiveTaskHolderV2> activeTaskHolderV2MembersInjector;

  /**
   * Takes only LocationTracker, the shared DoubleCheck instance.
   */
  private MembersInjector<ActivityRecognitionService> activityRecognitionServiceMembersInjector;

  /**
   * Takes only the unscoped preassign-access presenter provider.
   */
  private MembersInjector<EarlyPreassignAccessExplanationDialog>
      earlyPreassignAccessExplanationDialogMembersInjector;

  private MembersInjector<CurrentDashPayViewHolder> currentDashPayViewHolderMembersInjector;

  private MembersInjector<DashEndAdapter> dashEndAdapterMembersInjector;

  /**
   * Takes StartingPointManager as its fourth provider. It is the first field assigned in
   * initialize2.
   */
  private MembersInjector<DashEndFragment> dashEndFragmentMembersInjector;

  private MembersInjector<DashSummaryViewModel> dashSummaryViewModelMembersInjector;

  private MembersInjector<DashSettingsDialog> dashSettingsDialogMembersInjector;

  /**
   * Takes the shared PaymentJobsClient, DasherStateManager and the bus.
   */
  private MembersInjector<GetJobPaysService> getJobPaysServiceMembersInjector;

  /**
   * Takes the shared DashPayClient and the bus.
   */
  private MembersInjector<GetDashPaysService> getDashPaysServiceMembersInjector;

  /**
   * LimitPauseFragment and PauseFragment take the same three providers in the same order.
   */
  private MembersInjector<LimitPauseFragment> limitPauseFragmentMembersInjector;

  /**
   * One DoubleCheck instance over the shared Retrofit. The local-office data source provider is
   * its only consumer.
   */
  private Provider<LocalOfficeApi> localOfficeApiProvider;

  /**
   * DoubleCheck over AppModule's Application. JobManager, NotificationHelper, FCMSupportHelper,
   * PushRegistrator, PushMessageHandler and RatingDataCalculator read it.
   */
  private Provider<Application> providesApplicationProvider;

  /**
   * Shared ExperimentManager, built from JobManager and the event bus.
   */
  private Provider<ExperimentManager> provideExperimentManagerProvider;

  /**
   * Shared CredentialsManager. OkHttpClient takes it, so the first request that builds the HTTP
   * client also builds this manager.
   */
  private Provider<CredentialsManager> provideCredentialsManagerProvider;

  /**
   * One shared Converter.Factory. The main Retrofit and the separately built CollectorApi and
   * DrsApi all use it.
   */
  private Provider<Converter.Factory> provideConverterFactoryProvider;

  /**
   * Shared DasherStateManager. It takes DasherApi, so building it also reaches Retrofit,
   * OkHttpClient and CredentialsManager on first use.
   */
  private Provider<DasherStateManager> provideDasherStateManagerProvider;

  /**
   * Not wrapped in DoubleCheck. Each get() calls NetworkModule again with the shared OkHttpClient,
   * converter and DasherStateManager, without going through the shared Retrofit.
   */
  private Provider<CollectorApi> provideCollectorApiProvider;

  /**
   * The one PayCache shared by CheckoutHelper, LogoutHelper, MainActivity, WeeklyPayFragment and
   * PaymentPresenter.
   */
  private Provider<PayCache> payCacheProvider;

  /**
   * Shared BankAccountDataSource, built from BankAccountApi, StripeApi, the Stripe credentials
   * source and DasherStateManager.
   */
  private Provider<BankAccountDataSource> provideBankAccountDataSourceProvider;

  /**
   * Shared NotificationHelper. TaskManager, LogoutHelper, PushMessageHandler, LoginActivity and
   * LauncherActivity read the same instance.
   */
  private Provider<NotificationHelper> notificationHelperProvider;

  /**
   * Shared DashManager, the most widely injected manager in this component.
   */
  private Provider<DashManager> provideDashManagerProvider;

  /**
   * Shared DasherPreferencesManager, built from SharedPreferencesHelper, PapertrailManager,
   * DasherStateManager and the bus.
   */
  private Provider<DasherPreferencesManager> provideDasherPreferenceManagerProvider;

  /**
   * Unscoped. Each get() builds a new LogoutHelper from eleven providers, so logoutHelper()
   * returns a new object on every call.
   */
  private Provider<LogoutHelper> logoutHelperProvider;

  /**
   * Unscoped. Each get() builds a new LoginHelper from twelve providers, and loginHelper() returns
   * a new object on every call.
   */
  private Provider<LoginHelper> loginHelperProvider;

  /**
   * Takes sixteen providers: the thirteen shared toolbar-activity ones, then
   * SharedPreferencesHelper, ReferralManager and PayCache.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Not wrapped. Each ClaimedDeliveryDialog injection calls AppModule's presenter method again
   * with the shared early-assign data source.
   */
  private Provider<ClaimedDeliveryContract.Presenter> provideClaimedDeliveryPresenterProvider;

  /**
   * Takes DasherApi, DasherStateManager, InstantPayManager and PapertrailManager, all
   * DoubleCheck-wrapped.
   */
  private MembersInjector<PayViewModel> payViewModelMembersInjector;

  private MembersInjector<PaymentPresenter> paymentPresenterMembersInjector;

  /**
   * Not wrapped. Each CheckInActivity injection calls AppModule's method with nine inputs,
   * including the unscoped DasherTOSApi and DeliveryHelper.
   */
  private Provider<CheckInContract.Presenter> provideCheckinPresenterProvider;

  private MembersInjector<PostDeliveryFeedbackActivity> postDeliveryFeedbackActivityMembersInjector;

  /**
   * Not wrapped, like the CollectorApi provider. Each get() calls NetworkModule again with the
   * shared OkHttpClient, converter and DasherStateManager.
   */
  private Provider<DrsApi> provideDrsApiProvider;

  /**
   * Shared AnnouncementManager, built from DasherApi and PapertrailManager.
   */
  private Provider<AnnouncementManager> provideAnnouncementManagerProvider;

  /**
   * Shared GlobalVariableManager, built from JobManager and the bus.
   */
  private Provider<GlobalVariableManager> provideGlobalVariableManagerProvider;

  private MembersInjector<PickupFragment> pickupFragmentMembersInjector;

  /**
   * Shared DirectionsManager, built over the shared Mapbox API.
   */
  private Provider<DirectionsManager> provideDirectionsManagerProvider;

  /**
   * Shared PayCampaignManager. Assigned in initialize2 and read in initialize3 by the timeline
   * presenter, timeline adapter and dashboard map injectors.
   */
  private Provider<PayCampaignManager> payCampaignManagerProvider;

  private Provider<CheckIDActivityContract.Presenter> provideCheckIDActivityPresenterProvider;

  /**
   * Shared JobManager, built from the shared Application.
   */
  private Provider<JobManager> provideJobManagerProvider;

  private MembersInjector<PostReferreesJob> postReferreesJobMembersInjector;

  /**
   * Shared HintManager, built from SharedPreferencesHelper.
   */
  private Provider<HintManager> provideHintManagerProvider;

  private MembersInjector<PhoneHandOffFragment> phoneHandOffFragmentMembersInjector;

  /**
   * Not wrapped; built over the unscoped DrsApi provider in initialize3.
   */
  private Provider<ConfirmStoreClosureContract.Presenter> provideConfirmStoreClosurePresenterProvider;

  private MembersInjector<OnAOrderFragment> onAOrderFragmentMembersInjector;

  /**
   * Not wrapped, although its LocalOfficeApi is. Each localOfficeDataSource() call goes to
   * AppModule again with the shared LocationTracker.
   */
  private Provider<LocalOfficeDataSource> provideFindLocalOfficeDataSourceProvider;

  private MembersInjector<UnassignReasonsFragment> unassignReasonsFragmentMembersInjector;

  private MembersInjector<UpdatePickupStatusDialog> updatePickupStatusDialogMembersInjector;

  private MembersInjector<TaskDetailDialog> taskDetailDialogMembersInjector;

  private MembersInjector<UnassignDialog> unassignDialogMembersInjector;

  private MembersInjector<WeeklyPayFragment> weeklyPayFragmentMembersInjector;

  private MembersInjector<ScheduledDashesCardHolder> scheduledDashesCardHolderMembersInjector;

  private MembersInjector<SignatureFlowActivity> signatureFlowActivityMembersInjector;

  private MembersInjector<RedCardFragment> redCardFragmentMembersInjector;

  private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

  private MembersInjector<RatingsFragment> ratingsFragmentMembersInjector;

  private MembersInjector<ScheduleDetailAdapter> scheduleDetailAdapterMembersInjector;

  private MembersInjector<ScheduleDashFragment> scheduleDashFragmentMembersInjector;

  private MembersInjector<MilestoneCelebrationFragment> milestoneCelebrationFragmentMembersInjector;

  private MembersInjector<PushMessageHandler> pushMessageHandlerMembersInjector;

  private MembersInjector<LoginDialogFragment> loginDialogFragmentMembersInjector;

  private MembersInjector<TaskPickerFragment> taskPickerFragmentMembersInjector;

  private MembersInjector<UpdateRedCardFragment> updateRedCardFragmentMembersInjector;

  private MembersInjector<SwipeAsCreditCardFragment> swipeAsCreditCardFragmentMembersInjector;

  private MembersInjector<UpdateCurrentPickupStatusJob> updateCurrentPickupStatusJobMembersInjector;

  private MembersInjector<ResumeDashJob> resumeDashJobMembersInjector;

  private MembersInjector<UnassignDasherJob> unassignDasherJobMembersInjector;

  private MembersInjector<RefreshAuthTokenJob> refreshAuthTokenJobMembersInjector;

  private MembersInjector<SetCardJob> setCardJobMembersInjector;

  private MembersInjector<MarkCardLostJob> markCardLostJobMembersInjector;

  private MembersInjector<PauseDashJob> pauseDashJobMembersInjector;

  private MembersInjector<PostDeliveryEventJob> postDeliveryEventJobMembersInjector;

  private MembersInjector<UpdateLocationJob> updateLocationJobMembersInjector;

  private MembersInjector<StartingPointPickerFragment> startingPointPickerFragmentMembersInjector;

  private MembersInjector<OnADashActivity> onADashActivityMembersInjector;

  private MembersInjector<LookingForOrdersFragment> lookingForOrdersFragmentMembersInjector;

  private MembersInjector<OrderInfoController> orderInfoControllerMembersInjector;

  private MembersInjector<PauseFragment> pauseFragmentMembersInjector;

  private MembersInjector<PickupActivity> pickupActivityMembersInjector;

  private MembersInjector<TimelineFragment> timelineFragmentMembersInjector;

  /**
   * Shared ResourceProvider from AppModule. It must be assigned before the pay, earnings and
   * announcement presenters that take it.
   */
  private Provider<ResourceProvider> providesResourceProvider;

  /**
   * Not wrapped in DoubleCheck. Each get(), including each sharedPreferencesHelper() call, runs
   * AppModule's method again; whether that yields the same object depends on the module.
   */
  private Provider<SharedPreferencesHelper> provideSharedPreferencesHelperProvider;

  /**
   * Shared Stripe credentials source, built from DasherStateManager and StripeCredentialsApi.
   */
  private Provider<StripeCredentialsDataSource>
      provideStripeCredentialsDataSourceProvider;

  /**
   * Shared LocationTracker. Because it is DoubleCheck-wrapped, its factory, which takes the
   * unscoped CollectorApi provider, runs only once.
   */
  private Provider<LocationTracker> provideLocationTrackerProvider;

  /**
   * Shared EarlyAssignOrdersDataSource, returned by scheduledOrdersDataSource() and injected into
   * several early-assign and schedule screens.
   */
  private Provider<EarlyAssignOrdersDataSource>
      provideScheduledOrdersDataSourceProvider;

  /**
   * Not wrapped. Each get() calls AppModule's scheduler method again.
   */
  private Provider<SchedulerProvider> providerSchedulerProvider;

  /**
   * Shared event bus. It takes PapertrailManager, so that provider must be assigned before it.
   */
  private Provider<MainThreadEventBus> provideMainThreadEventBusProvider;

  /**
   * Shared TaskManager, built from the bus, GlobalVariableManager, SharedPreferencesHelper,
   * DeliveryApi and NotificationHelper.
   */
  private Provider<TaskManager> provideTaskManagerProvider;

  /**
   * Shared Retrofit, built from OkHttpClient, the converter and SharedPreferencesHelper.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Shared PapertrailManager from AppModule. It has no inputs and is assigned first.
   */
  private Provider<PapertrailManager> providePaperTrailManagerProvider;

  private MembersInjector<SubmitDriveTipReceiptJob>
      submitDriveTipReceiptJobMembersInjector;

  private MembersInjector<SignAndTipFragment> signAndTipFragmentMembersInjector;

  private MembersInjector<SignatureConfirmationFragment>
      signatureConfirmationFragmentMembersInjector;

  private MembersInjector<RequestDashingDialog> requestDashingDialogMembersInjector;

  private MembersInjector<ViewSetupInstructionFragment>
      viewSetupInstructionFragmentMembersInjector;

  private MembersInjector<TakeSetupPhotoFragment>
      takeSetupPhotoFragmentMembersInjector;

  private MembersInjector<TaskPickerAdapter> taskPickerAdapterMembersInjector;

  private MembersInjector<TakePhotoFragment> takePhotoFragmentMembersInjector;

  /**
   * Shared OkHttpClient, built from CredentialsManager, the bus and PapertrailManager.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Unscoped, and built from an inline StripeRetrofitClientCreator factory instead of the shared
   * Retrofit. Each stripeApi() call and each get() made for BankAccountDataSource constructs a new
   * StripeApi.
   */
  private Provider<StripeApi> stripeApiProvider;

  /**
   * Unscoped, over the shared Retrofit, unlike StripeApi, which gets its own client creator.
   */
  private Provider<StripeCredentialsApi> stripeCredentialsApiProvider;

  /**
   * Shared StartingPointManager, built from JobManager, the bus and GlobalVariableManager.
   */
  private Provider<StartingPointManager> startingPointManagerProvider;

  /**
   * Shared HotspotManager, built from HotSpotUtils, DashManager, LocationTracker, the bus and
   * JobManager.
   */
  private Provider<HotspotManager> provideHotspotManagerProvider;

  /**
   * Shared NotificationHandler from AppModule, with no inputs.
   */
  private Provider<NotificationHandler> provideNotificationHandlerProvider;

  private Provider<ReferralApi> referralApiProvider;

  /**
   * Shared ReferralManager, built once over the unscoped ReferralApi provider.
   */
  private Provider<ReferralManager> referralManagerProvider;

  /**
   * Not wrapped. Each injection calls AppModule with GlobalVariableManager and DasherStateManager.
   */
  private Provider<EarlyPreassignAccessExplanationContract.Presenter> providePreassignAccessPresenterProvider;

  /**
   * Shared InstantPayManager, built from DasherApi, DasherStateManager, ExperimentManager and
   * PapertrailManager.
   */
  private Provider<InstantPayManager> provideInstantPayManagerProvider;

  /**
   * Unscoped. Each get() constructs a handler and then runs pushMessageHandlerMembersInjector on
   * it.
   */
  private Provider<PushMessageHandler> pushMessageHandlerProvider;

  /**
   * Shared PushRegistrator, built from Application, DasherApi and PapertrailManager.
   */
  private Provider<PushRegistrator> pushRegistratorProvider;

  /**
   * Unscoped. Each ratings-presenter build gets a new calculator with its own inline
   * StringFormatter factory.
   */
  private Provider<RatingDataCalculator> ratingDataCalculatorProvider;

  /**
   * Not wrapped. Each RatingsFragment injection calls AppModule with DasherApi, DasherStateManager
   * and a new RatingDataCalculator.
   */
  private Provider<RatingsContract.Presenter> provideRatingsPresenterProvider;

  /**
   * Shared RxStartingPointManager over DasherApi. Only the schedule-dash presenter uses it.
   */
  private Provider<RxStartingPointManager> rxStartingPointManagerProvider;

  /**
   * Unscoped. Each ScheduleDashFragment injection builds a new presenter from eight providers.
   */
  private Provider<ScheduleDashPresenter> scheduleDashPresenterProvider;

  /**
   * Unscoped, built from DasherApi and DashManager.
   */
  private Provider<MilestoneCelebrationPresenter> milestoneCelebrationPresenterProvider;

  /**
   * Shared PaymentJobsClient over the shared Retrofit.
   */
  private Provider<PaymentJobsClient> paymentJobsClientProvider;

  private MembersInjector<ScheduleDashAdapter> scheduleDashAdapterMembersInjector;

  private MembersInjector<TimeSlotComparator> timeSlotComparatorMembersInjector;

  private MembersInjector<SelfHelpActivity> selfHelpActivityMembersInjector;

  private MembersInjector<SectionedSelfHelpFragment> sectionedSelfHelpFragmentMembersInjector;

  private MembersInjector<OrderNotPlacedDialog> orderNotPlacedDialogMembersInjector;

  private MembersInjector<StoreClosedDialog> storeClosedDialogMembersInjector;

  private MembersInjector<NotGettingDeliveriesDialog> notGettingDeliveriesDialogMembersInjector;

  private MembersInjector<QuestionsAboutOrderDialog> questionsAboutOrderDialogMembersInjector;

  /**
   * Injector for the selfHelp.unassignDialog UnassignDialog. That is a different class from the
   * earlyAssign UnassignDialog served by unassignDialogMembersInjector; the fully qualified type
   * keeps the two apart.
   */
  private MembersInjector<com.brarilio.driverapp.ui.selfHelp.unassignDialog.UnassignDialog> unassignDialogMembersInjector2;

  /**
   * Not wrapped. Each TipVerificationDialog injection calls AppModule with TaskManager and a new
   * InAppTippingSubmissionManager.
   */
  private Provider<TipVerificationContract.Presenter> provideTipVerificationPresenterProvider;

  private MembersInjector<TipVerificationDialog> tipVerificationDialogMembersInjector;

  private MembersInjector<RedCardDeclineActivity> redCardDeclineActivityMembersInjector;

  /**
   * Shared TimeSlotManager, built from JobManager, DasherApi, DasherPreferencesManager and
   * StartingPointManager.
   */
  private Provider<TimeSlotManager> timeSlotManagerProvider;

  /**
   * Unscoped, over the shared Retrofit. PayCampaignManager is its only consumer.
   */
  private Provider<PayCampaignApi> payCampaignApiProvider;

  /**
   * Unscoped, built over the unscoped DeliveryApi provider.
   */
  private Provider<PhoneMaskingManager> phoneMaskingManagerProvider;

  /**
   * Not wrapped. Each DeliveryContactDialog injection calls AppModule with TaskManager and a new
   * PhoneMaskingManager.
   */
  private Provider<DeliveryContactContract.Presenter> provideDeliveryContactPresenterProvider;

  /**
   * Unscoped, built from DashManager and PayCampaignManager with a no-op members step.
   */
  private Provider<TimelinePresenter> timelinePresenterProvider;

  private MembersInjector<TimelineActivity> timelineActivityMembersInjector;

  private MembersInjector<TimelineAdapter> timelineAdapterMembersInjector;

  /**
   * Not wrapped. Each PickupFragment injection calls AppModule with five shared inputs.
   */
  private Provider<PickupContract.Presenter> providePickupPresenterProvider;

  /**
   * Shared Mapbox API from AppModule. The DirectionsManager provider is its only consumer.
   */
  private Provider<MapboxApi> provideMapboxApiProvider;

  /**
   * Unscoped. ReferralFragment and EmailReferralFragment each receive their own
   * ReferralShareHelper.
   */
  private Provider<ReferralShareHelper> referralShareHelperProvider;

  private Provider<ReferralPresenter> referralPresenterProvider;

  private MembersInjector<ReferralFragment> referralFragmentMembersInjector;

  private MembersInjector<UpdateDasherJob> updateDasherJobMembersInjector;

  private Provider<SignAndTipContract.Presenter> provideSignAndTipPresenterProvider;

  private Provider<SignatureConfirmationContract.Presenter> provideSignatureConfirmationPresenterProvider;

  private Provider<PhoneHandOffContract.Presenter> providePhoneHandOffPresenterProvider;

  private Provider<ViewSetupInstructionContract.Presenter> provideViewSetupInstructionPresenterProvider;

  private Provider<TakeSetupPhotoContract.Presenter> provideTakeSetupPhotoPresenterProvider;

  private Provider<TakePhotoContract.Presenter> provideTakePhotoPresenterProvider;

  /**
   * Wires the whole graph eagerly at the provider level, but lazily at the object level:
   * DoubleCheck builds its instance on the first get() and returns that cached instance on every
   * later get().
   */
  private DaggerApplicationComponent(Builder builder) {
    // Java assertions are off unless enabled at run time, so with them off a null builder is not
    // caught here and fails at the first builder.appModule read in initialize.
    assert builder != null;
    // Order matters. initialize2 reads providers set in initialize, such as
    // startingPointManagerProvider, and initialize3 reads providers first set in initialize2, such
    // as payCampaignManagerProvider and timeSlotManagerProvider. Swapping the calls would hand
    // null fields to those factories.
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
  }

  /**
   * The only way to obtain a Builder, since its constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Builds the dependency graph; providers are created in dependency order.
  private void initialize(final Builder builder) {
    // Assigned first because the event bus, CredentialsManager, OkHttpClient and many injectors
    // take it.
    this.providePaperTrailManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvidePaperTrailManagerFactory.create(builder.appModule));
    // Must follow the PapertrailManager provider, which its factory takes.
    this.provideMainThreadEventBusProvider =
        DoubleCheck.provider(
            AppModule_ProvideMainThreadEventBusFactory.create(
                builder.appModule, providePaperTrailManagerProvider));
    // Assigned before JobManager, which needs the Application.
    this.providesApplicationProvider =
        DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(builder.appModule));
    this.provideJobManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideJobManagerFactory.create(
                builder.appModule, providesApplicationProvider));
    // Needs both JobManager and the bus, so it comes after them.
    this.provideExperimentManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideExperimentManagerFactory.create(
                builder.appModule, provideJobManagerProvider, provideMainThreadEventBusProvider));
    // Left unwrapped, and assigned before CredentialsManager and Retrofit, which both take it.
    this.provideSharedPreferencesHelperProvider =
        AppModule_ProvideSharedPreferencesHelperFactory.create(builder.appModule);
    this.provideCredentialsManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideCredentialsManagerFactory.create(
                builder.appModule,
                provideSharedPreferencesHelperProvider,
                providePaperTrailManagerProvider,
                provideJobManagerProvider,
                provideMainThreadEventBusProvider));
    // Worked chain: the first get() on this provider asks for CredentialsManager, which asks for
    // SharedPreferencesHelper, PapertrailManager, JobManager and the bus. The Application is then
    // reached through JobManager.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule,
                provideCredentialsManagerProvider,
                provideMainThreadEventBusProvider,
                providePaperTrailManagerProvider));
    // Created without inputs; both Retrofit and the unscoped NetworkModule APIs receive this one
    // converter factory.
    this.provideConverterFactoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideConverterFactoryFactory.create(builder.networkModule));
    // Must follow OkHttpClient, the converter and SharedPreferencesHelper. Every provider built
    // over Retrofit depends on it.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule,
                provideOkHttpClientProvider,
                provideConverterFactoryProvider,
                provideSharedPreferencesHelperProvider));
    // Sits between Retrofit, which it takes, and DasherStateManager, which takes it. Moving it
    // after DasherStateManager would pass a null field into that factory.
    this.dasherApiProvider = DoubleCheck.provider(DasherApi_Factory.create(provideRetrofitProvider));
    this.provideDasherStateManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideDasherStateManagerFactory.create(
                builder.appModule,
                provideMainThreadEventBusProvider,
                provideJobManagerProvider,
                dasherApiProvider,
                providePaperTrailManagerProvider));
    // Needs DasherStateManager, so it comes after it. LocationTracker, just below, takes this
    // provider.
    this.provideCollectorApiProvider =
        NetworkModule_ProvideCollectorApiFactory.create(
            builder.networkModule,
            provideOkHttpClientProvider,
            provideConverterFactoryProvider,
            provideDasherStateManagerProvider);
    // Takes five providers, including ExperimentManager and the unscoped CollectorApi provider, so
    // all five must be assigned above.
    this.provideLocationTrackerProvider =
        DoubleCheck.provider(
            AppModule_ProvideLocationTrackerFactory.create(
                builder.appModule,
                providePaperTrailManagerProvider,
                provideJobManagerProvider,
                provideMainThreadEventBusProvider,
                provideCollectorApiProvider,
                provideExperimentManagerProvider));
    // No inputs. Wrapped so one PayCache serves every consumer.
    this.payCacheProvider = DoubleCheck.provider(PayCache_Factory.create());
    this.bankAccountApiProvider = BankAccountApi_Factory.create(provideRetrofitProvider);
    // StripeRetrofitClientCreator_Factory.create() is called inline and not kept in a field, so no
    // other provider in this component shares that creator factory.
    this.stripeApiProvider = StripeApi_Factory.create(StripeRetrofitClientCreator_Factory.create());
    this.stripeCredentialsApiProvider =
        StripeCredentialsApi_Factory.create(provideRetrofitProvider);
    // Must come after both DasherStateManager and StripeCredentialsApi, which it takes.
    this.provideStripeCredentialsDataSourceProvider =
        DoubleCheck.provider(
            AppModule_ProvideStripeCredentialsDataSourceFactory.create(
                builder.appModule, provideDasherStateManagerProvider, stripeCredentialsApiProvider));
    // Needs the Stripe credentials source assigned just above, as well as BankAccountApi and
    // StripeApi.
    this.provideBankAccountDataSourceProvider =
        DoubleCheck.provider(
            AppModule_ProvideBankAccountDataSourceFactory.create(
                builder.appModule,
                bankAccountApiProvider,
                stripeApiProvider,
                provideStripeCredentialsDataSourceProvider,
                provideDasherStateManagerProvider));
    // Assigned before TaskManager and StartingPointManager, which both take it.
    this.provideGlobalVariableManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideGlobalVariableManagerFactory.create(
                builder.appModule, provideJobManagerProvider, provideMainThreadEventBusProvider));
    this.deliveryApiProvider = DeliveryApi_Factory.create(provideRetrofitProvider);
    // Needs the Application, DasherStateManager and PapertrailManager. TaskManager, just below,
    // takes it.
    this.notificationHelperProvider =
        DoubleCheck.provider(
            NotificationHelper_Factory.create(
                providesApplicationProvider,
                provideDasherStateManagerProvider,
                providePaperTrailManagerProvider));
    // Needs GlobalVariableManager, DeliveryApi and NotificationHelper, which is why all three are
    // assigned directly above.
    this.provideTaskManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideTaskManagerFactory.create(
                builder.appModule,
                provideMainThreadEventBusProvider,
                provideGlobalVariableManagerProvider,
                provideSharedPreferencesHelperProvider,
                deliveryApiProvider,
                notificationHelperProvider));
    // Needs TaskManager and PayCache. DashManager's factory below captures it.
    this.checkoutHelperProvider =
        CheckoutHelper_Factory.create(provideTaskManagerProvider, payCacheProvider);
    // Must be set before deliveryHelperProvider, because that factory captures this injector
    // object directly.
    this.deliveryHelperMembersInjector =
        DeliveryHelper_MembersInjector.create(provideGlobalVariableManagerProvider);
    this.deliveryHelperProvider =
        DeliveryHelper_Factory.create(deliveryHelperMembersInjector, provideExperimentManagerProvider);
    // Takes CheckoutHelper, TaskManager, LocationTracker and DeliveryHelper, so each of those is
    // assigned above. Many injectors and the later helpers take this provider.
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
    // Assigned before LogoutHelper, LoginHelper and the dash dialogs, which take it.
    this.startingPointManagerProvider =
        DoubleCheck.provider(
            StartingPointManager_Factory.create(
                provideJobManagerProvider,
                provideMainThreadEventBusProvider,
                provideGlobalVariableManagerProvider));
    // Needs DasherStateManager, so it comes after it. LogoutHelper takes this provider.
    this.provideDasherPreferenceManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideDasherPreferenceManagerFactory.create(
                builder.appModule,
                provideSharedPreferencesHelperProvider,
                providePaperTrailManagerProvider,
                provideDasherStateManagerProvider,
                provideMainThreadEventBusProvider));
    // Assigned before both LogoutHelper and LoginHelper, which take it as their last argument.
    this.fCMSupportHelperProvider =
        FCMSupportHelper_Factory.create(providesApplicationProvider, providePaperTrailManagerProvider);
    // Assigned only after all eleven of its inputs are set. Placing it earlier would capture a
    // null field for whichever input came later.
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
    // Wrapped, unlike LogoutHelper and LoginHelper, so contactSupportHelper() and every injected
    // field share one ContactSupportHelper.
    this.contactSupportHelperProvider =
        DoubleCheck.provider(
            ContactSupportHelper_Factory.create(
                provideDasherStateManagerProvider, provideDashManagerProvider, provideTaskManagerProvider));
    // No inputs. HotspotManager, just below, takes it.
    this.hotSpotUtilsProvider = DoubleCheck.provider(HotSpotUtils_Factory.create());
    // Must precede LoginHelper, which takes HotspotManager among its twelve inputs.
    this.provideHotspotManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideHotspotManagerFactory.create(
                builder.appModule,
                hotSpotUtilsProvider,
                provideDashManagerProvider,
                provideLocationTrackerProvider,
                provideMainThreadEventBusProvider,
                provideJobManagerProvider));
    // Needs HotspotManager and FCMSupportHelper, both assigned above.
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
    // Assigned before the toolbar-activity injectors, which take it as their eleventh argument.
    this.provideNotificationHandlerProvider =
        DoubleCheck.provider(
            AppModule_ProvideNotificationHandlerFactory.create(builder.appModule));
    // Assigned before the toolbar-activity injectors, which take it as their thirteenth argument.
    this.provideHintManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideHintManagerFactory.create(
                builder.appModule, provideSharedPreferencesHelperProvider));
    // Each create call is positional and matches its injector's parameter order. A change here
    // must keep the same order used by the other injectors that start with this list.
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
    // ReferralManager, the next assignment, takes this provider.
    this.referralApiProvider = ReferralApi_Factory.create(provideRetrofitProvider);
    // Must precede MainActivity's injector, which takes ReferralManager as its fifteenth argument.
    this.referralManagerProvider = DoubleCheck.provider(ReferralManager_Factory.create(referralApiProvider));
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
    // Takes five providers: GlobalVariableManager, JobManager, the bus, ExperimentManager and
    // DashManager.
    this.unassignReasonsFragmentMembersInjector =
        UnassignReasonsFragment_MembersInjector.create(
            provideGlobalVariableManagerProvider,
            provideJobManagerProvider,
            provideMainThreadEventBusProvider,
            provideExperimentManagerProvider,
            provideDashManagerProvider);
    // Starts with the four self-help dialog providers, then adds PapertrailManager, JobManager,
    // DashManager and the unscoped SharedPreferencesHelper.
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
    // Takes only JobManager and TaskManager.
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
    // Takes exactly the four self-help dialog providers: TaskManager, the bus, LocationTracker,
    // then DeliveryHelper.
    this.taskDetailDialogMembersInjector =
        TaskDetailDialog_MembersInjector.create(
            provideTaskManagerProvider,
            provideMainThreadEventBusProvider,
            provideLocationTrackerProvider,
            deliveryHelperProvider);
    // StringFormatter_Factory.create() is called inline and not stored. This injector, the
    // RatingDataCalculator provider and the AcceptDeclineWarningFragment injector therefore each
    // hold their own factory.
    this.unassignDialogMembersInjector =
        UnassignDialog_MembersInjector.create(dasherApiProvider, StringFormatter_Factory.create());
    // Must follow DeliveryApi, DasherStateManager, DashManager and DeliveryHelper. The
    // claimed-delivery and check-in presenters, EditDashFragment and ScheduleDashPresenter read
    // this one shared source.
    this.provideScheduledOrdersDataSourceProvider =
        DoubleCheck.provider(
            AppModule_ProvideScheduledOrdersDataSourceFactory.create(
                builder.appModule,
                deliveryApiProvider,
                provideDasherStateManagerProvider,
                provideDashManagerProvider,
                deliveryHelperProvider));
    // Needs the scheduled-orders source just above, so it comes after it.
    this.provideClaimedDeliveryPresenterProvider =
        AppModule_ProvideClaimedDeliveryPresenterFactory.create(
            builder.appModule,
            provideScheduledOrdersDataSourceProvider,
            provideGlobalVariableManagerProvider,
            deliveryHelperProvider,
            provideDasherStateManagerProvider);
    this.claimedDeliveryDialogMembersInjector =
        ClaimedDeliveryDialog_MembersInjector.create(provideClaimedDeliveryPresenterProvider);
    // Built from GlobalVariableManager and DasherStateManager only.
    this.providePreassignAccessPresenterProvider =
        AppModule_ProvidePreassignAccessPresenterFactory.create(
            builder.appModule, provideGlobalVariableManagerProvider, provideDasherStateManagerProvider);
    this.earlyPreassignAccessExplanationDialogMembersInjector =
        EarlyPreassignAccessExplanationDialog_MembersInjector.create(providePreassignAccessPresenterProvider);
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
    // Assigned here because DynamicPayDeliveryAdapter's injector and EarningsPresenterV1's
    // factory, just below, take it.
    this.providesResourceProvider =
        DoubleCheck.provider(AppModule_ProvidesResourceProviderFactory.create(builder.appModule));
    this.dynamicPayDeliveryAdapterMembersInjector =
        DynamicPayDeliveryAdapter_MembersInjector.create(
            providesResourceProvider, provideGlobalVariableManagerProvider);
    // The explicit type argument fixes noOp()'s generic type. Later noOp() calls in this component
    // rely on inference instead.
    this.dashDynamicPayDeliveriesPresenterProvider =
        DashDynamicPayDeliveriesPresenter_Factory.create(
            MembersInjectors.<DashDynamicPayDeliveriesPresenter>noOp(), deliveryApiProvider);
    this.dashDynamicPayDeliveriesFragmentMembersInjector =
        DashDynamicPayDeliveriesFragment_MembersInjector.create(
            providePaperTrailManagerProvider, dashDynamicPayDeliveriesPresenterProvider);
    // Takes PapertrailManager and the shared PayCache.
    this.weeklyPayFragmentMembersInjector =
        WeeklyPayFragment_MembersInjector.create(providePaperTrailManagerProvider, payCacheProvider);
    this.dashPayDialogMembersInjector =
        DashPayDialog_MembersInjector.create(provideExperimentManagerProvider);
    this.earningsPresenterV1Provider =
        EarningsPresenterV1_Factory.create(
            MembersInjectors.<EarningsPresenterV1>noOp(), referralManagerProvider, providesResourceProvider);
    // Takes BankAccountDataSource and the earnings presenter provider, both assigned above.
    this.earningsFragmentMembersInjector =
        EarningsFragment_MembersInjector.create(
            providePaperTrailManagerProvider,
            provideDasherStateManagerProvider,
            provideBankAccountDataSourceProvider,
            provideExperimentManagerProvider,
            earningsPresenterV1Provider);
    // Assigned before AcceptDeclinePresenter, which takes it as its ninth input.
    this.acceptDeclineUIStateCalculatorProvider =
        AcceptDeclineUIStateCalculator_Factory.create(provideDashManagerProvider);
    // Takes ten providers after the no-op injector. Each must already be assigned, including the
    // calculator set just above.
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
    // Must precede PayViewModel's injector, which takes InstantPayManager.
    this.provideInstantPayManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideInstantPayManagerFactory.create(
                builder.appModule,
                dasherApiProvider,
                provideDasherStateManagerProvider,
                provideExperimentManagerProvider,
                providePaperTrailManagerProvider));
    // Takes DasherApi, DasherStateManager, InstantPayManager and PapertrailManager.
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
    // Serves two paths: PushMessageHandler_Factory applies it to each handler it constructs, and
    // inject(PushMessageHandler) applies it to handlers created elsewhere.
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
    // Built from the injector just above, so that injector must be assigned first.
    this.pushMessageHandlerProvider =
        PushMessageHandler_Factory.create(pushMessageHandlerMembersInjector);
    // Takes PapertrailManager and the unscoped PushMessageHandler provider.
    this.fCMMessagingServiceMembersInjector =
        FCMMessagingService_MembersInjector.create(
            providePaperTrailManagerProvider, pushMessageHandlerProvider);
    // Shared by both FCM service injectors, so it is wrapped in DoubleCheck.
    this.pushRegistratorProvider =
        DoubleCheck.provider(
            PushRegistrator_Factory.create(
                providesApplicationProvider, dasherApiProvider, providePaperTrailManagerProvider));
    this.fCMInstanceIDListenerServiceMembersInjector =
        FCMInstanceIDListenerService_MembersInjector.create(
            providePaperTrailManagerProvider, pushRegistratorProvider);
    // Takes NotificationHelper, DashManager, PapertrailManager, LoginHelper, the bus and
    // DasherPreferencesManager.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(
            notificationHelperProvider,
            provideDashManagerProvider,
            providePaperTrailManagerProvider,
            loginHelperProvider,
            provideMainThreadEventBusProvider,
            provideDasherPreferenceManagerProvider);
    // Takes DasherStateManager, StartingPointManager and DasherPreferencesManager.
    this.dashSettingsDialogMembersInjector =
        DashSettingsDialog_MembersInjector.create(
            provideDasherStateManagerProvider,
            startingPointManagerProvider,
            provideDasherPreferenceManagerProvider);
    // Takes the bus, JobManager and StartingPointManager.
    this.scheduledDashesCardHolderMembersInjector =
        ScheduledDashesCardHolder_MembersInjector.create(
            provideMainThreadEventBusProvider,
            provideJobManagerProvider,
            startingPointManagerProvider);
    // The check-in presenter provider below is its only consumer.
    this.dasherTOSApiProvider = DasherTOSApi_Factory.create(provideRetrofitProvider);
    // Needs DasherTOSApi and the scheduled-orders source, both assigned above.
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
    // Takes the thirteen shared toolbar-activity providers, then the check-in presenter provider.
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
    // Reads SharedPreferencesHelper through its unscoped provider, unlike its other three inputs.
    this.debugInfoDialogMembersInjector =
        DebugInfoDialog_MembersInjector.create(
            provideDasherStateManagerProvider,
            provideDashManagerProvider,
            provideCredentialsManagerProvider,
            provideSharedPreferencesHelperProvider);
    // The no-op injector means AccountPresenter gets only its constructor input,
    // DasherStateManager.
    this.accountPresenterProvider =
        AccountPresenter_Factory.create(
            MembersInjectors.<AccountPresenter>noOp(), provideDasherStateManagerProvider);
    this.accountFragmentMembersInjector =
        AccountFragment_MembersInjector.create(providePaperTrailManagerProvider, accountPresenterProvider);
    // Takes the same first ten providers as BaseDasherActivity's injector, and nothing more.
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
    // Takes the thirteen shared toolbar-activity providers with nothing added.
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
    // Takes PapertrailManager, DasherStateManager, the bus and JobManager.
    this.redCardFragmentMembersInjector =
        RedCardFragment_MembersInjector.create(
            providePaperTrailManagerProvider,
            provideDasherStateManagerProvider,
            provideMainThreadEventBusProvider,
            provideJobManagerProvider);
    // Takes PapertrailManager and DasherPreferencesManager.
    this.settingsFragmentMembersInjector =
        SettingsFragment_MembersInjector.create(
            providePaperTrailManagerProvider, provideDasherPreferenceManagerProvider);
    // Unscoped. Each ratings-presenter build receives a new calculator.
    // inject(RatingDataCalculator) does nothing, so the calculator's inputs come only from this
    // constructor path.
    this.ratingDataCalculatorProvider =
        RatingDataCalculator_Factory.create(
            provideDasherStateManagerProvider,
            provideExperimentManagerProvider,
            StringFormatter_Factory.create(),
            provideGlobalVariableManagerProvider,
            providesApplicationProvider);
    // Needs the RatingDataCalculator provider assigned just above.
    this.provideRatingsPresenterProvider =
        AppModule_ProvideRatingsPresenterFactory.create(
            builder.appModule,
            dasherApiProvider,
            provideDasherStateManagerProvider,
            ratingDataCalculatorProvider);
    // Takes PapertrailManager, the ratings presenter provider and ExperimentManager.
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
    // Must precede ScheduleDashPresenter's factory, which takes it.
    this.rxStartingPointManagerProvider =
        DoubleCheck.provider(RxStartingPointManager_Factory.create(dasherApiProvider));
    // Eight providers follow the no-op injector, including RxStartingPointManager and the
    // scheduled-orders source.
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
    // Takes six providers, ending with the unscoped schedule-dash presenter provider,
    // StartingPointManager and DasherStateManager.
    this.scheduleDashFragmentMembersInjector =
        ScheduleDashFragment_MembersInjector.create(
            providePaperTrailManagerProvider,
            provideGlobalVariableManagerProvider,
            provideMainThreadEventBusProvider,
            scheduleDashPresenterProvider,
            startingPointManagerProvider,
            provideDasherStateManagerProvider);
  }

  /**
   * Continues the wiring. Each provider it reads but does not assign itself is set in initialize,
   * so this method must run after it.
   */
  private void initialize2(final Builder builder) {
    this.dashEndFragmentMembersInjector = DashEndFragment_MembersInjector.create(providePaperTrailManagerProvider, provideDashManagerProvider, provideMainThreadEventBusProvider, startingPointManagerProvider);
    // Unscoped, with the no-op injector; built from DasherApi and DashManager.
    this.milestoneCelebrationPresenterProvider = MilestoneCelebrationPresenter_Factory.create(MembersInjectors.noOp(), dasherApiProvider, provideDashManagerProvider);
    this.milestoneCelebrationFragmentMembersInjector = MilestoneCelebrationFragment_MembersInjector.create(providePaperTrailManagerProvider, milestoneCelebrationPresenterProvider);
    // Unscoped; built from the scheduled-orders source, DasherStateManager and
    // GlobalVariableManager.
    this.earlyAssignOrdersPresenterProvider = EarlyAssignOrdersPresenter_Factory.create(MembersInjectors.noOp(), provideScheduledOrdersDataSourceProvider, provideDasherStateManagerProvider, provideGlobalVariableManagerProvider);
    this.earlyAssignOrdersFragmentMembersInjector = EarlyAssignOrdersFragment_MembersInjector.create(providePaperTrailManagerProvider, earlyAssignOrdersPresenterProvider);
    // Takes nine providers, including FCMSupportHelper and the unscoped LoginHelper.
    this.launcherActivityMembersInjector = LauncherActivity_MembersInjector.create(provideCredentialsManagerProvider, loginHelperProvider, provideMainThreadEventBusProvider, notificationHelperProvider, provideDasherStateManagerProvider, provideDashManagerProvider, provideExperimentManagerProvider, provideNotificationHandlerProvider, fCMSupportHelperProvider);
    this.fCMRegistrationServiceMembersInjector = FCMRegistrationService_MembersInjector.create(pushRegistratorProvider, providePaperTrailManagerProvider);
    this.announcementDialogMembersInjector = AnnouncementDialog_MembersInjector.create(providePaperTrailManagerProvider);
    this.loginDialogFragmentMembersInjector = LoginDialogFragment_MembersInjector.create(provideCredentialsManagerProvider, provideDasherPreferenceManagerProvider);
    // Must precede GetJobPaysService's injector, which takes it.
    this.paymentJobsClientProvider = DoubleCheck.provider(PaymentJobsClient_Factory.create(provideRetrofitProvider));
    this.getJobPaysServiceMembersInjector = GetJobPaysService_MembersInjector.create(paymentJobsClientProvider, provideDasherStateManagerProvider, provideMainThreadEventBusProvider);
    this.taskPickerFragmentMembersInjector = TaskPickerFragment_MembersInjector.create(providePaperTrailManagerProvider, provideTaskManagerProvider);
    // Its only input is the event bus.
    this.basePresenterMembersInjector = BasePresenter_MembersInjector.create(provideMainThreadEventBusProvider);
    this.editDashFragmentMembersInjector = EditDashFragment_MembersInjector.create(providePaperTrailManagerProvider, provideDashManagerProvider, provideJobManagerProvider, provideScheduledOrdersDataSourceProvider, startingPointManagerProvider);
    this.editDashActivityMembersInjector = EditDashActivity_MembersInjector.create(provideMainThreadEventBusProvider, provideExperimentManagerProvider, provideDasherStateManagerProvider, providePaperTrailManagerProvider, logoutHelperProvider, contactSupportHelperProvider, loginHelperProvider, provideTaskManagerProvider, provideDashManagerProvider, provideJobManagerProvider, provideNotificationHandlerProvider, provideGlobalVariableManagerProvider, provideHintManagerProvider);
    this.editDashPresenterMembersInjector = EditDashPresenter_MembersInjector.create(provideMainThreadEventBusProvider);
    this.editDashDialogFragmentMembersInjector = EditDashDialogFragment_MembersInjector.create(startingPointManagerProvider);
    this.scheduleDashAdapterMembersInjector = ScheduleDashAdapter_MembersInjector.create(startingPointManagerProvider);
    this.timeSlotComparatorMembersInjector = TimeSlotComparator_MembersInjector.create(startingPointManagerProvider);
    // Takes the thirteen shared toolbar-activity providers with nothing added.
    this.selfHelpActivityMembersInjector = SelfHelpActivity_MembersInjector.create(provideMainThreadEventBusProvider, provideExperimentManagerProvider, provideDasherStateManagerProvider, providePaperTrailManagerProvider, logoutHelperProvider, contactSupportHelperProvider, loginHelperProvider, provideTaskManagerProvider, provideDashManagerProvider, provideJobManagerProvider, provideNotificationHandlerProvider, provideGlobalVariableManagerProvider, provideHintManagerProvider);
    // Takes eight providers, including ContactSupportHelper and DeliveryHelper.
    this.sectionedSelfHelpFragmentMembersInjector = SectionedSelfHelpFragment_MembersInjector.create(providePaperTrailManagerProvider, provideTaskManagerProvider, provideExperimentManagerProvider, provideGlobalVariableManagerProvider, contactSupportHelperProvider, provideDashManagerProvider, provideJobManagerProvider, deliveryHelperProvider);
    // Its four providers open the argument lists of the self-help dialog injectors that follow,
    // each of which then adds its own.
    this.baseSelfHelpDialogMembersInjector = BaseSelfHelpDialog_MembersInjector.create(provideTaskManagerProvider, provideMainThreadEventBusProvider, provideLocationTrackerProvider, deliveryHelperProvider);
    this.orderNotPlacedDialogMembersInjector = OrderNotPlacedDialog_MembersInjector.create(provideTaskManagerProvider, provideMainThreadEventBusProvider, provideLocationTrackerProvider, deliveryHelperProvider, provideJobManagerProvider, provideDashManagerProvider);
    // Assigned before StoreClosedDialog's injector, directly below, which takes it.
    this.locationCheckerProvider = LocationChecker_Factory.create(provideLocationTrackerProvider);
    // Adds JobManager, LocationChecker, DashManager and GlobalVariableManager to the four shared
    // self-help dialog providers.
    this.storeClosedDialogMembersInjector = StoreClosedDialog_MembersInjector.create(provideTaskManagerProvider, provideMainThreadEventBusProvider, provideLocationTrackerProvider, deliveryHelperProvider, provideJobManagerProvider, locationCheckerProvider, provideDashManagerProvider, provideGlobalVariableManagerProvider);
    // Must precede NotGettingDeliveriesDialog's injector, which takes it.
    this.forceRefresherProvider = DoubleCheck.provider(ForceRefresher_Factory.create(provideLocationTrackerProvider, provideJobManagerProvider, providePaperTrailManagerProvider, provideTaskManagerProvider, provideDasherStateManagerProvider));
    this.notGettingDeliveriesDialogMembersInjector = NotGettingDeliveriesDialog_MembersInjector.create(provideTaskManagerProvider, provideMainThreadEventBusProvider, provideLocationTrackerProvider, deliveryHelperProvider, forceRefresherProvider, provideDashManagerProvider);
    this.checkAddressDialogMembersInjector = CheckAddressDialog_MembersInjector.create(provideTaskManagerProvider, provideMainThreadEventBusProvider, provideLocationTrackerProvider, deliveryHelperProvider);
    this.questionsAboutOrderDialogMembersInjector = QuestionsAboutOrderDialog_MembersInjector.create(provideTaskManagerProvider, provideMainThreadEventBusProvider, provideLocationTrackerProvider, deliveryHelperProvider, provideJobManagerProvider, provideDashManagerProvider);
    // Adds DashManager, DasherApi and GlobalVariableManager to the four shared self-help dialog
    // providers.
    this.unassignDialogMembersInjector2 = com.brarilio.driverapp.ui.selfHelp.unassignDialog.UnassignDialog_MembersInjector.create(provideTaskManagerProvider, provideMainThreadEventBusProvider, provideLocationTrackerProvider, deliveryHelperProvider, provideDashManagerProvider, dasherApiProvider, provideGlobalVariableManagerProvider);
    this.chatWithSupportDialogMembersInjector = ChatWithSupportDialog_MembersInjector.create(provideTaskManagerProvider, provideMainThreadEventBusProvider, provideLocationTrackerProvider, deliveryHelperProvider, contactSupportHelperProvider, provideDashManagerProvider);
    // S3Api_Factory.create() runs inline here and again for the catering setup manager, so the two
    // managers use separate factories.
    this.inAppTippingSubmissionManagerProvider = InAppTippingSubmissionManager_Factory.create(deliveryApiProvider, S3Api_Factory.create());
    // Needs the tipping manager provider assigned just above.
    this.provideTipVerificationPresenterProvider = AppModule_ProvideTipVerificationPresenterFactory.create(builder.appModule, provideTaskManagerProvider, inAppTippingSubmissionManagerProvider);
    this.tipVerificationDialogMembersInjector = TipVerificationDialog_MembersInjector.create(provideTipVerificationPresenterProvider);
    // Takes the thirteen shared toolbar-activity providers plus LocationChecker as the fourteenth.
    this.redCardDeclineActivityMembersInjector = RedCardDeclineActivity_MembersInjector.create(provideMainThreadEventBusProvider, provideExperimentManagerProvider, provideDasherStateManagerProvider, providePaperTrailManagerProvider, logoutHelperProvider, contactSupportHelperProvider, loginHelperProvider, provideTaskManagerProvider, provideDashManagerProvider, provideJobManagerProvider, provideNotificationHandlerProvider, provideGlobalVariableManagerProvider, provideHintManagerProvider, locationCheckerProvider);
    this.chatWithSupportFragmentMembersInjector = ChatWithSupportFragment_MembersInjector.create(providePaperTrailManagerProvider, contactSupportHelperProvider);
    this.confirmCardDetailsFragmentMembersInjector = ConfirmCardDetailsFragment_MembersInjector.create(providePaperTrailManagerProvider, provideDasherStateManagerProvider);
    // Not wrapped, so the UpdateRedCardFragment, SwipeAsCreditCardFragment and OrderInfoController
    // injectors and the store-closure presenter each trigger their own NetworkModule call. It must
    // precede all of them, the last being in initialize3.
    this.provideDrsApiProvider = NetworkModule_ProvideDrsApiFactory.create(builder.networkModule, provideOkHttpClientProvider, provideConverterFactoryProvider, provideDasherStateManagerProvider);
    this.updateRedCardFragmentMembersInjector = UpdateRedCardFragment_MembersInjector.create(providePaperTrailManagerProvider, provideDrsApiProvider);
    this.swipeAsCreditCardFragmentMembersInjector = SwipeAsCreditCardFragment_MembersInjector.create(providePaperTrailManagerProvider, provideDrsApiProvider);
    // Must precede the announcements presenter provider below, which takes it.
    this.provideAnnouncementManagerProvider = DoubleCheck.provider(AppModule_ProvideAnnouncementManagerFactory.create(builder.appModule, dasherApiProvider, providePaperTrailManagerProvider));
    // Unscoped; built from AnnouncementManager, ReferralManager and ResourceProvider with the
    // no-op injector.
    this.announcementsPresenterProvider = AnnouncementsPresenter_Factory.create(MembersInjectors.noOp(), provideAnnouncementManagerProvider, referralManagerProvider, providesResourceProvider);
    this.announcementsFragmentMembersInjector = AnnouncementsFragment_MembersInjector.create(providePaperTrailManagerProvider, announcementsPresenterProvider);
    this.extendDashJobMembersInjector = ExtendDashJob_MembersInjector.create(dasherApiProvider, providePaperTrailManagerProvider, provideDashManagerProvider, provideMainThreadEventBusProvider);
    // Must precede GetDashPaysService's injector, which takes it.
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
    // Wrapped, so repeated GetGlobalVariableJob injections reuse one API object.
    this.globalVariableApiProvider = DoubleCheck.provider(GlobalVariableApi_Factory.create(provideRetrofitProvider));
    this.getGlobalVariableJobMembersInjector = GetGlobalVariableJob_MembersInjector.create(provideGlobalVariableManagerProvider, provideMainThreadEventBusProvider, globalVariableApiProvider);
    this.escalateStoreClosedJobMembersInjector = EscalateStoreClosedJob_MembersInjector.create(deliveryApiProvider, provideTaskManagerProvider, provideMainThreadEventBusProvider, providePaperTrailManagerProvider);
    this.escalateCustomerUnavailableJobMembersInjector = EscalateCustomerUnavailableJob_MembersInjector.create(deliveryApiProvider, provideTaskManagerProvider, provideMainThreadEventBusProvider, providePaperTrailManagerProvider);
    this.abandonDeliveryJobMembersInjector = AbandonDeliveryJob_MembersInjector.create(deliveryApiProvider, provideTaskManagerProvider, provideMainThreadEventBusProvider, providePaperTrailManagerProvider);
    // Takes six providers, including DashManager and GlobalVariableManager.
    this.unassignDasherJobMembersInjector = UnassignDasherJob_MembersInjector.create(deliveryApiProvider, provideTaskManagerProvider, provideDashManagerProvider, provideMainThreadEventBusProvider, providePaperTrailManagerProvider, provideGlobalVariableManagerProvider);
    this.getCustomerMaskedNumberJobMembersInjector = GetCustomerMaskedNumberJob_MembersInjector.create(deliveryApiProvider, provideMainThreadEventBusProvider, providePaperTrailManagerProvider);
    this.getMerchantMaskedNumberJobMembersInjector = GetMerchantMaskedNumberJob_MembersInjector.create(deliveryApiProvider, provideMainThreadEventBusProvider, providePaperTrailManagerProvider);
    this.confirmDasherJobMembersInjector = ConfirmDasherJob_MembersInjector.create(deliveryApiProvider, providePaperTrailManagerProvider, provideTaskManagerProvider, provideMainThreadEventBusProvider, provideDashManagerProvider);
    this.getStartingPointsJobMembersInjector = GetStartingPointsJob_MembersInjector.create(startingPointManagerProvider, provideMainThreadEventBusProvider, dasherApiProvider, providePaperTrailManagerProvider);
    // Assigned before both auth job injectors, which follow directly.
    this.authApiProvider = AuthApi_Factory.create(provideRetrofitProvider);
    this.refreshAuthTokenJobMembersInjector = RefreshAuthTokenJob_MembersInjector.create(authApiProvider, providePaperTrailManagerProvider, provideCredentialsManagerProvider, provideMainThreadEventBusProvider);
    this.checkAppVersionJobMembersInjector = CheckAppVersionJob_MembersInjector.create(authApiProvider, providePaperTrailManagerProvider, provideMainThreadEventBusProvider);
    // Must precede GetExperimentsJob's injector, which takes it.
    this.experimentApiProvider = ExperimentApi_Factory.create(provideRetrofitProvider);
    this.getExperimentsJobMembersInjector = GetExperimentsJob_MembersInjector.create(experimentApiProvider, provideExperimentManagerProvider, provideMainThreadEventBusProvider, providePaperTrailManagerProvider);
    // Assigned here so GetTimeSlotsJob, DashNowActivity, DashNowPresenter, CapStateConverter and
    // StartingPointPickerFragment can capture it. DashboardHeaderFragment and the application
    // injector later read it too.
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
    // Takes the thirteen shared toolbar-activity providers plus TimeSlotManager.
    this.dashNowActivityMembersInjector = DashNowActivity_MembersInjector.create(provideMainThreadEventBusProvider, provideExperimentManagerProvider, provideDasherStateManagerProvider, providePaperTrailManagerProvider, logoutHelperProvider, contactSupportHelperProvider, loginHelperProvider, provideTaskManagerProvider, provideDashManagerProvider, provideJobManagerProvider, provideNotificationHandlerProvider, provideGlobalVariableManagerProvider, provideHintManagerProvider, timeSlotManagerProvider);
    this.payCampaignApiProvider = PayCampaignApi_Factory.create(provideRetrofitProvider);
    // Must precede DashNowPresenter's factory and, in initialize3, the timeline and dashboard map
    // wiring.
    this.payCampaignManagerProvider = DoubleCheck.provider(PayCampaignManager_Factory.create(payCampaignApiProvider, providesResourceProvider));
    // Takes nine providers after the no-op injector, including PayCampaignManager, TimeSlotManager
    // and StartingPointManager.
    this.dashNowPresenterProvider = DashNowPresenter_Factory.create(MembersInjectors.noOp(), payCampaignManagerProvider, providePaperTrailManagerProvider, provideDashManagerProvider, provideDasherPreferenceManagerProvider, provideDasherStateManagerProvider, timeSlotManagerProvider, providesResourceProvider, startingPointManagerProvider, dasherApiProvider);
    // Takes DasherPreferencesManager, StartingPointManager, TimeSlotManager and ExperimentManager.
    this.capStateConverterProvider = CapStateConverter_Factory.create(provideDasherPreferenceManagerProvider, startingPointManagerProvider, timeSlotManagerProvider, provideExperimentManagerProvider);
    // Needs the presenter and converter providers assigned just above.
    this.dashNowFragmentMembersInjector = DashNowFragment_MembersInjector.create(providePaperTrailManagerProvider, dashNowPresenterProvider, capStateConverterProvider, payCampaignManagerProvider);
    this.startingPointPickerFragmentMembersInjector = StartingPointPickerFragment_MembersInjector.create(providePaperTrailManagerProvider, startingPointManagerProvider, timeSlotManagerProvider);
    // Takes the thirteen shared toolbar-activity providers plus HotspotManager and
    // DasherPreferencesManager, fifteen in all.
    this.onADashActivityMembersInjector = OnADashActivity_MembersInjector.create(provideMainThreadEventBusProvider, provideExperimentManagerProvider, provideDasherStateManagerProvider, providePaperTrailManagerProvider, logoutHelperProvider, contactSupportHelperProvider, loginHelperProvider, provideTaskManagerProvider, provideDashManagerProvider, provideJobManagerProvider, provideNotificationHandlerProvider, provideGlobalVariableManagerProvider, provideHintManagerProvider, provideHotspotManagerProvider, provideDasherPreferenceManagerProvider);
    this.lookingForOrdersFragmentMembersInjector = LookingForOrdersFragment_MembersInjector.create(providePaperTrailManagerProvider, provideHotspotManagerProvider, provideMainThreadEventBusProvider, provideLocationTrackerProvider, provideDashManagerProvider);
    this.goToHotSpotDialogMembersInjector = GoToHotSpotDialog_MembersInjector.create(provideHotspotManagerProvider, provideLocationTrackerProvider, provideDasherPreferenceManagerProvider);
    // Takes eleven providers, including LocationChecker, the unscoped DeliveryApi and DrsApi, and
    // DeliveryHelper.
    this.orderInfoControllerMembersInjector = OrderInfoController_MembersInjector.create(provideTaskManagerProvider, provideMainThreadEventBusProvider, provideLocationTrackerProvider, locationCheckerProvider, provideJobManagerProvider, provideDashManagerProvider, provideExperimentManagerProvider, deliveryApiProvider, provideDasherStateManagerProvider, deliveryHelperProvider, provideDrsApiProvider);
    this.phoneMaskingManagerProvider = PhoneMaskingManager_Factory.create(deliveryApiProvider);
    // Needs PhoneMaskingManager's provider, assigned just above.
    this.provideDeliveryContactPresenterProvider = AppModule_ProvideDeliveryContactPresenterFactory.create(builder.appModule, provideTaskManagerProvider, phoneMaskingManagerProvider);
    this.deliveryContactDialogMembersInjector = DeliveryContactDialog_MembersInjector.create(provideDeliveryContactPresenterProvider);
    // The pause fragments take PapertrailManager, JobManager and DashManager.
    this.pauseFragmentMembersInjector = PauseFragment_MembersInjector.create(providePaperTrailManagerProvider, provideJobManagerProvider, provideDashManagerProvider);
    this.limitPauseFragmentMembersInjector = LimitPauseFragment_MembersInjector.create(providePaperTrailManagerProvider, provideJobManagerProvider, provideDashManagerProvider);
    // Takes the thirteen shared toolbar-activity providers with nothing added.
    this.pickupActivityMembersInjector = PickupActivity_MembersInjector.create(provideMainThreadEventBusProvider, provideExperimentManagerProvider, provideDasherStateManagerProvider, providePaperTrailManagerProvider, logoutHelperProvider, contactSupportHelperProvider, loginHelperProvider, provideTaskManagerProvider, provideDashManagerProvider, provideJobManagerProvider, provideNotificationHandlerProvider, provideGlobalVariableManagerProvider, provideHintManagerProvider);
  }

  /**
   * Finishes the wiring. It reads providers assigned by both earlier methods and assigns the
   * application's injector last.
   */
  private void initialize3(final Builder builder) {
    this.batchedPickupFragmentMembersInjector =
        BatchedPickupFragment_MembersInjector.create(
            providePaperTrailManagerProvider,
            provideTaskManagerProvider,
            provideMainThreadEventBusProvider);
    // Reads payCampaignManagerProvider, assigned in initialize2, so initialize2 must already have
    // run.
    this.timelinePresenterProvider =
        TimelinePresenter_Factory.create(
            MembersInjectors.noOp(),
            provideDashManagerProvider,
            payCampaignManagerProvider);
    // Takes five providers, ending with the unscoped timeline presenter provider.
    this.timelineFragmentMembersInjector =
        TimelineFragment_MembersInjector.create(
            providePaperTrailManagerProvider,
            provideTaskManagerProvider,
            provideDashManagerProvider,
            provideMainThreadEventBusProvider,
            timelinePresenterProvider);
    this.activeTaskHolderMembersInjector =
        ActiveTaskHolder_MembersInjector.create(
            provideTaskManagerProvider, provideExperimentManagerProvider, deliveryHelperProvider);
    this.activeTaskHolderV2MembersInjector =
        ActiveTaskHolderV2_MembersInjector.create(
            provideTaskManagerProvider, provideExperimentManagerProvider, deliveryHelperProvider);
    // Takes the thirteen shared toolbar-activity providers with nothing added.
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
    // Takes JobManager, the bus, PayCampaignManager, ExperimentManager and DashManager.
    this.timelineAdapterMembersInjector =
        TimelineAdapter_MembersInjector.create(
            provideJobManagerProvider,
            provideMainThreadEventBusProvider,
            payCampaignManagerProvider,
            provideExperimentManagerProvider,
            provideDashManagerProvider);
    // Takes six providers, including DasherApi and an inline StringFormatter factory.
    this.acceptDeclineWarningFragmentMembersInjector =
        AcceptDeclineWarningFragment_MembersInjector.create(
            providePaperTrailManagerProvider,
            provideTaskManagerProvider,
            provideDashManagerProvider,
            provideExperimentManagerProvider,
            dasherApiProvider,
            StringFormatter_Factory.create());
    // Takes PapertrailManager, TaskManager, JobManager, the bus and GlobalVariableManager.
    this.acceptDeclineReasonFragmentMembersInjector =
        AcceptDeclineReasonFragment_MembersInjector.create(
            providePaperTrailManagerProvider,
            provideTaskManagerProvider,
            provideJobManagerProvider,
            provideMainThreadEventBusProvider,
            provideGlobalVariableManagerProvider);
    // Built from TaskManager, DasherStateManager, GlobalVariableManager, HintManager and the bus.
    this.providePickupPresenterProvider =
        AppModule_ProvidePickupPresenterFactory.create(
            builder.appModule,
            provideTaskManagerProvider,
            provideDasherStateManagerProvider,
            provideGlobalVariableManagerProvider,
            provideHintManagerProvider,
            provideMainThreadEventBusProvider);
    // Needs the pickup presenter provider just above, plus DeliveryHelper.
    this.pickupFragmentMembersInjector =
        PickupFragment_MembersInjector.create(
            providePaperTrailManagerProvider, providePickupPresenterProvider, deliveryHelperProvider);
    // Takes the thirteen shared toolbar-activity providers with nothing added.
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
    // Assigned before the DirectionsManager provider, which takes it.
    this.provideMapboxApiProvider =
        DoubleCheck.provider(AppModule_ProvideMapboxApiFactory.create(builder.appModule));
    // Needs the Mapbox provider assigned just above.
    this.provideDirectionsManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideDirectionsManagerFactory.create(
                builder.appModule, provideMapboxApiProvider));
    // Assigned before both map fragment injectors, which take it third.
    this.providerSchedulerProvider =
        AppModule_ProviderSchedulerFactory.create(builder.appModule);
    // The first four providers of DashboardMapFragment's injector match these four, in this order.
    this.dasherMapFragmentMembersInjector =
        DasherMapFragment_MembersInjector.create(
            provideLocationTrackerProvider,
            provideDirectionsManagerProvider,
            providerSchedulerProvider,
            provideMainThreadEventBusProvider);
    // Takes nine providers, including CapStateConverter and PayCampaignManager from initialize2.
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
    // Unscoped; built from PapertrailManager alone.
    this.referralShareHelperProvider =
        ReferralShareHelper_Factory.create(providePaperTrailManagerProvider);
    // Unscoped; built from ReferralManager with the no-op injector.
    this.referralPresenterProvider =
        ReferralPresenter_Factory.create(
            MembersInjectors.noOp(), referralManagerProvider);
    // Takes an inline ReferralRowCalculator factory, created here and not stored in a field.
    this.referralFragmentMembersInjector =
        ReferralFragment_MembersInjector.create(
            providePaperTrailManagerProvider,
            referralShareHelperProvider,
            ReferralRowCalculator_Factory.create(),
            referralPresenterProvider);
    // Takes an inline ContactRowCalculator factory along with ReferralShareHelper, JobManager and
    // the bus.
    this.emailReferralFragmentMembersInjector =
        EmailReferralFragment_MembersInjector.create(
            providePaperTrailManagerProvider,
            ContactRowCalculator_Factory.create(),
            referralShareHelperProvider,
            provideJobManagerProvider,
            provideMainThreadEventBusProvider);
    // Takes ReferralApi, PapertrailManager and the bus.
    this.postReferreesJobMembersInjector =
        PostReferreesJob_MembersInjector.create(
            referralApiProvider, providePaperTrailManagerProvider, provideMainThreadEventBusProvider);
    this.getPayEstimateJobMembersInjector =
        GetPayEstimateJob_MembersInjector.create(
            deliveryApiProvider, provideMainThreadEventBusProvider, providePaperTrailManagerProvider);
    // Needs authApiProvider, assigned in initialize2.
    this.forceAssignDeliveryToDasherMembersInjector =
        ForceAssignDeliveryToDasher_MembersInjector.create(
            authApiProvider, provideDashManagerProvider);
    this.claimOrderJobMembersInjector =
        ClaimOrderJob_MembersInjector.create(
            deliveryApiProvider,
            providePaperTrailManagerProvider,
            provideTaskManagerProvider,
            provideMainThreadEventBusProvider);
    // Its only input is LocationTracker.
    this.activityRecognitionServiceMembersInjector =
        ActivityRecognitionService_MembersInjector.create(provideLocationTrackerProvider);
    // Takes PapertrailManager and DasherApi.
    this.updateDasherJobMembersInjector =
        UpdateDasherJob_MembersInjector.create(providePaperTrailManagerProvider, dasherApiProvider);
    this.dropoffFragmentRecyclerAdapterMembersInjector =
        DropoffFragmentRecyclerAdapter_MembersInjector.create(deliveryHelperProvider);
    // Takes DeliveryApi, the bus and TaskManager.
    this.submitDriveTipReceiptJobMembersInjector =
        SubmitDriveTipReceiptJob_MembersInjector.create(
            deliveryApiProvider, provideMainThreadEventBusProvider, provideTaskManagerProvider);
    // Reads the calculator provider assigned in initialize.
    this.fixedPayInfoViewMembersInjector =
        FixedPayInfoView_MembersInjector.create(
            provideExperimentManagerProvider, acceptDeclineUIStateCalculatorProvider);
    this.dynamicPayInfoViewMembersInjector =
        DynamicPayInfoView_MembersInjector.create(acceptDeclineUIStateCalculatorProvider);
    this.dashboardFragmentMembersInjector =
        DashboardFragment_MembersInjector.create(
            providePaperTrailManagerProvider, provideDashManagerProvider);
    // Unscoped; built from ReferralManager and ResourceProvider with the no-op injector.
    this.dashBoardHeaderPresenterProvider =
        DashBoardHeaderPresenter_Factory.create(
            MembersInjectors.<DashBoardHeaderPresenter>noOp(),
            referralManagerProvider,
            providesResourceProvider);
    // Takes ten providers, including TimeSlotManager, CapStateConverter and the header presenter
    // provider just above.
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
    // Takes seven providers, including BankAccountDataSource and DasherPreferencesManager.
    this.dashboardFooterFragmentMembersInjector =
        DashboardFooterFragment_MembersInjector.create(
            providePaperTrailManagerProvider,
            provideDashManagerProvider,
            provideDasherPreferenceManagerProvider,
            provideDasherStateManagerProvider,
            provideMainThreadEventBusProvider,
            provideBankAccountDataSourceProvider,
            provideExperimentManagerProvider);
    // Needs the tipping manager provider set in initialize2.
    this.provideSignAndTipPresenterProvider =
        AppModule_ProvideSignAndTipPresenterFactory.create(
            builder.appModule,
            provideTaskManagerProvider,
            inAppTippingSubmissionManagerProvider,
            provideGlobalVariableManagerProvider);
    this.signAndTipFragmentMembersInjector =
        SignAndTipFragment_MembersInjector.create(
            providePaperTrailManagerProvider, provideSignAndTipPresenterProvider);
    // Same three inputs as the sign-and-tip presenter: TaskManager, the tipping manager and
    // GlobalVariableManager.
    this.provideSignatureConfirmationPresenterProvider =
        AppModule_ProvideSignatureConfirmationPresenterFactory.create(
            builder.appModule,
            provideTaskManagerProvider,
            inAppTippingSubmissionManagerProvider,
            provideGlobalVariableManagerProvider);
    this.signatureConfirmationFragmentMembersInjector =
        SignatureConfirmationFragment_MembersInjector.create(
            providePaperTrailManagerProvider, provideSignatureConfirmationPresenterProvider);
    // Takes PapertrailManager, GlobalVariableManager and DasherStateManager.
    this.dashActionButtonsMembersInjector =
        DashActionButtons_MembersInjector.create(
            providePaperTrailManagerProvider,
            provideGlobalVariableManagerProvider,
            provideDasherStateManagerProvider);
    // Takes the bus, CapStateConverter and StartingPointManager.
    this.requestDashingDialogMembersInjector =
        RequestDashingDialog_MembersInjector.create(
            provideMainThreadEventBusProvider, capStateConverterProvider, startingPointManagerProvider);
    // Takes only AppModule; it has no provider inputs.
    this.providePhoneHandOffPresenterProvider =
        AppModule_ProvidePhoneHandOffPresenterFactory.create(builder.appModule);
    this.phoneHandOffFragmentMembersInjector =
        PhoneHandOffFragment_MembersInjector.create(
            providePaperTrailManagerProvider, providePhoneHandOffPresenterProvider);
    // Built from TaskManager and HintManager.
    this.provideViewSetupInstructionPresenterProvider =
        AppModule_ProvideViewSetupInstructionPresenterFactory.create(
            builder.appModule, provideTaskManagerProvider, provideHintManagerProvider);
    this.viewSetupInstructionFragmentMembersInjector =
        ViewSetupInstructionFragment_MembersInjector.create(
            providePaperTrailManagerProvider, provideViewSetupInstructionPresenterProvider);
    // Uses its own inline S3Api factory, separate from the tipping manager's.
    this.deliveryCateringSetupManagerProvider =
        DeliveryCateringSetupManager_Factory.create(deliveryApiProvider, S3Api_Factory.create());
    // Needs the catering setup manager just above, plus an inline ImageFileUtils factory.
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
    // Needs the DrsApi provider assigned in initialize2.
    this.provideConfirmStoreClosurePresenterProvider =
        AppModule_ProvideConfirmStoreClosurePresenterFactory.create(
            builder.appModule, provideDrsApiProvider);
    this.confirmStoreClosureFragmentMembersInjector =
        ConfirmStoreClosureFragment_MembersInjector.create(
            providePaperTrailManagerProvider, provideConfirmStoreClosurePresenterProvider);
    // Uses its own inline ImageFileUtils factory, separate from the setup-photo presenter's.
    this.provideTakePhotoPresenterProvider =
        AppModule_ProvideTakePhotoPresenterFactory.create(
            builder.appModule, ImageFileUtils_Factory.create());
    this.takePhotoFragmentMembersInjector =
        TakePhotoFragment_MembersInjector.create(
            providePaperTrailManagerProvider, provideTakePhotoPresenterProvider);
    // Takes PapertrailManager and ExperimentManager.
    this.onAOrderFragmentMembersInjector =
        OnAOrderFragment_MembersInjector.create(
            providePaperTrailManagerProvider, provideExperimentManagerProvider);
    // Built from JobManager and TaskManager; the injector below takes it.
    this.provideCheckIDActivityPresenterProvider =
        AppModule_ProvideCheckIDActivityPresenterFactory.create(
            builder.appModule, provideJobManagerProvider, provideTaskManagerProvider);
    // Takes the thirteen shared toolbar-activity providers plus the check-ID presenter provider as
    // the fourteenth.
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
    this.localOfficeApiProvider =
        DoubleCheck.provider(LocalOfficeApi_Factory.create(provideRetrofitProvider));
    // Not wrapped, although both of its inputs are.
    this.provideFindLocalOfficeDataSourceProvider =
        AppModule_ProvideFindLocalOfficeDataSourceFactory.create(
            builder.appModule, provideLocationTrackerProvider, localOfficeApiProvider);
    // Assigned last; each of its thirteen inputs is set by then.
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

  /**
   * Each inject overload only passes its argument to an injector built in the constructor. The
   * injector reads its providers at call time, so DoubleCheck-backed inputs yield the shared
   * instance and unscoped ones a fresh object.
   */
  @Override
  public void inject(DebugInfoDialog debugInfoDialog) {
    debugInfoDialogMembersInjector.injectMembers(debugInfoDialog);
  }

  @Override
  public void inject(AbstractToolbarActivity abstractToolbarActivity) {
    abstractToolbarActivityMembersInjector.injectMembers(abstractToolbarActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(UnassignReasonsFragment unassignReasonsFragment) {
    unassignReasonsFragmentMembersInjector.injectMembers(unassignReasonsFragment);
  }

  @Override
  public void inject(ContactUnavailableCustomerDialog contactUnavailableCustomerDialog) {
    contactUnavailableCustomerDialogMembersInjector.injectMembers(contactUnavailableCustomerDialog);
  }

  @Override
  public void inject(UpdatePickupStatusDialog updatePickupStatusDialog) {
    updatePickupStatusDialogMembersInjector.injectMembers(updatePickupStatusDialog);
  }

  @Override
  public void inject(EndDashConfirmationDialog endDashConfirmationDialog) {
    endDashConfirmationDialogMembersInjector.injectMembers(endDashConfirmationDialog);
  }

  @Override
  public void inject(DeleteDashConfirmationDialog deleteDashConfirmationDialog) {
    deleteDashConfirmationDialogMembersInjector.injectMembers(deleteDashConfirmationDialog);
  }

  @Override
  public void inject(ExtendDashDialog extendDashDialog) {
    extendDashDialogMembersInjector.injectMembers(extendDashDialog);
  }

  @Override
  public void inject(ExtendDashOptInDialog extendDashOptInDialog) {
    extendDashOptInDialogMembersInjector.injectMembers(extendDashOptInDialog);
  }

  @Override
  public void inject(TaskDetailDialog taskDetailDialog) {
    taskDetailDialogMembersInjector.injectMembers(taskDetailDialog);
  }

  @Override
  public void inject(FeatureIntroductionDialog featureIntroductionDialog) {
    // MembersInjectors.noOp() returns an injector that sets nothing, so this call leaves the
    // dialog unchanged.
    MembersInjectors.<FeatureIntroductionDialog>noOp().injectMembers(featureIntroductionDialog);
  }

  /**
   * Takes the earlyAssign UnassignDialog; the selfHelp class of the same simple name is served by
   * a separate overload and injector.
   */
  @Override
  public void inject(UnassignDialog unassignDialog) {
    unassignDialogMembersInjector.injectMembers(unassignDialog);
  }

  @Override
  public void inject(ClaimedDeliveryDialog claimedDeliveryDialog) {
    claimedDeliveryDialogMembersInjector.injectMembers(claimedDeliveryDialog);
  }

  @Override
  public void inject(
      EarlyPreassignAccessExplanationDialog earlyPreassignAccessExplanationDialog) {
    earlyPreassignAccessExplanationDialogMembersInjector.injectMembers(
        earlyPreassignAccessExplanationDialog);
  }

  @Override
  public void inject(BaseDasherActivity baseDasherActivity) {
    baseDasherActivityMembersInjector.injectMembers(baseDasherActivity);
  }

  @Override
  public void inject(DynamicPayDeliveryAdapter dynamicPayDeliveryAdapter) {
    dynamicPayDeliveryAdapterMembersInjector.injectMembers(dynamicPayDeliveryAdapter);
  }

  @Override
  public void inject(DashDynamicPayDeliveriesFragment dashDynamicPayDeliveriesFragment) {
    dashDynamicPayDeliveriesFragmentMembersInjector.injectMembers(dashDynamicPayDeliveriesFragment);
  }

  @Override
  public void inject(WeeklyPayFragment weeklyPayFragment) {
    weeklyPayFragmentMembersInjector.injectMembers(weeklyPayFragment);
  }

  @Override
  public void inject(DashPayDialog dashPayDialog) {
    dashPayDialogMembersInjector.injectMembers(dashPayDialog);
  }

  @Override
  public void inject(EarningsFragment earningsFragment) {
    earningsFragmentMembersInjector.injectMembers(earningsFragment);
  }

  @Override
  public void inject(AcceptDeclineActivity acceptDeclineActivity) {
    acceptDeclineActivityMembersInjector.injectMembers(acceptDeclineActivity);
  }

  @Override
  public void inject(PayViewModel payViewModel) {
    payViewModelMembersInjector.injectMembers(payViewModel);
  }

  @Override
  public void inject(DashSummaryViewModel dashSummaryViewModel) {
    dashSummaryViewModelMembersInjector.injectMembers(dashSummaryViewModel);
  }

  @Override
  public void inject(PaymentPresenter paymentPresenter) {
    paymentPresenterMembersInjector.injectMembers(paymentPresenter);
  }

  /**
   * The handler set on the service comes from an unscoped provider, so each injection gets a new
   * PushMessageHandler.
   */
  @Override
  public void inject(FCMMessagingService fcmMessagingService) {
    fCMMessagingServiceMembersInjector.injectMembers(fcmMessagingService);
  }

  @Override
  public void inject(FCMInstanceIDListenerService fcmInstanceIDListenerService) {
    fCMInstanceIDListenerServiceMembersInjector.injectMembers(fcmInstanceIDListenerService);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(DashSettingsDialog dashSettingsDialog) {
    dashSettingsDialogMembersInjector.injectMembers(dashSettingsDialog);
  }

  @Override
  public void inject(ScheduledDashesCardHolder scheduledDashesCardHolder) {
    scheduledDashesCardHolderMembersInjector.injectMembers(scheduledDashesCardHolder);
  }

  @Override
  public void inject(CheckInActivity checkInActivity) {
    checkInActivityMembersInjector.injectMembers(checkInActivity);
  }

  @Override
  public void inject(AccountFragment accountFragment) {
    accountFragmentMembersInjector.injectMembers(accountFragment);
  }

  @Override
  public void inject(PostDeliveryFeedbackActivity postDeliveryFeedbackActivity) {
    postDeliveryFeedbackActivityMembersInjector.injectMembers(postDeliveryFeedbackActivity);
  }

  @Override
  public void inject(SignatureFlowActivity signatureFlowActivity) {
    signatureFlowActivityMembersInjector.injectMembers(signatureFlowActivity);
  }

  @Override
  public void inject(RedCardFragment redCardFragment) {
    redCardFragmentMembersInjector.injectMembers(redCardFragment);
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    settingsFragmentMembersInjector.injectMembers(settingsFragment);
  }

  @Override
  public void inject(RatingsFragment ratingsFragment) {
    ratingsFragmentMembersInjector.injectMembers(ratingsFragment);
  }

  @Override
  public void inject(DashSettingsAdapter dashSettingsAdapter) {
    dashSettingsAdapterMembersInjector.injectMembers(dashSettingsAdapter);
  }

  @Override
  public void inject(ScheduleDetailAdapter scheduleDetailAdapter) {
    scheduleDetailAdapterMembersInjector.injectMembers(scheduleDetailAdapter);
  }

  @Override
  public void inject(DashEndAdapter dashEndAdapter) {
    dashEndAdapterMembersInjector.injectMembers(dashEndAdapter);
  }

  @Override
  public void inject(CurrentDashPayViewHolder currentDashPayViewHolder) {
    currentDashPayViewHolderMembersInjector.injectMembers(currentDashPayViewHolder);
  }

  @Override
  public void inject(ScheduleDashFragment scheduleDashFragment) {
    scheduleDashFragmentMembersInjector.injectMembers(scheduleDashFragment);
  }

  @Override
  public void inject(DashEndFragment dashEndFragment) {
    dashEndFragmentMembersInjector.injectMembers(dashEndFragment);
  }

  @Override
  public void inject(MilestoneCelebrationFragment milestoneCelebrationFragment) {
    milestoneCelebrationFragmentMembersInjector.injectMembers(milestoneCelebrationFragment);
  }

  @Override
  public void inject(EarlyAssignOrdersFragment earlyAssignOrdersFragment) {
    earlyAssignOrdersFragmentMembersInjector.injectMembers(earlyAssignOrdersFragment);
  }

  @Override
  public void inject(LauncherActivity launcherActivity) {
    launcherActivityMembersInjector.injectMembers(launcherActivity);
  }

  @Override
  public void inject(FCMRegistrationService fcmRegistrationService) {
    fCMRegistrationServiceMembersInjector.injectMembers(fcmRegistrationService);
  }

  /**
   * Uses the same injector that PushMessageHandler_Factory applies to handlers it builds itself.
   */
  @Override
  public void inject(PushMessageHandler pushMessageHandler) {
    pushMessageHandlerMembersInjector.injectMembers(pushMessageHandler);
  }

  @Override
  public void inject(AnnouncementDialog announcementDialog) {
    announcementDialogMembersInjector.injectMembers(announcementDialog);
  }

  @Override
  public void inject(LoginDialogFragment loginDialogFragment) {
    loginDialogFragmentMembersInjector.injectMembers(loginDialogFragment);
  }

  @Override
  public void inject(GetJobPaysService getJobPaysService) {
    getJobPaysServiceMembersInjector.injectMembers(getJobPaysService);
  }

  @Override
  public void inject(TaskPickerFragment taskPickerFragment) {
    taskPickerFragmentMembersInjector.injectMembers(taskPickerFragment);
  }

  /**
   * Sets only the event bus on the presenter.
   */
  @Override
  public void inject(BasePresenter basePresenter) {
    basePresenterMembersInjector.injectMembers(basePresenter);
  }

  @Override
  public void inject(EditDashFragment editDashFragment) {
    editDashFragmentMembersInjector.injectMembers(editDashFragment);
  }

  @Override
  public void inject(EditDashActivity editDashActivity) {
    editDashActivityMembersInjector.injectMembers(editDashActivity);
  }

  @Override
  public void inject(EditDashPresenter editDashPresenter) {
    editDashPresenterMembersInjector.injectMembers(editDashPresenter);
  }

  @Override
  public void inject(EditDashDialogFragment editDashDialogFragment) {
    editDashDialogFragmentMembersInjector.injectMembers(editDashDialogFragment);
  }

  @Override
  public void inject(ScheduleDashAdapter scheduleDashAdapter) {
    scheduleDashAdapterMembersInjector.injectMembers(scheduleDashAdapter);
  }

  @Override
  public void inject(DashNowAdapter dashNowAdapter) {
    // noOp() sets nothing, so the adapter is left unchanged.
    MembersInjectors.<DashNowAdapter>noOp().injectMembers(dashNowAdapter);
  }

  @Override
  public void inject(TimeSlotComparator timeSlotComparator) {
    timeSlotComparatorMembersInjector.injectMembers(timeSlotComparator);
  }

  @Override
  public void inject(SelfHelpActivity selfHelpActivity) {
    selfHelpActivityMembersInjector.injectMembers(selfHelpActivity);
  }

  @Override
  public void inject(SectionedSelfHelpFragment sectionedSelfHelpFragment) {
    sectionedSelfHelpFragmentMembersInjector.injectMembers(sectionedSelfHelpFragment);
  }

  @Override
  public void inject(BaseSelfHelpDialog baseSelfHelpDialog) {
    baseSelfHelpDialogMembersInjector.injectMembers(baseSelfHelpDialog);
  }

  @Override
  public void inject(OrderNotPlacedDialog orderNotPlacedDialog) {
    orderNotPlacedDialogMembersInjector.injectMembers(orderNotPlacedDialog);
  }

  @Override
  public void inject(StoreClosedDialog storeClosedDialog) {
    storeClosedDialogMembersInjector.injectMembers(storeClosedDialog);
  }

  @Override
  public void inject(NotGettingDeliveriesDialog notGettingDeliveriesDialog) {
    notGettingDeliveriesDialogMembersInjector.injectMembers(notGettingDeliveriesDialog);
  }

  @Override
  public void inject(CheckAddressDialog checkAddressDialog) {
    checkAddressDialogMembersInjector.injectMembers(checkAddressDialog);
  }

  @Override
  public void inject(QuestionsAboutOrderDialog questionsAboutOrderDialog) {
    questionsAboutOrderDialogMembersInjector.injectMembers(questionsAboutOrderDialog);
  }

  /**
   * Overload for the selfHelp UnassignDialog; it is kept apart from the earlyAssign dialog by its
   * fully qualified parameter type.
   */
  @Override
  public void inject(com.brarilio.driverapp.ui.selfHelp.unassignDialog.UnassignDialog unassignDialog) {
    unassignDialogMembersInjector2.injectMembers(unassignDialog);
  }

  @Override
  public void inject(ChatWithSupportDialog chatWithSupportDialog) {
    chatWithSupportDialogMembersInjector.injectMembers(chatWithSupportDialog);
  }

  @Override
  public void inject(TipVerificationDialog tipVerificationDialog) {
    tipVerificationDialogMembersInjector.injectMembers(tipVerificationDialog);
  }

  @Override
  public void inject(RedCardDeclineActivity redCardDeclineActivity) {
    redCardDeclineActivityMembersInjector.injectMembers(redCardDeclineActivity);
  }

  @Override
  public void inject(ChatWithSupportFragment chatWithSupportFragment) {
    chatWithSupportFragmentMembersInjector.injectMembers(chatWithSupportFragment);
  }

  @Override
  public void inject(ConfirmCardDetailsFragment confirmCardDetailsFragment) {
    confirmCardDetailsFragmentMembersInjector.injectMembers(confirmCardDetailsFragment);
  }

  @Override
  public void inject(UpdateRedCardFragment updateRedCardFragment) {
    updateRedCardFragmentMembersInjector.injectMembers(updateRedCardFragment);
  }

  @Override
  public void inject(SwipeAsCreditCardFragment swipeAsCreditCardFragment) {
    swipeAsCreditCardFragmentMembersInjector.injectMembers(swipeAsCreditCardFragment);
  }

  @Override
  public void inject(AnnouncementsFragment announcementsFragment) {
    announcementsFragmentMembersInjector.injectMembers(announcementsFragment);
  }

  @Override
  public void inject(ExtendDashJob extendDashJob) {
    extendDashJobMembersInjector.injectMembers(extendDashJob);
  }

  @Override
  public void inject(GetDashPaysService getDashPaysService) {
    getDashPaysServiceMembersInjector.injectMembers(getDashPaysService);
  }

  @Override
  public void inject(GetCurrentDasherJob getCurrentDasherJob) {
    getCurrentDasherJobMembersInjector.injectMembers(getCurrentDasherJob);
  }

  @Override
  public void inject(DeleteDashJob deleteDashJob) {
    deleteDashJobMembersInjector.injectMembers(deleteDashJob);
  }

  @Override
  public void inject(EditDashJob editDashJob) {
    editDashJobMembersInjector.injectMembers(editDashJob);
  }

  @Override
  public void inject(GetDashesJob getDashesJob) {
    getDashesJobMembersInjector.injectMembers(getDashesJob);
  }

  @Override
  public void inject(GetMostRecentDashJob getMostRecentDashJob) {
    getMostRecentDashJobMembersInjector.injectMembers(getMostRecentDashJob);
  }

  @Override
  public void inject(CheckoutDashJob checkoutDashJob) {
    checkoutDashJobMembersInjector.injectMembers(checkoutDashJob);
  }

  @Override
  public void inject(UpdateCurrentPickupStatusJob updateCurrentPickupStatusJob) {
    updateCurrentPickupStatusJobMembersInjector.injectMembers(updateCurrentPickupStatusJob);
  }

  @Override
  public void inject(ResumeDashJob resumeDashJob) {
    resumeDashJobMembersInjector.injectMembers(resumeDashJob);
  }

  @Override
  public void inject(GetGlobalVariableJob getGlobalVariableJob) {
    getGlobalVariableJobMembersInjector.injectMembers(getGlobalVariableJob);
  }

  @Override
  public void inject(EscalateStoreClosedJob escalateStoreClosedJob) {
    escalateStoreClosedJobMembersInjector.injectMembers(escalateStoreClosedJob);
  }

  @Override
  public void inject(EscalateCustomerUnavailableJob escalateCustomerUnavailableJob) {
    escalateCustomerUnavailableJobMembersInjector.injectMembers(escalateCustomerUnavailableJob);
  }

  @Override
  public void inject(AbandonDeliveryJob abandonDeliveryJob) {
    abandonDeliveryJobMembersInjector.injectMembers(abandonDeliveryJob);
  }

  @Override
  public void inject(UnassignDasherJob unassignDasherJob) {
    unassignDasherJobMembersInjector.injectMembers(unassignDasherJob);
  }

  @Override
  public void inject(GetCustomerMaskedNumberJob getCustomerMaskedNumberJob) {
    getCustomerMaskedNumberJobMembersInjector.injectMembers(getCustomerMaskedNumberJob);
  }

  @Override
  public void inject(GetMerchantMaskedNumberJob getMerchantMaskedNumberJob) {
    getMerchantMaskedNumberJobMembersInjector.injectMembers(getMerchantMaskedNumberJob);
  }

  @Override
  public void inject(ConfirmDasherJob confirmDasherJob) {
    confirmDasherJobMembersInjector.injectMembers(confirmDasherJob);
  }

  @Override
  public void inject(GetStartingPointsJob getStartingPointsJob) {
    getStartingPointsJobMembersInjector.injectMembers(getStartingPointsJob);
  }

  @Override
  public void inject(RefreshAuthTokenJob refreshAuthTokenJob) {
    refreshAuthTokenJobMembersInjector.injectMembers(refreshAuthTokenJob);
  }

  @Override
  public void inject(CheckAppVersionJob checkAppVersionJob) {
    checkAppVersionJobMembersInjector.injectMembers(checkAppVersionJob);
  }

  @Override
  public void inject(GetExperimentsJob getExperimentsJob) {
    getExperimentsJobMembersInjector.injectMembers(getExperimentsJob);
  }

  @Override
  public void inject(GetTimeSlotsJob getTimeSlotsJob) {
    getTimeSlotsJobMembersInjector.injectMembers(getTimeSlotsJob);
  }

  @Override
  public void inject(SetCardJob setCardJob) {
    setCardJobMembersInjector.injectMembers(setCardJob);
  }

  @Override
  public void inject(MarkCardLostJob markCardLostJob) {
    markCardLostJobMembersInjector.injectMembers(markCardLostJob);
  }

  @Override
  public void inject(GetCardStatusJob getCardStatusJob) {
    getCardStatusJobMembersInjector.injectMembers(getCardStatusJob);
  }

  @Override
  public void inject(PauseDashJob pauseDashJob) {
    pauseDashJobMembersInjector.injectMembers(pauseDashJob);
  }

  @Override
  public void inject(GetHotspotsJob getHotspotsJob) {
    getHotspotsJobMembersInjector.injectMembers(getHotspotsJob);
  }

  @Override
  public void inject(GetInstantPickupSpotsJob getInstantPickupSpotsJob) {
    getInstantPickupSpotsJobMembersInjector.injectMembers(getInstantPickupSpotsJob);
  }

  @Override
  public void inject(PostDeliveryEventJob postDeliveryEventJob) {
    postDeliveryEventJobMembersInjector.injectMembers(postDeliveryEventJob);
  }

  @Override
  public void inject(ConfirmDasherArrivedAtStoreJob confirmDasherArrivedAtStoreJob) {
    confirmDasherArrivedAtStoreJobMembersInjector.injectMembers(confirmDasherArrivedAtStoreJob);
  }

  @Override
  public void inject(ConfirmDasherArrivedAtRestaurantJob confirmDasherArrivedAtRestaurantJob) {
    confirmDasherArrivedAtRestaurantJobMembersInjector.injectMembers(confirmDasherArrivedAtRestaurantJob);
  }

  @Override
  public void inject(ConfirmDasherArrivedAtConsumerJob confirmDasherArrivedAtConsumerJob) {
    confirmDasherArrivedAtConsumerJobMembersInjector.injectMembers(confirmDasherArrivedAtConsumerJob);
  }

  @Override
  public void inject(UpdateLocationJob updateLocationJob) {
    updateLocationJobMembersInjector.injectMembers(updateLocationJob);
  }

  @Override
  public void inject(GetAvailableTimeSlotsForDashJob getAvailableTimeSlotsForDashJob) {
    getAvailableTimeSlotsForDashJobMembersInjector.injectMembers(getAvailableTimeSlotsForDashJob);
  }

  @Override
  public void inject(DashNowActivity dashNowActivity) {
    dashNowActivityMembersInjector.injectMembers(dashNowActivity);
  }

  @Override
  public void inject(DashNowFragment dashNowFragment) {
    dashNowFragmentMembersInjector.injectMembers(dashNowFragment);
  }

  @Override
  public void inject(StartingPointPickerFragment startingPointPickerFragment) {
    startingPointPickerFragmentMembersInjector.injectMembers(startingPointPickerFragment);
  }

  @Override
  public void inject(OnADashActivity onADashActivity) {
    onADashActivityMembersInjector.injectMembers(onADashActivity);
  }

  @Override
  public void inject(LookingForOrdersFragment lookingForOrdersFragment) {
    lookingForOrdersFragmentMembersInjector.injectMembers(lookingForOrdersFragment);
  }

  @Override
  public void inject(GoToHotSpotDialog goToHotSpotDialog) {
    goToHotSpotDialogMembersInjector.injectMembers(goToHotSpotDialog);
  }

  @Override
  public void inject(OrderInfoController orderInfoController) {
    orderInfoControllerMembersInjector.injectMembers(orderInfoController);
  }

  @Override
  public void inject(DeliveryContactDialog deliveryContactDialog) {
    deliveryContactDialogMembersInjector.injectMembers(deliveryContactDialog);
  }

  @Override
  public void inject(PauseFragment pauseFragment) {
    pauseFragmentMembersInjector.injectMembers(pauseFragment);
  }

  @Override
  public void inject(LimitPauseFragment limitPauseFragment) {
    limitPauseFragmentMembersInjector.injectMembers(limitPauseFragment);
  }

  @Override
  public void inject(PickupActivity pickupActivity) {
    pickupActivityMembersInjector.injectMembers(pickupActivity);
  }

  @Override
  public void inject(BatchedPickupFragment batchedPickupFragment) {
    batchedPickupFragmentMembersInjector.injectMembers(batchedPickupFragment);
  }

  @Override
  public void inject(TimelineFragment timelineFragment) {
    timelineFragmentMembersInjector.injectMembers(timelineFragment);
  }

  @Override
  public void inject(ActiveTaskHolder activeTaskHolder) {
    activeTaskHolderMembersInjector.injectMembers(activeTaskHolder);
  }

  @Override
  public void inject(ActiveTaskHolderV2 activeTaskHolder) {
    activeTaskHolderV2MembersInjector.injectMembers(activeTaskHolder);
  }

  @Override
  public void inject(TimelineActivity timelineActivity) {
    timelineActivityMembersInjector.injectMembers(timelineActivity);
  }

  @Override
  public void inject(TimelineAdapter timelineAdapter) {
    timelineAdapterMembersInjector.injectMembers(timelineAdapter);
  }

  @Override
  public void inject(AcceptDeclineWarningFragment acceptDeclineWarningFragment) {
    acceptDeclineWarningFragmentMembersInjector.injectMembers(acceptDeclineWarningFragment);
  }

  @Override
  public void inject(AcceptDeclineReasonFragment acceptDeclineReasonFragment) {
    acceptDeclineReasonFragmentMembersInjector.injectMembers(acceptDeclineReasonFragment);
  }

  @Override
  public void inject(PickupFragment pickupFragment) {
    pickupFragmentMembersInjector.injectMembers(pickupFragment);
  }

  @Override
  public void inject(ItemListActivity itemListActivity) {
    itemListActivityMembersInjector.injectMembers(itemListActivity);
  }

  @Override
  public void inject(ItemListFragment itemListFragment) {
    itemListFragmentMembersInjector.injectMembers(itemListFragment);
  }

  @Override
  public void inject(CheckIDValidDialog checkIDValidDialog) {
    // noOp() sets nothing, so the dialog is left unchanged.
    MembersInjectors.<CheckIDValidDialog>noOp().injectMembers(checkIDValidDialog);
  }

  @Override
  public void inject(PickupChecklistDialogFragment pickupChecklistDialogFragment) {
    // noOp() sets nothing, so the fragment is left unchanged.
    MembersInjectors.<PickupChecklistDialogFragment>noOp().injectMembers(pickupChecklistDialogFragment);
  }

  @Override
  public void inject(DasherMapFragment dasherMapFragment) {
    dasherMapFragmentMembersInjector.injectMembers(dasherMapFragment);
  }

  @Override
  public void inject(DashboardMapFragment dashboardMapFragment) {
    dashboardMapFragmentMembersInjector.injectMembers(dashboardMapFragment);
  }

  @Override
  public void inject(ReferralFragment referralFragment) {
    referralFragmentMembersInjector.injectMembers(referralFragment);
  }

  @Override
  public void inject(EmailReferralFragment emailReferralFragment) {
    emailReferralFragmentMembersInjector.injectMembers(emailReferralFragment);
  }

  @Override
  public void inject(ReferralInfoDialog referralInfoDialog) {
    // noOp() sets nothing, so the dialog is left unchanged.
    MembersInjectors.<ReferralInfoDialog>noOp().injectMembers(referralInfoDialog);
  }

  @Override
  public void inject(PostReferreesJob postReferreesJob) {
    postReferreesJobMembersInjector.injectMembers(postReferreesJob);
  }

  @Override
  public void inject(GetPayEstimateJob getPayEstimateJob) {
    getPayEstimateJobMembersInjector.injectMembers(getPayEstimateJob);
  }

  @Override
  public void inject(ForceAssignDeliveryToDasher forceAssignDeliveryToDasher) {
    forceAssignDeliveryToDasherMembersInjector.injectMembers(forceAssignDeliveryToDasher);
  }

  @Override
  public void inject(ClaimOrderJob claimOrderJob) {
    claimOrderJobMembersInjector.injectMembers(claimOrderJob);
  }

  @Override
  public void inject(ActivityRecognitionService activityRecognitionService) {
    activityRecognitionServiceMembersInjector.injectMembers(activityRecognitionService);
  }

  @Override
  public void inject(RatingDataCalculator ratingDataCalculator) {
    // noOp() sets nothing. The calculator's inputs come only through its constructor when the
    // ratings presenter provider builds it.
    MembersInjectors.<RatingDataCalculator>noOp().injectMembers(ratingDataCalculator);
  }

  @Override
  public void inject(ItemListAdapter itemListAdapter) {
    // noOp() sets nothing, so the adapter is left unchanged.
    MembersInjectors.<ItemListAdapter>noOp().injectMembers(itemListAdapter);
  }

  @Override
  public void inject(UpdateDasherJob updateDasherJob) {
    updateDasherJobMembersInjector.injectMembers(updateDasherJob);
  }

  @Override
  public void inject(
      DropoffFragmentRecyclerAdapter dropoffFragmentRecyclerAdapter) {
    dropoffFragmentRecyclerAdapterMembersInjector.injectMembers(dropoffFragmentRecyclerAdapter);
  }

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

  @Override
  public void inject(CheckIDActivity activity) {
    checkIDActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Returns the DoubleCheck-held instance, so repeated calls and every injected field see the same
   * DasherStateManager.
   */
  @Override
  public DasherStateManager dasherStateManager() {
    return provideDasherStateManagerProvider.get();
  }

  @Override
  public PapertrailManager paperTrailManager() {
    return providePaperTrailManagerProvider.get();
  }

  /**
   * logoutHelperProvider is unscoped, so each call builds a new LogoutHelper from its eleven
   * inputs.
   */
  @Override
  public LogoutHelper logoutHelper() {
    return logoutHelperProvider.get();
  }

  @Override
  public ContactSupportHelper contactSupportHelper() {
    // DoubleCheck-backed, so the same ContactSupportHelper is returned each time.
    return contactSupportHelperProvider.get();
  }

  @Override
  public MainThreadEventBus mainThreadEventBus() {
    return provideMainThreadEventBusProvider.get();
  }

  @Override
  public LoginHelper loginHelper() {
    // loginHelperProvider is unscoped, so each call builds a new LoginHelper.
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
    // Not DoubleCheck-backed; each call runs AppModule's method again.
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
    // Returns the shared instance built from DasherStateManager and StripeCredentialsApi.
    return provideStripeCredentialsDataSourceProvider.get();
  }

  @Override
  public StripeApi stripeApi() {
    // stripeApiProvider is unscoped, so each call constructs a new StripeApi with its own client
    // creator.
    return stripeApiProvider.get();
  }

  @Override
  public SchedulerProvider schedulerProvider() {
    // Not DoubleCheck-backed; each call runs AppModule's scheduler method again.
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
    // Not DoubleCheck-backed; each call runs AppModule again with the shared LocationTracker and
    // LocalOfficeApi.
    return provideFindLocalOfficeDataSourceProvider.get();
  }

  @Override
  public Retrofit retrofit() {
    // Returns the shared Retrofit, whose first build also builds OkHttpClient and
    // CredentialsManager.
    return provideRetrofitProvider.get();
  }

  @Override
  public void inject(DoorDashApp app) {
    // Sets thirteen fields on the application object, several of them shared managers.
    doorDashAppMembersInjector.injectMembers(app);
  }

  /**
   * Collects the two modules. A Builder may be built more than once, and each build() yields an
   * independent component with its own DoubleCheck instances.
   */
  public static final class Builder {
    /**
     * Required: build() rejects a Builder on which appModule was never called.
     */
    private AppModule appModule;

    /**
     * Optional: if left null, build() fills it with a new NetworkModule.
     */
    private NetworkModule networkModule;

    private Builder() {}

    /**
     * Example: builder().appModule(m).build() keeps m, creates a default NetworkModule and wires a
     * new component. builder().build() throws IllegalStateException with AppModule's canonical
     * name followed by " must be set".
     */
    public ApplicationComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        // The default is stored back into the Builder, so a second build() reuses this
        // NetworkModule instance.
        this.networkModule = new NetworkModule();
      }
      // All wiring happens in this constructor call; no managed object is created until a get() or
      // an inject call first asks for it.
      return new DaggerApplicationComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException on a null module, so this setter can never store
      // null.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      // Also rejects null with NullPointerException; returns this for chaining.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
