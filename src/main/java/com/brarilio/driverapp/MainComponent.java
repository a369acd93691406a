/*
 * Declares a single interface that hands out shared app objects and fills in other objects, with
 * no state or logic of its own. It has two kinds of members. No-argument getters return managers,
 * data sources, helpers, a Retrofit instance and a JobManager directly. Overloaded void inject
 * methods take a job, service, activity, fragment, dialog, view, presenter, adapter or helper
 * object, and can only act by changing that argument. Java picks the inject overload at compile
 * time from the argument's static type, so each class wired here is matched by its exact declared
 * type. The region markers are plain comments that group members and have no effect on behaviour.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.api.StripeApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.ContactSupportHelper;
import com.brarilio.driverapp.helpers.FCMInstanceIDListenerService;
import com.brarilio.driverapp.helpers.FCMMessagingService;
import com.brarilio.driverapp.helpers.LogoutHelper;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.PushMessageHandler;
import com.brarilio.driverapp.helpers.ResourceProvider;
import com.brarilio.driverapp.helpers.SharedPreferencesHelper;
import com.brarilio.driverapp.helpers.TimeSlotComparator;
import com.brarilio.driverapp.jobs.ForceAssignDeliveryToDasher;
import com.brarilio.driverapp.jobs.GetExperimentsJob;
import com.brarilio.driverapp.jobs.GetGlobalVariableJob;
import com.brarilio.driverapp.jobs.PostReferreesJob;
import com.brarilio.driverapp.jobs.authentication.CheckAppVersionJob;
import com.brarilio.driverapp.jobs.authentication.RefreshAuthTokenJob;
import com.brarilio.driverapp.jobs.dash.CheckoutDashJob;
import com.brarilio.driverapp.jobs.dash.ConfirmDasherArrivedAtStoreJob;
import com.brarilio.driverapp.jobs.dash.DeleteDashJob;
import com.brarilio.driverapp.jobs.dash.EditDashJob;
import com.brarilio.driverapp.jobs.dash.ExtendDashJob;
import com.brarilio.driverapp.jobs.dash.GetAvailableTimeSlotsForDashJob;
import com.brarilio.driverapp.jobs.dash.GetDashesJob;
import com.brarilio.driverapp.jobs.dash.GetMostRecentDashJob;
import com.brarilio.driverapp.jobs.dash.PauseDashJob;
import com.brarilio.driverapp.jobs.dash.ResumeDashJob;
import com.brarilio.driverapp.jobs.dash.UpdateLocationJob;
import com.brarilio.driverapp.jobs.dasher.GetCardStatusJob;
import com.brarilio.driverapp.jobs.dasher.GetCurrentDasherJob;
import com.brarilio.driverapp.jobs.dasher.GetHotspotsJob;
import com.brarilio.driverapp.jobs.dasher.GetInstantPickupSpotsJob;
import com.brarilio.driverapp.jobs.dasher.GetStartingPointsJob;
import com.brarilio.driverapp.jobs.dasher.GetTimeSlotsJob;
import com.brarilio.driverapp.jobs.dasher.MarkCardLostJob;
import com.brarilio.driverapp.jobs.dasher.SetCardJob;
import com.brarilio.driverapp.jobs.dasher.UpdateCurrentPickupStatusJob;
import com.brarilio.driverapp.jobs.dasher.UpdateDasherJob;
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
import com.brarilio.driverapp.jobs.delivery.PostDeliveryEventJob;
import com.brarilio.driverapp.jobs.delivery.SubmitDriveTipReceiptJob;
import com.brarilio.driverapp.jobs.delivery.UnassignDasherJob;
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
import com.brarilio.driverapp.services.FCMRegistrationService;
import com.brarilio.driverapp.services.GetDashPaysService;
import com.brarilio.driverapp.services.GetJobPaysService;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.ui.BaseDasherActivity;
import com.brarilio.driverapp.ui.MainActivity;
import com.brarilio.driverapp.ui.account.AccountFragment;
import com.brarilio.driverapp.ui.common.BasePresenter;
import com.brarilio.driverapp.ui.common.DasherMapFragment;
import com.brarilio.driverapp.ui.common.DebugInfoDialog;
import com.brarilio.driverapp.ui.common.EditDashDialogFragment;
import com.brarilio.driverapp.ui.common.PickupChecklistDialogFragment;
import com.brarilio.driverapp.ui.common.UpdatePickupStatusDialog;
import com.brarilio.driverapp.ui.common.featureIntroDialog.FeatureIntroductionDialog;
import com.brarilio.driverapp.ui.dashboard.DashActionButtons;
import com.brarilio.driverapp.ui.dashboard.DashboardFooterFragment;
import com.brarilio.driverapp.ui.dashboard.DashboardFragment;
import com.brarilio.driverapp.ui.dashboard.DashboardHeaderFragment;
import com.brarilio.driverapp.ui.dashboard.DashboardMapFragment;
import com.brarilio.driverapp.ui.dashboard.RequestDashingDialog;
import com.brarilio.driverapp.ui.dashboard.ScheduleDetailAdapter;
import com.brarilio.driverapp.ui.dashboard.announcement.AnnouncementDialog;
import com.brarilio.driverapp.ui.dashboard.announcement.AnnouncementsFragment;
import com.brarilio.driverapp.ui.dashboard.checkIn.CheckInActivity;
import com.brarilio.driverapp.ui.dashboard.dashNow.DashNowActivity;
import com.brarilio.driverapp.ui.dashboard.dashNow.DashNowAdapter;
import com.brarilio.driverapp.ui.dashboard.dashNow.DashNowFragment;
import com.brarilio.driverapp.ui.dashboard.dashNow.StartingPointPickerFragment;
import com.brarilio.driverapp.ui.earnings.PayViewModel;
import com.brarilio.driverapp.ui.earnings.PaymentPresenter;
import com.brarilio.driverapp.ui.earnings.earningsV1.DashDynamicPayDeliveriesFragment;
import com.brarilio.driverapp.ui.earnings.earningsV1.DashPayDialog;
import com.brarilio.driverapp.ui.earnings.earningsV1.DynamicPayDeliveryAdapter;
import com.brarilio.driverapp.ui.earnings.earningsV1.EarningsFragment;
import com.brarilio.driverapp.ui.earnings.earningsV1.WeeklyPayFragment;
import com.brarilio.driverapp.ui.login.LauncherActivity;
import com.brarilio.driverapp.ui.login.LoginActivity;
import com.brarilio.driverapp.ui.login.LoginHelper;
import com.brarilio.driverapp.ui.onDash.ActivityRecognitionService;
import com.brarilio.driverapp.ui.onDash.LoginDialogFragment;
import com.brarilio.driverapp.ui.onDash.OnADashActivity;
import com.brarilio.driverapp.ui.onDash.acceptDecline.AcceptDeclineReasonFragment;
import com.brarilio.driverapp.ui.onDash.acceptDecline.AcceptDeclineWarningFragment;
import com.brarilio.driverapp.ui.onDash.acceptDecline.DynamicPayInfoView;
import com.brarilio.driverapp.ui.onDash.acceptDecline.FixedPayInfoView;
import com.brarilio.driverapp.ui.onDash.acceptDecline.acceptDeclineV1.AcceptDeclineActivity;
import com.brarilio.driverapp.ui.onDash.common.DeleteDashConfirmationDialog;
import com.brarilio.driverapp.ui.onDash.common.EndDashConfirmationDialog;
import com.brarilio.driverapp.ui.onDash.common.contactDialog.DeliveryContactDialog;
import com.brarilio.driverapp.ui.onDash.common.extendDashDialog.ExtendDashDialog;
import com.brarilio.driverapp.ui.onDash.common.extendDashDialog.ExtendDashOptInDialog;
import com.brarilio.driverapp.ui.onDash.dropOff.DropoffFragmentRecyclerAdapter;
import com.brarilio.driverapp.ui.onDash.dropOff.cateringSetup.takeSetupPhoto.TakeSetupPhotoFragment;
import com.brarilio.driverapp.ui.onDash.dropOff.cateringSetup.viewSetupInstruction.ViewSetupInstructionFragment;
import com.brarilio.driverapp.ui.onDash.dropOff.checkId.CheckIDActivity;
import com.brarilio.driverapp.ui.onDash.dropOff.checkId.CheckIDValidDialog;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.SignatureFlowActivity;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.phoneHandOff.PhoneHandOffFragment;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip.SignAndTipFragment;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip.TipVerificationDialog.TipVerificationDialog;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.signatureConfirmation.SignatureConfirmationFragment;
import com.brarilio.driverapp.ui.onDash.goToHotSpot.GoToHotSpotDialog;
import com.brarilio.driverapp.ui.onDash.inTransit.OnAOrderFragment;
import com.brarilio.driverapp.ui.onDash.inTransit.OrderInfoController;
import com.brarilio.driverapp.ui.onDash.lookingForOrder.LookingForOrdersFragment;
import com.brarilio.driverapp.ui.onDash.pause.LimitPauseFragment;
import com.brarilio.driverapp.ui.onDash.pause.PauseFragment;
import com.brarilio.driverapp.ui.onDash.pickup.ItemListActivity;
import com.brarilio.driverapp.ui.onDash.pickup.ItemListAdapter;
import com.brarilio.driverapp.ui.onDash.pickup.ItemListFragment;
import com.brarilio.driverapp.ui.onDash.pickup.PickupActivity;
import com.brarilio.driverapp.ui.onDash.pickup.PickupFragment;
import com.brarilio.driverapp.ui.onDash.pickup.batchedPickup.BatchedPickupFragment;
import com.brarilio.driverapp.ui.onDash.postDash.CurrentDashPayViewHolder;
import com.brarilio.driverapp.ui.onDash.postDash.DashEndAdapter;
import com.brarilio.driverapp.ui.onDash.postDash.DashEndFragment;
import com.brarilio.driverapp.ui.onDash.postDash.DashSummaryViewModel;
import com.brarilio.driverapp.ui.onDash.postDelivery.PostDeliveryFeedbackActivity;
import com.brarilio.driverapp.ui.onDash.postDelivery.milestone.MilestoneCelebrationFragment;
import com.brarilio.driverapp.ui.onDash.timeline.ActiveTaskHolder;
import com.brarilio.driverapp.ui.onDash.timeline.ActiveTaskHolderV2;
import com.brarilio.driverapp.ui.onDash.timeline.TaskDetailDialog;
import com.brarilio.driverapp.ui.onDash.timeline.TimelineActivity;
import com.brarilio.driverapp.ui.onDash.timeline.TimelineAdapter;
import com.brarilio.driverapp.ui.onDash.timeline.TimelineFragment;
import com.brarilio.driverapp.ui.ratings.RatingDataCalculator;
import com.brarilio.driverapp.ui.ratings.RatingsFragment;
import com.brarilio.driverapp.ui.redCard.RedCardFragment;
import com.brarilio.driverapp.ui.referrals.EmailReferralFragment;
import com.brarilio.driverapp.ui.referrals.ReferralFragment;
import com.brarilio.driverapp.ui.referrals.ReferralInfoDialog;
import com.brarilio.driverapp.ui.schedule.DashSettingsAdapter;
import com.brarilio.driverapp.ui.schedule.DashSettingsDialog;
import com.brarilio.driverapp.ui.schedule.EditDashActivity;
import com.brarilio.driverapp.ui.schedule.EditDashFragment;
import com.brarilio.driverapp.ui.schedule.EditDashPresenter;
import com.brarilio.driverapp.ui.schedule.ScheduleDashAdapter;
import com.brarilio.driverapp.ui.schedule.ScheduleDashFragment;
import com.brarilio.driverapp.ui.schedule.ScheduledDashesCardHolder;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail.claimedDialog.ClaimedDeliveryDialog;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList.EarlyAssignOrderHolder;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList.EarlyAssignOrdersFragment;
import com.brarilio.driverapp.ui.schedule.earlyAssign.earlyPreassignAccess.explanationDialog.EarlyPreassignAccessExplanationDialog;
import com.brarilio.driverapp.ui.schedule.earlyAssign.unassign.UnassignDialog;
import com.brarilio.driverapp.ui.selfHelp.BaseSelfHelpDialog;
import com.brarilio.driverapp.ui.selfHelp.ChatWithSupportDialog;
import com.brarilio.driverapp.ui.selfHelp.CheckAddressDialog;
import com.brarilio.driverapp.ui.selfHelp.ContactUnavailableCustomerDialog;
import com.brarilio.driverapp.ui.selfHelp.NotGettingDeliveriesDialog;
import com.brarilio.driverapp.ui.selfHelp.OrderNotPlacedDialog;
import com.brarilio.driverapp.ui.selfHelp.QuestionsAboutOrderDialog;
import com.brarilio.driverapp.ui.selfHelp.SectionedSelfHelpFragment;
import com.brarilio.driverapp.ui.selfHelp.SelfHelpActivity;
import com.brarilio.driverapp.ui.selfHelp.StoreClosedDialog;
import com.brarilio.driverapp.ui.selfHelp.TaskPickerAdapter;
import com.brarilio.driverapp.ui.selfHelp.TaskPickerFragment;
import com.brarilio.driverapp.ui.selfHelp.unassignDialog.UnassignReasonsFragment;
import com.brarilio.driverapp.ui.selfHelpV2.ChatWithSupportFragment;
import com.brarilio.driverapp.ui.selfHelpV2.redCardDecline.ConfirmCardDetailsFragment;
import com.brarilio.driverapp.ui.selfHelpV2.redCardDecline.RedCardDeclineActivity;
import com.brarilio.driverapp.ui.selfHelpV2.redCardDecline.SwipeAsCreditCardFragment;
import com.brarilio.driverapp.ui.selfHelpV2.redCardDecline.UpdateRedCardFragment;
import com.brarilio.driverapp.ui.selfHelpV2.storeClosed.ConfirmStoreClosureFragment;
import com.brarilio.driverapp.ui.selfHelpV2.storeClosed.TakePhotoFragment;
import com.brarilio.driverapp.ui.settings.SettingsFragment;
import com.brarilio.driverapp.util.SchedulerProvider;
import com.path.android.jobqueue.JobManager;

import retrofit2.Retrofit;

/**
 * Holds only abstract methods, so whatever implements it decides how each returned object is
 * built, when it is built, and whether repeated getter calls return the same instance or a new
 * one.
 */
