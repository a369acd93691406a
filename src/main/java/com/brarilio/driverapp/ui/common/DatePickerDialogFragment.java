/*
 * Shows a date picker dialog preset from a Calendar and reports the picked date when the done
 * button is pressed. newInstance puts the Calendar and a dateType string into the arguments,
 * onAttach finds the callback receiver, and onCreateView reads the arguments, sets up the picker
 * and wires the button. dateType is passed back unchanged, so one receiver can tell several
 * pickers apart.
 */
package com.brarilio.driverapp.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

import java.util.Calendar;

public class DatePickerDialogFragment extends DialogFragment {

    public interface DatePickerDialogFragmentCallbacks {
        void onUpdateDate(String dateType, int year, int month, int day);
    }

    private static final String DEFAULT_DATE_KEY = "defaultDate";
    private static final String DATE_TYPE_KEY = "dateType";

    @Bind(R.id.date_picker)
    DatePicker datePicker;

    /**
     * Remains null if neither the host context nor the target fragment implements the callback
     * interface.
     */
    DatePickerDialogFragmentCallbacks callbacks;

    public static DatePickerDialogFragment newInstance(Calendar defaultDate, String dateType) {
        DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        Bundle args = new Bundle();
        // Calendar is Serializable, so it can go into the argument bundle, and arguments are kept
        // when the fragment is recreated.
        args.putSerializable(DEFAULT_DATE_KEY, defaultDate);
        args.putString(DATE_TYPE_KEY, dateType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context is checked first. The target fragment is used only when the context
        // does not implement the interface.
        if (context instanceof DatePickerDialogFragmentCallbacks) {
            this.callbacks = (DatePickerDialogFragmentCallbacks) context;
        } else if (getTargetFragment() instanceof DatePickerDialogFragmentCallbacks) {
            this.callbacks = (DatePickerDialogFragmentCallbacks) getTargetFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.dialog_date_picker, container, false);
        ButterKnife.bind(this, dialogView);

        Calendar defaultDate = (Calendar) getArguments().getSerializable(DEFAULT_DATE_KEY);
        final String dateType = getArguments().getString(DATE_TYPE_KEY);

        int year = defaultDate.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, like DatePicker, so no conversion is needed; January is
        // 0.
        int month = defaultDate.get(Calendar.MONTH);
        int day = defaultDate.get(Calendar.DAY_OF_MONTH);

        // The change listener does nothing, so no date is reported until the done button is
        // pressed.
        datePicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            }
        });

        Button datePickerDoneButton = (Button)dialogView.findViewById(R.id.datePickerDoneButton);
        datePickerDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismiss();

                int year = datePicker.getYear();
                int month = datePicker.getMonth();
                int day = datePicker.getDayOfMonth();
                // The month reaches the callback counted from zero, as DatePicker returns it; a
                // picked March arrives as 2.
                callbacks.onUpdateDate(dateType, year, month, day);
            }
        });

        return dialogView;
    }
}
