/*
 * Shows the dropoff step of one delivery and passes user actions to an injected presenter, which
 * drives the screen back through the show, hide and goTo methods. onCreateView inflates the layout
 * and builds a Dagger component from this view and the delivery id in the arguments. It then binds
 * the views, routes adapter, button and slider events to the presenter, and finally calls
 * presenter.onCreate. There are three optional requirements: catering setup, customer signature
 * and ID scan. Each has a container, start and finish buttons and a divider line, toggled between
 * hidden, prompt and complete states. Each launches its own activity for a result, and
 * onActivityResult routes the result back to the presenter by request code. The unfinished-request
 * dialogs carry the same codes, so onActionStartRequest can restart the matching flow.
 */
package com.brarilio.driverapp.ui.onDash.dropOff;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.ContactSupportHelper;
import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.DeliveryCateringVerification;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.ui.common.RequestUnfinishedAlertDialog;
import com.brarilio.driverapp.ui.common.featureIntroDialog.FeatureIntroductionDialog;
import com.brarilio.driverapp.ui.onDash.common.InactiveTaskFragment;
import com.brarilio.driverapp.ui.onDash.common.SlidingButton;
import com.brarilio.driverapp.ui.onDash.common.contactDialog.DeliveryContactDialog;
import com.brarilio.driverapp.ui.onDash.dropOff.cateringSetup.CateringSetupFlowActivity;
import com.brarilio.driverapp.ui.onDash.dropOff.checkId.CheckIDActivity;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.SignatureFlowActivity;
import com.brarilio.driverapp.ui.onDash.dropOff.tipping.SubmitReceiptActivity;
import com.brarilio.driverapp.ui.onDash.pickup.ItemListActivity;
import com.brarilio.driverapp.ui.onDash.postDelivery.PostDeliveryFeedbackActivity;
import com.brarilio.driverapp.util.BILogger;
import com.brarilio.driverapp.util.DeliveryHelper;

import javax.inject.Inject;

