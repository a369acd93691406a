/*
 * Shows a dialog for choosing the start and end times of a time slot, names the slot's starting
 * point, and reports the chosen times through a callback. newInstance stores the slot and
 * callback, and also keeps them in the arguments and the target fragment. onCreateDialog restores
 * them when the fields are empty, injects the starting point manager, fills the two time fields
 * and wires them to time pickers. fireTimePicker snaps the picked minute, keeps the pending date,
 * ignores out-of-range picks and shifts the end by a day when needed. The positive button copies
 * the pending times into the slot and calls onUpdateDash.
 */
package com.brarilio.driverapp.ui.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.DDTimePickerDialog;
import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.models.TimeSlot;
import com.brarilio.driverapp.util.BILogger;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.inject.Inject;

@Deprecated
public class EditDashDialogFragment extends DialogFragment {
    
    /**
     * 1000 * 60 * 60 * 24 = 86,400,000 ms. It is computed in int arithmetic, which fits below
     * Integer.MAX_VALUE, then widened to long.
     */
    static final private long MILLISECONDS_A_DAY = 1000 * 60 * 60 * 24;
    
    /**
     * Tells fireTimePicker which pending time a picked value replaces and which bound check
     * applies.
     */
    private static final int ENUM_START_TIME = 0;
    private static final int ENUM_END_TIME = 1;

    @Inject
    StartingPointManager startingPointManager;

    /**
     * The slot being edited; the positive button overwrites its times in place before handing it
     * to the callback.
     */
    TimeSlot mTimeSlot;
    EditDashDialogFragmentCallbacks mCallbacks;
    
    /**
     * Pending times that the fields display. onCreateDialog replaces these initial values with the
     * slot's times, and the pickers replace them again.
     */
    Date mNewStartTime = new Date();
    Date mNewEndTime = new Date();
    
    EditText mStartTimeEditText, mEndTimeEditText;
    TextView mSPTextView;
    
    /**
     * Not assigned anywhere in this class. When null, the positive button reads create; otherwise
     * it reads edit. The value is passed to the callback either way.
     */
    String shiftIdentifier;

    private static final String ARG_TIME_SLOT = "ARG_TIME_SLOT";
    
    /**
     * The slot and callbacks are kept in fields. A copy of the slot also goes into the arguments,
     * and a fragment callback becomes the target fragment, so a dialog the system recreates finds
     * both again in onCreateDialog.
     */
    public static EditDashDialogFragment newInstance(TimeSlot timeSlot, EditDashDialogFragmentCallbacks callbacks){
        EditDashDialogFragment dialog = new EditDashDialogFragment();
        dialog.mTimeSlot = timeSlot;
        dialog.mCallbacks = callbacks;
        Bundle args = new Bundle();
        args.putSerializable(ARG_TIME_SLOT, timeSlot);
        dialog.setArguments(args);
        // Only a Fragment can be recovered later through getTargetFragment; any other callback is
        // held only in mCallbacks.
        if (callbacks instanceof Fragment) {
            dialog.setTargetFragment((Fragment) callbacks, 0);
        }
        return dialog;
    }
    
