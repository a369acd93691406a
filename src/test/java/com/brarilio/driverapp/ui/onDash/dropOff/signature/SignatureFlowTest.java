/*
 * Runs the customer signature step of a drop-off end to end under Robolectric against the
 * session's server, whose state the tests read directly. Each test calls handOff first: it seeds a
 * delivery, signs in, opens the drop-off, starts the flow and passes the phone to the customer. It
 * also stores the id, dropoff and flow fields that receipts and handBack read later. The test then
 * signs on the pad and submits. handBack returns the phone and feeds the flow's result back to the
 * drop-off. Tipping tests turn on in-app tipping for the dasher through a global variable before
 * sign-in.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.signature;

import static com.brarilio.driverapp.ui.LoggedInDasher.idle;
import static com.brarilio.driverapp.ui.LoggedInDasher.open;
import static com.brarilio.driverapp.ui.LoggedInDasher.openDropoff;
import static com.brarilio.driverapp.ui.LoggedInDasher.shown;
import static com.brarilio.driverapp.ui.LoggedInDasher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.onDash.dropOff.DropoffInfoActivity;
import com.brarilio.driverapp.ui.LoggedInDasher;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip.SignAndTipFragment;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip.TipVerificationDialog.TipVerificationDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SignatureFlowTest {
    /**
     * JUnit builds a fresh instance for every test, so each test gets its own session.
     */
    private final LoggedInDasher session = new LoggedInDasher(true);
    /**
     * Set by handOff and read afterwards by the test body and handBack.
     */
    private String id;
    private DropoffInfoActivity dropoff;
    private Intent flow;

    @After
    public void tearDown() {
        // @After runs whether the test passed or failed, so the session is always stopped before
        // the next test.
        session.stop();
    }

    /** One stroke across the pad. */
    static void sign(View pad) {
        // All three events share the down time t and their event times step by 10 ms. The pad sees
        // one ordered stroke: down at (10,10), a move to (60,40) and a lift at (90,20).
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 20, 0));
    }

    private List<JsonObject> receipts(String id) {
        // Reads under the state's monitor, the same lock the tests take when they edit the state.
        synchronized (session.server.state) {
            return session.server.state.receipts.get(id);
        }
    }

    /**
     * Opens the drop-off of a delivery that needs a signature (in-app tipping on for the dasher
     * when tipping), starts its signature step, opens the flow the drop-off started and passes the
     * phone to the customer.
     */
    private SignatureFlowActivity handOff(boolean tipping, String fields) {
        // The dasher's id is listed in a global variable before sign-in, so the app that signs in
        // can read it.
        if (tipping) {
            JsonArray dashers = new JsonArray();
            dashers.add(session.account.dasher.get("id"));
            session.server.state.setGlobalVariable("DRIVE_INAPP_TIPPING_OVERRIDE_DASHER_IDS", dashers);
        }
        // fields is spliced in after signature_required, so it must be empty or start with a
        // comma. For example, ",\"subtotal\":2000" yields
        // {"signature_required":true,"subtotal":2000}.
        id = session.deliver("Store", 4, "{\"signature_required\":true" + fields + "}");
        ApplicationComponent app = session.signIn();
        if (tipping) {
            // Blocks until the app's global variables report tipping enabled for the current
            // dasher, and only then opens the drop-off.
            waitFor(() -> app.globalVariableManager()
                    .isDriveInAppTippingEnabled(app.dasherStateManager().getCurrentDasher()));
        }
        dropoff = openDropoff(id);
        // Precondition: the signature button is shown and the slide stays disabled while the step
        // is open.
        assertEquals(View.VISIBLE, dropoff.findViewById(R.id.start_signature_flow).getVisibility());
        assertFalse(dropoff.findViewById(R.id.sliding_button).isEnabled());

        dropoff.findViewById(R.id.start_signature_flow).performClick();
        // The click starts the flow for a result. Its intent is kept in flow so handBack can
        // return the result under the same request.
        flow = shadowOf(dropoff).getNextStartedActivityForResult().intent;
        assertEquals(SignatureFlowActivity.class.getName(), flow.getComponent().getClassName());
        SignatureFlowActivity activity = open(SignatureFlowActivity.class, flow);
        assertEquals(activity.getString(R.string.pass_to_customer),
                ((TextView) activity.findViewById(R.id.tv_subtitle)).getText().toString());
        // Next on the pass-to-customer screen; idle() lets the resulting fragment change run
        // before the test reads the shown screen.
        activity.findViewById(R.id.btn_next).performClick();
        idle();
        return activity;
    }

    /** The hand-back ends the flow; its result, handed to the drop-off, completes the step. */
    private Intent handBack(SignatureFlowActivity activity) {
        // shown(activity) gives the flow's current fragment; this screen must be the
        // pass-to-dasher one.
        View handBack = shown(activity).getView();
        assertEquals(activity.getString(R.string.pass_to_dasher),
                ((TextView) handBack.findViewById(R.id.tv_subtitle)).getText().toString());
        handBack.findViewById(R.id.btn_next).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The result names an image file, and a length above zero shows the flow wrote data to it.
        assertTrue(new File(result.getStringExtra("EXTRA_TIP_IMAGE")).length() > 0);

        // Robolectric delivers the result to the drop-off as if the flow had returned; only then
        // does the finish marker appear and the slide become enabled.
        shadowOf(dropoff).receiveResult(flow, Activity.RESULT_OK, result);
        assertEquals(View.VISIBLE, dropoff.findViewById(R.id.finish_signature_flow).getVisibility());
        assertTrue(dropoff.findViewById(R.id.sliding_button).isEnabled());
        return result;
    }

    /** A required signature is handed to the customer, uploaded, and unblocks the slide. */
    @Test
    public void theCustomersSignatureIsUploadedAndCompletesTheDropOffStep() throws Exception {
        SignatureFlowActivity activity = handOff(false, "");
        View confirm = shown(activity).getView();
        // Next stays disabled until something is drawn on the signing view.
        assertFalse(confirm.findViewById(R.id.btn_next).isEnabled());
        sign(confirm.findViewById(R.id.signing_view));
        assertTrue(confirm.findViewById(R.id.btn_next).isEnabled());
        confirm.findViewById(R.id.btn_next).performClick();
        // Waiting for a different screen means the submission finished, so the receipt is already
        // on the server.
        waitFor(() -> shown(activity).getView() != confirm);

        // With tipping off, the receipt is still recorded, with a tip of 0.
        assertEquals(0, receipts(id).get(0).get("tip_amount").getAsInt());
        handBack(activity);
    }

    /** A 15% tip with the e-mail check: the right guess submits tip, signature and guess. */
    @Test
    public void signAndTipSubmitsTheChosenTipAfterTheEmailCheck() throws Exception {
        // Subtotal 2000 cents, with e-mail verification and a masked address for the check dialog.
        SignatureFlowActivity activity = handOff(true, ",\"subtotal\":2000,"
                + "\"drive_verification_type\":\"email\",\"drive_verification_data\":\"a***@example.com\"");
        View screen = ((SignAndTipFragment) shown(activity)).getView();

        // Suggestions 0, 10, 15, 20 % and Other, once the delivery is read (io); 10 % is preselected.
        RadioGroup tips = screen.findViewById(R.id.tip_radio_group);
        // The suggestions are added asynchronously, so the group starts empty.
        waitFor(() -> tips.getChildCount() > 0);
        assertEquals(5, tips.getChildCount());
        // 10 % of 2000 cents is 200, shown as $2.00. Child 2 is 15 %, which gives 300 cents, or
        // $3.00.
        assertEquals("$2.00", ((TextView) screen.findViewById(R.id.tv_tip_amount)).getText().toString());
        tips.getChildAt(2).performClick();
        assertEquals("$3.00", ((TextView) screen.findViewById(R.id.tv_tip_amount)).getText().toString());

        sign(screen.findViewById(R.id.signature_drawing_view));
        // With a tip and an e-mail verification type, Next opens the verification dialog instead
        // of submitting at once.
        screen.findViewById(R.id.btn_next).performClick();
        idle();
        TipVerificationDialog check = (TipVerificationDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(TipVerificationDialog.TAG);
        assertNotNull(check);
        View dialog = check.getDialog().findViewById(R.id.tv_tip_verification_mask_email).getRootView();
        // The masked address fills in asynchronously, so the test waits for it before typing a
        // guess.
        waitFor(() -> "a***@example.com".equals(((TextView) dialog
                .findViewById(R.id.tv_tip_verification_mask_email)).getText().toString()));
        ((EditText) dialog.findViewById(R.id.tip_verification_email_guess)).setText("ann@example.com");
        dialog.findViewById(R.id.btn_tip_verification_verify).performClick();
        waitFor(() -> shown(activity).getView() != screen);

        // After a correct guess the dialog is gone, and the server and the result both carry 300
        // cents.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(TipVerificationDialog.TAG));
        assertEquals(300, receipts(id).get(0).get("tip_amount").getAsInt());
        assertEquals(300, handBack(activity).getIntExtra("EXTRA_TIP_AMOUNT", -1));
    }

    /** Types a custom tip into the app's amount dialog and confirms it. */
    private static void customTip(String dollars) {
        // The Other option opens this AlertDialog with a single amount field.
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(dollars);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static String alertTitle(SignatureFlowActivity activity) {
        // Returns the out-of-range alert's title. Its primary button is clicked so that the next
        // customTip call finds a fresh amount dialog.
        TipExceedMaxAmountAlert alert = (TipExceedMaxAmountAlert) activity.getSupportFragmentManager()
                .findFragmentByTag(TipExceedMaxAmountAlert.TAG);
        String title = ((TextView) alert.getView().findViewById(R.id.action_prompt_title)).getText().toString();
        // "Edit tip" opens the amount dialog again.
        alert.getView().findViewById(R.id.action_prompt_primary_button).performClick();
        idle();
        return title;
    }

    /** A custom tip is taken from 50 cents up to 40 % of the subtotal; without the e-mail check it is sent at once. */
    @Test
    public void aCustomTipMustBeFromFiftyCentsToTheSubtotalShareAndIsSentWithoutACheck() throws Exception {
        // No verification fields are given, so no e-mail check applies.
        SignatureFlowActivity activity = handOff(true, ",\"subtotal\":2000");
        View screen = ((SignAndTipFragment) shown(activity)).getView();
        RadioGroup tips = screen.findViewById(R.id.tip_radio_group);
        waitFor(() -> tips.getChildCount() > 0);

        // Child 4 is Other.
        tips.getChildAt(4).performClick();
        idle();
        // 0.49 is under the 50-cent minimum.
        customTip("0.49");
        assertEquals(activity.getString(R.string.tip_amount_too_low), alertTitle(activity));
        // 40 % of 2000 cents is 800, or $8.00, so 8.01 is too high. Rejected amounts leave the
        // preselected $2.00 in place.
        customTip("8.01");
        assertEquals(activity.getString(R.string.tip_amount_too_high), alertTitle(activity));
        assertEquals("$2.00", ((TextView) screen.findViewById(R.id.tv_tip_amount)).getText().toString());
        // Exactly $8.00, the upper bound, is accepted.
        customTip("8");
        assertEquals("$8.00", ((TextView) screen.findViewById(R.id.tv_tip_amount)).getText().toString());

        sign(screen.findViewById(R.id.signature_drawing_view));
        screen.findViewById(R.id.btn_next).performClick();
        waitFor(() -> shown(activity).getView() != screen);
        // Without a verification type, Next submits directly and no dialog is added.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(TipVerificationDialog.TAG));
        // $8.00 travels as 800 cents both in the result and on the server.
        assertEquals(800, shadowOf(activity).getResultIntent().getIntExtra("EXTRA_TIP_AMOUNT", -1));
        assertEquals(800, receipts(id).get(0).get("tip_amount").getAsInt());
    }
}
