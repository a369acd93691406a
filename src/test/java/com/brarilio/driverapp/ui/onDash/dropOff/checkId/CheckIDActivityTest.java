/*
 * Tests the alcohol ID check of CheckIDActivity under Robolectric, for a delivery with a minimum
 * age of 21. Private helpers open the activity, pick dates through DatePickerDialogFragment, pass
 * a scanner result back as an extra, format dates for the scan text, and report then dismiss
 * whichever result dialog is showing. Birth and expiry dates are built from the current calendar,
 * so each case sits exactly on its boundary day. Reaching 21 today passes, one day short fails,
 * and an ID is good on its expiry day but not the day after. The last test checks the warning
 * shown on the way to an alcohol order.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.checkId;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.common.DatePickerDialogFragment;
import com.brarilio.driverapp.ui.onDash.OnADashActivity;
import com.brarilio.driverapp.ui.LoggedInDasher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CheckIDActivityTest {

    private final LoggedInDasher session = new LoggedInDasher(true);

    @After
    public void tearDown() {
        session.stop();
    }

    /** The ID check of an alcohol order with a minimum age of 21. */
    private CheckIDActivity open() throws Exception {
        // Queues an alcohol delivery with a minimum age of 21 and signs in before building the
        // activity for that id. The closing idle lets setup work finish before the tests touch any
        // view.
        String id = session.deliver("Store", 4,
                "{\"order_cart\":{\"min_age_requirement\":21,\"contains_alcohol\":true,\"tip_amount\":0}}");
        session.signIn();
        CheckIDActivity activity = Robolectric.buildActivity(CheckIDActivity.class,
                CheckIDActivity.makeIntent(RuntimeEnvironment.getApplication(), id)).setup().get();
        LoggedInDasher.idle();
        return activity;
    }

    /** Today moved by the given years and days. */
    private static Calendar today(int years, int days) {
        // Calendar.add carries into the other fields. From a 15 March, today(-21, 1) gives 16
        // March 21 years earlier, so the 21st birthday is tomorrow.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, years);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c;
    }

    private static void pick(CheckIDActivity activity, int field, Calendar date) {
        // Clicks the date field, sets the picker and presses done. The picker is found by its
        // simple class name as tag. Calendar.MONTH is passed unchanged because
        // DatePicker.updateDate also takes a zero-based month.
        activity.findViewById(field).performClick();
        LoggedInDasher.idle();
        DatePickerDialogFragment picker = (DatePickerDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(DatePickerDialogFragment.class.getSimpleName());
        View root = picker.getView();
        ((DatePicker) root.findViewById(R.id.date_picker)).updateDate(
                date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        root.findViewById(R.id.datePickerDoneButton).performClick();
        LoggedInDasher.idle();
    }

    /** The scanner app hands back AAMVA text; the activity checks it. */
    private static void scan(CheckIDActivity activity, String text) {
        // The scan button must start ACTION_SCAN for a result; the text comes back under
        // EXTRA_SCAN_RESULT with RESULT_OK.
        activity.findViewById(R.id.scan_id_button).performClick();
        Intent scanner = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CheckIDActivity.ACTION_SCAN, scanner.getAction());
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK,
                new Intent().putExtra(CheckIDActivity.EXTRA_SCAN_RESULT, text));
        LoggedInDasher.idle();
    }

    private static String usDate(Calendar c) {
        // MMDDCCYY, with one added to Calendar's zero-based month: 5 March gives 0305 and then the
        // four-digit year.
        return String.format(Locale.US, "%02d%02d%04d",
                c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.YEAR));
    }

    private static String isoDate(Calendar c) {
        // CCYYMMDD: the same fields in year, month, day order, with the same month adjustment.
        return String.format(Locale.US, "%04d%02d%02d",
                c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    /** Which result dialog is up; it is then closed for the next check. */
    private static String shownDialog(CheckIDActivity activity) {
        // Tries the valid tag first and then the invalid one. Dismissing and idling removes the
        // dialog, so the next check's lookup does not find a stale one. Returns null when neither
        // dialog is up.
        for (String tag : new String[]{CheckIDValidDialog.TAG, CheckIDInvalidDialog.TAG}) {
            DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
            if (dialog != null) {
                dialog.dismiss();
                LoggedInDasher.idle();
                return tag;
            }
        }
        return null;
    }

    /** Manual entry of an adult's unexpired ID passes, and the flow ends with RESULT_OK. */
    @Test
    public void manualEntryOfAnAdultsValidIdEndsTheCheckWithOk() throws Exception {
        CheckIDActivity activity = open();
        activity.findViewById(R.id.scan_id_manual_entry_text).performClick();
        LoggedInDasher.idle();

        // Disabled before any field is filled; enabled once the name, the birth date and the
        // expiry are all set.
        assertFalse(activity.findViewById(R.id.check_id_button).isEnabled());
        ((EditText) activity.findViewById(R.id.id_name)).setText("Ann Lee");
        // Thirty years old with two years left on the ID, well clear of both limits.
        pick(activity, R.id.check_id_dob, today(-30, 0));
        pick(activity, R.id.check_id_exp, today(2, 0));
        assertTrue(activity.findViewById(R.id.check_id_button).isEnabled());

        activity.findViewById(R.id.check_id_button).performClick();
        LoggedInDasher.idle();
        CheckIDValidDialog valid = (CheckIDValidDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(CheckIDValidDialog.TAG);
        assertNotNull(valid);
        // The valid dialog's secondary button ends the flow with RESULT_OK.
        valid.getView().findViewById(R.id.action_prompt_secondary_button).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** Both manual dates and scans: age reached today passes, a day short fails; expiry day is still good. */
    @Test
    public void ageCountsFromTheBirthdayAndTheIdIsGoodThroughItsExpiryDay() throws Exception {
        CheckIDActivity activity = open();
        // The expiry element set to today, shared by the first two scans.
        String dbaToday = "DBA" + usDate(today(0, 0)) + "\n";

        scan(activity, "@\nANSI 636014040002DL00410278ZC03190024DLDAQD1234562\n"
                + dbaToday + "DBB" + usDate(today(-21, 0)) + "\n");
        // Born exactly 21 years ago and expiring today: both boundaries are inclusive, so the
        // valid dialog shows.
        assertEquals("21st birthday today, expires today", CheckIDValidDialog.TAG, shownDialog(activity));

        scan(activity, "@\nANSI 636014040002DL00410278ZC03190024DLDAQD1234562\n"
                + dbaToday + "DBB" + usDate(today(-21, 1)) + "\n");
        // Birth date one day later: still 20 today, so the check fails.
        assertEquals("21st birthday tomorrow", CheckIDInvalidDialog.TAG, shownDialog(activity));

        // Canadian cards write CCYYMMDD; the expiry element may open the subfile.
        scan(activity, "@\nANSI 636012030001DL00310190DLDBA" + isoDate(today(0, -1)) + "\nDBB"
                + isoDate(today(-40, 0)) + "\n");
        // Fails on the expiry alone, since a birth date 40 years back is well over the age limit.
        assertEquals("expired yesterday", CheckIDInvalidDialog.TAG, shownDialog(activity));

        // Repeats the boundaries through manual entry: a birth date one day short fails, then
        // repicking it to exactly 21 years passes with the expiry still today.
        activity.findViewById(R.id.scan_id_manual_entry_text).performClick();
        LoggedInDasher.idle();
        ((EditText) activity.findViewById(R.id.id_name)).setText("Ann Lee");
        pick(activity, R.id.check_id_dob, today(-21, 1));
        pick(activity, R.id.check_id_exp, today(0, 0));
        activity.findViewById(R.id.check_id_button).performClick();
        LoggedInDasher.idle();
        assertEquals("manual: 21st birthday tomorrow", CheckIDInvalidDialog.TAG, shownDialog(activity));
        pick(activity, R.id.check_id_dob, today(-21, 0));
        activity.findViewById(R.id.check_id_button).performClick();
        LoggedInDasher.idle();
        assertEquals("manual: 21st birthday today, expires today", CheckIDValidDialog.TAG, shownDialog(activity));
    }

    /** A scan without the dates, or with no scanner app, shows the scan error and no verdict. */
    @Test
    public void unreadableScanOrMissingScannerShowsTheScanError() throws Exception {
        CheckIDActivity activity = open();
        // Scan text with a birth date but no expiry element gives no dialog, only the
        // id_scan_error toast.
        scan(activity, "@\nANSI 636014040002DL00410278ZC03190024DLDAQD1234562\nDBB01011980\n");
        assertNull(shownDialog(activity));
        assertEquals(activity.getString(R.string.id_scan_error), ShadowToast.getTextOfLatestToast());

        // The toast is reset so the second error must come from this attempt.
        // checkActivities(true) makes Robolectric throw when no activity resolves an intent, which
        // sends the scan button down the missing scanner path.
        ShadowToast.reset();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.scan_id_button).performClick();
        LoggedInDasher.idle();
        assertNull(shownDialog(activity));
        assertEquals(activity.getString(R.string.id_scan_error), ShadowToast.getTextOfLatestToast());
    }

    /** Heading to an alcohol order's customer, the dasher is told the ID check and its minimum age. */
    @Test
    public void onTheWayToAnAlcoholOrderTheDasherIsWarnedOfTheIdCheck() throws Exception {
        // A null dasher_confirmed_at_consumer_time marks the alcohol delivery as not yet confirmed
        // at the customer.
        session.deliver("Store", 4, "{\"dasher_confirmed_at_consumer_time\":null,"
                + "\"order_cart\":{\"min_age_requirement\":21,\"contains_alcohol\":true,\"tip_amount\":0}}");
        session.signIn();
        OnADashActivity activity = Robolectric.buildActivity(OnADashActivity.class,
                OnADashActivity.makeIntent(RuntimeEnvironment.getApplication())).setup().get();
        LoggedInDasher.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(AlcoholDropOffWarningDialog.TAG) != null);
        DialogFragment warning = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(AlcoholDropOffWarningDialog.TAG);
        // The prompt is the alcohol_drop_off_warning_text resource formatted with 21, the order's
        // minimum age.
        assertEquals(activity.getString(R.string.alcohol_drop_off_warning_text, 21), ((TextView) warning.getView()
                .findViewById(R.id.action_prompt_primary_text)).getText().toString());
        // The secondary button closes the warning, after which its tag lookup returns null.
        warning.getView().findViewById(R.id.action_prompt_secondary_button).performClick();
        LoggedInDasher.idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(AlcoholDropOffWarningDialog.TAG));
    }
}
