/*
 * Builds the main self-help screen for a driver during a dash. It reads the dash state and an
 * optional task id from its arguments and fills in the support phone number and market help links
 * from shared support data. It then shows only the help options that fit the current phase. Taps
 * go either to a router built around the hosting activity or straight to other activities, the
 * dialer or a browser. Dependencies are injected in onCreate before the router is built. The
 * fragment is retained, so onAttach rebuilds the router for each new activity, while views are
 * bound in onCreateView and released in onDestroyView.
 */
package com.brarilio.driverapp.ui.selfHelp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.ContactSupportHelper;
import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.GrabSupportData;
import com.brarilio.driverapp.models.Task;
import com.brarilio.driverapp.ui.BaseDasherActivity;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.ui.onDash.DashState;
import com.brarilio.driverapp.ui.selfHelpV2.redCardDecline.RedCardDeclineActivity;
import com.brarilio.driverapp.ui.selfHelpV2.storeClosed.StoreClosedActivity;
import com.brarilio.driverapp.util.BILogger;
import com.brarilio.driverapp.util.DeliveryHelper;
import com.path.android.jobqueue.JobManager;

import javax.inject.Inject;

public class SectionedSelfHelpFragment extends BaseDasherFragment {

    private static final String TAG = "SectionedSelfHelpFragment";

    /**
     * Filled in by the injection call in onCreate and null until then, which is why onAttach
     * checks contactSupportHelper before building the router on the first attach.
     */
    @Inject GlobalVariableManager globalVariableManager;
    @Inject TaskManager taskManager;
    @Inject JobManager jobManager;
    @Inject DeliveryHelper deliveryHelper;
    @Inject DashManager dashManager;
    @Inject ContactSupportHelper contactSupportHelper;
    @Inject ExperimentManager experimentManager;
    @Inject PapertrailManager papertrailManager;

    /**
     * Built around the current activity, so it is rebuilt whenever the fragment attaches to a new
     * one.
     */
    SelfHelpExperienceRouter selfHelpExperienceRouter;

    /**
     * Set in onCreateView from the task id argument. The help center and contact support listeners
     * read this field when tapped.
     */
    @Nullable private Task task;

    /**
     * updateSections sets the activated flags of these three phase containers to highlight the
     * current phase.
     */
    @Bind(R.id.self_help_container_waiting) View waitingContainer;
    @Bind(R.id.self_help_container_pickup) View pickupContainer;
    @Bind(R.id.self_help_container_dropoff) View dropoffContainer;
    @Bind(R.id.not_getting_deliveries) TextView notGettingDeliveries;
    @Bind(R.id.unassign_delivery) TextView unassignDelivery;
    @Bind(R.id.merchant_closed) TextView merchantClosed;
    @Bind(R.id.order_not_placed) TextView orderNotPlaced;
    @Bind(R.id.questions_about_order) TextView questionsAboutOrder;
    @Bind(R.id.red_card_declined) TextView redCardDeclined;
    @Bind(R.id.customer_unavailable) TextView customerUnavailable;

    @Bind(R.id.help_center_container) ViewGroup dasherHelpCenter;
    @Bind(R.id.contact_support_container) ViewGroup contactSupport;

    @Bind(R.id.self_help_dash_container) ViewGroup selfHelpDashContainer;
    @Bind(R.id.self_help_other_container) ViewGroup selfHelpOtherContainer;
    @Bind(R.id.restaurant_name) TextView restaurantName;
    @Bind(R.id.instructions) TextView instructions;
    @Bind(R.id.order_info_container) ViewGroup orderInfoContainer;
    @Bind(R.id.help_phone_number) TextView helpPhoneNumber;
    @Bind(R.id.self_help_market_url_title) TextView marketUrlTitle;
    @Bind(R.id.self_help_market_url_container) LinearLayout marketUrlContainer;
    @Bind(R.id.load_help_error_message) TextView loadHelpErrorMessage;

