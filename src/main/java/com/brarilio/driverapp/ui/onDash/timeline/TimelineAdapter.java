/*
 * Feeds a vertical timeline list built from stacked sections, in this order: a pay campaign header
 * and its description rows, a no-orders message when there are no active tasks, one
 * completed-count row, one row per active task, and an options header followed by Pause and End
 * Dash rows. The options exist only while a dash is set and no task is active. Each setter stores
 * its input and calls refreshList, which rebuilds the options and redraws everything.
 * getItemViewType maps a position to a section by adding up section sizes, and onBindViewHolder
 * subtracts the sizes of the earlier sections to get an index within its own list. Pause results
 * come back over the event bus, so registerEventBus must be called before a tap on Pause can be
 * answered.
 */
package com.brarilio.driverapp.ui.onDash.timeline;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.dash.PatchDashEvent;
import com.brarilio.driverapp.jobs.dash.PauseDashJob;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.PayCampaignManager;
import com.brarilio.driverapp.models.PayCampaign;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.models.Task;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.ui.common.TextViewListItemHolder;
import com.brarilio.driverapp.ui.dashboard.dashNow.DashNowAdapter;
import com.brarilio.driverapp.ui.onDash.OnADashActivity;
import com.brarilio.driverapp.ui.onDash.common.EndDashConfirmationDialog;
import com.brarilio.driverapp.util.BILogger;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TimelineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids returned by getItemViewType and matched by onCreateViewHolder and
     * onBindViewHolder; getItemViewType returns -1 for any position at or past getItemCount.
     */
    public static final int NO_ORDERS_MESSAGE_TYPE = 0;
    public static final int COMPLETED_TASK_NUMBER_TYPE = 1;
    public static final int ACTIVE_TASK_TYPE = 2;
    public static final int DASH_OPTION_HEADER_TYPE = 3;
    public static final int DASH_OPTION_TYPE = 4;
    public static final int PAY_CAMPAIGN_HEADER = 5;
    public static final int PAY_CAMPAIGN_DESCRIPTION = 6;

    private Context context;
    private AbstractToolbarActivity toolbarActivity;

    /**
     * All four stay null until their setter runs, and every size helper below reads a null list or
     * campaign as an empty section.
     */
    private List<Task> activeTasks;
    private List<Task> completedTasks;
    private Shift currentDash;
    private PayCampaign payCampaign;

    /**
     * Rebuilt by generateDashOptions on every refresh; null only before the first setter call,
     * which getOptionsSize treats as zero rows.
     */
    private List<DashOption> dashOptions;

    @Inject
    JobManager jobManager;
    @Inject
    MainThreadEventBus mainThreadEventBus;
    @Inject
    PayCampaignManager payCampaignManager;
    @Inject
    ExperimentManager experimentManager;
    @Inject
    DashManager dashManager;

    /**
     * Fields are injected before anything else runs; the cast requires the given context to be an
     * AbstractToolbarActivity, which is used to start activities and show dialogs.
     */
    public TimelineAdapter(Context context) {
        DoorDashApp.getInstance().getAppComponent().inject(this);
        this.context = context;
        toolbarActivity = (AbstractToolbarActivity) context;
    }

    /**
     * The dash decides whether the Pause and End Dash options exist, so the list is rebuilt even
     * when the value is null.
     */
    public void setCurrentDash(Shift dash) {
        this.currentDash = dash;
        refreshList();
    }

    public void setPayCampaign(PayCampaign payCampaign) {
        this.payCampaign = payCampaign;
        refreshList();
    }

    /**
     * Both lists are copied, so later changes to the caller's lists do not reach the adapter until
     * the next call; a null argument fails in the ArrayList constructor.
     */
    public void setTasks(List<Task> activeTasks, List<Task> completedTasks) {
        this.activeTasks = new ArrayList<>(activeTasks);
        this.completedTasks = new ArrayList<>(completedTasks);
        refreshList();
    }

    /**
     * Must be balanced by unregisterEventBus; onPauseDashEvent only receives events while
     * registered.
     */
    public void registerEventBus() {
        mainThreadEventBus.register(this);
    }

    public void unregisterEventBus() {
        mainThreadEventBus.unregister(this);
    }

    /**
     * Options depend on both currentDash and the active task count, so they are regenerated before
     * the redraw; otherwise Pause could stay visible after a task arrives.
     */
    private void refreshList() {
        generateDashOptions();
        notifyDataSetChanged();
    }

    /**
     * Inflates one layout per view type, and for active tasks picks the estimated-delivery layout
     * or the control layout from the experiment flag.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == NO_ORDERS_MESSAGE_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_title_and_description, parent, false);
            return new ListTitleAndDesctiptionHolder(view);
        } else if (viewType == COMPLETED_TASK_NUMBER_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_text_view_grey, parent, false);
            return new TextViewListItemHolder(view);
        } else if (viewType == ACTIVE_TASK_TYPE) {
            if (experimentManager.shouldUseEstimatedDeliveryTime()) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_active_task_v2, parent, false);
                return new ActiveTaskHolderV2(view, toolbarActivity);
            } else { // Control
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_active_task, parent, false);
                return new ActiveTaskHolder(view, toolbarActivity);
            }
        } else if (viewType == DASH_OPTION_HEADER_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_timeline_options_header, parent, false);
            return new TextViewListItemHolder(view);
        } else if (viewType == DASH_OPTION_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_dash_option, parent, false);
            return new DashOptionHolder(view);
        } else if (viewType == PAY_CAMPAIGN_HEADER){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_pay_campaign_header, parent, false);
            return new DashNowAdapter.PayCampaignHeaderViewHolder(view);
        } else if (viewType == PAY_CAMPAIGN_DESCRIPTION) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_cell_text_left_dot, parent, false);
            return new DashNowAdapter.PayCampaignDescriptionViewHolder(view);
        }

        return null;
    }

    /**
     * Each branch casts the holder to the class that onCreateViewHolder made for the same type;
     * the options header row has no branch, so nothing is bound to it here.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewHolderType = getItemViewType(position);
        if (viewHolderType == NO_ORDERS_MESSAGE_TYPE) {
            ListTitleAndDesctiptionHolder titleAndDesctiptionHolder = (ListTitleAndDesctiptionHolder) holder;
            titleAndDesctiptionHolder.update(context.getString(R.string.timeline_no_orders_message_title),
                    context.getString(R.string.timeline_no_orders_message_description));
        } else if (viewHolderType == COMPLETED_TASK_NUMBER_TYPE) {
            TextViewListItemHolder textViewHolder = (TextViewListItemHolder) holder;
            // The plural form is picked from the count and then filled in with the same count, so
            // three completed tasks give the "other" plural with 3 inserted.
            final String completedTasksString = context.getResources().getQuantityString(R.plurals.pickup_completed_count, completedTasks.size());
            textViewHolder.update(String.format(completedTasksString, completedTasks.size()));
        } else if (viewHolderType == ACTIVE_TASK_TYPE) {
            // Normalize the index here
            int index = position - getNoOrdersMessageSize() - getCompletedTasksSize() - getPayCampaignSectionSize();
            // The cast assumes the experiment flag returns the same value it returned when this
            // holder was created. Example: no campaign, one completed task, two active tasks gives
            // positions 1 and 2 as active rows, and 1 - 0 - 1 - 0 = 0 is the first task.
            if (experimentManager.shouldUseEstimatedDeliveryTime()) {
                ActiveTaskHolderV2 activeTaskHolder = (ActiveTaskHolderV2) holder;
                activeTaskHolder.update(activeTasks.get(index));
            } else { // Control
                ActiveTaskHolder activeTaskHolder = (ActiveTaskHolder) holder;
                activeTaskHolder.update(activeTasks.get(index));
            }
        } else if (viewHolderType == DASH_OPTION_TYPE) {
            // Every section before the options, including the options header, is skipped; with no
            // campaign, no active tasks and no completed tasks, the no-orders row is 0, the header
            // is 1, and position 2 gives index 0, which is Pause.
            int index = position - getNoOrdersMessageSize() - getCompletedTasksSize() - getPayCampaignSectionSize() - getActiveTasksSize() - getOptionsHeaderSize();
            DashOptionHolder dashOptionHolder = (DashOptionHolder) holder;
            DashOption dashOption = dashOptions.get(index);
            dashOptionHolder.update(dashOption.title, dashOption.subtitle, dashOption.drawableId, dashOption.onClickListener);
        } else if (viewHolderType == PAY_CAMPAIGN_HEADER) {
            DashNowAdapter.PayCampaignHeaderViewHolder payCampaignHeaderViewHolder = (DashNowAdapter.PayCampaignHeaderViewHolder) holder;
            // A positive minimum hourly pay selects the minimum-hourly title; zero or below falls
            // back to the peak pay title.
            String payCampaignHeaderText = payCampaign.getMinHourPay() > 0 ? context.getString(R.string.min_hourly_pay)
                    : context.getString(R.string.peak_pay);
            TextView payCampaignHeaderTextView = payCampaignHeaderViewHolder.getPayCampaignHeaderTextView();
            TextView payCampaignBadge = payCampaignHeaderViewHolder.getActiveBadge();
            payCampaignHeaderTextView.setTextSize(18);
            payCampaignHeaderTextView.setText(payCampaignHeaderText);
            // The badge text and its background tint both follow the campaign's active state, with
            // a different grey for each.
            if (payCampaign.isPayCampaignActive()) {
                payCampaignBadge.setText(context.getString(R.string.active));
                payCampaignBadge.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.warm_grey), PorterDuff.Mode.SRC_ATOP);
            } else {
                payCampaignBadge.setText(context.getString(R.string.not_active));
                payCampaignBadge.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.badge_gray), PorterDuff.Mode.SRC_ATOP);
            }
        } else if (viewHolderType == PAY_CAMPAIGN_DESCRIPTION) {
            DashNowAdapter.PayCampaignDescriptionViewHolder payCampaignDescriptionViewHolder = (DashNowAdapter.PayCampaignDescriptionViewHolder) holder;
            // Description rows start at position 1, right after the header, so position - 1
            // indexes the manager's description list; that list must hold at least constraints + 2
            // entries to fill the section.
            String payCampaignDescription = payCampaignManager.getPayCampaignDescription(payCampaign).get(position - 1);
            payCampaignDescriptionViewHolder.getDescriptionTextView().setTextSize(16);
            payCampaignDescriptionViewHolder.getDescriptionTextView().setText(payCampaignDescription);
        }

    }

    /**
     * The sum matches the last boundary checked in getItemViewType, so every position below this
     * count maps to a known type.
     */
    @Override
    public int getItemCount() {
        return getNoOrdersMessageSize() + getCompletedTasksSize() + getActiveTasksSize() + getOptionsHeaderSize() + getOptionsSize() + getPayCampaignSectionSize();
    }

    /**
     * Example: a campaign with 2 constraints takes positions 0 to 4 (0 is the header), no active
     * tasks puts the no-orders row at 5, any completed tasks add the count row at 6, and with a
     * dash set the options header is 7 and the options are 8 and 9, for a total of 10.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < getPayCampaignSectionSize()) {
            int index = position;
            if (index == 0) {
                return PAY_CAMPAIGN_HEADER;
            } else {
                return PAY_CAMPAIGN_DESCRIPTION;
            }
        }
        if (position < getPayCampaignSectionSize() + getNoOrdersMessageSize()) {
            return NO_ORDERS_MESSAGE_TYPE;
        } else if (position < getPayCampaignSectionSize() + getNoOrdersMessageSize() + getCompletedTasksSize()){
            return COMPLETED_TASK_NUMBER_TYPE;
        } else if (position < getPayCampaignSectionSize() + getNoOrdersMessageSize() + getCompletedTasksSize() + getActiveTasksSize()){
            return ACTIVE_TASK_TYPE;
        } else if (position < getPayCampaignSectionSize() + getNoOrdersMessageSize()+ getCompletedTasksSize() + getActiveTasksSize() + getOptionsHeaderSize()){
            return DASH_OPTION_HEADER_TYPE;
        } else if (position < getPayCampaignSectionSize() + getNoOrdersMessageSize() + getCompletedTasksSize() + getActiveTasksSize() + getOptionsHeaderSize() + getOptionsSize()){
            return DASH_OPTION_TYPE;
        }
        return -1;
    }

    /**
     * A null task list counts as empty, so the no-orders message shows before setTasks is ever
     * called.
     */
    private int getNoOrdersMessageSize() {
        return (activeTasks == null || activeTasks.size() == 0) ? 1 : 0;
    }

    /**
     * Completed tasks take at most one row, a count, no matter how many there are.
     */
    private int getCompletedTasksSize() {
        return (completedTasks == null || completedTasks.size() == 0) ? 0 : 1;
    }

    private int getActiveTasksSize() {
        return activeTasks == null ? 0 : activeTasks.size();
    }

    /**
     * The header is shown only when at least one option exists.
     */
    private int getOptionsHeaderSize() {
        return (getOptionsSize() == 0) ? 0 : 1;
    }

    private int getOptionsSize() {
        return dashOptions == null ? 0 : dashOptions.size();
    }

    /**
     * One header row plus constraints + 2 description rows; a null campaign removes the whole
     * section.
     */
    private int getPayCampaignSectionSize() {
        return payCampaign != null ? payCampaign.getConstraints().size() + 3 : 0;
    }

    /**
     * Both options are added only with a current dash and zero active tasks; otherwise the list is
     * empty, which also hides the options header.
     */
    private void generateDashOptions() {
        List<DashOption> dashOptions = new ArrayList<>();
        if (currentDash != null && getActiveTasksSize() == 0) {
            dashOptions.add(
                    new DashOption(context.getString(R.string.timeline_adapter_pause_orders),
                            null,
                            R.drawable.ic_timeline_pause,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // currentDash is read from the field at tap time, not when the
                                    // option was built; the job's result arrives later as a
                                    // PatchDashEvent handled in onPauseDashEvent.
                                    BILogger.timelineTapPause();
                                    jobManager.addJob(new PauseDashJob(currentDash.id));
                                }
                            })
            );
            dashOptions.add(
                    new DashOption(context.getString(R.string.timeline_adapter_end_dash),
                            null,
                            R.drawable.ic_timeline_end,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    BILogger.timelineTapEndDash();

                                    // Fetches the dash from the manager at tap time instead of
                                    // using the adapter's field, and shows the confirmation dialog
                                    // only if one exists; otherwise it logs the miss and shows a
                                    // toast.
                                    Shift currentDash = dashManager.getCurrentDash();
                                    if (currentDash != null) {
                                        EndDashConfirmationDialog endDashConfirmationDialog = new EndDashConfirmationDialog();
                                        endDashConfirmationDialog.setCurrentDash(currentDash);
                                        endDashConfirmationDialog.show(toolbarActivity.getSupportFragmentManager(), EndDashConfirmationDialog.class.getSimpleName());
                                    } else {
                                        BILogger.logEvent("m_timeline_end_dash_missing_dash");
                                        Toast.makeText(context, R.string.timeline_adapter_dash_cannot_be_ended, Toast.LENGTH_LONG).show();
                                    }
                                }
                            })
            );
        }

        // The field is swapped in only after the new list is fully built.
        this.dashOptions = dashOptions;
    }

    /**
     * One option row: title, optional subtitle (null for both generated options), icon resource
     * and tap handler, passed as-is to DashOptionHolder.update.
     */
    private class DashOption {
        public String title, subtitle;
        public int drawableId;
        public View.OnClickListener onClickListener;

        DashOption(String title, String subtitle, int drawableId, View.OnClickListener onClickListener) {
            this.title = title;
            this.subtitle = subtitle;
            this.drawableId = drawableId;
            this.onClickListener = onClickListener;
        }
    }

    /**
     * Other patch types are ignored here. A successful pause shows a toast and restarts
     * OnADashActivity; a failure toasts the event's error text.
     */
    @Subscribe
    public void onPauseDashEvent(PatchDashEvent event) {
        // Patch type 6 is the pause request
        if (event.patchType == PatchDashEvent.PAUSE) {
            if (event.isSuccess) {
                Toast.makeText(context, R.string.dash_paused_toast_text, Toast.LENGTH_LONG).show();
                // CLEAR_TASK together with NEW_TASK clears the existing task, so the restarted
                // screen becomes the only one in it.
                Intent intent = new Intent(toolbarActivity, OnADashActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                toolbarActivity.startActivity(intent);
            } else {
                Toast.makeText(context, event.error, Toast.LENGTH_LONG).show();
            }
        }
    }
}