public interface MainComponent {
    //region Managers
    CredentialsManager credentialsManager();

    /**
     * Getters take no arguments, so any code that holds the component can reach these objects
     * without an inject overload of its own; DasherStateManager and DashManager are separate
     * getters, and nothing here ties them to each other.
     */
    DasherStateManager dasherStateManager();
    DashManager dashManager();

    GlobalVariableManager globalVariableManager();
    /**
     * ExperimentManager and GlobalVariableManager sit side by side here, and GetExperimentsJob and
     * GetGlobalVariableJob further down each have their own inject overload; a getter and an
     * inject overload are independent members and can be changed separately.
     */
    ExperimentManager experimentManager();

    /**
     * The getter name scheduledOrdersDataSource does not match its return type
     * EarlyAssignOrdersDataSource, and callers must ask by this exact method name. Renaming the
     * method means updating every call site, while renaming the type only touches imports and this
     * return type.
     */
    EarlyAssignOrdersDataSource scheduledOrdersDataSource();
    BankAccountDataSource bankAccountDataSource();
    /**
     * StripeCredentialsDataSource and StripeApi are two separate getters, so code that needs both
     * must fetch each one; the interface does not say whether one is built from the other.
     */
    StripeCredentialsDataSource stripeCredentialsDataSource();
    StripeApi stripeApi();
    LocalOfficeDataSource localOfficeDataSource();
    //endregion

