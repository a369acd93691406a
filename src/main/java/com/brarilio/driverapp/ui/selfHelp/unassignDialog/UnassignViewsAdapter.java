/*
 * Drives the unassign-reason list in a RecyclerView: position 0 is a header, each following
 * position shows one reason, and the last position is a submit button. Tapping a reason toggles a
 * single selection, which recolors the rows and enables submit; only the last reason row shows an
 * editable detail field. Submit opens a confirmation dialog, and confirming builds a reason
 * string, logs it and queues an unassign job. Bound holders are tracked by position in
 * mViewHolders, so selection changes can restyle them directly instead of going through adapter
 * notifications.
 */
package com.brarilio.driverapp.ui.selfHelp.unassignDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.jobs.delivery.UnassignDasherJob;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.models.UnassignReason;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.ui.common.HeaderViewHolder;
import com.brarilio.driverapp.ui.common.SubmitButtonViewHolder;
import com.brarilio.driverapp.util.BILogger;
import com.path.android.jobqueue.JobManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnassignViewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = UnassignViewsAdapter.class.getSimpleName();

    // view types
    private static final int UNASSIGN_VIEW_HEADER = 1;
    private static final int UNASSIGN_VIEW_REASON = 2;
    private static final int UNASSIGN_VIEW_FOOTER = 3;

    private static final int INVALID_POSITION = -1;

    private final JobManager jobManager;
    private final ExperimentManager experimentManager;
    private final DashManager dashManager;

    /**
     * Maps each adapter position to the holder last bound there. A holder appears under one key at
     * most, and an entry stays after its holder scrolls off screen until that holder is bound
     * again.
     */
    private Map<Integer, RecyclerView.ViewHolder> mViewHolders = new HashMap<>();
    /**
     * Adapter position of the selected reason, or INVALID_POSITION when none is chosen; the
     * reason's list index is this value minus one.
     */
    private int mSelectedReasonPosition = INVALID_POSITION;
    /**
     * Detail text kept from the last reason row when its holder is rebound elsewhere or replaced.
     */
    private String mLastReasonDetail = "";
    private final List<UnassignReason> mReasons;
    private final String mDeliveryId;
    private final Activity activity;

    public UnassignViewsAdapter(Activity activity,
                                String deliveryId,
                                List<UnassignReason> reasons,
                                JobManager jobManager,
                                ExperimentManager experimentManager,
                                DashManager dashManager)
    {
        this.activity = activity;
        mDeliveryId = deliveryId;
        mReasons = reasons;
        this.jobManager = jobManager;
        this.experimentManager = experimentManager;
        this.dashManager = dashManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case UNASSIGN_VIEW_HEADER:
                // Unknown view types are logged and yield null; getItemViewType returns only these
                // three values.
                return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_header, parent, false));

            case UNASSIGN_VIEW_REASON:
                return new UnassignReasonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.unassign_reason, parent, false));

            case UNASSIGN_VIEW_FOOTER:
                return new SubmitButtonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_submit_button, parent, false));

            default:
                Log.e(TAG, "onCreateViewHolder: Received an invalid viewType: " + viewType);
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // With three reasons the item count is 5 and the last reason sits at position 3. Before
        // any holder moves, the detail text of the holder mapped to that position is saved if this
        // holder is leaving it or another holder is arriving there. With no reasons the position
        // is 0, the header, and the instanceof check skips the save.
        int lastReasonPosition = getItemCount() - 2;
        RecyclerView.ViewHolder lastReasonHolder = mViewHolders.get(lastReasonPosition);
        if ((lastReasonHolder == holder || position == lastReasonPosition)
                && lastReasonHolder instanceof UnassignReasonViewHolder) {
            mLastReasonDetail = ((UnassignReasonViewHolder) lastReasonHolder).mReasonDetail.getText().toString();
        }
        // A recycled holder is kept only under its newest position.
        mViewHolders.values().remove(holder);
        mViewHolders.put(position, holder);
        if (position == 0) {
            // header
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.setHeader(activity.getString(R.string.unassign_title));

        } else if (position == getItemCount() - 1) {
            // submit button
            SubmitButtonViewHolder submitButtonViewHolder = (SubmitButtonViewHolder) holder;
            // Rebinding the footer restores its enabled state from the selection, in step with
            // updateAllViewHolders.
            submitButtonViewHolder.getmSubmitButton().setEnabled(mSelectedReasonPosition != INVALID_POSITION);
            submitButtonViewHolder.getmSubmitButton()
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showConfirmDialog();
                        }
                    });

        } else {
            final UnassignReasonViewHolder unassignReasonViewHolder = (UnassignReasonViewHolder) holder;

            // The listener captures this bind's position, and a later rebind replaces it with the
            // new position.
            unassignReasonViewHolder.mReasonContainer
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // tapping the selected reason again clears the selection
                            mSelectedReasonPosition = mSelectedReasonPosition != position ? position : INVALID_POSITION;
                            updateAllViewHolders();
                        }
                    });
            // Reason rows start at position 1, so position 1 shows element 0 of mReasons.
            unassignReasonViewHolder.mReason.setText(mReasons.get(position - 1).value);
            unassignReasonViewHolder.mReason.setTextColor(activity.getResources().getColor(
                    position == mSelectedReasonPosition ? R.color.red : R.color.DD_DARK_GRAY));
            EditText reasonDetail = unassignReasonViewHolder.mReasonDetail;
            // Only the last reason row shows the detail field, and it accepts input only while
            // that row is selected; other rows hide it. Its text is restored from
            // mLastReasonDetail on every bind.
            boolean isLastReason = position == getItemCount() - 2;
            reasonDetail.setVisibility(isLastReason ? View.VISIBLE : View.GONE);
            reasonDetail.setEnabled(isLastReason && position == mSelectedReasonPosition);
            if (isLastReason) {
                reasonDetail.setText(mLastReasonDetail);
            }
        }
    }

    /**
     * Default title, message and confirm label apply unless the experiment check is on. In that
     * case a past consecutive unfulfilled count of 1 or 2 swaps in the second or third warning,
     * and a count of 2 also relabels the confirm button with the check-out string; any other count
     * keeps the defaults. Only the positive button leads to requestUnassign, while cancel just
     * closes the dialog.
     */
    private void showConfirmDialog() {
        String positiveButtonText = activity.getString(R.string.confirm);
        String title = activity.getString(R.string.unassign_title);
        String msg = activity.getString(R.string.unassign_confirm_message);

        if(experimentManager.shouldCheckMaxUnfulfilled()) {
            if(dashManager.getCurrentDash().pastConsecutiveUnfulfilledDeliveries == 1) {
                msg = activity.getString(R.string.unassign_warning_2);
                title = activity.getString(R.string.second_decline_warning_title);
            } else if(dashManager.getCurrentDash().pastConsecutiveUnfulfilledDeliveries == 2) {
                msg = activity.getString(R.string.unassign_warning_3);
                title = activity.getString(R.string.third_decline_warning_title);
                positiveButtonText = activity.getString(R.string.check_out);
            }
        }

        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestUnassign();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Relies on a selected reason, since the submit button that leads here is enabled only while
     * one is selected. For the last reason the detail is appended to the name: name other with
     * detail flat tire gives other_flat tire. The live holder's text is preferred, and
     * mLastReasonDetail covers a holder that is no longer tracked. Other reasons send the name
     * alone.
     */
    private void requestUnassign() {
        UnassignReasonViewHolder unassignReasonViewHolder = ((UnassignReasonViewHolder) mViewHolders.get(mSelectedReasonPosition));
        int index = mSelectedReasonPosition - 1;
        String reason = mSelectedReasonPosition == getItemCount() - 2
                ? String.format("%s_%s", mReasons.get(index).name, unassignReasonViewHolder != null
                        ? unassignReasonViewHolder.mReasonDetail.getText().toString() : mLastReasonDetail)
                : mReasons.get(index).name;

        Log.i(TAG, "Submitting the reason " + reason);
        BILogger.submitUnassignReason(mDeliveryId, reason);

        // Start the progress bar
        AbstractToolbarActivity toolbarActivity = (AbstractToolbarActivity) activity;
        toolbarActivity.showProgressBar(activity.getString(R.string.unassign_view_progress_text));

        jobManager.addJob(new UnassignDasherJob(mDeliveryId, reason));
    }

    @Override
    public int getItemViewType(int position) {
        // Only the two ends are special, so with no reasons position 0 is the header and position
        // 1 is the footer.
        if (position == 0) {
            return UNASSIGN_VIEW_HEADER;
        } else if (position == getItemCount() - 1) {
            return UNASSIGN_VIEW_FOOTER;
        } else {
            return UNASSIGN_VIEW_REASON;
        }
    }

    @Override
    public int getItemCount() {
        // Two extra rows, the header and the footer, surround the reasons.
        return mReasons.size() + 2;
    }

    /**
     * Restyles every tracked holder from the current selection without rebinding it. The selected
     * reason turns red, and its detail field is enabled if it is the last reason; every other
     * reason turns gray with its detail disabled. The footer, if tracked, is enabled only while a
     * reason is selected.
     */
    private void updateAllViewHolders() {
        SubmitButtonViewHolder submitButtonViewHolder = null;
        for (Integer position : mViewHolders.keySet()) {
            RecyclerView.ViewHolder viewHolder = mViewHolders.get(position);

            switch (getItemViewType(position)) {
                case UNASSIGN_VIEW_REASON:
                    UnassignReasonViewHolder unassignReasonViewHolder = ((UnassignReasonViewHolder) viewHolder);
                    if (position == mSelectedReasonPosition) {
                        Log.i(TAG, "Updating item at position " + mSelectedReasonPosition);
                        unassignReasonViewHolder.mReason
                                .setTextColor(activity.getResources().getColor(R.color.red));
                        if (position == getItemCount() - 2) {
                            unassignReasonViewHolder.mReasonDetail.setEnabled(true);
                        }
                    } else {
                        unassignReasonViewHolder.mReason
                                .setTextColor(activity.getResources().getColor(R.color.DD_DARK_GRAY));
                        unassignReasonViewHolder.mReasonDetail.setEnabled(false);
                    }
                    break;
                case UNASSIGN_VIEW_FOOTER:
                    submitButtonViewHolder = ((SubmitButtonViewHolder) viewHolder);
                    break;
                default:
                    break;
            }
        }

        if (submitButtonViewHolder != null) {
            submitButtonViewHolder.getmSubmitButton().setEnabled(mSelectedReasonPosition != INVALID_POSITION);
        }
    }

    /**
     * Holder for one reason row; the constructor fills its three fields through the generated
     * binder.
     */
    public static class UnassignReasonViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.reasonContainer)
        View mReasonContainer;

        @Bind(R.id.reason)
        TextView mReason;

        @Bind(R.id.reasonDetail)
        EditText mReasonDetail;

        public UnassignReasonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
