/*
 * A time picker dialog that offers only the minutes 00 and 30. onCreate looks up the platform's
 * picker and minute spinner through reflection and limits the spinner to two entries.
 * onTimeChanged and onClick then turn the spinner index into 0 or 30. If the lookup fails,
 * mTimePicker stays null and every override falls back to the base dialog's behaviour.
 */
package com.brarilio.driverapp.helpers;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.NumberPicker;
import android.widget.TimePicker;

public class DDTimePickerDialog extends TimePickerDialog {
    /**
     * Kept so onClick can report the snapped time itself instead of going through the base dialog.
     */
    private TimePickerDialog.OnTimeSetListener mCallback = null;
    /**
     * Null until onCreate finds the picker, and null again if that lookup fails; each override
     * checks it first.
     */
    private TimePicker mTimePicker;

    public DDTimePickerDialog(Context context, OnTimeSetListener onTimeSetListener, int hour, int minute,
            boolean is24HourView) {
        super(context, onTimeSetListener, hour, minute, is24HourView);
        mCallback = onTimeSetListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only a positive click with both the callback and the picker present is handled here;
        // cancel, and any failed lookup, go to the base class.
        if (which == DialogInterface.BUTTON_POSITIVE && mCallback != null && mTimePicker != null) {
            int resMinute = 0;
            // The restricted spinner holds index 0 or 1, so any value above 0 means the "30"
            // entry. Example: index 1 reports hour:30 and index 0 reports hour:00.
            if (mTimePicker.getCurrentMinute() > 0) {
                resMinute = 30;
            }
            mCallback.onTimeSet(mTimePicker, mTimePicker.getCurrentHour(), resMinute);
        } else {
            super.onClick(dialog, which);
        }
    }

    @Override
    public void onTimeChanged(TimePicker view, int hour, int minute) {
        // The minute argument is replaced by the snapped value from the picker, not the one passed
        // in; with no picker it passes through unchanged.
        if (mTimePicker != null && mTimePicker.getCurrentMinute() > 0) {
            minute = 30;
        } else if (mTimePicker != null) {
            minute = 0;
        }
        super.onTimeChanged(view, hour, minute);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The dialog's views exist only after super.onCreate, so the lookups must come after it.
        super.onCreate(savedInstanceState);
        // Look up the platform's internal view ids to restrict the minute spinner to 00 / 30
        try {
            Class firstClass = null;
            firstClass = Class.forName("com.android.internal.R$id");
            Class idClass = firstClass;
            mTimePicker = (TimePicker) findViewById(idClass.getField("timePicker").getInt(null));
            final NumberPicker mMinuteSpinner = (NumberPicker) findViewById(idClass.getField("minute").getInt(null));
            mMinuteSpinner.setMinValue(0);
            mMinuteSpinner.setMaxValue(1);
            // Two labels for the two indices: index 0 shows "00" and index 1 shows "30".
            mMinuteSpinner.setDisplayedValues(new String[] { "00", "30" });
            // Sets how often, in milliseconds, the spinner steps while held down.
            mMinuteSpinner.setOnLongPressUpdateInterval(100);
        } catch (Exception e) {
            // Any reflection or cast failure leaves the dialog as a normal time picker.
            mTimePicker = null;
        }
    }
}