    /**
     * The dash state is always stored, but the task id only when a task is given, so onCreateView
     * falls back to -1 when there is no task.
     */
    public static SectionedSelfHelpFragment newInstance(final DashState dashState, @Nullable final Task task) {
        final Bundle args = new Bundle();
        final SectionedSelfHelpFragment fragment = new SectionedSelfHelpFragment();

        args.putSerializable("EXTRA_DASH_STATE", dashState);

        if (task != null) {
            args.putLong("EXTRA_TASK_ID", task.getId());
        }

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // After rotation the retained fragment attaches to a new activity, so the router is rebuilt for it.
        if (contactSupportHelper != null && activity instanceof BaseDasherActivity) {
            selfHelpExperienceRouter = new SelfHelpExperienceRouter(contactSupportHelper, dashManager, jobManager, (BaseDasherActivity) activity);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first because the router constructor takes the injected helpers.
        DoorDashApp.getInstance().getAppComponent().inject(this);

        if (getActivity() instanceof BaseDasherActivity) {
            selfHelpExperienceRouter = new SelfHelpExperienceRouter(contactSupportHelper, dashManager, jobManager, (BaseDasherActivity) getActivity());
        } else {
            // If the host is not a BaseDasherActivity, the router stays unset, a generic error is
            // shown and the activity is finished.
            Log.e(TAG, "Calling activity must extend BaseDasherActivity");
            Toast.makeText(getActivity(), R.string.error_generic, Toast.LENGTH_SHORT).show();
            getActivity().finish();
        }


        setRetainInstance(true); // Keep this fragment on rotation; onAttach rebuilds the router
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_self_help, container, false);

        ButterKnife.bind(this, view);

        // The red card option's visibility follows the experiment flag on each view creation. Its
        // click handler is set only in the picking-up phase.
        if (experimentManager.shouldUseRedCardDeclinedFlow()) {
            redCardDeclined.setVisibility(View.VISIBLE);
        } else {
            redCardDeclined.setVisibility(View.GONE);
        }

        final Bundle args = getArguments();
        final DashState dashState = (DashState) args.getSerializable("EXTRA_DASH_STATE");
        // With no task id argument the lookup gets -1, and a null result is handled as the no-task
        // case below.
        final long taskId = args.getLong("EXTRA_TASK_ID", -1);

        task = taskManager.getActiveTask(taskId);

        // Both listeners read the task field when tapped, not when set, so they see the task
        // loaded by this view creation.
        dasherHelpCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selfHelpExperienceRouter.showDasherHelpCenter(task);
            }
        });

        contactSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BILogger.tapContactSupportInSelfHelp(task);

                selfHelpExperienceRouter.showContactSupport();
            }
        });

        // The support phone is used only when support data exists and its phone string is not
        // empty; otherwise the fixed default is shown.
        if (globalVariableManager.getGrabSupportData() != null && !globalVariableManager.getGrabSupportData().getPhone().isEmpty()) {
            helpPhoneNumber.setText(globalVariableManager.getGrabSupportData().getPhone());
        } else {
            helpPhoneNumber.setText("+65-5550-0100");  // Without support data, show a default number
        }
        helpPhoneNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri;

                // The same check runs again on tap, so the number dialled reflects the support
                // data at tap time, which can differ from the text shown.
                if (globalVariableManager.getGrabSupportData() != null && !globalVariableManager.getGrabSupportData().getPhone().isEmpty()) {
                    uri = Uri.parse("tel:" + globalVariableManager.getGrabSupportData().getPhone());
                } else {
                    uri = Uri.parse("tel:" + "+65-5550-0100");  // Without support data, dial a default number
                }


                // ACTION_DIAL opens the dialer with the number filled in, and the user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                getActivity().startActivity(intent);
            }
        });

        // Help links need both support data and a URL list. An empty list still hides the error
        // and shows the title, but adds no rows.
        if (globalVariableManager.getGrabSupportData() != null && globalVariableManager.getGrabSupportData().getMarketUrls() != null) {
            loadHelpErrorMessage.setVisibility(View.GONE);

            marketUrlTitle.setVisibility(View.VISIBLE);

            for (final GrabSupportData.MarketUrl marketUrl : globalVariableManager.getGrabSupportData().getMarketUrls()) {
                // One row is inflated per market URL and appended in list order, and each row's
                // listener captures its own marketUrl.
                final View marketUrlView = getLayoutInflater().inflate(R.layout.row_self_help_market_url, null, false);
                ((TextView) marketUrlView.findViewById(R.id.help_center_text)).setText(marketUrl.getName());

                marketUrlView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The stored URL string is parsed as it is and handed to whichever app
                        // handles ACTION_VIEW for it.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl.getUrl()));
                        startActivity(browserIntent);
                    }
                });

                marketUrlContainer.addView(marketUrlView);
            }
        } else {
            loadHelpErrorMessage.setVisibility(View.VISIBLE);
            marketUrlTitle.setVisibility(View.GONE);
        }

        // Runs after the shared sections are set up and before the order-not-placed check below,
        // which only ever hides that option.
        updateSections(dashState, task);

        // if the order not placed experience is off, there is no task, or the self help is for a drive order,
        // hide the order not placed option
        if (!globalVariableManager.getShowOrderNotPlacedExperience() || task == null || task.getDelivery().isDriveOrder) {
            orderNotPlaced.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, not only the first time the screen is shown.
        BILogger.viewActiveHelpSectioned();
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the view fields, which keeps this retained fragment from holding the
        // destroyed view tree.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Chooses which help options are live from the task and the dash state. Without a task the
     * order info is hidden. While looking for deliveries, the waiting section is highlighted and
     * only 'not getting deliveries' gets a listener. In any other state nothing is highlighted,
     * the dash section is hidden and the other section turns white. With a task the order info is
     * filled in and shown: picking up highlights pickup and wires five options, and going to the
     * customer highlights dropoff and wires 'customer unavailable'. Example: a task in
     * DASH_STATE_PICKING_UP leaves customerUnavailable without a listener.
     */
    private void updateSections(final DashState dashState, @Nullable final Task task) {
        if (task == null) {
            orderInfoContainer.setVisibility(View.GONE);

            if (dashState == DashState.DASH_STATE_LOOKING_FOR_DELIVERIES) {
                notGettingDeliveries.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selfHelpExperienceRouter.showNotGettingDeliveries();
                    }
                });

                waitingContainer.setActivated(true);
                pickupContainer.setActivated(false);
                dropoffContainer.setActivated(false);
            } else {
                waitingContainer.setActivated(false);
                pickupContainer.setActivated(false);
                dropoffContainer.setActivated(false);

                selfHelpDashContainer.setVisibility(View.GONE);

                selfHelpOtherContainer.setBackgroundColor(Color.WHITE);
            }
        } else {
            final Delivery delivery = task.getDelivery();

            restaurantName.setText(delivery.getPickupLocationName());
            // The instruction string is formatted with the customer's full name and the delivery
            // time converted to a time string.
            instructions.setText(getString(R.string.self_help_picker_order_instructions, delivery.consumer.getFullName(), DateHelper.timeString(deliveryHelper.getDeliveryTime(delivery))));
            orderInfoContainer.setVisibility(View.VISIBLE);

            // With a task but a state other than picking up or going to the customer, no section
            // flags change and no option listeners are set.
            if (dashState == DashState.DASH_STATE_PICKING_UP) {
                unassignDelivery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selfHelpExperienceRouter.showUnassignDelivery(task);
                    }
                });

                merchantClosed.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The store-closed experiment is checked on each tap, so a change to the
                        // flag takes effect without rebuilding the view.
                        if (experimentManager.shouldUseNewStoreClosedFlow()) {
                            startActivity(new Intent(getActivity(), StoreClosedActivity.class));
                        } else {
                            selfHelpExperienceRouter.showStoreClosedExperience(task);
                        }
                    }
                });

                questionsAboutOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selfHelpExperienceRouter.showQuestionsAboutOrder(task);
                    }
                });

                // This listener is set even when onCreateView hides the option afterwards.
                orderNotPlaced.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selfHelpExperienceRouter.showOrderNotPlacedExperience(task);
                    }
                });

                redCardDeclined.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The event is logged before the red card activity starts.
                        BILogger.logRedCardDeclinedEvent("help_red_card_declined");
                        startActivity(new Intent(getActivity(), RedCardDeclineActivity.class));
                    }
                });

                waitingContainer.setActivated(false);
                pickupContainer.setActivated(true);
                dropoffContainer.setActivated(false);
            } else if (dashState == DashState.DASH_STATE_GOING_TO_CUSTOMER) {
                customerUnavailable.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selfHelpExperienceRouter.showCustomerUnavailable(task);
                    }
                });

                waitingContainer.setActivated(false);
                pickupContainer.setActivated(false);
                dropoffContainer.setActivated(true);
            }
        }
    }
}
