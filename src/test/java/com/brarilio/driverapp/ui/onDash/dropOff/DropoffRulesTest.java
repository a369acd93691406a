/*
 * Checks what holds back the drop-off slide, under Robolectric. Each test queues deliveries with
 * JSON overrides, signs in, opens DropoffInfoActivity, and reads view visibility and whether the
 * slide button is enabled. A slide while a step is still open brings up a
 * RequestUnfinishedAlertDialog naming that step, and its primary button starts the step's activity
 * for a result. Results are passed back with the shadow's receiveResult. Once the steps are done,
 * the slide starts PostDeliveryFeedbackActivity with no alert. An id the app does not hold opens
 * InactiveTaskFragment.
 */
package com.brarilio.driverapp.ui.onDash.dropOff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.LoggedInDasher;
import com.brarilio.driverapp.ui.common.RequestUnfinishedAlertDialog;
import com.brarilio.driverapp.ui.onDash.common.InactiveTaskFragment;
import com.brarilio.driverapp.ui.onDash.dropOff.checkId.CheckIDActivity;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.SignatureFlowActivity;
import com.brarilio.driverapp.ui.onDash.postDelivery.PostDeliveryFeedbackActivity;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

/** What the drop-off slide waits for: the ID check, then the signature; a receipt counts as one. */
@RunWith(RobolectricTestRunner.class)
public class DropoffRulesTest {
    private final LoggedInDasher session = new LoggedInDasher(true);

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as not shown. The id must exist in the
     * layout, or findViewById returns null and this throws.
     */
    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Slides and returns the alert's title, or null when none came up. */
    private static RequestUnfinishedAlertDialog slideForAlert(DropoffInfoActivity activity) {
        LoggedInDasher.slide(activity.findViewById(R.id.sliding_button));
        // Looked up by TAG; this is null when the slide went through with no alert, which the last
        // step of the first test expects.
        return (RequestUnfinishedAlertDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(RequestUnfinishedAlertDialog.TAG);
    }

    private static String text(RequestUnfinishedAlertDialog alert) {
        // The primary prompt text is the string compared with id_check_required and
        // signature_required.
        return ((TextView) alert.getView().findViewById(R.id.action_prompt_primary_text)).getText().toString();
    }

    @Test
    public void theIdCheckComesFirstThenTheSignatureAndOnlyThenTheSlideGoesOn() throws Exception {
        // A drive order that needs a signature and has an age limit of 21 with alcohol, so both
        // the ID and the signature steps apply.
        String id = session.deliver("Store", 4, "{\"source\":\"drive\",\"signature_required\":true,"
                + "\"order_cart\":{\"min_age_requirement\":21,\"contains_alcohol\":true,\"tip_amount\":0}}");
        session.signIn();
        // What arriving at the customer records for a drive order with an age limit.
        LoggedInDasher.component().taskManager().addDriveDeliveryToIdCheckList(id);
        DropoffInfoActivity activity = LoggedInDasher.openDropoff(id);
        // Waits for the ID start button. The signature start button is visible at the same time,
        // and the slider stays disabled while either step is open.
        LoggedInDasher.waitFor(() -> shown(activity, R.id.start_scanId_flow));
        assertTrue(shown(activity, R.id.drive_dropoff_request_header));
        assertTrue(shown(activity, R.id.start_signature_flow));
        assertFalse(activity.findViewById(R.id.sliding_button).isEnabled());

        // With both steps open, the alert names the ID check, not the signature.
        RequestUnfinishedAlertDialog alert = slideForAlert(activity);
        assertEquals(activity.getString(R.string.id_check_required), text(alert));
        alert.getView().findViewById(R.id.action_prompt_primary_button).performClick();
        LoggedInDasher.idle();
        Intent check = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CheckIDActivity.class.getName(), check.getComponent().getClassName());
        // RESULT_OK from CheckIDActivity marks the check done in the task manager. The slider is
        // still disabled because the signature remains open.
        shadowOf(activity).receiveResult(check, Activity.RESULT_OK, new Intent());
        assertTrue(shown(activity, R.id.finish_scanId_flow));
        assertTrue(LoggedInDasher.component().taskManager().isDriveIdCheckCompleted(id));
        assertFalse(activity.findViewById(R.id.sliding_button).isEnabled());

        alert = slideForAlert(activity);
        assertEquals(activity.getString(R.string.signature_required), text(alert));
        alert.getView().findViewById(R.id.action_prompt_primary_button).performClick();
        LoggedInDasher.idle();
        Intent signature = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SignatureFlowActivity.class.getName(), signature.getComponent().getClassName());
        // A canceled signature with a null intent leaves the start button showing, and clicking it
        // starts the signature activity again.
        shadowOf(activity).receiveResult(signature, Activity.RESULT_CANCELED, null);
        assertTrue(shown(activity, R.id.start_signature_flow));
        activity.findViewById(R.id.start_signature_flow).performClick();
        signature = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The OK result carries the image path under EXTRA_TIP_IMAGE. With it, the signature step
        // shows as finished and the slider turns enabled.
        shadowOf(activity).receiveResult(signature, Activity.RESULT_OK,
                new Intent().putExtra(DropoffFragment.EXTRA_TIP_IMAGE, "/signature.jpg"));
        assertTrue(shown(activity, R.id.finish_signature_flow));
        assertTrue(activity.findViewById(R.id.sliding_button).isEnabled());

