/*
 * Shows the current pickup or drop-off task: item and contact buttons, a child map of the route,
 * status, name, address and instructions, a slide-to-confirm button, a navigation button and pay
 * texts. An OrderInfoController is chosen in onCreate from the DashState argument and handed this
 * fragment. It supplies the texts, resource ids, address and route, and it receives each tap,
 * slide and lifecycle call. onCreateView binds and fills the views only when the controller
 * reports a current task; otherwise it inflates an inactive layout and skips all setup. onResume
 * replaces the fragment once the task is gone, and onActivityResult reacts to the ID-scan result.
 */
package com.brarilio.driverapp.ui.onDash.inTransit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.MapLauncher;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.DeliveryAddress;
import com.brarilio.driverapp.models.OnADashLatLng;
import com.brarilio.driverapp.models.OrderCart;
import com.brarilio.driverapp.models.Task;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.ui.common.NavigationButton;
import com.brarilio.driverapp.ui.onDash.DashState;
import com.brarilio.driverapp.ui.onDash.common.EmptyFragment;
import com.brarilio.driverapp.ui.onDash.common.InactiveTaskFragment;
import com.brarilio.driverapp.ui.onDash.common.SlidingButton;
import com.brarilio.driverapp.ui.onDash.common.contactDialog.DeliveryContactDialog;
import com.brarilio.driverapp.ui.onDash.common.map.OnADashMapFragment;
import com.brarilio.driverapp.ui.onDash.common.map.OnADashMapWrapperFragment;
import com.brarilio.driverapp.ui.onDash.dropOff.checkId.AlcoholDropOffWarningDialog;
import com.brarilio.driverapp.ui.onDash.dropOff.checkId.CheckIDActivity;
import com.brarilio.driverapp.ui.onDash.pickup.ItemListActivity;
import com.brarilio.driverapp.util.BILogger;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Func0;

public class OnAOrderFragment extends BaseDasherFragment {

    /**
     * Argument key shared by newInstance, which writes the DashState, and onCreate, which reads it
     * back.
     */
    private static final String ARG_DASH_STATE = "ARG_DASH_STATE";
    /**
     * Matched in onActivityResult together with RESULT_OK to detect a finished ID scan.
     */
    private static final int REQUEST_CODE_SCAN_ID = 1;

    /**
     * Assigned by the members injector during onCreate and read by onCreateView and setFooter, so
     * injection must run before any view is created.
     */
    @Inject
    ExperimentManager experimentManager;

    @Bind(R.id.item_detail_button)
    ViewGroup itemDetailButton;
    @Bind(R.id.contact_button)
    TextView contactButton;

    @Bind(R.id.status)
    TextView statusView;

    @Bind(R.id.name)
    TextView nameView;

    @Bind(R.id.address)
    TextView addressView;

    @Bind(R.id.instructions)
    TextView instructionsView;
    @Bind(R.id.instructions_container)
    LinearLayout instructionsCell;

    @Bind(R.id.sliding_button)
    SlidingButton slidingButton;

    @Bind(R.id.fragment_container)
    ViewGroup fragmentContainer;
    @Bind(R.id.navigation_button)
    NavigationButton navigationButton;
    @Bind(R.id.footer_container)
    ViewGroup footerContainer;
    @Bind(R.id.map_container)
    FrameLayout mapContainer;

    @Bind(R.id.running_total_pay)
    TextView runningTotalPayTextView;
    @Bind(R.id.current_order_pay)
    TextView currentDeliveryPayText;

    /**
     * Set in onCreate; every view setup and click handler below goes through it.
     */
    @NonNull
    private OrderInfoController controller;
    private MapLauncher mapLauncher;
    /**
     * Re-read in onCreateView and onResume. Null means there is no active task, which selects the
     * inactive layout or the replacement fragment.
     */
    @Nullable
    private Task currentTask;

    /**
     * Supplies the fragment that replaces this one when onResume finds no task. Normally this is
     * an inactive-task screen, but onActivityResult can swap in a one-shot factory after a
     * completed delivery.
     */
    @NonNull
    private Func0<BaseDasherFragment> noTaskFragmentFactory = getDefaultNoCurrentTaskFragmentFactory();

