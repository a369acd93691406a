/*
 * Lets the user pick a reason for being unassigned from a delivery, then queues the unassignment.
 * newInstance stores the delivery id, store id and subtotal as arguments, and they are read back
 * when the view is created. Each resume registers on the event bus and rebuilds the reason list.
 * Tapping a reason, or submitting free text under "other", goes through sendUnassign, which
 * switches to the progress view, logs the attempt and adds an unassign job. The back button
 * reports to a Listener taken from the host context or, failing that, from the parent fragment.
 */
package com.brarilio.driverapp.ui.onDash.acceptDecline;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.jobs.delivery.UnassignDasherJob;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.UnassignReason;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.util.BILogger;
import com.path.android.jobqueue.JobManager;

import java.util.List;

import javax.inject.Inject;

public class AcceptDeclineReasonFragment extends BaseDasherFragment {
    private static final String ARG_DELIVERY_ID = "delivery-id";
    private static final String ARG_DELIVERY_STORE_ID = "delivery-store-id";
    private static final String ARG_DELIVERY_SUBTOTAL = "delivery-subtotal";

    public static final String TAG = "AcceptDeclineReasonFragment";

    @Inject
    TaskManager taskManager;

    @Inject
    JobManager jobManager;

    @Inject
    MainThreadEventBus mainThreadEventBus;

    @Inject
    GlobalVariableManager globalVariableManager;

    // Too large should always be first
    private static final String TOO_LARGE = "too_large";

    private String deliveryId;
    private int subtotal;
    private String storeId;

    /**
     * Host callback for the back button. It is null when neither the context nor the parent
     * fragment implements Listener, and it is cleared on detach.
     */
    private Listener listener;

    @Bind(R.id.reason_title) TextView reasonTitle;
    @Bind(R.id.unassign_reason_list) LinearLayout unassignReasonList;
    @Bind(R.id.unassign_detail_view) LinearLayout unassignDetailView;
    @Bind(R.id.unassign_detail_text) EditText unassignReasonText;
    @Bind(R.id.progress_bar) ViewGroup progressBar;
    @Bind(R.id.submit_button) Button submitButton;
    @Bind(R.id.go_back_button) Button goBackButton;

    public interface Listener {
        void onClickReasonBack(AcceptDeclineReasonFragment fragment);
    }

    /**
     * Only the id, subtotal and store id go into the arguments, which the framework keeps across
     * re-creation. delivery.restaurant must be non-null here.
     */
    public static AcceptDeclineReasonFragment newInstance(Delivery delivery) {
        Bundle args = new Bundle();
        args.putString(ARG_DELIVERY_ID, delivery.id);
        args.putInt(ARG_DELIVERY_SUBTOTAL, delivery.subtotal);
        args.putString(ARG_DELIVERY_STORE_ID, delivery.restaurant.id);
        AcceptDeclineReasonFragment instance = new AcceptDeclineReasonFragment();
        instance.setArguments(args);
        return instance;
    }

    public AcceptDeclineReasonFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // When both implement Listener, the hosting context wins over the parent fragment.
        if (context instanceof Listener) {
            this.listener = (Listener) context;
        } else if (getParentFragment() instanceof Listener) {
            this.listener = (Listener) getParentFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection happens in onCreate, so the bus and the manager that supplies the list are set
        // before onResume uses them.
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_accept_decline_reason, container, false);

        ButterKnife.bind(this, rootView);
        deliveryId = getArguments().getString(ARG_DELIVERY_ID);
        subtotal = getArguments().getInt(ARG_DELIVERY_SUBTOTAL);
        storeId = getArguments().getString(ARG_DELIVERY_STORE_ID);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fragment is on the bus only between resume and pause. updateContent rebuilds the
        // list on every resume, so a resume shows the reason list again even if the detail text
        // view was showing.
        mainThreadEventBus.register(this);

        updateContent();
    }

    @Override
    public void onPause() {
        mainThreadEventBus.unregister(this);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    /**
     * Shows a list of reasons to unassign a dasher.
     */
    private void showReasonList() {
        reasonTitle.setText(R.string.accept_decline_reason_title);

        // The list the manager returns is edited in place below, by removal and insertion, and is
        // not copied here.
        List<UnassignReason> unassignReasons = globalVariableManager.getUnassignReasons();
        unassignReasonList.removeAllViews();

        // Put the too-large reason first only when the subtotal qualifies
        if (!unassignReasons.isEmpty() && unassignReasons.get(0).name.equals(TOO_LARGE)) {
            // A leading too_large entry is dropped first, so a list that already starts with one
            // does not get a second from the insert below.
            unassignReasons.remove(0);
        }
        // The comparison is strict: a subtotal of 15000 shows no too-large reason, while 15001
        // puts it at the top.
        if (subtotal > 15000) {
            unassignReasons.add(0, new UnassignReason(TOO_LARGE, getString(R.string.accept_decline_reason_too_large)));
        }

        for (final UnassignReason reason : unassignReasons) {
            // Each row inflates list_cell_text with no parent and depends on its root being a
            // TextView, since the cast fails otherwise.
            TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.list_cell_text, null);
            view.setText(reason.value);

            // Only the reason named other opens the free-text view. Every other row sends its own
            // name directly as the reason id.
            if (reason.name.equals("other")) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDetailTextView();
                    }
                });

            } else {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendUnassign(reason.name);
                    }
                });
            }
            unassignReasonList.addView(view);
        }

        unassignReasonList.setVisibility(View.VISIBLE);
        unassignDetailView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        submitButton.setVisibility(View.GONE);
    }

    private void showDetailTextView() {
        unassignReasonList.setVisibility(View.GONE);
        unassignDetailView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        submitButton.setVisibility(View.VISIBLE);
        submitButton.setEnabled(true);

        reasonTitle.setText(getString(R.string.more_detail));
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The free text is prefixed, so typing late sends the id other_late, and empty
                // text sends other_.
                sendUnassign(String.format("other_%s", unassignReasonText.getText().toString()));
            }
        });

        unassignReasonText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // This fires on any editor action and does the same send as the submit button.
                // Returning false leaves the default editor handling in place.
                sendUnassign(String.format("other_%s", unassignReasonText.getText().toString()));
                return false;
            }
        });
    }

    private void showProgressView() {
        unassignReasonList.setVisibility(View.GONE);
        unassignDetailView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        // Submit is disabled while the progress view shows, so a second tap cannot queue another
        // job. The button stays visible if it was already visible.
        submitButton.setEnabled(false);
    }

    private void sendUnassign(String reasonId) {
        showProgressView();

        // The attempt is logged before the job is added, so it is recorded even if the job later
        // fails.
        BILogger.initiateDeliveryUnassignment(deliveryId, storeId, reasonId);
        jobManager.addJob(new UnassignDasherJob(deliveryId, reasonId, false));
    }

    private void updateContent() {
        // The click checks listener at tap time, because onDetach may clear it after this handler
        // is set.
        goBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickReasonBack(AcceptDeclineReasonFragment.this);
                }
            }
        });

        showReasonList();
    }
}