    //region Helpers
    SchedulerProvider schedulerProvider();
    /**
     * LoginHelper is imported from the ui.login package but listed among the helpers; each
     * getter's type comes from its import, not from the region it sits in.
     */
    LoginHelper loginHelper();
    LogoutHelper logoutHelper();
    LocationTracker locationTracker();
    /**
     * The getter spelling paperTrailManager differs in case from the type PapertrailManager; Java
     * names are case-sensitive, so callers must use this exact method name.
     */
    PapertrailManager paperTrailManager();
    /**
     * MainThreadEventBus is exposed as a getter, so code with no inject overload of its own can
     * still reach it.
     */
    MainThreadEventBus mainThreadEventBus();
    /**
     * TaskManager is imported from the managers package even though it sits in the helpers region;
     * moving a line between regions changes nothing for callers.
     */
    TaskManager taskManager();
    ResourceProvider resourceProvider();
    SharedPreferencesHelper sharedPreferencesHelper();
    ContactSupportHelper contactSupportHelper();
    HintManager hintManager();
    //endregion

    //region Network
    Retrofit retrofit();
    /**
     * Retrofit comes from Retrofit 2 and JobManager from the com.path job queue library. Exposing
     * them directly lets a caller build an API interface with Retrofit's create method, or hand
     * work to the queue, without going through an app manager.
     */
    JobManager jobManager();
    //endregion