    /**
     * Stores the DashState in the arguments, where onCreate reads it back to pick the controller.
     */
    public static OnAOrderFragment newInstance(DashState dashState) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_DASH_STATE, dashState);

        OnAOrderFragment fragment = new OnAOrderFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @NonNull
    private Func0<BaseDasherFragment> getDefaultNoCurrentTaskFragmentFactory() {
        return new Func0<BaseDasherFragment>() {
            @Override
            public BaseDasherFragment call() {
                return InactiveTaskFragment.newInstance();
            }
        };
    }

    private int getLayoutRes() {
        return R.layout.fragment_current_task;
    }

    /**
     * Both handlers read currentTask at tap time. The item handler reports the tap to the
     * controller, then opens the item list with the delivery id. The contact handler logs the tap
     * with the delivery and dash, then shows the contact dialog.
     */
    private void setHeader() {
        itemDetailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.didClickOnItems();
                Intent intent = new Intent(getActivity(), ItemListActivity.class);
                intent.putExtra("EXTRA_DELIVERY_ID", currentTask.getDelivery().getId());
                startActivity(intent);
            }
        });

        contactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Delivery delivery = currentTask.getDelivery();
                BILogger.tapGTCContactMerchant(delivery, controller.getCurrentDash());
                DeliveryContactDialog dialog = DeliveryContactDialog.newInstance(delivery.getId());
                dialog.show(getFragmentManager(), DeliveryContactDialog.class.getSimpleName());
            }
        });
    }

    /**
     * Creates or refreshes the child map with the controller's route, so repeated calls reuse one
     * map instead of stacking new ones.
     */
    private void setMap() {
        FragmentManager fragmentManager = getChildFragmentManager();
        BaseDasherFragment map = (BaseDasherFragment) fragmentManager.findFragmentByTag(OnADashMapFragment.TAG);
        List<OnADashLatLng> mapRoute = controller.makeMapRoute();
        // The first call adds a wrapper under OnADashMapFragment.TAG so that later calls find it.
        // An existing wrapper only gets the new route, and a fragment of another type under that
        // tag is left as it is.
        if (map == null) {
            fragmentManager
                    .beginTransaction()
                    .replace(R.id.map_container, OnADashMapWrapperFragment.newInstance(mapRoute, 0, false), OnADashMapFragment.TAG)
                    .commit();
        } else if (map instanceof OnADashMapWrapperFragment) {
            ((OnADashMapWrapperFragment) map).updateInstance(mapRoute, 0);
        }
    }

    private void setFooter() {
        // The status line appears only under the estimated-delivery-time experiment; otherwise
        // GONE removes it from the layout.
        if (experimentManager.shouldUseEstimatedDeliveryTime()) {
            statusView.setText(controller.getStatusTextId());
            statusView.setVisibility(View.VISIBLE);
        } else {
            statusView.setVisibility(View.GONE);
        }

        String name = controller.getName();

        if (!TextUtils.isEmpty(name)) {
            nameView.setText(name);
        }

        DeliveryAddress address = controller.getAddress();
        if (address != null) {
            // A non-empty subpremise selects the three-value format (short name, subpremise,
            // city); otherwise only short name and city are filled in. A null address leaves the
            // view untouched.
            if (!address.getSubpremise().isEmpty()) {
                addressView.setText(String.format(getString(R.string.shortname_subpremise_city), address.getShortname(), address.getSubpremise(), address.getCity()));
            } else {
                addressView.setText(String.format(getString(R.string.shortname_city), address.getShortname(), address.getCity()));
            }
        }
        final String instructions = controller.getInstructions();

        if (!TextUtils.isEmpty(instructions)) {
            String instructionsTitle = getString(R.string.dropoff_instructions);
            String formattedInstructionsFormat = getString(R.string.dropoff_instructions_with_details);
            // Pickup tasks switch both the dialog title and the inline format to the pickup
            // strings; drop-off wording is the default.
            if (controller.isPickUp()) {
                instructionsTitle = getString(R.string.pickup_instructions);
                formattedInstructionsFormat = getString(R.string.pickup_instructions_with_detail);
            }
            final String finalInstructionsTitle = instructionsTitle;
            // The bold span covers the title plus one more character at the start of the formatted
            // text. For example, a 20-character title gives boldLength 21, which bolds indices 0
            // to 20. This relies on the format string beginning with the title text.
            int boldLength = instructionsTitle.length() + 1;

            SpannableStringBuilder formattedInstructions = new SpannableStringBuilder(String.format(formattedInstructionsFormat, instructions));
            formattedInstructions.setSpan(new StyleSpan(Typeface.BOLD), 0, boldLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            instructionsView.setText(formattedInstructions);
            // Runs after setText because Linkify scans the view's current text, turning web
            // addresses and phone numbers in the instructions into tappable links.
            Linkify.addLinks(instructionsView, Linkify.WEB_URLS | Linkify.PHONE_NUMBERS);

            instructionsCell.setVisibility(View.VISIBLE);
            // Logs whether the instructions are for the store or the consumer, then shows the
            // plain instructions in a dialog with the chosen title and an OK button that only
            // dismisses it.
            instructionsCell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BILogger.tapGTSViewHint();
                    if (controller.isPickUp()) {
                        BILogger.expandInstructionsToStore(instructions);
                    } else {
                        BILogger.expandInstructionsToConsumer(instructions);
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

                    builder.setTitle(finalInstructionsTitle)
                            .setMessage(instructions)
                            .setPositiveButton(R.string.okay, null);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            });
        }

        // A completed slide calls didSlide first and then asks the controller to fire the
        // confirmation.
        slidingButton.setOnSlideListener(new SlidingButton.OnSlideListener() {
            @Override
            public void onSlideRight() {
                controller.didSlide();
                controller.fireConfirmation();
            }
        });
        slidingButton.setButtonText(getString(controller.getButtonText()));

    }

    /**
     * Builds a fresh map launcher on each call. The address is read at tap time, so it follows any
     * change in the controller. The tap is still reported when there is no address; only the
     * external map launch is skipped.
     */
    private void setNavigationButton() {
        mapLauncher = new MapLauncher(getActivity());
        navigationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.didClickOnRoute();
                DeliveryAddress address = controller.getAddress();
                if (address == null) {
                    return;
                }
                mapLauncher.openMapForLocation(address.getLatitude(), address.getLongitude(),
                        address.getShortname());
            }
        });

        navigationButton.setEnabled(true);
    }

    /**
     * Ignores calls while detached from an activity, or when the sliding button was never bound,
     * as on the inactive-task layout.
     */
    public void enableSlideButton(boolean enabled) {
        if (getActivity() == null || slidingButton == null) {
            return;
        }
        slidingButton.setEnabled(enabled);
    }

    public void setDashTotalText(String totalPay) {
        runningTotalPayTextView.setText(totalPay);
    }

    public void setCurrentDeliveryPayText(String pay) {
        currentDeliveryPayText.setText(pay);
    }

    /**
     * Starts the ID scan from the host activity with REQUEST_CODE_SCAN_ID and the current
     * delivery's id, so it requires a current task.
     */
    public void launchCheckIDActivity() {
        getActivity().startActivityForResult(
                CheckIDActivity.makeIntent(getActivity(), currentTask.getDelivery().getId()), REQUEST_CODE_SCAN_ID);
    }

    /* Life cycle management */

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DoorDashApp.getInstance().getAppComponent().inject(this);
        DashState dashState = (DashState) getArguments().getSerializable(ARG_DASH_STATE);
        // Picks the controller for the DashState given to newInstance, handing it this fragment.
        controller = OrderInfoController.getInstance(dashState, this);
        // Retaining the instance keeps the fragment, its controller and noTaskFragmentFactory
        // across activity re-creation, so onCreate does not run again then. onCreateView still
        // runs and re-fetches the task.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The task is re-read on every view creation. When there is none, the inactive layout is
        // returned before binding, and every set call below needs the bound views.
        currentTask = controller.getCurrentTask();
        if (currentTask == null) {
            return inflater.inflate(R.layout.fragment_inactive_task, container, false);
        }

        View view = inflater.inflate(getLayoutRes(), container, false);
        ButterKnife.bind(this, view);

        // Under the experiment the controller supplies a title string. Otherwise it supplies a
        // resource id, plus a subtitle when the AppCompat action bar exists.
        if (experimentManager.shouldUseEstimatedDeliveryTime()) {
            getActivity().setTitle(controller.getTitle());
        } else {
            getActivity().setTitle(controller.getTitleResId());
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setSubtitle(controller.getSubtitle());
            }
        }

        setHeader();
        setFooter();
        setMap();
        setNavigationButton();
        controller.onCreate();

        OrderCart orderCart = currentTask.getDelivery().orderCart;

        // Only drop-off tasks check the cart. Alcohol shows the age warning with the cart's
        // minimum age; any other cart logs that no ID check is needed.
        if (controller.isDropOff()) {
            if (orderCart.containsAlcohol) {
                AlcoholDropOffWarningDialog alcoholDropOffWarningDialogFragment =
                        AlcoholDropOffWarningDialog.newInstance(orderCart.minAgeRequirement);
                alcoholDropOffWarningDialogFragment.show(getFragmentManager(), AlcoholDropOffWarningDialog.TAG);
            } else {
                BILogger.logEvent("m_customer_id_verification_not_necessary");
            }
        }
        // The slider starts disabled on every view creation; enableSlideButton is the way to turn
        // it on.
        slidingButton.setEnabled(false);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        controller.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        controller.onResume();

        currentTask = controller.getCurrentTask();
        // The controller resumes before the task is re-read. With no task, the fragment manager
        // holding this fragment replaces the view with id fragment by whatever the factory
        // returns, and the slider reset is skipped.
        if (currentTask == null) {
            getFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment, noTaskFragmentFactory.call())
                    .commit();
            return;
        }

        // Returns the slider to its start each time the screen comes back, so a slide made before
        // leaving is not left completed. Skipped while the inactive layout is shown.
        if (slidingButton != null) {
            slidingButton.reset();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        controller.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        controller.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful ID scan moves on to the post-delivery page; the cast requires the
        // controller to be the drop-off controller at that point.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SCAN_ID) {
            ((OrderInfoDropoffController) controller).goToPostDeliveryPage();
        }

        // A result carrying DELIVERY_COMPLETED makes the next no-task replacement an empty
        // fragment. Trace: the result arrives, then onResume finds no task, and call() restores
        // the default factory and returns EmptyFragment. A later onResume with no task gets
        // InactiveTaskFragment again.
        if (data != null && data.hasExtra("DELIVERY_COMPLETED")) {
            noTaskFragmentFactory = new Func0<BaseDasherFragment>() {
                @Override
                public BaseDasherFragment call() {
                    noTaskFragmentFactory = getDefaultNoCurrentTaskFragmentFactory();
                    return EmptyFragment.newInstance();
                }
            };
        }
    }
}