    /**
     * Receives the slot with its times already replaced by the pending ones, together with
     * shiftIdentifier.
     */
    public interface EditDashDialogFragmentCallbacks {
        void onUpdateDash(TimeSlot slot, String shiftIdentifier);
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppTheme_Dialog);
        // Injection has to come before the starting point lookup below, which uses
        // startingPointManager.
        DoorDashApp.getInstance().getAppComponent().inject(this);
        // A null slot means this instance did not come through newInstance, as after the system
        // recreates it. In that case the slot and callback are read back from the arguments and
        // the target fragment.
        if (mTimeSlot == null) {
            mTimeSlot = (TimeSlot) getArguments().getSerializable(ARG_TIME_SLOT);
            mCallbacks = (EditDashDialogFragmentCallbacks) getTargetFragment();
        }
        
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_edit_dash, null);
        builder.setView(dialogView);
       
        mStartTimeEditText = (EditText)dialogView.findViewById(R.id.startEditText);
        mEndTimeEditText = (EditText)dialogView.findViewById(R.id.endEditText);
        mSPTextView = (TextView)dialogView.findViewById(R.id.spTextView);
        
        // The returned starting point is dereferenced directly, so the slot's startingPointId has
        // to resolve to a known starting point.
        String startingPointName = startingPointManager.getStartingPoint(mTimeSlot.startingPointId).name;
        String locationText = getString(R.string.edit_dash_dialog_starting_point_format, startingPointName);
        mSPTextView.setText(locationText);

        // The pending times start as the slot's own Date objects. The pickers replace them with
        // new Dates instead of mutating them, so the slot keeps its times until the positive
        // button is pressed.
        mNewStartTime =  mTimeSlot.startTime;
        mNewEndTime = mTimeSlot.endTime;
        
        mStartTimeEditText.setText(DateHelper.dateAndTime(mNewStartTime));
        mEndTimeEditText.setText(DateHelper.dateAndTime(mNewEndTime));
        
        OnClickListener clickListener = new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The picker opens at the slot's original start, not the pending one, and that
                // original also serves as the lower bound for a new start.
                Calendar startTime = Calendar.getInstance();
                startTime.setTime(mTimeSlot.startTime);
                
                fireTimePicker(startTime, ENUM_START_TIME, mStartTimeEditText);
            }
        };
        mStartTimeEditText.setOnClickListener(clickListener);

                
        OnClickListener endClickListener = new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The slot's original end is both the picker's initial value and the upper bound
                // for a new end.
                Calendar endTime = Calendar.getInstance();
                endTime.setTime(mTimeSlot.endTime);
                
                fireTimePicker(endTime, ENUM_END_TIME, mEndTimeEditText);
            }
        };
        mEndTimeEditText.setOnClickListener(endClickListener);

        if (shiftIdentifier != null) {
            builder.setPositiveButton(R.string.edit_dash, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Times are copied into the slot only here, so cancelling the dialog
                            // leaves the slot unchanged.
                            mTimeSlot.startTime = mNewStartTime;
                            mTimeSlot.endTime = mNewEndTime;
                            
                            mCallbacks.onUpdateDash(mTimeSlot,shiftIdentifier);
                            BILogger.logEvent("m_schedule_edit_dash");
                        }
                    });
        } else {
            builder.setPositiveButton(R.string.create_dash, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            mTimeSlot.startTime = mNewStartTime;
                            mTimeSlot.endTime = mNewEndTime;
                            
                            mCallbacks.onUpdateDash(mTimeSlot,shiftIdentifier);
                            BILogger.logEvent("m_schedule_create_dash");
                        }
                    });
        }
        builder.setNegativeButton(R.string.edit_dash_dialog_negative, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        EditDashDialogFragment.this.dismiss();
                    }
                });

        // Create the AlertDialog object and return it
        return builder.create();
    }

    /**
     * Opens a time picker at the calendar's hour and minute. The calendar holds the slot's
     * original time for the chosen field and is later the bound the pick is checked against. The
     * pending time and the field text change only when the checks pass.
     */
    void fireTimePicker(Calendar calendar, final int type, final EditText editText) {

        int initialHour = calendar.get(Calendar.HOUR_OF_DAY);
        final int initialMinute = calendar.get(Calendar.MINUTE);
 
        DDTimePickerDialog tpd = new DDTimePickerDialog(EditDashDialogFragment.this.getActivity(),
                new TimePickerDialog.OnTimeSetListener() {
                    public void onTimeSet(TimePicker view, int hourOfDay, final int minute) {
                        int hour_new = 0;

                        int minuteNew = 0;
                        
                        // Any nonzero minute snaps to 30 and zero stays 0; for example, 9:05 and
                        // 9:45 both become 9:30.
                        if (minute >  0) {
                            minuteNew = 30;
                        }

                        if (hourOfDay > 12) {
                            hour_new = hourOfDay - 12;
                        } 

                        Calendar newTime = Calendar.getInstance();
                        newTime.setTimeZone(TimeZone.getDefault());
                        // The picked time is placed on the date of the current pending value, so a
                        // pick changes only the time of day.
                        if (type == EditDashDialogFragment.ENUM_START_TIME) {
                            newTime.setTime(mNewStartTime);
                        } else {
                            newTime.setTime(mNewEndTime);
                        }
                        
                        newTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        newTime.set(Calendar.MINUTE, minuteNew);

                        // make sure we don't select invalid times
                        if (type == EditDashDialogFragment.ENUM_START_TIME) {
                            Date selectedStartingTime = newTime.getTime();
                            // A new start must fall between the slot's original start and the
                            // pending end. For example, with an original start of 10:00 and an end
                            // of 14:00 on the same date, picking 9:30 or 14:30 is ignored and the
                            // field keeps its old text.
                            if (selectedStartingTime.before(calendar.getTime())
                                    || selectedStartingTime.after(mNewEndTime)) {
                                return;
                            }
                            mNewStartTime = newTime.getTime();
                            editText.setText(DateHelper.dateAndTime(mNewStartTime));
                            BILogger.logEvent("m_edit_dash_start_time");
                        } else if (type == EditDashDialogFragment.ENUM_END_TIME) {
                            Date selectedEndingTime = newTime.getTime();
                            // A new end later than the slot's original end is ignored; earlier
                            // ends pass this check.
                            if (selectedEndingTime.after(calendar.getTime())) {
                                return;
                            }                                
                            
                            mNewEndTime = newTime.getTime();
                            Calendar adjustCal = Calendar.getInstance();
                            adjustCal.setTime(mNewEndTime);
                            // An end before the start moves one day later. For example, with the
                            // start at 22:00 and the original end at 23:30 on day D, picking 1:00
                            // gives 1:00 on day D, which is before the start, so it becomes 1:00
                            // on D+1, a 3-hour span. An end 86,400,000 ms or more after the start
                            // moves one day back.
                            if (mNewStartTime.after(mNewEndTime)) {
			       // if adjusted is before start time than means end time falls in next day.
			       adjustCal.add(Calendar.DATE, 1);
                                mNewEndTime = adjustCal.getTime();
                            } else if ((mNewEndTime.getTime() - mNewStartTime.getTime() >= MILLISECONDS_A_DAY)) {
				// the end time could be over 24 hours
				// double check this, do not allow it
			        adjustCal.add(Calendar.DATE, -1);
				mNewEndTime = adjustCal.getTime();
			    }
                            // The field shows the end after any day shift, so it matches what the
                            // positive button will store.
                            editText.setText(DateHelper.dateAndTime(mNewEndTime));
                            BILogger.logEvent("m_edit_dash_end_time");
                        }
                    }
                }, initialHour, initialMinute, false);
        tpd.setTitle(getString(R.string.edit_dash_dialog_time_picker_title));
        tpd.show();
    }
}
