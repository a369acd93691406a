/*
 * Shows a confirmation dialog before a delivery task is unassigned, or an expired notice once the
 * unassign window has passed. onCreate injects dependencies and builds a presenter, which on each
 * resume fetches the dasher's rating and calls back renderRating with the projected completion
 * rate. Cancel logs and closes. Continue logs, swaps the reasons screen into the host's fragment
 * container and closes.
 */
package com.brarilio.driverapp.ui.selfHelp.unassignDialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.models.Task;
import com.brarilio.driverapp.ui.selfHelp.BaseSelfHelpDialog;
import com.brarilio.driverapp.util.BILogger;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class UnassignDialog extends BaseSelfHelpDialog implements UnassignDialogContract.View {

    public static final String TAG = UnassignDialog.class.getSimpleName();

    @Inject
    DasherApi dasherApi;
    @Inject
    DashManager dashManager;
    @Inject
    GlobalVariableManager globalVariableManager;

    @Bind(R.id.cancel_button)
    Button cancelButton;

    @Bind(R.id.continue_button)
    Button continueButton;

    @Bind(R.id.new_completion_rate)
    TextView newCompletionRate;

    @Bind(R.id.description)
    TextView description;

    @Bind(R.id.expected_rating)
    TextView expectedRating;

    private UnassignDialogContract.Presenter presenter;

    /**
     * Only the task id goes into the arguments, under EXTRA_TASK_ID; the task object itself is not
     * stored here.
     */
    public static UnassignDialog newInstance(Task task) {
        Bundle bundle = new Bundle();
        bundle.putLong("EXTRA_TASK_ID", task.getId());

        UnassignDialog instance = new UnassignDialog();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the presenter is built, since the presenter is handed the
        // injected API.
        DoorDashApp.getInstance().getAppComponent().inject(this);
        presenter = new UnassignDialogPresenter(dasherApi, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View superView = super.onCreateView(inflater, container, savedInstanceState);
        // When the base dialog supplies its own view, that view is used and nothing here is bound,
        // which leaves the bound fields null.
        if (superView != null) {
            return superView;
        }
        // The expired layout is returned without binding, so the buttons and text fields also stay
        // null on this path.
        if (!canUnassign()) {
            return inflater.inflate(R.layout.dialog_unassign_expired, container, false);
        }

        View view = inflater.inflate(R.layout.dialog_unassign, container, false);
        ButterKnife.bind(this, view);

        expectedRating.setText(getString(R.string.self_help_unassign_completion_rate_title));

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BILogger.cancelUnassignInSelfHelp(task.getDelivery(), dashManager.getCurrentDash());
                dismiss();
            }
        });
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BILogger.continueUnassignInSelfHelp(task.getDelivery(), dashManager.getCurrentDash());
                // The reasons screen is committed onto the back stack before this dialog dismisses
                // itself, and it receives only the delivery id.
                getFragmentManager().beginTransaction()
                                    .replace(R.id.fragment,
                                             UnassignReasonsFragment.newInstance(task.getDelivery().id),
                                             UnassignReasonsFragment.TAG)
                                    .addToBackStack(UnassignReasonsFragment.TAG)
                                    .commit();
                dismiss();
            }
        });

        // Penalty is given in seconds, shown in minutes
        description.setText(
                getString(R.string.self_help_unassign_description, globalVariableManager.getUnassignPenalty() / 60));

        return view;
    }

    // Unassigning is only allowed within the time limit after the dasher confirmed the delivery
    private boolean canUnassign() {
        // The limit is in seconds: with a limit of 300, unassigning is allowed until 300 seconds
        // after the confirmed time and refused from that instant on.
        return DateTime.now().isBefore(new DateTime(task.getDelivery().dasherConfirmedTime)
                                               .plusSeconds(globalVariableManager.getUnassignTimeLimit()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a new rating load, so the displayed rate is refreshed whenever the
        // dialog comes back to the foreground.
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void renderRating(float newRating) {
        // The rating can arrive while the view fields are null, as on the expired or base-view
        // paths or after unbind, so it is dropped then.
        if (newCompletionRate == null) {
            return;
        }
        newCompletionRate.setText(getString(R.string.self_help_unassign_rate_value, newRating));
    }
}