    //region Jobs and Services
    /**
     * Injects dependencies into the app level.
     */
    void inject(DoorDashApp app);

    /**
     * Each inject overload returns void, so anything it supplies shows up only as changes to the
     * object passed in, and only after the call returns.
     */
    void inject(ForceAssignDeliveryToDasher forceAssignDeliveryToDasher);

    /**
     * A new job class needs its own overload here unless an overload for one of its supertypes is
     * enough. If no matching overload exists, Java rejects the inject call at compile time instead
     * of failing at run time.
     */
    void inject(GetDashesJob getDashesJob);

    /**
     * GetMostRecentDashJob and GetDashesJob are distinct parameter types, so a call with one can
     * never bind to the other's overload.
     */
    void inject(GetMostRecentDashJob getMostRecentDashJob);

    void inject(GetCurrentDasherJob getCurrentDasherJob);

    void inject(DeleteDashJob deleteDashJob);
    /**
     * DeleteDashJob and EditDashJob sit together but are still matched only by their exact
     * declared types.
     */
    void inject(EditDashJob editDashJob);

    //region Location Services
    void inject(UpdateLocationJob updateLocationJob);

    /**
     * ActivityRecognitionService is imported from the ui.onDash package yet grouped under location
     * services; the region comment is only a label.
     */
    void inject(ActivityRecognitionService activityRecognitionService);
    //endregion

