/*
 * Runs the ID check at drop-off. It reads a delivery id from its arguments, builds its injector
 * and passes every user action to the presenter. The presenter answers through the contract's View
 * methods, which fill in text, toggle the check button, open date pickers and show the result
 * dialogs. The date pickers report back through onUpdateDate, which stores the picked date in the
 * presenter and re-runs the button check. Views are bound in onCreateView and nulled in
 * onDestroyView, so the view methods need a live layout.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.checkId;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.ui.common.DatePickerDialogFragment;

import java.util.Calendar;

import javax.inject.Inject;

public class CheckIDFragment extends BaseDasherFragment
        implements CheckIDFragmentContract.View, DatePickerDialogFragment.DatePickerDialogFragmentCallbacks {

    /**
     * Bundle key that newInstance writes the delivery id under and onCreate reads it back from.
     */
    private static final String ARG_DELIVERY_ID = "arg-delivery-id";

    /**
     * Set in onCreate by the component's inject call; every listener and callback below uses it,
     * so none may run before onCreate.
     */
    @Inject /* package */ CheckIDFragmentPresenter presenter;

    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and set back to null by
     * ButterKnife.unbind in onDestroyView.
     */
    @Bind(R.id.check_id_description) /* package */ TextView tvCheckIdDescription;
    @Bind(R.id.enter_id_information) /* package */ TextView tvEnterIdInformation;
    @Bind(R.id.id_name) /* package */ EditText etName;
    @Bind(R.id.check_id_dob) /* package */ EditText etDOB;
    @Bind(R.id.check_id_exp) /* package */ EditText etExp;
    @Bind(R.id.check_id_button) /* package */ Button checkIDButton;

    /**
     * Puts the delivery id in the fragment arguments, which the platform keeps when it re-creates
     * the fragment, so onCreate can always read it again.
     */
    public static CheckIDFragment newInstance(String deliveryId) {
        Bundle args = new Bundle();
        args.putString(ARG_DELIVERY_ID, deliveryId);
        CheckIDFragment checkIDFragment = new CheckIDFragment();
        checkIDFragment.setArguments(args);
        return checkIDFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments set by newInstance; the id becomes part of the injection graph, and
        // the presenter is built with it.
        String deliveryId = getArguments().getString(ARG_DELIVERY_ID);
        // Builds the component from the app-wide component and a module carrying this fragment as
        // the contract view plus the delivery id, then injects presenter.
        DaggerCheckIDFragmentComponent.builder().applicationComponent(DoorDashApp.getInstance().getAppComponent())
                .checkIDFragmentModule(new CheckIDFragmentModule(this, deliveryId)).build().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_id, container, false);
        ButterKnife.bind(this, view);

        // presenter.onCreate loads the delivery and calls updateContent, which writes to the bound
        // text views, so this must follow ButterKnife.bind.
        presenter.onCreate();
        // Starts disabled; only onIDInfoChanged enables it, once the name, birth date and expiry
        // fields all hold text.
        checkIDButton.setEnabled(false);
        // Only the name field gets a text watcher; the date fields change through onUpdateDate,
        // which runs the same check itself.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.onIDInfoChanged(etName, etDOB, etExp);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Tapping a date field asks the presenter, which opens a picker preset to the Calendar it
        // stores for that field.
        etDOB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onEtDOBClicked();
            }
        });

        etExp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onEtExpClicked();
            }
        });

        checkIDButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onCheckIdButtonClick();
            }
        });
        return view;
    }

    /**
     * Hides the soft input keyboard.
     */
    @Override
    public void hideKeyboard() {
        // Takes the window token from etName, so the views must still be bound when the presenter
        // calls this.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etName.getWindowToken(), 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the views are released; the presenter and the dates it stores stay with the
        // fragment instance.
        ButterKnife.unbind(this);
    }

    @Override
    public void showCheckIDValidDialog() {
        CheckIDValidDialog checkIdDialog = CheckIDValidDialog.newInstance();
        // Shown on the activity's fragment manager under its TAG; the valid dialog's OK button
        // finishes that activity.
        checkIdDialog.show(getActivity().getSupportFragmentManager(), CheckIDValidDialog.TAG);
    }

    @Override
    public void showCheckIDInvalidDialog() {
        CheckIDInvalidDialog checkIdInvalidDialog = CheckIDInvalidDialog.newInstance();
        checkIdInvalidDialog.show(getActivity().getSupportFragmentManager(), CheckIDInvalidDialog.TAG);
    }

    @Override
    public void updateContent(Delivery delivery) {
        // The description gets the consumer's first name and the order's minimum age; the
        // instruction line gets the first name alone.
        tvCheckIdDescription.setText(getString(R.string.check_id_description, delivery.consumer.firstName,
                delivery.orderCart.minAgeRequirement));
        tvEnterIdInformation.setText(String.format(getString(R.string.check_id_enter_information),
                delivery.consumer.firstName));
    }

    @Override
    public void setCheckIDButtonEnabled(boolean enabled) {
        checkIDButton.setEnabled(enabled);
    }

    @Override
    public void showDatePickerDialog(Calendar date, final String dateType) {
        // Setting this fragment as target lets the picker reach onUpdateDate through
        // DatePickerDialogFragmentCallbacks; dateType is DOB or EXP.
        DatePickerDialogFragment dialogFragment = DatePickerDialogFragment.newInstance(date, dateType);
        dialogFragment.setTargetFragment(this, 0);
        dialogFragment.show(getFragmentManager(), DatePickerDialogFragment.class.getSimpleName());
    }

    @Override
    public void onUpdateDate(String dateType, int year, int month, int dayOfMonth) {
        // Fresh Calendar with only year, month and day replaced, so the time of day stays current;
        // month is zero-based, e.g. (2000, 0, 1) is 1 January 2000.
        Calendar c = Calendar.getInstance();
        c.set(year, month, dayOfMonth);
        // Any dateType other than DOB is treated as the expiry date.
        if (dateType.equals(CheckIDFragmentPresenter.DOB)) {
            presenter.setDOBDate(c);
        } else {
            presenter.setExpDate(c);
        }
        // Runs after the setter has written the field text, so the picked date counts in the
        // non-empty check; without it, picking a date would never enable the button.
        presenter.onIDInfoChanged(etName, etDOB, etExp);
    }

    @Override
    public void updateEtDOB(Calendar setDate) {
        // Only the displayed text; the presenter keeps the Calendar, and the check uses that, not
        // this string.
        etDOB.setText(DateHelper.dateString(setDate.getTime()));
    }

    @Override
    public void updateEtExp(Calendar setDate) {
        etExp.setText(DateHelper.dateString(setDate.getTime()));
    }
}
