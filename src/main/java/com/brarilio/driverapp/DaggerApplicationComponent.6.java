package com.brarilio.driverapp;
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
import com.brarilio.driverapp.jobs.delivery.UnassignDasherJob;
import com.brarilio.driverapp.services.GetDashPaysService;
import com.brarilio.driverapp.ui.common.DasherMapFragment;
import com.brarilio.driverapp.ui.common.PickupChecklistDialogFragment;
import com.brarilio.driverapp.ui.dashboard.DashboardMapFragment;
import com.brarilio.driverapp.ui.dashboard.announcement.AnnouncementsFragment;
import com.brarilio.driverapp.ui.dashboard.dashNow.DashNowActivity;
import com.brarilio.driverapp.ui.dashboard.dashNow.DashNowFragment;
import com.brarilio.driverapp.ui.dashboard.dashNow.StartingPointPickerFragment;
import com.brarilio.driverapp.ui.onDash.ActivityRecognitionService;
import com.brarilio.driverapp.ui.onDash.OnADashActivity;
import com.brarilio.driverapp.ui.onDash.acceptDecline.AcceptDeclineReasonFragment;
import com.brarilio.driverapp.ui.onDash.acceptDecline.AcceptDeclineWarningFragment;
import com.brarilio.driverapp.ui.onDash.common.contactDialog.DeliveryContactDialog;
import com.brarilio.driverapp.ui.onDash.dropOff.DropoffFragmentRecyclerAdapter;
import com.brarilio.driverapp.ui.onDash.dropOff.checkId.CheckIDValidDialog;
import com.brarilio.driverapp.ui.onDash.goToHotSpot.GoToHotSpotDialog;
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
import com.brarilio.driverapp.ui.onDash.timeline.ActiveTaskHolder;
import com.brarilio.driverapp.ui.onDash.timeline.ActiveTaskHolderV2;
import com.brarilio.driverapp.ui.onDash.timeline.TimelineActivity;
import com.brarilio.driverapp.ui.onDash.timeline.TimelineAdapter;
import com.brarilio.driverapp.ui.onDash.timeline.TimelineFragment;
import com.brarilio.driverapp.ui.ratings.RatingDataCalculator;
import com.brarilio.driverapp.ui.referrals.EmailReferralFragment;
import com.brarilio.driverapp.ui.referrals.ReferralFragment;
import com.brarilio.driverapp.ui.referrals.ReferralInfoDialog;
import com.brarilio.driverapp.ui.selfHelpV2.redCardDecline.SwipeAsCreditCardFragment;
import com.brarilio.driverapp.ui.selfHelpV2.redCardDecline.UpdateRedCardFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