    void inject(GetExperimentsJob getExperimentsJob);

    void inject(GetGlobalVariableJob getGlobalVariableJob);
    /**
     * ConfirmDasherArrivedAtStoreJob comes from the dash package, while
     * ConfirmDasherArrivedAtRestaurantJob and ConfirmDasherArrivedAtConsumerJob further down come
     * from the delivery package; they are three unrelated parameter types with three overloads.
     */
    void inject(ConfirmDasherArrivedAtStoreJob confirmDasherArrivedAtStoreJob);

    /**
     * FCMRegistrationService comes from the services package, while FCMMessagingService and
     * FCMInstanceIDListenerService below come from helpers. All three need separate overloads
     * because their types are distinct.
     */
    void inject(FCMRegistrationService fcmRegistrationService);

    void inject(ExtendDashJob extendDashJob);

    void inject(PostReferreesJob postReferreesJob);

    void inject(EscalateStoreClosedJob escalateStoreClosedJob);

    void inject(EscalateCustomerUnavailableJob escalateCustomerUnavailableJob);

    /**
     * GetDashPaysService is imported from the services package but listed with the jobs; inject
     * treats it exactly like any other argument type.
     */
    void inject(GetDashPaysService getDashPaysService);

    void inject(ResumeDashJob resumeDashJob);

    void inject(PostDeliveryEventJob postDeliveryEventJob);

    void inject(UnassignDasherJob unassignDasherJob);

    void inject(GetAvailableTimeSlotsForDashJob getAvailableTimeSlotsForDashJob);

    void inject(GetCustomerMaskedNumberJob getCustomerMaskedNumberJob);

    void inject(GetMerchantMaskedNumberJob getMerchantMaskedNumberJob);

    void inject(CheckoutDashJob checkoutDashJob);

    void inject(PauseDashJob pauseDashJob);

    /**
     * RefreshAuthTokenJob is listed in the jobs region and matched only by its type; its position
     * next to PauseDashJob has no effect on which overload a call selects.
     */
    void inject(RefreshAuthTokenJob refreshAuthTokenJob);


    void inject(GetPayEstimateJob getPayEstimateJob);

    void inject(UpdateDasherJob updateDasherJob);

    void inject(GetCardStatusJob getCardStatusJob);

    void inject(MarkCardLostJob markCardLostJob);

    void inject(GetInstantPickupSpotsJob getInstantPickupSpotsJob);

    void inject(SetCardJob setCardJob);

    void inject(ConfirmDasherArrivedAtConsumerJob confirmDasherArrivedAtConsumerJob);
    /**
     * ClaimOrderJob and ConfirmDasherArrivedAtConsumerJob are adjacent but unrelated overloads;
     * reordering members of an interface never changes which one a call resolves to.
     */
    void inject(ClaimOrderJob claimOrderJob);

    void inject(ConfirmDasherArrivedAtRestaurantJob confirmDasherArrivedAtRestaurantJob);

    void inject(AbandonDeliveryJob abandonDeliveryJob);

    void inject(GetStartingPointsJob getStartingPointsJob);

    void inject(GetTimeSlotsJob getTimeSlotsJob);

    void inject(UpdateCurrentPickupStatusJob updateCurrentPickupStatusJob);

    /**
     * CheckAppVersionJob and RefreshAuthTokenJob both come from the jobs.authentication package
     * and each have their own overload.
     */
    void inject(CheckAppVersionJob checkAppVersionJob);

    void inject(ConfirmDasherJob confirmDasherJob);

    void inject(SubmitDriveTipReceiptJob submitDriveTipReceiptJob);

    void inject(GetHotspotsJob getHotspotsJob);