        // No alert this time: the slide goes straight on and starts the feedback activity for a
        // result.
        assertNull(slideForAlert(activity));
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PostDeliveryFeedbackActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aReceiptAlreadySentCountsAsTheSignatureAndNoExtraStepShowsTheHeader() throws Exception {
        // One delivery requires a signature and gets a receipt on the server; the other has no
        // overrides at all.
        String signed = session.deliver("Store", 4, "{\"signature_required\":true}");
        String plain = session.deliver("Store", 4, null);
        synchronized (session.server.state) {
            // A mutable ArrayList copy of the single receipt is stored, since
            // Collections.singletonList cannot be added to.
            session.server.state.receipts.put(signed, new ArrayList<>(Collections.singletonList(new JsonParser().parse(
                    "{\"image_url\":\"/r.jpg\",\"dasher_id\":\"1\",\"tip_amount\":0}").getAsJsonObject())));
        }
        session.signIn();

        DropoffInfoActivity activity = LoggedInDasher.openDropoff(signed);
        // The finish view replaces the start view and the slide is enabled at once. Clicking the
        // hidden start view then starts no activity.
        LoggedInDasher.waitFor(() -> shown(activity, R.id.finish_signature_flow));
        assertFalse(shown(activity, R.id.start_signature_flow));
        assertTrue(activity.findViewById(R.id.sliding_button).isEnabled());
        activity.findViewById(R.id.start_signature_flow).performClick();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        DropoffInfoActivity other = LoggedInDasher.openDropoff(plain);
        // The plain delivery shows neither the drive request header nor any of its signature, ID
        // scan or setup containers.
        assertFalse(shown(other, R.id.drive_dropoff_request_header));
        assertFalse(shown(other, R.id.drive_signature_request_container));
        assertFalse(shown(other, R.id.drive_scanId_request_container));
        assertFalse(shown(other, R.id.drive_setup_request_container));
    }

    /** A delivery the app no longer holds (dropped off, unassigned) opens as an inactive task. */
    @Test
    public void aDeliveryNoLongerHeldShowsTheInactiveTaskScreen() throws Exception {
        String id = session.deliver("Store", 4, null);
        session.signIn();
        // Opened with the literal id 999999 instead of the delivered one. The test expects the
        // inactive task fragment for it, and the activity must not finish.
        DropoffInfoActivity activity = Robolectric.buildActivity(DropoffInfoActivity.class,
                DropoffInfoActivity.makeIntent(RuntimeEnvironment.getApplication(), "999999")).setup().get();
        LoggedInDasher.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment)
                instanceof InactiveTaskFragment);
        assertFalse(activity.isFinishing());
    }
}