/**
 * Implements ApplicationComponent by sending each inject overload to one MembersInjector kept for
 * that target type. A call fills the target's injected fields and methods in place and returns
 * nothing, so the caller must pass the same instance it goes on to use. Each injector field has to
 * hold an injector before its matching inject method is first called; otherwise the call throws
 * NullPointerException.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * There is one injector per target type, and each field is named after its type. Adding a target
   * means adding a field and an overload that reads that same field. Pairing an overload with the
   * wrong field injects the wrong members or fails on a type mismatch.
   */
  private MembersInjector<UpdateRedCardFragment> updateRedCardFragmentMembersInjector;

  private MembersInjector<SwipeAsCreditCardFragment> swipeAsCreditCardFragmentMembersInjector;

  private MembersInjector<AnnouncementsFragment> announcementsFragmentMembersInjector;

  private MembersInjector<ExtendDashJob> extendDashJobMembersInjector;

  private MembersInjector<GetDashPaysService> getDashPaysServiceMembersInjector;

  private MembersInjector<GetCurrentDasherJob> getCurrentDasherJobMembersInjector;

  private MembersInjector<DeleteDashJob> deleteDashJobMembersInjector;

  private MembersInjector<EditDashJob> editDashJobMembersInjector;

  private MembersInjector<GetDashesJob> getDashesJobMembersInjector;

  private MembersInjector<GetMostRecentDashJob> getMostRecentDashJobMembersInjector;

  private MembersInjector<CheckoutDashJob> checkoutDashJobMembersInjector;

  private MembersInjector<UpdateCurrentPickupStatusJob> updateCurrentPickupStatusJobMembersInjector;

  private MembersInjector<ResumeDashJob> resumeDashJobMembersInjector;

  private MembersInjector<GetGlobalVariableJob> getGlobalVariableJobMembersInjector;

  private MembersInjector<EscalateStoreClosedJob> escalateStoreClosedJobMembersInjector;

  private MembersInjector<EscalateCustomerUnavailableJob> escalateCustomerUnavailableJobMembersInjector;

  private MembersInjector<AbandonDeliveryJob> abandonDeliveryJobMembersInjector;

  private MembersInjector<UnassignDasherJob> unassignDasherJobMembersInjector;

  private MembersInjector<GetCustomerMaskedNumberJob> getCustomerMaskedNumberJobMembersInjector;

  private MembersInjector<GetMerchantMaskedNumberJob> getMerchantMaskedNumberJobMembersInjector;

  private MembersInjector<ConfirmDasherJob> confirmDasherJobMembersInjector;

  private MembersInjector<GetStartingPointsJob> getStartingPointsJobMembersInjector;

  private MembersInjector<RefreshAuthTokenJob> refreshAuthTokenJobMembersInjector;

  private MembersInjector<CheckAppVersionJob> checkAppVersionJobMembersInjector;

  private MembersInjector<GetExperimentsJob> getExperimentsJobMembersInjector;

  private MembersInjector<GetTimeSlotsJob> getTimeSlotsJobMembersInjector;

  private MembersInjector<SetCardJob> setCardJobMembersInjector;

  private MembersInjector<MarkCardLostJob> markCardLostJobMembersInjector;

  private MembersInjector<GetCardStatusJob> getCardStatusJobMembersInjector;

  private MembersInjector<PauseDashJob> pauseDashJobMembersInjector;

  private MembersInjector<GetHotspotsJob> getHotspotsJobMembersInjector;

  private MembersInjector<GetInstantPickupSpotsJob> getInstantPickupSpotsJobMembersInjector;

  private MembersInjector<PostDeliveryEventJob> postDeliveryEventJobMembersInjector;

  private MembersInjector<ConfirmDasherArrivedAtStoreJob> confirmDasherArrivedAtStoreJobMembersInjector;

  private MembersInjector<ConfirmDasherArrivedAtRestaurantJob> confirmDasherArrivedAtRestaurantJobMembersInjector;

  private MembersInjector<ConfirmDasherArrivedAtConsumerJob> confirmDasherArrivedAtConsumerJobMembersInjector;

  private MembersInjector<UpdateLocationJob> updateLocationJobMembersInjector;

  private MembersInjector<GetAvailableTimeSlotsForDashJob> getAvailableTimeSlotsForDashJobMembersInjector;

  private MembersInjector<DashNowActivity> dashNowActivityMembersInjector;

  private MembersInjector<DashNowFragment> dashNowFragmentMembersInjector;

  private MembersInjector<StartingPointPickerFragment> startingPointPickerFragmentMembersInjector;

  private MembersInjector<OnADashActivity> onADashActivityMembersInjector;

  private MembersInjector<LookingForOrdersFragment> lookingForOrdersFragmentMembersInjector;

  private MembersInjector<GoToHotSpotDialog> goToHotSpotDialogMembersInjector;

  private MembersInjector<OrderInfoController> orderInfoControllerMembersInjector;

  private MembersInjector<DeliveryContactDialog> deliveryContactDialogMembersInjector;

  private MembersInjector<PauseFragment> pauseFragmentMembersInjector;

  private MembersInjector<LimitPauseFragment> limitPauseFragmentMembersInjector;

  private MembersInjector<PickupActivity> pickupActivityMembersInjector;

  private MembersInjector<BatchedPickupFragment> batchedPickupFragmentMembersInjector;

  private MembersInjector<TimelineFragment> timelineFragmentMembersInjector;

  private MembersInjector<ActiveTaskHolder> activeTaskHolderMembersInjector;

  /**
   * Java picks an overload from the argument's declared type at compile time. A subclass passed
   * through a parent-typed reference therefore gets only the parent's members. Pass each target
   * under its own type.
   */
  @Override
  public void inject(UpdateRedCardFragment updateRedCardFragment) {
    // Calling inject again on the same instance reassigns every injected member and replaces the
    // values set by the earlier call.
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

  /**
   * A service is injected the same way as the jobs and screens. It has no inject value until this
   * call has run on it.
   */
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

  /**
   * Members of this job are null until this call returns, so the job must be injected before it
   * first reads them.
   */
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

  /**
   * The activity and fragment overloads below inject only the members declared for each type. A
   * fragment does not receive its host activity's members through this call.
   */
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

  /**
   * The parameter name matches the ActiveTaskHolder overload, but the type is ActiveTaskHolderV2
   * and the call uses its own injector field. A V2 holder reaches this overload only when its
   * declared type at the call site is ActiveTaskHolderV2.
   */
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

  /**
   * The no-op injector leaves the dialog unchanged, so CheckIDValidDialog gets nothing from this
   * component. If a member of that dialog is marked for injection, this line needs a real
   * injector, or that member keeps its default value.
   */
  @Override
  public void inject(CheckIDValidDialog checkIDValidDialog) {
    MembersInjectors.<CheckIDValidDialog>noOp().injectMembers(checkIDValidDialog);
  }

  /**
   * This is a no-op, as for CheckIDValidDialog. The call is only valid while
   * PickupChecklistDialogFragment declares nothing to inject; any injected member would stay at
   * its default.
   */
  @Override
  public void inject(PickupChecklistDialogFragment pickupChecklistDialogFragment) {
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

  /**
   * This is a no-op. ReferralInfoDialog receives nothing here, unlike ReferralFragment and
   * EmailReferralFragment, which have their own injectors.
   */
  @Override
  public void inject(ReferralInfoDialog referralInfoDialog) {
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

  /**
   * ForceAssignDeliveryToDasher has no "Job" suffix, but it is wired like the jobs. Its field name
   * follows the type name exactly.
   */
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

  /**
   * This is a no-op. RatingDataCalculator is passed through this method, but it keeps whatever
   * state it had before the call.
   */
  @Override
  public void inject(RatingDataCalculator ratingDataCalculator) {
    MembersInjectors.<RatingDataCalculator>noOp().injectMembers(ratingDataCalculator);
  }

  /**
   * This is a no-op for ItemListAdapter. ItemListFragment and ItemListActivity, by contrast, each
   * have a real injector, so an adapter that needs component values cannot rely on this call for
   * them.
   */
  @Override
  public void inject(ItemListAdapter itemListAdapter) {
    MembersInjectors.<ItemListAdapter>noOp().injectMembers(itemListAdapter);
  }

  @Override
  public void inject(UpdateDasherJob updateDasherJob) {
    updateDasherJobMembersInjector.injectMembers(updateDasherJob);
  }

  /**
   * DropoffFragmentRecyclerAdapter has a real injector, unlike ItemListAdapter. Its injected
   * members are set only after this call, so they are unavailable in anything that runs before it,
   * such as its constructor.
   */
  @Override
  public void inject(
      DropoffFragmentRecyclerAdapter dropoffFragmentRecyclerAdapter) {
    dropoffFragmentRecyclerAdapterMembersInjector.injectMembers(dropoffFragmentRecyclerAdapter);
  }
}