    /**
     * GetJobPaysService closes the jobs-and-services group; like GetDashPaysService, it is
     * imported from the services package rather than from jobs.
     */
    void inject(GetJobPaysService getJobPaysService);

    //endregion

    //region Helpers
    void inject(FCMMessagingService fcmMessagingService);

    void inject(FCMInstanceIDListenerService fcmInstanceIDListenerService);

    /**
     * PushMessageHandler comes from helpers, like the two FCM overloads above it, and is matched
     * separately from them.
     */
    void inject(PushMessageHandler pushMessageHandler);

    /**
     * TimeSlotComparator gets an overload like any screen object. If its comparison logic reads
     * fields filled in here, inject must be called on that instance before it is used for sorting.
     */
    void inject(TimeSlotComparator timeSlotComparator);
    //endregion

    //region Activity
    void inject(AbstractToolbarActivity abstractToolbarActivity);

    /**
     * Overloads are chosen from the static type at the call site. A call made through a reference
     * typed as BaseDasherActivity binds to this overload even when a more specific overload exists
     * for the object's runtime class.
     */
    void inject(BaseDasherActivity baseDasherActivity);

    /**
     * Calling inject(this) inside MainActivity binds here, because inside a class the static type
     * of this is that class.
     */
    void inject(MainActivity mainActivity);

    void inject(LauncherActivity launcherActivity);

    void inject(CheckInActivity checkInActivity);

    void inject(PickupActivity pickupActivity);

    void inject(EditDashActivity editDashActivity);

    /**
     * RedCardDeclineActivity comes from the selfHelpV2.redCardDecline package, while
     * RedCardFragment further down comes from ui.redCard; the two types are wired separately.
     */
    void inject(RedCardDeclineActivity redCardDeclineActivity);

    //endregion

    //region Fragments
    void inject(AccountFragment accountFragment);


    void inject(DashboardFragment dashboardFragment);
    void inject(AnnouncementsFragment announcementsFragment);

    /**
     * LoginActivity is an activity listed among the fragments; the region marker is a comment, so
     * the overload behaves the same wherever it appears.
     */
    void inject(LoginActivity loginActivity);

    void inject(DashPayDialog dashPayDialog);

    void inject(SignAndTipFragment signAndTipFragment);
    void inject(TipVerificationDialog tipVerificationDialog);

    void inject(ScheduleDashFragment scheduleDashFragment);

    /**
     * OnADashActivity is imported from ui.onDash, the package many fragments below also come from;
     * each screen there still needs its own overload to be matched by exact type.
     */
    void inject(OnADashActivity onADashActivity);

    void inject(PostDeliveryFeedbackActivity postDeliveryFeedbackActivity);

    void inject(RatingsFragment ratingsFragment);

    void inject(DashNowActivity dashNowActivity);

    void inject(UpdatePickupStatusDialog updatePickupStatusDialog);

    void inject(PickupFragment pickupFragment);

    /**
     * OnAOrderFragment and OrderInfoController further down come from the same inTransit package,
     * and each has its own overload.
     */
    void inject(OnAOrderFragment onAOrderFragment);

    void inject(RequestDashingDialog requestDashingDialog);

    void inject(LookingForOrdersFragment lookingForOrdersFragment);

    void inject(StartingPointPickerFragment startingPointPickerFragment);

    void inject(SignatureFlowActivity signatureFlowActivity);

    void inject(PauseFragment pauseFragment);

    /**
     * BatchedPickupFragment and PickupFragment are different parameter types, so injecting one
     * does nothing to an instance of the other.
     */
    void inject(BatchedPickupFragment batchedPickupFragment);

    void inject(GoToHotSpotDialog goToHotSpotDialog);

    void inject(SelfHelpActivity selfHelpActivity);

    void inject(EditDashDialogFragment editDashDialogFragment);

    void inject(SectionedSelfHelpFragment sectionedSelfHelpFragment);
    /**
     * The selfHelp StoreClosedDialog here and the selfHelpV2 store-closed fragments further down
     * are all separate types, so either set of screens can be injected without affecting the
     * other.
     */
    void inject(StoreClosedDialog storeClosedDialog);

    void inject(TaskPickerFragment taskPickerFragment);

    void inject(CheckAddressDialog checkAddressDialog);

    void inject(QuestionsAboutOrderDialog questionsAboutOrderDialog);

    /**
     * LoginDialogFragment comes from ui.onDash, not from ui.login where LoginActivity lives;
     * callers must import the right package for the overload to match.
     */
    void inject(LoginDialogFragment loginDialogFragment);

