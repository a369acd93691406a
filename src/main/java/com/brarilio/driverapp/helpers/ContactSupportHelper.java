/*
 * Routes a driver's request for help to one of three channels. If no dasher is signed in, it only
 * shows a toast. If the driver is not checked in, or has no active delivery and no delivery update
 * in the last five minutes, it logs a redirect and opens the support web form in a browser.
 * Otherwise it picks a delivery id and starts a Salesforce Live Agent chat, or, below KitKat,
 * shows a dialog that offers to dial support. Delivery and shift state are read from the injected
 * managers each time, so the decision reflects the moment of the call.
 */
package com.brarilio.driverapp.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.models.Dasher;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.util.BILogger;
import com.brarilio.driverapp.util.CompatibilityUtil;
import com.salesforce.android.service.common.utilities.control.Async;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

@Singleton
public class ContactSupportHelper {
    private static final String TAG = ContactSupportHelper.class.getSimpleName();
    /**
     * Set once in the constructor. taskManager supplies the active deliveries, the last delivery
     * id and the last update time; dashManager supplies the current shift; dasherStateManager
     * supplies the signed-in dasher.
     */
    private TaskManager taskManager;
    private DasherStateManager dasherStateManager;
    private DashManager dashManager;

    /**
     * Base address opened by contactCustomerSupportLowPri whenever chat is not allowed.
     */
    private static final String SUPPORT_WEBFORM = "https://www.support.example/help/";

    @Inject
    public ContactSupportHelper(DasherStateManager dasherStateManager, DashManager dashManager, TaskManager taskManager) {
        this.dasherStateManager = dasherStateManager;
        this.dashManager = dashManager;
        this.taskManager = taskManager;
    }

    /**
     * Passes a null delivery, so the chat's delivery id falls back to getChatDeliveryId.
     */
    public void contactCustomerSupport(final Activity activity) {
        contactCustomerSupport(activity, null);
    }

    /**
     * Chat needs both a check-in and some delivery context. Example: checked in, no active
     * deliveries, last update 3 minutes ago gives true; the same at 6 minutes ago gives false; not
     * checked in gives false even with active deliveries.
     */
    @VisibleForTesting
    protected boolean shouldAllowChat() {
        // A null last update time counts as no recent delivery; the window is five minutes before
        // the current time.
        final boolean hasCompletedDelivery = taskManager.getLastDeliveryUpdateTime() != null && taskManager.getLastDeliveryUpdateTime()
                .isAfter(new DateTime().minusMinutes(5));
        final Shift currentDash = dashManager.getCurrentDash();
        // A missing current dash or a dash without a check-in time both count as not checked in.
        final boolean isCheckedIn = currentDash != null && currentDash.checkInTime != null;

        return (hasActiveDelivery() || hasCompletedDelivery) && isCheckedIn;
    }

    /**
     * A null delivery list is treated the same as an empty one.
     */
    private boolean hasActiveDelivery() {
        return taskManager.getActiveDeliveries() != null && !taskManager.getActiveDeliveries().isEmpty();
    }

    /**
     * Main entry point. The checks run in order (dasher, chat eligibility, platform version), and
     * each early return skips the later channels.
     */
    public void contactCustomerSupport(final Activity activity, @Nullable Delivery delivery) {
        final Dasher dasher = dasherStateManager.getCurrentDasher();

        // Without a current dasher there is no id to attach, so only the soft-logout toast is
        // shown and no support channel opens.
        if (dasher == null) {
            Toast.makeText(DoorDashApp.getInstance(), R.string.toast_soft_logout, Toast.LENGTH_LONG).show();
            return;
        }

        // The redirect is logged before the web form opens; the chat path logs a different event
        // instead.
        if (!shouldAllowChat()) {
            BILogger.redirectSomethingElseWebform();
            contactCustomerSupportLowPri(activity);
            return;
        }

        BILogger.viewSomethingElse();

        // An explicit delivery always wins; otherwise the id comes from the active or last
        // delivery and may be null.
        final String chatDeliveryId = delivery != null ? delivery.id : getChatDeliveryId();

        if (CompatibilityUtil.isAtLeastKitkat()) {
            // On this path the activity must be a FragmentActivity, or the cast throws
            // ClassCastException.
            chatUsingLiveAgent((FragmentActivity) activity, chatDeliveryId, dasher.id);
        } else {
            showErrorDialog(activity);
        }
    }

