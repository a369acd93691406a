/*
 * Records when a closed store will open again. Each radio choice writes a keyword into the shared
 * StoreClosedActivityDataStore, and the date or time picker callbacks then add a formatted
 * timestamp. onCheckedChanged always clears any earlier timestamp first, so a date picked for one
 * choice does not linger after the user switches to another. bindView must run before any
 * callback, because every method uses the view, context and data store it saves.
 */
package com.brarilio.driverapp.ui.selfHelpV2.storeClosed;

import android.content.Context;
import android.support.annotation.IdRes;
import android.widget.RadioGroup;

import com.brarilio.driverapp.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class StoreOpenAgainTimePresenter implements StoreOpenAgainTimeContract.Presenter {
    private StoreOpenAgainTimeContract.View view;
    private Context context;
    private StoreClosedActivityDataStore storeClosedActivityDataStore;

    @Override
    public void bindView(StoreOpenAgainTimeContract.View view,
                         Context context,
                         StoreClosedActivityDataStore storeClosedActivityDataStore) {
        this.view = view;
        this.context = context;
        this.storeClosedActivityDataStore = storeClosedActivityDataStore;
    }

    @Override
    public void onCheckedChanged(RadioGroup group,
                                 @IdRes int checkedId) {
        resetOpenAgainDateTime();

        // The "on a later day" and "later today" choices also open a picker, and its callback
        // (onDateSet or onTimeSet) fills in the timestamp. The other choices store only the
        // keyword and leave the timestamp empty.
        switch (checkedId) {
            case R.id.radio_button_tomorrow:
                storeClosedActivityDataStore.setOpenAgainDate("tomorrow");
                break;
            case R.id.radio_button_on_a_later_day:
                storeClosedActivityDataStore.setOpenAgainDate("on_a_later_day");
                view.openDatePicker();
                break;
            case R.id.radio_button_later_today:
                storeClosedActivityDataStore.setOpenAgainDate("later_today");
                view.openTimePicker();
                break;
            case R.id.radio_button_not_sure:
                storeClosedActivityDataStore.setOpenAgainDate("not_sure");
                break;
            case R.id.radio_button_out_of_business:
                storeClosedActivityDataStore.setOpenAgainDate("out_of_business");
                break;
            // An unknown id stores no new keyword, but the timestamp has already been cleared
            // above.
            default:
                break;
        }

        view.updateActiveButtonState();
    }

    @Override
    public void onDateSet(int year, int month, int dayOfMonth) {
        // Builds midnight in the device time zone on the picked day. Month is zero-based as in
        // Calendar, so month 0 with day 5 gives the fifth of January at 00:00:00. Milliseconds
        // stay from the current instant, but neither format prints them.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        Date date = calendar.getTime();
        // Z prints the numeric zone offset after the local time, such as -0800 for a device eight
        // hours behind UTC. Locale.US keeps the digits and separators fixed whatever the device
        // language.
        SimpleDateFormat openAgainDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        SimpleDateFormat onALaterDayDateTextFormat = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());

        view.setOnALaterDayText(context.getString(R.string.store_open_again_on_a_later_day_and_time,
                onALaterDayDateTextFormat.format(date)));

        storeClosedActivityDataStore.setOpenAgainDateTime(openAgainDateTimeFormat.format(date));
    }

    @Override
    public void onTimeSet(int hour, int minute) {
        Calendar calendarNow = Calendar.getInstance();

        SimpleDateFormat openAgainDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        SimpleDateFormat laterTodayTextFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());

        // Keeps today's date from the current instant and replaces only hour, minute and second,
        // so the stored timestamp is always for today; picking 9 and 30 gives today at 09:30:00.
        Calendar calendarSelected = Calendar.getInstance();
        calendarSelected.set(Calendar.HOUR_OF_DAY, hour);
        calendarSelected.set(Calendar.MINUTE, minute);
        calendarSelected.set(Calendar.SECOND, 0);

        view.setLaterTodayText(context.getString(R.string.store_open_again_later_today_and_time,
                laterTodayTextFormat.format(calendarSelected.getTime())));

        storeClosedActivityDataStore.setOpenAgainDateTime(openAgainDateTimeFormat.format(calendarSelected.getTime()));

        // An earlier time is still saved, and the view only gets a warning. Because seconds are
        // zeroed, picking the current minute also counts as earlier once any seconds of it have
        // passed.
        if (calendarSelected.before(calendarNow)) {
            view.showTimePickedWarning();
        }
    }

    @Override
    public void onActionButtonClicked() {
        view.goToNextScreen();
    }

    /**
     * Empties the saved timestamp and has the view clear any date or time text it shows; this runs
     * at the start of every radio change.
     */
    private void resetOpenAgainDateTime() {
        storeClosedActivityDataStore.setOpenAgainDateTime("");
        view.resetOpenAgainDateTime();
    }
}
