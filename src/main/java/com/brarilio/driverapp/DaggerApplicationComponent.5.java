package com.brarilio.driverapp;
import com.brarilio.driverapp.helpers.FCMInstanceIDListenerService;
import com.brarilio.driverapp.helpers.FCMMessagingService;
import com.brarilio.driverapp.helpers.PushMessageHandler;
import com.brarilio.driverapp.helpers.TimeSlotComparator;
import com.brarilio.driverapp.services.FCMRegistrationService;
import com.brarilio.driverapp.services.GetJobPaysService;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.ui.BaseDasherActivity;
import com.brarilio.driverapp.ui.MainActivity;
import com.brarilio.driverapp.ui.account.AccountFragment;
import com.brarilio.driverapp.ui.common.BasePresenter;
import com.brarilio.driverapp.ui.common.DebugInfoDialog;
import com.brarilio.driverapp.ui.common.EditDashDialogFragment;
import com.brarilio.driverapp.ui.common.UpdatePickupStatusDialog;
import com.brarilio.driverapp.ui.common.featureIntroDialog.FeatureIntroductionDialog;
import com.brarilio.driverapp.ui.dashboard.ScheduleDetailAdapter;
import com.brarilio.driverapp.ui.dashboard.announcement.AnnouncementDialog;
import com.brarilio.driverapp.ui.dashboard.checkIn.CheckInActivity;
import com.brarilio.driverapp.ui.dashboard.dashNow.DashNowAdapter;
import com.brarilio.driverapp.ui.earnings.PayViewModel;
import com.brarilio.driverapp.ui.earnings.PaymentPresenter;
import com.brarilio.driverapp.ui.earnings.earningsV1.DashDynamicPayDeliveriesFragment;
import com.brarilio.driverapp.ui.earnings.earningsV1.DashPayDialog;
import com.brarilio.driverapp.ui.earnings.earningsV1.DynamicPayDeliveryAdapter;
import com.brarilio.driverapp.ui.earnings.earningsV1.EarningsFragment;
import com.brarilio.driverapp.ui.earnings.earningsV1.WeeklyPayFragment;
import com.brarilio.driverapp.ui.login.LauncherActivity;
import com.brarilio.driverapp.ui.login.LoginActivity;
import com.brarilio.driverapp.ui.onDash.LoginDialogFragment;
import com.brarilio.driverapp.ui.onDash.acceptDecline.acceptDeclineV1.AcceptDeclineActivity;
import com.brarilio.driverapp.ui.onDash.common.DeleteDashConfirmationDialog;
import com.brarilio.driverapp.ui.onDash.common.EndDashConfirmationDialog;
import com.brarilio.driverapp.ui.onDash.common.extendDashDialog.ExtendDashDialog;
import com.brarilio.driverapp.ui.onDash.common.extendDashDialog.ExtendDashOptInDialog;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.SignatureFlowActivity;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip.TipVerificationDialog.TipVerificationDialog;
import com.brarilio.driverapp.ui.onDash.postDash.CurrentDashPayViewHolder;
import com.brarilio.driverapp.ui.onDash.postDash.DashEndAdapter;
import com.brarilio.driverapp.ui.onDash.postDash.DashEndFragment;
import com.brarilio.driverapp.ui.onDash.postDash.DashSummaryViewModel;
import com.brarilio.driverapp.ui.onDash.postDelivery.PostDeliveryFeedbackActivity;
import com.brarilio.driverapp.ui.onDash.postDelivery.milestone.MilestoneCelebrationFragment;
import com.brarilio.driverapp.ui.onDash.timeline.TaskDetailDialog;
import com.brarilio.driverapp.ui.ratings.RatingsFragment;
import com.brarilio.driverapp.ui.redCard.RedCardFragment;
import com.brarilio.driverapp.ui.schedule.DashSettingsAdapter;
import com.brarilio.driverapp.ui.schedule.DashSettingsDialog;
import com.brarilio.driverapp.ui.schedule.EditDashActivity;
import com.brarilio.driverapp.ui.schedule.EditDashFragment;
import com.brarilio.driverapp.ui.schedule.EditDashPresenter;
import com.brarilio.driverapp.ui.schedule.ScheduleDashAdapter;
import com.brarilio.driverapp.ui.schedule.ScheduleDashFragment;
import com.brarilio.driverapp.ui.schedule.ScheduledDashesCardHolder;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail.claimedDialog.ClaimedDeliveryDialog;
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
import com.brarilio.driverapp.ui.selfHelp.TaskPickerFragment;
import com.brarilio.driverapp.ui.selfHelp.unassignDialog.UnassignReasonsFragment;
import com.brarilio.driverapp.ui.selfHelpV2.ChatWithSupportFragment;
import com.brarilio.driverapp.ui.selfHelpV2.redCardDecline.ConfirmCardDetailsFragment;
import com.brarilio.driverapp.ui.selfHelpV2.redCardDecline.RedCardDeclineActivity;
import com.brarilio.driverapp.ui.settings.SettingsFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