    /**
     * Offers a phone call instead of chat. The dialog cannot be dismissed by back or outside taps,
     * so the user must choose Call or Cancel; Cancel only closes it.
     */
    private void showErrorDialog(final Activity activity) {
        new AlertDialog.Builder(activity, R.style.AppTheme_Dialog)
                .setTitle(activity.getString(R.string.error))
                .setMessage(activity.getString(R.string.salesforce_not_support_error_text))
                .setPositiveButton(R.string.call, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String phoneNumber = activity.getString(R.string.contact_support_helper_error_phone_number);
                        // The number resource is formatted into the dial URI template; ACTION_DIAL
                        // opens the dialer with the number filled in and does not place the call.
                        Uri callUrl = Uri.parse(activity.getString(R.string.contact_support_helper_error_phone_number_format, phoneNumber));
                        Intent intent = new Intent(Intent.ACTION_DIAL, callUrl);
                        activity.startActivity(intent);
                    }
                }).setNegativeButton(android.R.string.cancel, null)
                .setCancelable(false).show();
    }

    /**
     * Builds the chat configuration, attaches the delivery and dasher ids as custom data, then
     * creates the chat client asynchronously and starts a session once it is ready.
     */
    private void chatUsingLiveAgent(final FragmentActivity activity, String deliveryId, String dasherId) {
        final String SALESFORCE_ACCOUNT_ID = "YOUR_SALESFORCE_ORG_ID";
        final String SALESFORCE_BUTTON_ID = "YOUR_SALESFORCE_BUTTON_ID";
        final String SALESFORCE_DEPARTMENT_ID = "YOUR_SALESFORCE_DEPLOYMENT_ID";
        final String SALESFORCE_DEPLOYMENT_URL = "d.la4-c2-was.salesforceliveagent.com";

        // Only non-empty ids are sent; a null or empty id leaves its key out of the custom data
        // entirely.
        final Map<String, Object> customParameters = new HashMap<>();
        if (!TextUtils.isEmpty(deliveryId)) {
            customParameters.put("deliveryId", deliveryId);
        }
        if (!TextUtils.isEmpty(dasherId)) {
            customParameters.put("dasherId", dasherId);
        }

        final com.salesforce.android.chat.core.ChatConfiguration chatConfiguration = new com.salesforce.android.chat.core.ChatConfiguration.Builder(SALESFORCE_ACCOUNT_ID, SALESFORCE_BUTTON_ID, SALESFORCE_DEPARTMENT_ID, SALESFORCE_DEPLOYMENT_URL)
                .customData(customParameters)
                .build();

        // Session state changes are ignored. Only endings caused by a network error, no available
        // agents or an unknown reason show the unavailable toast; any other end reason closes
        // silently.
        final com.salesforce.android.chat.core.SessionStateListener listener = new com.salesforce.android.chat.core.SessionStateListener() {
            @Override
            public void onSessionStateChange(@NonNull com.salesforce.android.chat.core.model.ChatSessionState state) {}

            @Override
            public void onSessionEnded(@NonNull com.salesforce.android.chat.core.model.ChatEndReason reason) {
                if (reason == com.salesforce.android.chat.core.model.ChatEndReason.NetworkError ||
                        reason == com.salesforce.android.chat.core.model.ChatEndReason.NoAgentsAvailable ||
                        reason == com.salesforce.android.chat.core.model.ChatEndReason.Unknown) {
                    // Shown with the application context rather than the activity passed to
                    // chatUsingLiveAgent.
                    Toast.makeText(DoorDashApp.getInstance().getApplicationContext(), R.string.chat_unavailable, Toast.LENGTH_LONG).show();
                }
            }
        };

        final com.salesforce.android.chat.ui.ChatUIConfiguration config = com.salesforce.android.chat.ui.ChatUIConfiguration.create(chatConfiguration);

        // Client creation is asynchronous. The listener is added inside the result handler before
        // startChatSession, so this session's end is reported.
        com.salesforce.android.chat.ui.ChatUI
                .configure(config)
                .createClient(activity)
                .onResult(new Async.ResultHandler<com.salesforce.android.chat.ui.ChatUIClient>() {
                    @Override
                    public void handleResult(Async<?> operation, @NonNull com.salesforce.android.chat.ui.ChatUIClient client) {
                        client.addSessionStateListener(listener);
                        client.startChatSession(activity);
                    }
                });
    }

    /**
     * Returns the id of the first active delivery when there is one, otherwise the last delivery
     * id from taskManager, which may be null.
     */
    @VisibleForTesting
    String getChatDeliveryId() {
        String chatDeliveryId;
        if (hasActiveDelivery()) {
            chatDeliveryId = taskManager.getActiveDeliveries().get(0).id;
        } else {
            chatDeliveryId = taskManager.getLastDeliveryId();
        }
        return chatDeliveryId;
    }

    /**
     * Opens the web form in whatever app handles ACTION_VIEW. Any exception from startActivity,
     * such as no handler being installed, is turned into an error toast.
     */
    private void contactCustomerSupportLowPri(final Activity activity) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(SUPPORT_WEBFORM));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(activity, activity.getString(R.string.support_webform_error_text), Toast.LENGTH_LONG).show();
        }
    }
}
