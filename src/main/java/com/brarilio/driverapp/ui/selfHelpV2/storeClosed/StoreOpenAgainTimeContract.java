package com.brarilio.driverapp.ui.selfHelpV2.storeClosed;

import android.content.Context;
import android.support.annotation.IdRes;
import android.widget.RadioGroup;

/**
 * Contract between the "when does the store open again" screen and its presenter.
 */
public class StoreOpenAgainTimeContract {
    interface View {
        void openDatePicker();

        void openTimePicker();

        /**
         * The action button is usable once an option is checked.
         */
        void updateActiveButtonState();

        void setOnALaterDayText(String text);

        void setLaterTodayText(String text);

        void showTimePickedWarning();

        void goToNextScreen();

        /**
         * Puts the later-day and later-today options back to their plain labels.
         */
        void resetOpenAgainDateTime();
    }

    /**
     * bindView must run before any other call. The presenter also serves as the radio group's
     * listener.
     */
    public interface Presenter extends RadioGroup.OnCheckedChangeListener {
        void bindView(StoreOpenAgainTimeContract.View view, Context context,
                      StoreClosedActivityDataStore storeClosedActivityDataStore);

        @Override
        void onCheckedChanged(RadioGroup group, @IdRes int checkedId);

        /**
         * month is zero-based, as the date picker reports it.
         */
        void onDateSet(int year, int month, int dayOfMonth);

        void onTimeSet(int hour, int minute);

        void onActionButtonClicked();
    }
}
