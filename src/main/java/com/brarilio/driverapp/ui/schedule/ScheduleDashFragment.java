/*
 * Shows the schedule screen: a row of day cells, a list of time slots and scheduled dashes, and
 * optional sections for pre-assigned deliveries and early access. User actions such as day taps,
 * slot taps, pull-to-refresh, settings saves, retries and banner clicks are forwarded to the
 * injected ScheduleDashPresenter. The presenter answers through the ScheduleDashContract.View
 * methods here, which update the day cells and the ScheduleDashAdapter or open dialogs and
 * activities. Event-bus handlers for dash edits and deletions redraw the calendar and ask the
 * presenter to reload. Injection in onCreate must come before onCreateView, which binds the views,
 * registers with the bus and binds this fragment to the presenter.
 */
package com.brarilio.driverapp.ui.schedule;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Display;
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
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.dash.DeleteDashEvent;
import com.brarilio.driverapp.events.dash.PatchDashEvent;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.models.TimeSlot;
import com.brarilio.driverapp.models.Vehicle;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.ui.common.EditDashDialogFragment;
import com.brarilio.driverapp.ui.common.VehicleTypeImageView;
import com.brarilio.driverapp.ui.common.featureIntroDialog.FeatureIntroductionDialog;
import com.brarilio.driverapp.ui.common.featureIntroDialog.FeatureIntroductionDialogFactory;
import com.brarilio.driverapp.ui.schedule.driveIntroPage.DriveIntroActivity;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail.EarlyAssignOrderDetailActivity;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail.EarlyAssignOrderDetailPresenter;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList.EarlyAssignOrdersActivity;
import com.brarilio.driverapp.ui.schedule.earlyAssign.earlyPreassignAccess.explanationDialog.EarlyPreassignAccessExplanationDialog;
import com.brarilio.driverapp.util.BILogger;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class ScheduleDashFragment extends BaseDasherFragment
        implements DashSettingsDialog.DashSettingsCallbacks,
        ScheduleDashAdapter.ScheduleDashView, EditDashDialogFragment.EditDashDialogFragmentCallbacks,
        ScheduleDashContract.View, CalendarViewHolder.OnclickDayListener {

    @Bind(R.id.calendar_layout)
    LinearLayout calendarLayout;
    @Bind(R.id.time_slot_recycler)
    RecyclerView timeSlotRecycler;
    @Bind(R.id.settings_button)
    LinearLayout settingsButton;
    @Bind(R.id.vehicle_type_image)
    VehicleTypeImageView vehicleTypeImage;
    @Bind(R.id.vehicle_type_text_view)
    TextView vehicleTypeName;
    @Bind(R.id.number_locations_text_view)
    TextView numberLocationsText;
    @Bind(R.id.early_access_container)
    ViewGroup earlyAccessContainer;
    @Bind(R.id.early_access_text)
    TextView earlyAccessText;
    @Bind(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;

    @Inject
    GlobalVariableManager globalVariableManager;
    @Inject
    MainThreadEventBus mainThreadEventBus;
    @Inject
    ScheduleDashPresenter scheduleDashPresenter;
    @Inject
    StartingPointManager startingPointManager;
    @Inject
    DasherStateManager dasherStateManager;

    /**
     * Holds one holder per calendar cell, in the same order as the cells added to calendarLayout,
     * so a day index from the presenter is a position in this list.
     */
    private List<CalendarViewHolder> days = new ArrayList<>();
    /**
     * Created in onCreateView and used by every View method that changes the time slots, the
     * dashes or the pre-assigned section.
     */
    private ScheduleDashAdapter scheduleDashAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields. onCreateView uses them straight away, so this call has to run
        // first.
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_schedule_dash, container, false);
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so the @Subscribe handlers run only
        // while the view exists.
        mainThreadEventBus.register(this);
        scheduleDashPresenter.bindView(this);

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        // Each cell gets one seventh of the display width by integer division; for example, 1080
        // px gives 154 px. The width stays the same however many days are added.
        int maxWidth = display.getWidth() / 7;
        // Converts 72 dp to pixels using the display density; for example, 72 dp is 144 px at
        // density 2.0.
        int maxHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, getResources().getDisplayMetrics());
        // The fragment instance, and this list with it, can outlive its view. Without clearing, a
        // recreated view would keep the old holders ahead of the new ones, and day indices would
        // point at detached cells.
        days.clear();
        for (int i = 0; i < globalVariableManager.getMaxSchedulingDays(); i++) {
            LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.m_cell_day, calendarLayout, false);
            layout.setLayoutParams(new LinearLayout.LayoutParams(maxWidth, maxHeight));
            // The holder keeps index i and this fragment as its listener, so a tap on the cell
            // comes back through onClickDay with that index.
            days.add(new CalendarViewHolder(layout, i, this));
            calendarLayout.addView(layout);
        }
        calendarLayout.requestLayout();

        scheduleDashAdapter = new ScheduleDashAdapter(this, (AbstractToolbarActivity) getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        timeSlotRecycler.setLayoutManager(layoutManager);
        timeSlotRecycler.setAdapter(scheduleDashAdapter);

        swipeContainer.setColorSchemeResources(R.color.red);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                scheduleDashPresenter.onPullDownToRefresh();
                // Hides the swipe spinner at once instead of waiting for the presenter's reload to
                // finish.
                swipeContainer.setRefreshing(false);
            }
        });

        // Make recycler stay idle and get rid of its scrolling.
        ViewCompat.setNestedScrollingEnabled(timeSlotRecycler, false);

        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BILogger.viewScheduleSettings();
                // The settings dialog opens only when a current dasher is loaded. Otherwise the
                // cache is refreshed only if it has expired, an error is shown and the event is
                // logged, and the user has to tap again.
                if (dasherStateManager.getCurrentDasher() != null) {
                    DashSettingsDialog mDashSettingsDialog =
                            DashSettingsDialog.newInstance(ScheduleDashFragment.this);
                    mDashSettingsDialog.show(getFragmentManager(), DashSettingsDialog.class.getSimpleName());
                } else {
                    if (dasherStateManager.hasCacheExpired()) {
                        dasherStateManager.refreshCache();
                    }
                    showErrorMessage(getString(R.string.schedule_show_settings_dialog_failure));
                    BILogger.logEvent("m_open_schedule_settings_failure");
                }
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.schedule_title);
        scheduleDashPresenter.onResume();
        // Redraws the schedule dots each time the screen returns to the front, after the
        // presenter's onResume has run.
        refreshCalendarView();
    }

    @Override
    public void onPause() {
        super.onPause();
        scheduleDashPresenter.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration and binding done in onCreateView. The days list keeps its
        // holders until the next onCreateView clears it.
        mainThreadEventBus.unregister(this);
        ButterKnife.unbind(this);
    }

    @Override
    public void refreshCalendarView() {
        // For each cell, asks the presenter for that date's dashes and shows the dot only when the
        // list is not empty. A null list here would throw.
        for (CalendarViewHolder viewHolder : days) {
            List<Shift> dashesOnDay = scheduleDashPresenter.getDashesOnDay(viewHolder.getDay());
            viewHolder.updateScheduleDot(!dashesOnDay.isEmpty());
        }
    }

    @Override
    public void setSchedulePreferenceView(int numberLocations, Vehicle vehicle) {
        // A null vehicle leaves the previous vehicle name and image unchanged, while the location
        // count below is still updated.
        if (vehicle != null) {
            vehicleTypeName.setText(vehicle.getVehicleTypeName());
            vehicleTypeImage.setVehicleType(vehicle.vehicleType.id);
        }

        // Formats numberLocations into the num_locations string resource using the default locale.
        numberLocationsText.setText(String.format(getString(R.string.num_locations), numberLocations));
    }

    @Override
    public void setScheduleDashAdapter(@Nonnull List<Shift> shifts) {
        scheduleDashAdapter.setScheduledDashes(shifts);
    }

    @Override
    public void selectDay(int dayIndex) {
        // dayIndex must lie between 0 and getMaxSchedulingDays() minus one, or get throws
        // IndexOutOfBoundsException. The adapter content is cleared so the newly selected day
        // shows nothing until setupTimeSlotRecycler or setScheduleDashAdapter supplies new data.
        days.get(dayIndex).setSelectedDayView();
        scheduleDashAdapter.clearContent();
    }

    @Subscribe
    public void onDashUpdated(PatchDashEvent event) {
        // Only patches of type 5 are handled here
        if (event.patchType != PatchDashEvent.EDIT) {
            return;
        }

        // The dots are redrawn whether the edit succeeded or failed. Only success asks the
        // presenter to reload; a failure shows the event's error text in a short toast.
        refreshCalendarView();
        if (event.isSuccess) {
            scheduleDashPresenter.onUpdateScheduledDash();
        } else {
            Toast.makeText(getActivity(), event.error, Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void onDashDeleted(DeleteDashEvent event) {
        // Handles deletions the same way as onDashUpdated, but for every delete event, with no
        // type filter.
        refreshCalendarView();
        if (event.isSuccess) {
            scheduleDashPresenter.onUpdateScheduledDash();
        } else {
            Toast.makeText(getActivity(), event.error, Toast.LENGTH_SHORT).show();
        }
    }

    /*****************************
     * DashSettingsCallbacks
     ******************************/

    @Override
    public void clickSaveButton() {
        scheduleDashPresenter.onClickSaveEditDash();
    }

    /*****************************
     * ScheduleDashView
     ******************************/

    @Override
    public void onClickTimeSlot(TimeSlot timeSlot) {
        scheduleDashPresenter.onClickTimeSlot(timeSlot);
    }

    @Override
    public void showEditDashDialog(TimeSlot timeSlot) {
        // The edit dialog needs the slot's starting point to be known. When the lookup returns
        // null, the cache is refreshed only if it has expired, an error is shown and the event is
        // logged, and the dialog is not opened.
        if (startingPointManager.getStartingPoint(timeSlot.startingPointId) != null) {
            EditDashDialogFragment editDashDialogFragment =
                    EditDashDialogFragment.newInstance(timeSlot, this);
            editDashDialogFragment.show(getFragmentManager(), EditDashDialogFragment.class.getSimpleName());
        } else {
            if (startingPointManager.hasCacheExpired()) {
                startingPointManager.refreshCache();
            }
            showErrorMessage(getString(R.string.schedule_dash_failure));
            BILogger.logEvent("m_schedule_show_edit_dash_failure");
        }
    }

    @Override
    public void onUpdateDash(TimeSlot timeSlot, String selectedDuration) {
        // Hands the edited time slot to the presenter's onCreateDash, then logs the event.
        scheduleDashPresenter.onCreateDash(timeSlot);
        BILogger.logEvent("m_schedule_create_and_edit_dash");
    }

    @Override
    public void showCreateDashSuccess(Shift shift) {
        Toast.makeText(getActivity(), getString(R.string.schedule_create_dash_done), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCreateDashError(String errorMessage) {
        // The dialog's button calls onClickRetry, which in turn calls the presenter's
        // onClickRetry.
        showError(errorMessage, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                onClickRetry();
            }
        });
    }

    @Override
    public void showEarlyAccessContainer(int visibility) {
        earlyAccessContainer.setVisibility(visibility);
    }

    @Override
    public void showTimeSlotRecycler(int visibility) {
        timeSlotRecycler.setVisibility(visibility);
    }

    @Override
    public void setEarlyAccessText(SpannableStringBuilder spannableStringBuilder) {
        earlyAccessText.setText(spannableStringBuilder);
        // Without LinkMovementMethod, the clickable spans in the text would be drawn but would not
        // respond to taps.
        earlyAccessText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        showError(errorMessage);
    }

    @Override
    public void showPreassignDeliveriesSection(List<Delivery> todaysPreassignDeliveries, int numberOfDeliveriesThisWeek, boolean driveIntroEnabled, Date thisWeekStartDate, boolean preassignTeiringEnabled) {
        // Enables the section first, then passes today's deliveries, the weekly count, the
        // drive-intro flag and the tiering parameters to the adapter.
        // hidePreassignDeliveriesSection only disables the section and sends no other values.
        scheduleDashAdapter.setPreassignDeliverySectionEnabled(true);
        scheduleDashAdapter.setTodaysPreassignOrders(todaysPreassignDeliveries);
        scheduleDashAdapter.setThisWeeksPreassignOrderCount(numberOfDeliveriesThisWeek);
        scheduleDashAdapter.setDriveIntroEnabled(driveIntroEnabled);
        scheduleDashAdapter.setPreassignTieringParams(thisWeekStartDate, preassignTeiringEnabled);
    }

    @Override
    public void hidePreassignDeliveriesSection() {
        scheduleDashAdapter.setPreassignDeliverySectionEnabled(false);
    }

    @Override
    public void setupTimeSlotRecycler(int dataState, List<List<TimeSlot>> availableTimeSlots) {
        // Sets the adapter's data state before its slot lists. How each one is rendered is decided
        // by the adapter.
        scheduleDashAdapter.setDataState(dataState);
        scheduleDashAdapter.setAvailableTimeSlots(availableTimeSlots);

    }

    @Override
    public void showLoading(boolean shouldShow) {
        showLoadingIndicator(shouldShow);
    }

    @Override
    public void onClickRetry() {
        scheduleDashPresenter.onClickRetry();
    }

    @Override
    public void onClickPreassignDelivery(Delivery delivery) {
        // Passes only the delivery's id to the presenter; a null delivery would throw here.
        scheduleDashPresenter.onClickPreassignDeliveryCell(delivery.id);
    }

    @Override
    public void onClickViewAllPreassignDeliveries() {
        scheduleDashPresenter.onClickViewAllPreassignDeliveries();
    }

    @Override
    public void onClickDriveIntroBanner() {
        scheduleDashPresenter.onClickDriveIntroBanner();
    }

    @Override
    public void onClickEarlyPreassignAccessBanner() {
        scheduleDashPresenter.onClickEarlyPreassignAccessBanner();
    }

    @Override
    public void goToEarlyAssignOrdersActivity(Date day) {
        Intent intent = EarlyAssignOrdersActivity.makeIntent(getActivity(), day);
        startActivity(intent);
    }

    @Override
    public void goToEarlyAssignDeliveryPage(@NonNull String deliveryId) {
        // Opens the delivery detail page with the CLAIM constant as the third argument, whereas
        // the list page opened above receives only a date.
        Intent intent = EarlyAssignOrderDetailActivity.makeIntent(getActivity(), deliveryId, EarlyAssignOrderDetailPresenter.CLAIM);
        startActivity(intent);
    }

    @Override
    public void goToDriveIntroPage() {
        Intent intent = DriveIntroActivity.makeIntent(getActivity());
        startActivity(intent);
    }

    @Override
    public void showFeatureIntroductionDialog() {
        FeatureIntroductionDialog dialog = FeatureIntroductionDialogFactory.createScheduledOrdersIntroDialog();
        // Uses the dialog's class name as the fragment tag; showEarlyPreassignAccessDialog does
        // the same.
        dialog.show(getFragmentManager(), dialog.getClass().getName());
    }


    @Override
    public void showEarlyPreassignAccessDialog() {
        EarlyPreassignAccessExplanationDialog explanationDialog = EarlyPreassignAccessExplanationDialog.newInstance();
        explanationDialog.show(getFragmentManager(), explanationDialog.getClass().getName());
    }

    /*****************************
     * OnclickDayListener
     ******************************/

    @Override
    public void onClickDay(int dayIndex) {
        // The cell does not change its own look. Selection changes only when selectDay or
        // deselectDay is called on this fragment.
        scheduleDashPresenter.onClickDay(dayIndex);
    }

    @Override
    public void deselectDay(int dayIndex) {
        // Takes the same index range as selectDay but, unlike selectDay, leaves the adapter
        // content untouched.
        days.get(dayIndex).setUnselectedDayView();
    }

}