    void inject(LimitPauseFragment limitPauseFragment);

    void inject(ViewSetupInstructionFragment viewSetupInstructionFragment);

    void inject(DeliveryContactDialog deliveryContactDialog);

    void inject(OrderNotPlacedDialog orderNotPlacedDialog);

    void inject(NotGettingDeliveriesDialog notGettingDeliveriesDialog);

    /**
     * ContactUnavailableCustomerDialog comes from selfHelp and is wired separately from the
     * EscalateCustomerUnavailableJob overload above.
     */
    void inject(ContactUnavailableCustomerDialog contactUnavailableCustomerDialog);


    void inject(PickupChecklistDialogFragment pickupChecklistDialogFragment);

    void inject(EditDashFragment editDashFragment);

    void inject(FeatureIntroductionDialog featureIntroductionDialog);

    void inject(DashboardFooterFragment dashboardFooterFragment);

    void inject(DashboardHeaderFragment dashboardHeaderFragment);

    void inject(AnnouncementDialog announcementDialog);

    /**
     * EarningsFragment, WeeklyPayFragment and DashPayDialog all come from earningsV1 and each need
     * their own overload.
     */
    void inject(EarningsFragment earningsFragment);

    void inject(WeeklyPayFragment weeklyPayFragment);

    void inject(DeleteDashConfirmationDialog deleteDashConfirmationDialog);

    void inject(EndDashConfirmationDialog endDashConfirmationDialog);

    void inject(ExtendDashOptInDialog extendDashOptInDialog);

    void inject(SignatureConfirmationFragment signatureConfirmationFragment);

    void inject(ItemListFragment itemListFragment);

    /**
     * DashEndFragment has its own overload, and DashEndAdapter and DashSummaryViewModel from the
     * same postDash package are listed further down with theirs.
     */
    void inject(DashEndFragment dashEndFragment);

    void inject(TaskDetailDialog taskDetailDialog);

    void inject(TimelineFragment timelineFragment);

    void inject(EmailReferralFragment emailReferralFragment);

    void inject(ReferralFragment referralFragment);

    void inject(ReferralInfoDialog referralInfoDialog);

    void inject(DashSettingsDialog dashSettingsDialog);

    /**
     * BaseSelfHelpDialog has its own overload next to the concrete self-help dialogs; which one
     * runs depends on the static type used at the call site, as with the activity overloads above.
     */
    void inject(BaseSelfHelpDialog baseSelfHelpDialog);

    void inject(ChatWithSupportDialog chatWithSupportDialog);

    // Self-help unassign dialog; shares its simple name with the early assign UnassignDialog
    void inject(com.brarilio.driverapp.ui.selfHelp.unassignDialog.UnassignDialog dialog);

    /**
     * UnassignReasonsFragment comes from the same selfHelp.unassignDialog package as the fully
     * qualified UnassignDialog just above.
     */
    void inject(UnassignReasonsFragment unassignReasonsFragment);

    /**
     * ChatWithSupportFragment from selfHelpV2 and ChatWithSupportDialog from selfHelp are distinct
     * types with distinct overloads, so renaming or moving one does not change the other's wiring.
     */
    void inject(ChatWithSupportFragment chatWithSupportFragment);

    void inject(ConfirmCardDetailsFragment confirmCardDetailsFragment);

    void inject(SwipeAsCreditCardFragment swipeAsCreditCardFragment);

    void inject(UpdateRedCardFragment updateRedCardFragment);

    void inject(ConfirmStoreClosureFragment confirmStoreClosureFragment);

    /**
     * TakePhotoFragment belongs to selfHelpV2.storeClosed and is a different type from
     * TakeSetupPhotoFragment in the catering setup package further down.
     */
    void inject(TakePhotoFragment takePhotoFragment);

    void inject(SettingsFragment settingsFragment);

    //endregion

    //region Other UI
    void inject(DashDynamicPayDeliveriesFragment dashDynamicPayDeliveriesFragment);

    /**
     * TakeSetupPhotoFragment and ViewSetupInstructionFragment both come from dropOff.cateringSetup
     * but sit in different regions; their placement does not matter.
     */
    void inject(TakeSetupPhotoFragment takeSetupPhotoFragment);

    void inject(CheckIDActivity checkIDActivity);

    void inject(CheckIDValidDialog checkIDValidDialog);

