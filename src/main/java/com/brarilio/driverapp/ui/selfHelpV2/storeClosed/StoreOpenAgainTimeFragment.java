/*
 * Shows the choices for when a closed store opens again, and passes every check, date, time and
 * button press to a StoreOpenAgainTimePresenter that it creates itself. onCreate builds the
 * presenter and binds it to this view, the context and the shared data store. onCreateView then
 * binds the views, makes the presenter the radio group's listener and sets the button state. The
 * presenter calls back to open the pickers, relabel the two picker options, warn about a time that
 * has passed, enable the button and move to the photo screen.
 */
package com.brarilio.driverapp.ui.selfHelpV2.storeClosed;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.BaseDasherFragment;

import java.util.Calendar;

/**
 * First screen of the store-closed flow: the dasher says when the store opens again. The later-day
 * and later-today options open a date or time picker.
 */
public class StoreOpenAgainTimeFragment extends BaseDasherFragment implements StoreOpenAgainTimeContract.View {

    @Bind(R.id.radio_group) RadioGroup radioGroup;
    @Bind(R.id.radio_button_on_a_later_day) RadioButton radioButtonOnALaterDay;
    @Bind(R.id.radio_button_later_today) RadioButton radioButtonLaterToday;
    @Bind(R.id.action_button) Button actionButton;

    /**
     * Built in onCreate, not injected, so each fragment instance has its own presenter.
     */
    private StoreOpenAgainTimeContract.Presenter presenter;
    private StoreClosedActivityDataStore storeClosedActivityDataStore;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new StoreOpenAgainTimePresenter();
        // The data store must be set through the setter before onCreate runs.
        presenter.bindView(this, getContext(), getStoreClosedActivityDataStore());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_store_open_again_time, container, false);
        ButterKnife.bind(this, view);
        // radioGroup is null before ButterKnife.bind, so the presenter is attached here. Every
        // later check change then reaches presenter.onCheckedChanged.
        radioGroup.setOnCheckedChangeListener(presenter);
        // With nothing checked, the group reports View.NO_ID, so a fresh screen starts with the
        // button disabled.
        updateActiveButtonState();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.action_button)
    public void onActionButtonClicked() {
        presenter.onActionButtonClicked();
    }

    @Override
    public void openDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today's date. The chosen year, zero-based month and day go to the
        // presenter unchanged.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                presenter.onDateSet(year, month, dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // A later day cannot be today or earlier.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        // The initial date was read before the add, but the minimum keeps the current time of day.
        // Opened at 15:30, the minimum is 15:30 on the next day, so that next day is the first one
        // that can be picked.
        datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        datePickerDialog.show();
    }

    @Override
    public void openTimePicker() {
        Calendar calendar = Calendar.getInstance();
        // Starts at the current hour and minute and follows the device's 12- or 24-hour setting.
        // The picked hour is in 0–23 whichever format is shown.
        new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                presenter.onTimeSet(hourOfDay, minute);
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                DateFormat.is24HourFormat(getContext())).show();
    }

    @Override
    public void updateActiveButtonState() {
        // Enabled exactly when some option is checked. This is rechecked whenever the presenter
        // asks and once in onCreateView.
        actionButton.setEnabled(radioGroup.getCheckedRadioButtonId() != View.NO_ID);
    }

    @Override
    public void setOnALaterDayText(String text) {
        radioButtonOnALaterDay.setText(text);
    }

    @Override
    public void setLaterTodayText(String text) {
        radioButtonLaterToday.setText(text);
    }

    @Override
    public void showTimePickedWarning() {
        // OK has no listener, so it only closes the dialog and changes nothing in the data store
        // or the radio group.
        new AlertDialog.Builder(getContext(), R.style.AppTheme_Dialog)
                .setTitle(R.string.store_open_again_time_passed_title)
                .setMessage(R.string.store_open_again_time_passed_message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void goToNextScreen() {
        ((StoreClosedActivity) getActivity()).goToNextScreen(StoreClosedActivity.TAKE_PHOTO);
    }

    @Override
    public void resetOpenAgainDateTime() {
        // Restores both labels from resources, undoing any text set through setOnALaterDayText or
        // setLaterTodayText.
        radioButtonOnALaterDay.setText(R.string.store_open_again_on_a_later_day);
        radioButtonLaterToday.setText(R.string.store_open_again_later_today);
    }

    public StoreClosedActivityDataStore getStoreClosedActivityDataStore() {
        return storeClosedActivityDataStore;
    }

    /**
     * StoreClosedActivity calls this right after constructing the fragment and before it adds the
     * fragment. The store is kept only in this field.
     */
    public void setStoreClosedActivityDataStore(StoreClosedActivityDataStore storeClosedActivityDataStore) {
        this.storeClosedActivityDataStore = storeClosedActivityDataStore;
    }
}
