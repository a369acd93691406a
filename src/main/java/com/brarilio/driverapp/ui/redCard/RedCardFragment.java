/*
 * Lets a dasher register a card by entering a delight number and its last four digits, or mark the
 * registered card as lost. Each action queues a job on the JobManager, and the bus event answering
 * that job carries a job id. checkJobStatus then polls that id about once a second on a one-thread
 * scheduler by queuing status jobs. Results come back as bus events, and the fragment stops the
 * scheduler on the first final answer and refreshes the cached dasher. cardJobId, settingCard,
 * retriesLeft and pollingPaused are shared by the polling thread and the lifecycle methods, which
 * lets polling stop in onPause and restart in onResume.
 */
package com.brarilio.driverapp.ui.redCard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.events.CardStatusEvent;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.MarkCardLostEvent;
import com.brarilio.driverapp.events.SetCardEvent;
import com.brarilio.driverapp.events.dasher.UpdateCurrentDasherEvent;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.jobs.dasher.GetCardStatusJob;
import com.brarilio.driverapp.jobs.dasher.MarkCardLostJob;
import com.brarilio.driverapp.jobs.dasher.SetCardJob;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.models.Dasher;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Subscribe;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class RedCardFragment extends BaseDasherFragment {

    private static final String TAG = RedCardFragment.class.getSimpleName();

    @Inject DasherStateManager dasherStateManager;
    @Inject MainThreadEventBus mainThreadEventBus;
    @Inject JobManager jobManager;
    @Inject PapertrailManager papertrailManager;

    @Bind(R.id.editDelightNumber) EditText mEditDelightNumber;
    @Bind(R.id.editLastFour) EditText mEditLastFour;
    @Bind(R.id.setCardButton) Button mSetCardButton;
    @Bind(R.id.markCardLostButton) Button mCardLostButton;
    @Bind(R.id.cardDescriptionText) TextView cardDescriptionText;

    private AbstractToolbarActivity toolbarActivity;
    private String cardJobId;
    private boolean settingCard;
    /**
     * Counts the status jobs still allowed for the current job, and is reset to
     * JOB_STATUS_POLLING_ATTEMPTS each time polling starts.
     */
    private int retriesLeft;
    /**
     * With 1000 ms and 10 attempts, status jobs are queued at about 0 through 9 seconds, and the
     * tick at about 10 seconds reports a timeout.
     */
    private static final int JOB_STATUS_POLLING_TIME_IN_MS = 1000;
    private static final int JOB_STATUS_POLLING_ATTEMPTS = 10;

    /**
     * checkJobStatus swaps in a new pool once this one is shut down, because a shut-down executor
     * accepts no new tasks.
     */
    private ScheduledExecutorService scheduleTaskExecutor;
    /**
     * Set only when onPause stops an active poll, so that onResume knows to restart it.
     */
    private boolean pollingPaused;

    public static RedCardFragment newInstance() {
        return new RedCardFragment();
    }

    public RedCardFragment() {
        // One thread is enough because only one poll is scheduled at a time.
        scheduleTaskExecutor = Executors.newScheduledThreadPool(1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the scheduler and polling state across activity
        // re-creation, while the views are rebuilt in onCreateView.
        setRetainInstance(true);
        toolbarActivity = (AbstractToolbarActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_card, container, false);

        // Views are bound and dependencies injected before dasherStateManager and the buttons are
        // used below.
        ButterKnife.bind(this, view);
        DoorDashApp.getInstance().getAppComponent().inject(this);

        // An expired cache shows a progress bar and triggers a refresh instead of filling the form
        // from stale data. onUpdateCurrentUserEvent dismisses the bar and fills the form.
        if (dasherStateManager.hasCacheExpired()) {
            ((AbstractToolbarActivity)this.getActivity()).showProgressBar(getString(R.string.card_loading_card_information));
            dasherStateManager.refreshCache();
        } else {
            resetView();
        }

        mCardLostButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickMarkCardAsLost();
            }
        });

        mSetCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSetCardButton();
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.getActivity().setTitle(getString(R.string.nav_my_card));
        // Registering here and unregistering in onPause means bus events reach the fragment only
        // while it is resumed.
        mainThreadEventBus.register(this);
        if (pollingPaused) {
            pollingPaused = false;
            // A restart reuses the saved job id and action but gives a fresh set of attempts.
            checkJobStatus(cardJobId, settingCard);
        }
    }

    @Override
    public void onPause() {
        mainThreadEventBus.unregister(this);
        // Polling is live only if a job id exists and the executor is not shut down. After a final
        // answer the executor is already shut down, so pollingPaused stays false. shutdownNow also
        // interrupts a tick in progress.
        if (cardJobId != null && !scheduleTaskExecutor.isShutdown()) {
            scheduleTaskExecutor.shutdownNow();
            pollingPaused = true;
        }
        super.onPause();
    }

    @Subscribe
    public void onUpdateCurrentUserEvent(UpdateCurrentDasherEvent event) {
        ((AbstractToolbarActivity)this.getActivity()).dismissProgressBar();
        if (event.isSuccess) {
            resetView();
        } else {
            showError("Failed to retrieve card information.");
        }
    }

    /**
     * Fills the form from the cached dasher. With a card, the number and last four are shown
     * read-only and only the lost button is offered. With no dasher or no card, the fields are
     * cleared and editable and only the set button shows.
     */
    public void resetView() {
        Dasher dasher = dasherStateManager.getCurrentDasher();
        if (dasher != null && dasher.hasCard()) {
            mEditDelightNumber.setText(dasher.card.delightNumber);
            mEditLastFour.setText(dasher.card.last4);
            mEditDelightNumber.setEnabled(false);
            mEditLastFour.setEnabled(false);
            mSetCardButton.setVisibility(View.GONE);
            mCardLostButton.setVisibility(View.VISIBLE);
            cardDescriptionText.setText(R.string.card_description_has_card);
        } else {
            mEditDelightNumber.setText("");
            mEditLastFour.setText("");
            mEditDelightNumber.setEnabled(true);
            mEditLastFour.setEnabled(true);
            mSetCardButton.setVisibility(View.VISIBLE);
            mCardLostButton.setVisibility(View.GONE);
            cardDescriptionText.setText(R.string.card_description_no_card);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void clickSetCardButton() {
        String delightNumber = String.valueOf(mEditDelightNumber.getText());
        String lastFourDigits = String.valueOf(mEditLastFour.getText());

        // Only the length of the last four is checked. For example, "123" or "12345" shows an
        // error and queues nothing, while the delight number is sent as entered, even when empty.
        if(lastFourDigits.length() != 4){
            showError("Please enter the last four digits of the card");
            return;
        }

        ((AbstractToolbarActivity)this.getActivity()).showProgressBar("Adding card...");
        jobManager.addJob(new SetCardJob(delightNumber, lastFourDigits));
    }

    @Subscribe
    public void onSetCardEvent(SetCardEvent setCardEvent){
        // Success here only means a job id came back. The real outcome is learned by polling with
        // settingCard true.
        if (setCardEvent.isSuccess) {
            checkJobStatus(setCardEvent.getJobId(), true);
        } else {
            ((AbstractToolbarActivity)this.getActivity()).dismissProgressBar();
            showError(setCardEvent.error);
        }
    }

    private void clickMarkCardAsLost(){
        new AlertDialog.Builder(getActivity(), R.style.AppTheme_Dialog)
                .setTitle(R.string.card_mark_lost_title)
                .setMessage(R.string.card_mark_lost_message)
                .setPositiveButton(R.string.card_mark_lost, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        markCardAsLost();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void markCardAsLost(){
        ((AbstractToolbarActivity)this.getActivity()).showProgressBar("Marking card as lost...");
        jobManager.addJob(new MarkCardLostJob());

    }

    @Subscribe
    public void onMarkCardLostEvent(MarkCardLostEvent markCardLostEvent){
        if (markCardLostEvent.isSuccess) {
            // Polls with settingCard false so that timeout logs and result messages use the
            // lost-card wording.
            checkJobStatus(markCardLostEvent.getJobId(), false);
        } else {
            ((AbstractToolbarActivity)this.getActivity()).dismissProgressBar();
            showError(markCardLostEvent.error);
        }
    }

    /**
     * Stores the job id and action in fields so that the polling task and onPause/onResume can
     * reach them.
     */
    private void checkJobStatus(String cardJobId, boolean settingCard) {
        this.settingCard = settingCard;

        this.cardJobId = cardJobId;

        retriesLeft = JOB_STATUS_POLLING_ATTEMPTS;
        if (scheduleTaskExecutor.isShutdown()) {
            scheduleTaskExecutor = Executors.newScheduledThreadPool(1);
        }
        // Runs at once with no initial delay, then repeats every JOB_STATUS_POLLING_TIME_IN_MS
        // until the executor is shut down.
        scheduleTaskExecutor.scheduleAtFixedRate(new Runnable() {
            public void run() {
                maybeRunJobStatusCheck();
            }
        }, 0, JOB_STATUS_POLLING_TIME_IN_MS, TimeUnit.MILLISECONDS);
    }

    /**
     * Runs on the scheduler thread, not the main thread. Each tick spends one attempt on queuing a
     * status job. Once attempts run out, it logs a timeout and posts a failed CardStatusEvent, so
     * onGetCardStatus ends polling the same way as for a reported failure.
     */
    private void maybeRunJobStatusCheck() {
        if (retriesLeft <= 0) {
            if (!scheduleTaskExecutor.isShutdown()) {
                if (settingCard) {
                    papertrailManager.logError(TAG, String.format("Timeout while setting card"));
                } else {
                    papertrailManager.logError(TAG, String.format("Timeout while deactivating card"));
                }
                mainThreadEventBus.post(new CardStatusEvent(false, null, ""));
            }
        } else {
            retriesLeft--;
            jobManager.addJob(new GetCardStatusJob(cardJobId, settingCard));
        }
    }

    @Subscribe
    public void onGetCardStatus(CardStatusEvent cardStatusEvent) {
        if (cardStatusEvent.isSuccess) {
            // A successful status whose job has not finished yet does nothing, which leaves the
            // scheduler to poll again.
            if (cardStatusEvent.getJobStatus().success) {
                // Several status events can arrive for one job, since ticks keep queuing until
                // shutdown. Checking isShutdown first means only the first final event refreshes
                // the cache and shows a message.
                if (!scheduleTaskExecutor.isShutdown()) {
                    scheduleTaskExecutor.shutdownNow();
                    dasherStateManager.refreshCache();
                    if (settingCard) {
                        Toast.makeText(getActivity(), "Card added successfully!", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getActivity(), "Card marked as lost!", Toast.LENGTH_LONG).show();
                    }
                }
            }
        } else {
            // A failed status, including the timeout event from maybeRunJobStatusCheck, also stops
            // polling and refreshes the cache so that the card state reflects what the server
            // holds.
            if (!scheduleTaskExecutor.isShutdown()) {
                scheduleTaskExecutor.shutdownNow();
                dasherStateManager.refreshCache();
                if (settingCard) {
                    showError(getString(R.string.card_set_card_fail));
                } else {
                    Toast.makeText(getActivity(), "There was a problem verifying your card's deactivation.", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