public class DropoffFragment extends BaseDasherFragment
    implements DropoffContract.View, RequestUnfinishedAlertDialog.Listener {
    public static final String TAG = "DropoffFragment";

    /**
     * Key used both for the fragment arguments and for the delivery id extra sent to
     * ItemListActivity.
     */
    private static final String EXTRA_DELIVERY_ID = "EXTRA_DELIVERY_ID";
    /**
     * Key under which the signature or receipt flow returns its tip image. It is read back in
     * onActivityResult and handed to the presenter.
     */
    public static final String EXTRA_TIP_IMAGE = "EXTRA_TIP_IMAGE";
    public static final String EXTRA_TIP_AMOUNT = "EXTRA_TIP_AMOUNT";

    /**
     * Each request code identifies which flow returned in onActivityResult and which flow to
     * restart in onActionStartRequest, so the four values must stay distinct.
     * SUBMIT_TIP_REQUEST_CODE is shared by the signature flow and the submit-receipt flow, so both
     * results reach onSignatureFlowCompleted.
     */
    private static final int REQUEST_CODE_SCAN_ID = 1;
    private static final int COMPLETE_SETUP_VERIFICATION_REQUEST_CODE = 1003;
    private static final int SUBMIT_TIP_REQUEST_CODE = 1001;
    private static final int POST_DELIVERY_REQUEST_CODE = 1002;

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    @Bind(R.id.sliding_button)
    SlidingButton slidingButton;

    @Bind(R.id.drive_dropoff_request_header)
    TextView dropoffRequestHeader;

    /**
     * Setup group: the container, its start button (prompt state), its finish button (complete
     * state) and, further down, its divider line all switch together.
     */
    @Bind(R.id.drive_setup_request_container)
    View driveSetupRequestContainer;
    @Bind(R.id.start_setup_flow)
    Button startSetupFlowButton;
    @Bind(R.id.finish_setup_flow)
    Button finishSetupFlowButton;

    @Bind(R.id.drive_signature_request_container)
    View driveSignatureRequestContainer;
    @Bind(R.id.start_signature_flow)
    Button  startSignatureFlowButton;
    @Bind(R.id.finish_signature_flow)
    Button  finishSignatureFlowButton;

    @Bind(R.id.drive_scanId_request_container)
    View driveScanIdRequestContainer;
    @Bind(R.id.start_scanId_flow)
    Button startScanIdFlowButton;
    @Bind(R.id.finish_scanId_flow)
    Button finishScanIdFlowButton;

    @Bind(R.id.drive_signature_request_line)
    View driveSignatureRequestLine;
    @Bind(R.id.drive_setup_request_line)
    View driveSetupRequestLine;
    @Bind(R.id.drive_scanId_request_line)
    View driveScanIdRequestLine;

    /**
     * Injected inside onCreateView before any listener is attached, so every click handler below
     * finds it set.
     */
    @Inject
    DropoffContract.Presenter presenter;

    @Inject
    DeliveryHelper deliveryHelper;

    @Inject
    ContactSupportHelper contactSupportHelper;

    /**
     * A new adapter is created with each view. It receives the whole delivery through
     * showDropoffInfo.
     */
    private DropoffFragmentRecyclerAdapter adapter;

    /**
     * Creating the fragment here guarantees the arguments bundle exists and holds the delivery id.
     * onCreateView reads that id to build the presenter module.
     */
    public static DropoffFragment newInstance(String deliveryId) {
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_DELIVERY_ID, deliveryId);

        DropoffFragment fragment = new DropoffFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dropoff, container, false);

        // Injection comes first because the listeners and the presenter.onCreate call below all
        // use the injected fields. The module gets this fragment as the view, so the presenter
        // calls back into it.
        DaggerDropoffComponent.builder()
            .applicationComponent(DoorDashApp.getInstance().getAppComponent())
            .dropoffPresenterModule(new DropoffPresenterModule(this, getArguments().getString(EXTRA_DELIVERY_ID)))
            .build().inject(this);

        // Binding must come before the adapter and button setup, since they use recyclerView, the
        // start buttons and slidingButton.
        ButterKnife.bind(this, rootView);

        // The adapter only raises events (contact customer, view items, view full instructions).
        // Each one is forwarded to the presenter without any local logic.
        adapter = new DropoffFragmentRecyclerAdapter();
        adapter.setOnCallTextListener(new DropoffFragmentRecyclerAdapter.OnCallTextUserListener() {
            @Override
            public void contactConsumer() {
                presenter.onCallCustomerClick();
            }
        });
        adapter.setOnClickItemsButtonListener(new DropoffFragmentRecyclerAdapter.OnClickItemsButtonListener() {
            @Override
            public void onClickItemsButton() {
                presenter.onClickItemsButton();
            }
        });
        adapter.setOnClickViewFullInstructionsButtonListener(new DropoffFragmentRecyclerAdapter.OnClickViewFullInstructionsButtonListener() {
            @Override
            public void onClickViewFullInstructionsButton() {
                presenter.onClickViewFullInstructionsButton();
            }
        });

        recyclerView.setAdapter(adapter);

        startSetupFlowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onClickSetupFlow();
            }
        });
        startSignatureFlowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onClickSignatureFlow();
            }
        });
        startScanIdFlowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onClickScanIdFlow();
            }
        });

        // Sliding right is the user's signal that the dropoff is done. Whether the slide is
        // allowed is controlled separately through updateSlider.
        slidingButton.setButtonText(getString(R.string.slide_after_completed));
        slidingButton.setOnSlideListener(new SlidingButton.OnSlideListener() {
            @Override
            public void onSlideRight() {
                presenter.onSlideRight();
            }
        });

        // Called last so that any show, hide or updateSlider call the presenter makes in response
        // hits fully bound views with listeners already attached.
        presenter.onCreate();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound view fields. From here on the view methods of this class would see null
        // views.
        ButterKnife.unbind(this);
    }

    @Override
    public void showDropoffInfo(Delivery delivery) {

        // Returns early when the fragment is no longer attached, because both branches below need
        // the activity or its fragment manager.
        if(getActivity() == null) {
            return;
        }

        if(delivery == null) {
            // switch Dropoff Fragment with InactiveTask
            getFragmentManager().beginTransaction().replace(R.id.fragment, InactiveTaskFragment.newInstance()).commit();

        } else {
            // The full delivery is replaced, so the whole list is refreshed rather than single
            // items.
            adapter.setDelivery(delivery);
            adapter.notifyDataSetChanged();

            // Assumes an AppCompatActivity host. The title is the expected dropoff time string
            // built from the delivery time that deliveryHelper computes.
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            ActionBar supportActionBar = activity.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setTitle(getString(R.string.task_detail_dialog_dropoff_expected_time, DateHelper.timeString(deliveryHelper.getDeliveryTime(delivery))));
            }
        }
    }

    @Override
    public void goToItemListPage(String deliveryId) {
        // Uses the same "EXTRA_DELIVERY_ID" key as the fragment arguments.
        Intent intent = new Intent(getActivity(), ItemListActivity.class);
        intent.putExtra(EXTRA_DELIVERY_ID, deliveryId);
        startActivity(intent);
    }

    @Override
    public void showCustomerContactView(@NonNull Delivery delivery) {
        DeliveryContactDialog deliveryContactDialog = DeliveryContactDialog.newInstance(delivery.getId());
        deliveryContactDialog.show(getFragmentManager(), DeliveryContactDialog.class.getSimpleName());
    }

    @Override
    public void showFullInstructions(@NonNull final String instructions) {
        // Logs the expansion before showing the dialog. The OK button has a null listener, so it
        // only dismisses.
        BILogger.expandInstructionsAtConsumer(instructions);
        new AlertDialog.Builder(getContext())
            .setTitle(R.string.dropoff_instructions)
            .setMessage(instructions)
            .setPositiveButton(R.string.okay, null)
            .show();
    }

    @Override
    public void hideRequestHeaderView() {
        dropoffRequestHeader.setVisibility(View.GONE);
    }

    @Override
    public void showRequestHeaderView() {
        dropoffRequestHeader.setVisibility(View.VISIBLE);
    }

    /**
     * Each requirement group has three states. Hidden means the container and line are gone.
     * Prompt means start is visible and finish is gone. Complete means start is gone and finish is
     * visible; in both shown states the container and line are visible.
     */
    @Override
    public void hideCateringSetupView() {
        driveSetupRequestContainer.setVisibility(View.GONE);
        driveSetupRequestLine.setVisibility(View.GONE);
    }
    @Override
    public void showCateringSetupPromptView() {
        finishSetupFlowButton.setVisibility(View.GONE);
        driveSetupRequestContainer.setVisibility(View.VISIBLE);
        startSetupFlowButton.setVisibility(View.VISIBLE);
        driveSetupRequestLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCateringSetupCompleteView() {
        driveSetupRequestContainer.setVisibility(View.VISIBLE);
        finishSetupFlowButton.setVisibility(View.VISIBLE);
        startSetupFlowButton.setVisibility(View.GONE);
        driveSetupRequestLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void goToCateringSetupFlow(String deliveryId) {
        // The result comes back to onActivityResult under 1003. There, an OK result hands the
        // returned catering verification to the presenter.
        startActivityForResult(
            CateringSetupFlowActivity.makeIntent(getActivity(), deliveryId),
            COMPLETE_SETUP_VERIFICATION_REQUEST_CODE
        );
    }

    @Override
    public void showCateringSetupNotCompleteAlert() {
        // The dialog gets 1003, the value onActionStartRequest switches on to restart the setup
        // flow through presenter.onClickSetupFlow.
        RequestUnfinishedAlertDialog dialog = RequestUnfinishedAlertDialog.newInstance(
            getString(R.string.catering_setup_alert_dialog_primary_text),
            getString(R.string.catering_setup_alert_dialog_secondary_text),
            getString(R.string.start_setup),
            COMPLETE_SETUP_VERIFICATION_REQUEST_CODE
        );
        // Target fragment lets the dialog reach this fragment as its Listener. The target request
        // code 1 is separate from the flow code passed to newInstance above.
        dialog.setTargetFragment(this, 1);
        dialog.show(
            getActivity().getSupportFragmentManager(),
            RequestUnfinishedAlertDialog.TAG
        );
    }

    @Override
    public void hideSignatureView() {
        driveSignatureRequestContainer.setVisibility(View.GONE);
        driveSignatureRequestLine.setVisibility(View.GONE);
    }

    @Override
    public void showSignatureIntoDialog() {
        // A single-page introduction that warns the driver before the signature step.
        new FeatureIntroductionDialog.Builder()
            .header(getString(R.string.heads_up))
            .title(getString(R.string.getting_customer_signature))
            .addPage(getString(R.string.in_app_tipping_signature_intro), R.drawable.illustration_pass_screen_to_customer)
            .build().show(getFragmentManager(), FeatureIntroductionDialog.TAG);
    }

    @Override
    public void showSignaturePromptView() {
        driveSignatureRequestContainer.setVisibility(View.VISIBLE);
        startSignatureFlowButton.setVisibility(View.VISIBLE);
        finishSignatureFlowButton.setVisibility(View.GONE);
        driveSignatureRequestLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSignatureCompleteView() {
        driveSignatureRequestContainer.setVisibility(View.VISIBLE);
        startSignatureFlowButton.setVisibility(View.GONE);
        finishSignatureFlowButton.setVisibility(View.VISIBLE);
        driveSignatureRequestLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void goToSignatureFlow(String deliveryId) {
        // Uses SUBMIT_TIP_REQUEST_CODE, so an OK result reads EXTRA_TIP_IMAGE and calls
        // onSignatureFlowCompleted.
        startActivityForResult(
            SignatureFlowActivity.makeIntent(getActivity(), deliveryId),
            SUBMIT_TIP_REQUEST_CODE
        );
    }

    @Override
    public void goToSubmitReceiptFlow(String deliveryId, int prepaidTip) {
        // The boolean is derived from the tip: prepaidTip 0 gives false, any positive value such
        // as 500 gives true. The result is handled exactly like the signature flow's.
        startActivityForResult(
            SubmitReceiptActivity.makeIntent(getActivity(), deliveryId, prepaidTip, prepaidTip > 0, null),
            SUBMIT_TIP_REQUEST_CODE
        );
    }

    @Override
    public void showSignatureNotCollectedAlert() {
        // Carries SUBMIT_TIP_REQUEST_CODE, so the dialog's action restarts the signature flow
        // through onActionStartRequest.
        RequestUnfinishedAlertDialog dialog = RequestUnfinishedAlertDialog.newInstance(
            getString(R.string.signature_required),
            getString(R.string.collect_sigature_reminder),
            getString(R.string.get_signature),
            SUBMIT_TIP_REQUEST_CODE
        );
        dialog.setTargetFragment(this, 1);
        dialog.show(
            getActivity().getSupportFragmentManager(),
            RequestUnfinishedAlertDialog.TAG
        );
    }

    @Override
    public void hideScanIdView() {
        driveScanIdRequestContainer.setVisibility(View.GONE);
        driveScanIdRequestLine.setVisibility(View.GONE);
    }

    @Override
    public void showScanIdPromptView() {
        driveScanIdRequestContainer.setVisibility(View.VISIBLE);
        startScanIdFlowButton.setVisibility(View.VISIBLE);
        finishScanIdFlowButton.setVisibility(View.GONE);
        driveScanIdRequestLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void showScanIdCompleteView() {
        driveScanIdRequestContainer.setVisibility(View.VISIBLE);
        startScanIdFlowButton.setVisibility(View.GONE);
        finishScanIdFlowButton.setVisibility(View.VISIBLE);
        driveScanIdRequestLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void goToScanIdFlow(String deliveryId) {
        // The result returns under REQUEST_CODE_SCAN_ID (1) and carries no data that this fragment
        // reads.
        startActivityForResult(
            CheckIDActivity.makeIntent(getActivity(), deliveryId),
            REQUEST_CODE_SCAN_ID
        );
    }

    @Override
    public void showIdNotScanedAlert() {
        // Carries REQUEST_CODE_SCAN_ID, which onActionStartRequest maps to
        // presenter.onClickScanIdFlow.
        RequestUnfinishedAlertDialog dialog = RequestUnfinishedAlertDialog.newInstance(
            getString(R.string.id_check_required),
            getString(R.string.id_check_required_description),
            getString(R.string.check_id),
            REQUEST_CODE_SCAN_ID
        );
        dialog.setTargetFragment(this, 1);
        dialog.show(
            getActivity().getSupportFragmentManager(),
            RequestUnfinishedAlertDialog.TAG
        );
    }

    @Override
    public void updateSlider(boolean isEnable) {
        // A disabled slider keeps the driver from finishing the dropoff. The presenter decides
        // when the requirements allow it.
        slidingButton.setEnabled(isEnable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is acted on. A cancelled flow, or an unknown request code, leaves the
        // screen state as it was.
        switch (requestCode) {
            case COMPLETE_SETUP_VERIFICATION_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // On an OK result the setup flow is expected to return an intent with a
                    // parcelable under "EXTRA_CATERING_VERIFICATION"; a null data intent here
                    // would throw.
                    DeliveryCateringVerification deliveryCateringVerification = data.getParcelableExtra("EXTRA_CATERING_VERIFICATION");
                    presenter.onSetupFlowCompleted(deliveryCateringVerification);
                }
                break;
            case SUBMIT_TIP_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    presenter.onSignatureFlowCompleted(data.getStringExtra(EXTRA_TIP_IMAGE));
                }
                break;
            case REQUEST_CODE_SCAN_ID:
                if (resultCode == Activity.RESULT_OK) {
                    presenter.onScanIdFlowCompleted();

                }
                break;
            case POST_DELIVERY_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // An OK result from the feedback screen closes the host activity, ending the
                    // dropoff screen entirely.
                    this.getActivity().finish();
                }
                break;
        }
    }

    @Override
    public void showNextScreen(String deliveryId, String deliveryStatus) {
        // The feedback screen's result returns under POST_DELIVERY_REQUEST_CODE and is handled in
        // onActivityResult.
        startActivityForResult(PostDeliveryFeedbackActivity.makeIntent(getActivity(), deliveryId), POST_DELIVERY_REQUEST_CODE);
    }

    @Override
    public void onActionStartRequest(int requestCode) {
        // Maps a dialog's request code to the flow it should restart. POST_DELIVERY_REQUEST_CODE
        // and any other value do nothing.
        switch (requestCode) {
            case COMPLETE_SETUP_VERIFICATION_REQUEST_CODE:
                presenter.onClickSetupFlow();
                break;
            case SUBMIT_TIP_REQUEST_CODE:
                presenter.onClickSignatureFlow();
                break;
            case REQUEST_CODE_SCAN_ID:
                presenter.onClickScanIdFlow();
                break;
        }
    }
}
