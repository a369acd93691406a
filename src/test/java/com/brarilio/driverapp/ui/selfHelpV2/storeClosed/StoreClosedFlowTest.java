/*
 * Walks the store-closed help flow under Robolectric, using a signed-in LoggedInDasher and its
 * fake server. A test seeds a delivery, opens self-help, taps merchant_closed and builds
 * StoreClosedActivity from the intent that was started. The driver answers when the store opens
 * again, photograph takes the picture through the camera intent, and the confirmation's action
 * sends the report. The tests read that report back from the server's drsRequests to check the
 * delivery and deactivate_until fields. Tests that pass 2 as deliver's second argument end on the
 * pay screen; the one that passes 1 ends on support chat.
 */
package com.brarilio.driverapp.ui.selfHelpV2.storeClosed;

import static com.brarilio.driverapp.ui.LoggedInDasher.idle;
import static com.brarilio.driverapp.ui.LoggedInDasher.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brarilio.driverapp.MainComponent;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.LoggedInDasher;
import com.brarilio.driverapp.ui.selfHelp.SelfHelpActivity;
import com.brarilio.driverapp.ui.selfHelpV2.ChatWithSupportFragment;
import com.google.gson.JsonObject;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The new store-closed flow (experiment m_dasher_self_help_store_closed): self-help's store-closed
 * option, when the store opens again, a photo, the confirmation, DrsApi.reportStoreClosed and the
 * pay or support screen the answer picks.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreClosedFlowTest {

    /**
     * A new instance per test method, so every test starts with fresh server state.
     */
    private final LoggedInDasher dasher = new LoggedInDasher(true);

    @Before
    public void setUp() {
        dasher.server.state.addExperiment("m_dasher_self_help_store_closed", 1);
        // Camera permission is granted up front, so after the source is picked the photo step goes
        // to the image-capture intent instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        dasher.stop();
    }

    /** Self-help's store-closed option, as a driver at the store picking up taps it. */
    private static ActivityController<StoreClosedActivity> openFromSelfHelp(MainComponent c) {
        Intent help = new Intent(RuntimeEnvironment.getApplication(), SelfHelpActivity.class)
                .putExtra("EXTRA_DASH_STATE", c.dashManager().getSelfHelpDashState());
        SelfHelpActivity selfHelp = Robolectric.buildActivity(SelfHelpActivity.class, help).setup().get();
        idle();
        shown(selfHelp).getView().findViewById(R.id.merchant_closed).performClick();
        Intent next = shadowOf(selfHelp).getNextStartedActivity();
        // The flow is built from whatever intent self-help started, so the target class is checked
        // first.
        assertEquals(StoreClosedActivity.class.getName(), next.getComponent().getClassName());
        // The controller is returned, not the activity, so a test can call recreate on it.
        ActivityController<StoreClosedActivity> activity = Robolectric.buildActivity(StoreClosedActivity.class, next).setup();
        idle();
        return activity;
    }

    /** Goes on from the open-again answer and takes the photo with the camera. */
    private static void photograph(StoreClosedActivity activity) throws IOException {
        // Leaves the open-again screen; the caller must already have checked an answer, because
        // Next is disabled until then.
        shown(activity).getView().findViewById(R.id.action_button).performClick();
        idle();

        assertTrue(shown(activity) instanceof TakePhotoFragment);
        shown(activity).getView().findViewById(R.id.action_button).performClick();
        idle();
        // Picks the first item of the source dialog; the next assertion shows that item opens the
        // camera.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // Hands the capture intent's result back to the activity; waitFor then polls until the
        // confirmation screen appears.
        LoggedInDasher.takePhoto(activity, camera.intent);
        LoggedInDasher.waitFor(() -> shown(activity) instanceof ConfirmStoreClosureFragment);
    }

    @Test
    public void aDriverAtTheStoreReportsItClosedWithAPhotoAndIsPaidHalf() throws IOException {
        String id = dasher.deliver("Noodle Bar", 2, null);
        StoreClosedActivity activity = openFromSelfHelp(dasher.signIn()).get();
        assertTrue(shown(activity) instanceof StoreOpenAgainTimeFragment);

        TextView next = shown(activity).getView().findViewById(R.id.action_button);
        // Next stays disabled until one of the radio buttons is checked.
        assertFalse(next.isEnabled());
        ((RadioGroup) shown(activity).getView().findViewById(R.id.radio_group)).check(R.id.radio_button_tomorrow);
        assertTrue(next.isEnabled());
        photograph(activity);
        TextView body = shown(activity).getView().findViewById(R.id.body);
        // The confirmation text names the store of the seeded delivery.
        assertTrue(body.getText().toString(), body.getText().toString().contains("Noodle Bar"));
        shown(activity).getView().findViewById(R.id.action_button).performClick();

        LoggedInDasher.waitFor(() -> shown(activity) instanceof StoreClosedPayFragment);
        JsonObject report = dasher.server.state.drsRequests.get(0);
        assertEquals(id, report.get("delivery").getAsString());
        assertEquals("tomorrow", report.get("deactivate_until").getAsString());
        // A tomorrow answer sends no date-time; only the later-today test expects
        // deactivate_until_dt.
        assertFalse(report.has("deactivate_until_dt"));
        // Expected pay is half the seeded dasher_pay_estimate using integer division, formatted by
        // Pay.convertPayToString; an estimate of 1001, for example, gives 500 before formatting.
        String pay = com.brarilio.driverapp.models.Pay.convertPayToString(dasher.server.state.deliveries.get(id).get("dasher_pay_estimate").getAsInt() / 2);
        assertTrue(((TextView) shown(activity).getView().findViewById(R.id.body)).getText().toString().contains(pay));
    }

    @Test
    public void aTurnedScreenKeepsTheAnswersAndThePhotoOfTheFlow() throws IOException {
        dasher.deliver("Noodle Bar", 2, null);
        ActivityController<StoreClosedActivity> flow = openFromSelfHelp(dasher.signIn());
        ((RadioGroup) shown(flow.get()).getView().findViewById(R.id.radio_group)).check(R.id.radio_button_tomorrow);
        photograph(flow.get());

        // recreate destroys the activity and builds a new one from its saved state, so flow.get()
        // is called again each time instead of holding the old instance.
        flow.recreate();
        idle();
        assertTrue(shown(flow.get()) instanceof ConfirmStoreClosureFragment);
        shown(flow.get()).getView().findViewById(R.id.action_button).performClick();
        LoggedInDasher.waitFor(() -> shown(flow.get()) instanceof StoreClosedPayFragment);
        // The tomorrow answer survived the recreation and was sent in the report.
        assertEquals("tomorrow", dasher.server.state.drsRequests.get(0).get("deactivate_until").getAsString());
    }

    @Test
    public void aDriverNotYetAtTheStoreIsSentToSupportAndTheChosenTimeIsSent() throws IOException {
        dasher.deliver("Noodle Bar", 1, null);
        StoreClosedActivity activity = openFromSelfHelp(dasher.signIn()).get();

        // Later today opens a time picker; a time already past warns but is kept.
        RadioGroup group = shown(activity).getView().findViewById(R.id.radio_group);
        // Checking later today opens a TimePickerDialog, which is fetched as the latest dialog.
        group.check(R.id.radio_button_later_today);
        idle();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Midnight is earlier than the current time for any run after 00:00, which brings up the
        // time-passed warning.
        picker.updateTime(0, 0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.store_open_again_time_passed_title), shadowOf(warning).getTitle().toString());
        RadioButton laterToday = shown(activity).getView().findViewById(R.id.radio_button_later_today);
        // The radio label changes from its default text to show the picked time.
        assertFalse(activity.getString(R.string.store_open_again_later_today).equals(laterToday.getText().toString()));
        // Dismissing the warning keeps the picked time, which is sent later.
        warning.dismiss();
        photograph(activity);
        shown(activity).getView().findViewById(R.id.action_button).performClick();

        LoggedInDasher.waitFor(() -> shown(activity) instanceof ChatWithSupportFragment);
        JsonObject report = dasher.server.state.drsRequests.get(0);
        assertEquals("later_today", report.get("deactivate_until").getAsString());
        // The date-time has a four-digit year, seconds always 00 because the picker sets only
        // hours and minutes, and a numeric zone offset made of a sign and four digits.
        assertTrue(report.get("deactivate_until_dt").getAsString().matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:00[-+]\\d{4}"));
    }

    @Test
    public void switchingFromALaterDayToTomorrowDropsThePickedDate() {
        dasher.deliver("Noodle Bar", 2, null);
        StoreClosedActivity activity = openFromSelfHelp(dasher.signIn()).get();
        RadioGroup group = shown(activity).getView().findViewById(R.id.radio_group);
        group.check(R.id.radio_button_on_a_later_day);
        idle();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so month 0 is January, as the label check below
        // expects.
        picker.updateDate(2031, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        RadioButton laterDay = shown(activity).getView().findViewById(R.id.radio_button_on_a_later_day);
        assertTrue(laterDay.getText().toString(), laterDay.getText().toString().contains("Jan 15, 2031"));

        group.check(R.id.radio_button_tomorrow);
        // Switching answers puts the later-day label back to its default text, so no date is left
        // over from the earlier pick.
        assertEquals(activity.getString(R.string.store_open_again_on_a_later_day), laterDay.getText().toString());
    }
}
