/*
 * Opens the self-help flows for one dasher activity. Every show method except showContactSupport
 * first logs a tap through BILogger. It then shows a dialog on the activity's support fragment
 * manager or, for the help center, starts a view intent. The customer-unavailable path branches on
 * the delivery source and, for other orders, on whether the cart holds alcohol. Escalation and
 * abandonment run as jobs queued on the JobManager.
 */
package com.brarilio.driverapp.ui.selfHelp;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentManager;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.ContactSupportHelper;
import com.brarilio.driverapp.jobs.delivery.AbandonDeliveryJob;
import com.brarilio.driverapp.jobs.delivery.EscalateCustomerUnavailableJob;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.models.Task;
import com.brarilio.driverapp.ui.BaseDasherActivity;
import com.brarilio.driverapp.ui.selfHelp.unassignDialog.UnassignDialog;
import com.brarilio.driverapp.util.BILogger;
import com.path.android.jobqueue.JobManager;

/**
 * Deals with showing the various self-help experiences.
 */

public class SelfHelpExperienceRouter {

    /**
     * Parsed once at class load and reused for every help-center intent.
     */
    private static final Uri DASHER_HELP_CENTER_URI = Uri.parse("http://helpcenter.example/");

    private ContactSupportHelper contactSupportHelper;
    private DashManager dashManager;
    /**
     * Unlike the other dependencies this one is public, so code holding the router can queue jobs
     * on the same JobManager.
     */
    public JobManager jobManager;
    private BaseDasherActivity activity;

    public SelfHelpExperienceRouter(ContactSupportHelper contactSupportHelper, DashManager dashManager, JobManager jobManager, BaseDasherActivity activity) {
        this.contactSupportHelper = contactSupportHelper;
        this.dashManager = dashManager;
        this.jobManager = jobManager;
        this.activity = activity;
    }

    public void showContactSupport() {
        contactSupportHelper.contactCustomerSupport(activity);
    }

    public void showStoreClosedExperience(Task task) {
        BILogger.tapStoreClosed(task.getDelivery());
        // Shown under CheckAddressDialog's class name as its tag, the same tag the
        // customer-unavailable check-address dialog uses.
        StoreClosedDialog
                .newInstance(task)
                .show(activity.getSupportFragmentManager(), CheckAddressDialog.class.getSimpleName());
    }

    public void showCustomerUnavailable(final Task task) {
        final Shift currentShift = dashManager.getCurrentDash();
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        final Delivery delivery = task.getDelivery();

        BILogger.tapCustomerUnavailable(task, currentShift);

        // The match is exact and case-sensitive: "drive" takes this branch, "Drive" does not. The
        // early return stops the check-address flow from opening as well.
        if (delivery.source.equals("dd4b") || delivery.source.equals("drive")) {
            DriveUnavailableCustomerDialog dialog = DriveUnavailableCustomerDialog.newInstance(task);
            // The dialog gets this router before it is shown, so it can call back into the router
            // and its JobManager.
            dialog.setRouter(this);
            dialog.show(fragmentManager, dialog.getClass().getSimpleName());
            return;
        }

        showNormalOrderCustomerUnavailable(task, currentShift, fragmentManager, delivery);
    }

    /**
     * Nothing is queued or escalated until the dasher presses continue. The listener captures the
     * dialog, task, shift and delivery as final locals so it can act after this method has
     * returned.
     */
    private void showNormalOrderCustomerUnavailable(final Task task, final Shift currentShift, final FragmentManager fragmentManager, final Delivery delivery) {
        final CheckAddressDialog checkAddressFragment =
                CheckAddressDialog.newInstance(task, R.string.self_help_customer_unavailable);
        final CheckAddressDialog.CheckAddressClickListener listener = new CheckAddressDialog.CheckAddressClickListener() {
            @Override
            public void onClickCancel() {
                BILogger.cancelCustomerUnavailable(task, currentShift);
                checkAddressFragment.dismiss();
            }

            @Override
            public void onClickContinue() {
                BILogger.confirmCustomerUnavailable(task, currentShift);
                checkAddressFragment.dismiss();

                // Alcohol orders only open the chat-with-support dialog and queue no job; all
                // other orders queue an escalation for the delivery id and then show the contact
                // dialog.
                if (delivery.orderCart.containsAlcohol) {
                    BILogger.alertForAlcoholOrder(task, currentShift);
                    ChatWithSupportDialog
                            .newInstance(
                                    task,
                                    R.string.self_help_customer_unavailable,
                                    R.string.self_help_customer_unavailable_alcohol_order)
                            .show(fragmentManager, ChatWithSupportDialog.TAG);
                } else {
                    // addJob hands the job to the background queue, so the contact dialog opens
                    // without waiting for the escalation to run.
                    jobManager.addJob(new EscalateCustomerUnavailableJob(task.getDelivery().id));
                    ContactUnavailableCustomerDialog
                            .newInstance(task)
                            .show(fragmentManager, ContactUnavailableCustomerDialog.class.getSimpleName());
                }
            }
        };
        // The listener is attached before show, so the first click is already routed to it.
        checkAddressFragment.setCheckAddressClickListener(listener);
        checkAddressFragment.show(fragmentManager, CheckAddressDialog.class.getSimpleName());
    }

    public void showOrderNotPlacedExperience(Task task) {
        Shift currentShift = dashManager.getCurrentDash();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        BILogger.tapOrderNotPlaced(task, currentShift);
        // Shown under QuestionsAboutOrderDialog.TAG, not under a tag of its own.
        OrderNotPlacedDialog.newInstance(task)
                .show(fragmentManager, QuestionsAboutOrderDialog.TAG);
    }

    public void showQuestionsAboutOrder(Task task) {
        Shift currentShift = dashManager.getCurrentDash();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        BILogger.tapQuestionsAboutOrder(task, currentShift);
        QuestionsAboutOrderDialog
                .newInstance(task)
                .show(fragmentManager, QuestionsAboutOrderDialog.TAG);
    }

    public void showUnassignDelivery(Task task) {
        Shift currentShift = dashManager.getCurrentDash();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        BILogger.tapUnassignInSelfHelp(task, currentShift);
        UnassignDialog
                .newInstance(task)
                .show(fragmentManager, UnassignDialog.TAG);
    }

    public void showNotGettingDeliveries() {
        Shift currentShift = dashManager.getCurrentDash();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        BILogger.tapNotGettingDeliveries(currentShift);
        NotGettingDeliveriesDialog
                .newInstance()
                .show(fragmentManager, NotGettingDeliveriesDialog.class.getSimpleName());
    }

    public void showDasherHelpCenter(Task task) {
        BILogger.tapHelpCenterInSelfHelp(task, dashManager.getCurrentDash());

        // ACTION_VIEW with an http URI leaves the choice of app to the system.
        Intent intent = new Intent(Intent.ACTION_VIEW, DASHER_HELP_CENTER_URI);
        activity.startActivity(intent);
    }

    public void confirmDriveCustomerUnavailable(Task task) {
        // The abandon job is queued before the return-to-merchant dialog is shown, so it is
        // submitted whether or not that dialog is ever completed.
        jobManager.addJob(new AbandonDeliveryJob(task.getDelivery().id));

        ReturnOrderToMerchantDialog dialog = ReturnOrderToMerchantDialog.newInstance(task);
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }
}
