/*
 * Pairs the input methods that the fragment's listeners call on the presenter with the output
 * methods the presenter calls back on the view.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.checkId;

import android.widget.EditText;

import com.brarilio.driverapp.models.Delivery;

import java.util.Calendar;

/**
 * Contract between the check ID view ({@link CheckIDFragment}) and its presenter.
 */
public class CheckIDFragmentContract {

    interface Presenter {
        void onCreate();

        void onCheckIdButtonClick();

        /**
         * Takes the fields themselves, so the presenter reads their current text at the moment of
         * each change.
         */
        void onIDInfoChanged(EditText etName, EditText etDOB, EditText etExp);

        void onEtDOBClicked();

        void onEtExpClicked();

        void setDOBDate(Calendar date);

        void setExpDate(Calendar date);
    }

    interface View {
        void updateContent(Delivery delivery);

        void setCheckIDButtonEnabled(boolean enabled);

        void showCheckIDValidDialog();

        void showCheckIDInvalidDialog();

        /**
         * The fragment routes each picked date by comparing this dateType with DOB, so DOB and EXP
         * are the only values the presenter passes.
         */
        void showDatePickerDialog(Calendar calendar, String dateType);

        void updateEtDOB(Calendar setDate);

        void updateEtExp(Calendar setDate);
    }
}