    /**
     * AcceptDeclineActivity comes from acceptDeclineV1, while the reason and warning fragments at
     * the end come from its parent acceptDecline package.
     */
    void inject(AcceptDeclineActivity acceptDeclineActivity);

    void inject(PhoneHandOffFragment phoneHandOffFragment);

    void inject(TimelineActivity timelineActivity);

    void inject(ItemListActivity itemListActivity);

    void inject(ExtendDashDialog extendDashDialog);

    void inject(EarlyAssignOrdersFragment earlyAssignOrdersFragment);

    void inject(DashNowFragment dashNowFragment);

    void inject(DasherMapFragment dasherMapFragment);

    void inject(DebugInfoDialog debugInfoDialog);

    /**
     * RatingDataCalculator is not a screen, yet it is filled in the same way. Any field it gets
     * from inject stays unset until some code calls inject on that instance.
     */
    void inject(RatingDataCalculator ratingDataCalculator);

    void inject(ClaimedDeliveryDialog claimedDeliveryDialog);

    void inject(MilestoneCelebrationFragment milestoneCelebrationFragment);

    /**
     * The simple name UnassignDialog here resolves to the imported early-assign class, because the
     * self-help class of the same name is written out in full above. Both overloads use the
     * parameter name dialog, so only the import decides which type a call site is passing.
     */
    void inject(UnassignDialog dialog);

    /**
     * Parameter names such as fragment here play no part in overload selection; only the declared
     * type RedCardFragment does.
     */
    void inject(RedCardFragment fragment);

    void inject(DashboardMapFragment dashboardMapFragment);

    void inject(EarlyPreassignAccessExplanationDialog earlyPreassignAccessExplanationDialog);

    /**
     * DynamicPayInfoView and FixedPayInfoView get separate overloads. An interface runs nothing by
     * itself, so a view is filled in only when code calls inject on that view.
     */
    void inject(DynamicPayInfoView dynamicPayInfoView);

    void inject(FixedPayInfoView fixedPayInfoView);

    void inject(DashActionButtons dashActionButtons);

    /**
     * An object must already exist before it can be passed here, so any presenter field set by
     * inject is unset before the call returns, including in code that runs earlier inside the
     * constructor.
     */
    void inject(BasePresenter basePresenter);

    void inject(PayViewModel payViewModel);

    void inject(PaymentPresenter paymentPresenter);

    void inject(OrderInfoController orderInfoController);

    /**
     * DashSummaryViewModel and PayViewModel are view models wired the same way as presenters: both
     * are filled in only when passed in.
     */
    void inject(DashSummaryViewModel dashSummaryViewModel);

    void inject(EditDashPresenter editDashPresenter);

    //endregion

    //region Adapters
    void inject(ScheduleDetailAdapter scheduleDetailAdapter);

    void inject(DashNowAdapter dashNowAdapter);

    void inject(DynamicPayDeliveryAdapter dynamicPayDeliveryAdapter);

    void inject(DropoffFragmentRecyclerAdapter dropoffFragmentRecyclerAdapter);

    void inject(ItemListAdapter itemListAdapter);

    /**
     * Every inject call fills only the single object passed in, so when holders are created once
     * per row, each holder instance needs its own call.
     */
    void inject(CurrentDashPayViewHolder currentDashPayViewHolder);

    void inject(DashEndAdapter dashEndAdapter);

    void inject(ActiveTaskHolder activeTaskHolder);

    /**
     * ActiveTaskHolder and ActiveTaskHolderV2 are two different types, so each needs its own
     * overload; a call with one never reaches the other's.
     */
    void inject(ActiveTaskHolderV2 activeTaskHolderV2);

    void inject(TimelineAdapter timelineAdapter);

    void inject(DashSettingsAdapter dashSettingsAdapter);

    void inject(ScheduleDashAdapter scheduleDashAdapter);

    void inject(ScheduledDashesCardHolder scheduledDashesCardHolder);

    void inject(EarlyAssignOrderHolder earlyAssignOrderHolder);

    /**
     * TaskPickerAdapter comes from selfHelp, alongside TaskPickerFragment above, and is matched by
     * its own type.
     */
    void inject(TaskPickerAdapter taskPickerAdapter);

    //endregion

    void inject(AcceptDeclineReasonFragment acceptDeclineReasonFragment);
    /**
     * AcceptDeclineReasonFragment and AcceptDeclineWarningFragment sit after the last region,
     * outside every group; placement inside the interface has no effect on which overload a call
     * selects.
     */
    void inject(AcceptDeclineWarningFragment acceptDeclineWarningFragment);
}