/**
 * Implements ApplicationComponent by handing each target to the MembersInjector kept for its exact
 * type. The component only fills fields on objects that already exist; it never creates the
 * activity, fragment, dialog, adapter or service it is given. Every overload reads its injector
 * field without a null check, so all of those fields must be assigned before the first inject
 * call, or that call throws NullPointerException.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * One injector per target type, held for the life of the component and reused for every instance
   * of that type. A new target type needs its own field here and an overload below that both the
   * interface and this class declare.
   */
  private MembersInjector<DebugInfoDialog> debugInfoDialogMembersInjector;

  private MembersInjector<AbstractToolbarActivity> abstractToolbarActivityMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<UnassignReasonsFragment> unassignReasonsFragmentMembersInjector;

  private MembersInjector<ContactUnavailableCustomerDialog>
      contactUnavailableCustomerDialogMembersInjector;

  private MembersInjector<UpdatePickupStatusDialog> updatePickupStatusDialogMembersInjector;

  private MembersInjector<EndDashConfirmationDialog> endDashConfirmationDialogMembersInjector;

  private MembersInjector<DeleteDashConfirmationDialog> deleteDashConfirmationDialogMembersInjector;

  private MembersInjector<ExtendDashDialog> extendDashDialogMembersInjector;

  private MembersInjector<ExtendDashOptInDialog> extendDashOptInDialogMembersInjector;

  private MembersInjector<TaskDetailDialog> taskDetailDialogMembersInjector;

  private MembersInjector<UnassignDialog> unassignDialogMembersInjector;

  private MembersInjector<ClaimedDeliveryDialog> claimedDeliveryDialogMembersInjector;

  private MembersInjector<EarlyPreassignAccessExplanationDialog>
      earlyPreassignAccessExplanationDialogMembersInjector;

  private MembersInjector<BaseDasherActivity> baseDasherActivityMembersInjector;

  private MembersInjector<DynamicPayDeliveryAdapter> dynamicPayDeliveryAdapterMembersInjector;

  private MembersInjector<DashDynamicPayDeliveriesFragment>
      dashDynamicPayDeliveriesFragmentMembersInjector;

  private MembersInjector<WeeklyPayFragment> weeklyPayFragmentMembersInjector;

  private MembersInjector<DashPayDialog> dashPayDialogMembersInjector;

  private MembersInjector<EarningsFragment> earningsFragmentMembersInjector;

  private MembersInjector<AcceptDeclineActivity> acceptDeclineActivityMembersInjector;

  private MembersInjector<PayViewModel> payViewModelMembersInjector;

  private MembersInjector<DashSummaryViewModel> dashSummaryViewModelMembersInjector;

  private MembersInjector<PaymentPresenter> paymentPresenterMembersInjector;

  private MembersInjector<FCMMessagingService> fCMMessagingServiceMembersInjector;

  private MembersInjector<FCMInstanceIDListenerService> fCMInstanceIDListenerServiceMembersInjector;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<DashSettingsDialog> dashSettingsDialogMembersInjector;

  private MembersInjector<ScheduledDashesCardHolder> scheduledDashesCardHolderMembersInjector;

  private MembersInjector<CheckInActivity> checkInActivityMembersInjector;

  private MembersInjector<AccountFragment> accountFragmentMembersInjector;

  private MembersInjector<PostDeliveryFeedbackActivity> postDeliveryFeedbackActivityMembersInjector;

  private MembersInjector<SignatureFlowActivity> signatureFlowActivityMembersInjector;

  private MembersInjector<RedCardFragment> redCardFragmentMembersInjector;

  private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

  private MembersInjector<RatingsFragment> ratingsFragmentMembersInjector;

  private MembersInjector<DashSettingsAdapter> dashSettingsAdapterMembersInjector;

  private MembersInjector<ScheduleDetailAdapter> scheduleDetailAdapterMembersInjector;

  private MembersInjector<DashEndAdapter> dashEndAdapterMembersInjector;

  private MembersInjector<CurrentDashPayViewHolder> currentDashPayViewHolderMembersInjector;

  private MembersInjector<ScheduleDashFragment> scheduleDashFragmentMembersInjector;

  private MembersInjector<DashEndFragment> dashEndFragmentMembersInjector;

  private MembersInjector<MilestoneCelebrationFragment> milestoneCelebrationFragmentMembersInjector;

  private MembersInjector<EarlyAssignOrdersFragment> earlyAssignOrdersFragmentMembersInjector;

  private MembersInjector<LauncherActivity> launcherActivityMembersInjector;

  private MembersInjector<FCMRegistrationService> fCMRegistrationServiceMembersInjector;

  private MembersInjector<PushMessageHandler> pushMessageHandlerMembersInjector;

  private MembersInjector<AnnouncementDialog> announcementDialogMembersInjector;

  private MembersInjector<LoginDialogFragment> loginDialogFragmentMembersInjector;

  private MembersInjector<GetJobPaysService> getJobPaysServiceMembersInjector;

  private MembersInjector<TaskPickerFragment> taskPickerFragmentMembersInjector;

  private MembersInjector<BasePresenter> basePresenterMembersInjector;

  private MembersInjector<EditDashFragment> editDashFragmentMembersInjector;

  /**
   * Java picks an inject overload by the compile-time type of the argument, not its runtime class.
   * Each overload only fills the members its own injector knows about.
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
    // The no-op injector sets nothing, so this call leaves the dialog exactly as it was passed in.
    // Fields the dialog expects to be injected will not be filled here until this becomes a real
    // per-type injector.
    MembersInjectors.<FeatureIntroductionDialog>noOp().injectMembers(featureIntroductionDialog);
  }

  /**
   * The simple name UnassignDialog is imported from the earlyAssign.unassign package. The selfHelp
   * class with the same name has its own overload further down.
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
    // Like the feature introduction dialog, the adapter goes through the no-op injector and comes
    // back unchanged. Callers may invoke inject uniformly, but nothing on the adapter is populated
    // here.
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
   * Fully qualified because the imported simple name already binds to the earlyAssign
   * UnassignDialog. Both classes share a name, so each needs its own overload and its own injector
   * to keep their members apart.
   */
  @Override
  public void inject(com.brarilio.driverapp.ui.selfHelp.unassignDialog.UnassignDialog unassignDialog) {
    // Uses a separate injector field from the earlyAssign dialog's. Swapping the two would inject
    // one class with the other's members.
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
}
