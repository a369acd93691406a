/*
 * Tests the receipt screen that a drive order's drop-off opens in place of the signature flow,
 * plus the pickup's receipt question. setUp registers a camera activity for image capture before
 * every test. receiptScreen seeds a delivery that accepts dasher receipts, signs in, starts the
 * drop-off step and keeps id, dropoff and flow. Most tests then dismiss the one-time tutorial,
 * answer the camera request with takePhoto, type a tip and submit. Assertions check the result
 * intent and the receipts recorded on the session's server.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.tipping;

import static com.brarilio.driverapp.ui.LoggedInDasher.idle;
import static com.brarilio.driverapp.ui.LoggedInDasher.open;
import static com.brarilio.driverapp.ui.LoggedInDasher.openDropoff;
import static com.brarilio.driverapp.ui.LoggedInDasher.slide;
import static com.brarilio.driverapp.ui.LoggedInDasher.takePhoto;
import static com.brarilio.driverapp.ui.LoggedInDasher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.common.featureIntroDialog.FeatureIntroductionDialog;
import com.brarilio.driverapp.ui.LoggedInDasher;
import com.brarilio.driverapp.ui.onDash.OnADashActivity;
import com.brarilio.driverapp.ui.onDash.dropOff.DropoffInfoActivity;
import com.brarilio.driverapp.ui.onDash.pickup.PickupActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SubmitReceiptActivityTest {
    private final LoggedInDasher session = new LoggedInDasher(true);
    private String id;
    private DropoffInfoActivity dropoff;
    private Intent flow;

    @Before
    public void setUp() {
        // A camera app is installed.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "example.camera";
        camera.activityInfo.name = "example.camera.Capture";
        // Makes resolving an image-capture intent return this activity through Robolectric's
        // package manager shadow.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Opens the drop-off of a drive order that takes the dasher's receipt (its cart's prepaid tip
     * given), starts its signature step and opens the receipt screen the drop-off started.
     */
    private SubmitReceiptActivity receiptScreen(int prepaidTip) {
        // The prepaid tip goes into order_cart.tip_amount in cents; for example, 250 is later
        // shown as $2.50.
        id = session.deliver("Store", 4, "{\"signature_required\":true,\"is_delivery_request\":true,"
                + "\"accept_dasher_receipts\":true,\"order_cart\":{\"tip_amount\":" + prepaidTip
                + ",\"min_age_requirement\":0,\"contains_alcohol\":false}}");
        session.signIn();
        dropoff = openDropoff(id);
        dropoff.findViewById(R.id.start_signature_flow).performClick();
        flow = shadowOf(dropoff).getNextStartedActivityForResult().intent;
        assertEquals(SubmitReceiptActivity.class.getName(), flow.getComponent().getClassName());
        return open(SubmitReceiptActivity.class, flow);
    }

    /** The photo tutorial shows once; its Done opens the camera. */
    private static void passTutorial(SubmitReceiptActivity activity) {
        // The tutorial is present on the first open. Got it dismisses it, after which the screen
        // starts the camera for a result.
        DialogFragment intro = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(FeatureIntroductionDialog.TAG);
        intro.getDialog().findViewById(R.id.got_it_button).performClick();
        idle();
    }

    /**
     * Appends one character per edit, because the field reformats itself after each change, as the
     * cents assertions show; a single setText would be one edit.
     */
    private static void type(EditText field, String keys) {
        for (char key : keys.toCharArray()) {
            field.getText().append(key);
        }
    }

    /**
     * The drop-off of a drive order sends the dasher to photograph the paper receipt and
     * type the tip as cents; both reach the server and the result completes the drop-off step.
     */
    @Test
    public void theTypedTipAndReceiptPhotoAreSubmittedAndCompleteTheDropOffStep() throws Exception {
        SubmitReceiptActivity activity = receiptScreen(0);
        passTutorial(activity);
        // After the tutorial, the next activity started for a result is the camera.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        takePhoto(activity, camera);
        idle();

        EditText tip = activity.findViewById(R.id.tip_amount);
        // Digits shift in as cents. Typing 1, 2, 3, 4 gives $12.34, and deleting the last
        // character drops the last digit to give $1.23. Typing 5 then gives $12.35, which is 1235
        // cents.
        assertEquals("$0.00", tip.getText().toString());
        type(tip, "1234");
        assertEquals("$12.34", tip.getText().toString());
        tip.getText().delete(tip.length() - 1, tip.length());
        assertEquals("$1.23", tip.getText().toString());
        type(tip, "5");
        activity.findViewById(R.id.submit_receipt).performClick();
        // Submission runs asynchronously, so the test waits for the screen to finish.
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1235, shadowOf(activity).getResultIntent().getIntExtra("EXTRA_TIP_AMOUNT", -1));
        assertEquals(1235, session.server.state.receipts.get(id).get(0).get("tip_amount").getAsInt());
        // The slide stays disabled until the result actually reaches the drop-off.
        assertFalse(dropoff.findViewById(R.id.sliding_button).isEnabled());
        shadowOf(dropoff).receiveResult(flow, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        assertEquals(View.VISIBLE, dropoff.findViewById(R.id.finish_signature_flow).getVisibility());
        assertTrue(dropoff.findViewById(R.id.sliding_button).isEnabled());
    }

    /**
     * At the store, sliding with the receipt box unticked asks whether the receipt was
     * collected; Yes ticks the box, so the drop-off asks for the receipt. A later visit reminds.
     */
    @Test
    public void atTheStoreYesToTheReceiptQuestionTicksTheBoxForTheDropOff() {
        id = session.deliver("Store", 2, "{\"signature_required\":true,\"is_delivery_request\":true,"
                + "\"accept_dasher_receipts\":true}");
        // Launching the dash screen starts the pickup. Its intent is kept so the same pickup can
        // be reopened later.
        Intent pickupIntent = shadowOf(open(OnADashActivity.class, session.launch(null))).getNextStartedActivity();
        PickupActivity pickup = open(PickupActivity.class, pickupIntent);
        // waitFor returns the lambda's first non-null value: the checkbox, once its receipt row is
        // visible.
        CheckBox box = waitFor(() -> pickup.findViewById(R.id.customer_receipt).getVisibility() == View.VISIBLE
                ? (CheckBox) pickup.findViewById(R.id.customer_receipt_checkbox) : null);
        // Ticked and unticked again: not collected
        box.performClick();
        box.performClick();
        // Sliding with the box unticked brings up the receipt confirmation dialog.
        slide(pickup.findViewById(R.id.sliding_button));
        View question = ((DialogFragment) pickup.getSupportFragmentManager()
                .findFragmentByTag(CustomerReceiptConfirmationDialog.TAG)).getView();
        assertEquals(View.VISIBLE, question.findViewById(R.id.action_prompt_image).getVisibility());
        // The primary button answers Yes, which ticks the box.
        question.findViewById(R.id.action_prompt_primary_button).performClick();
        idle();
        assertTrue(box.isChecked());

        DropoffInfoActivity dropoff = openDropoff(id);
        // With the box ticked, the drop-off's step starts the receipt screen.
        dropoff.findViewById(R.id.start_signature_flow).performClick();
        assertEquals(SubmitReceiptActivity.class.getName(),
                shadowOf(dropoff).getNextStartedActivityForResult().intent.getComponent().getClassName());

        PickupActivity later = open(PickupActivity.class, pickupIntent);
        // A second visit to the same pickup shows the reminder, so the test waits until its dialog
        // is showing.
        waitFor(() -> {
            DialogFragment reminder = (DialogFragment) later.getSupportFragmentManager()
                    .findFragmentByTag(CustomerReceiptAlertDialog.TAG);
            return reminder != null && reminder.getDialog() != null && reminder.getDialog().isShowing();
        });
    }

    /** A prepaid tip is shown read-only, sent as 0, and still returned to the caller. */
    @Test
    public void aPrepaidTipIsReadOnlyAndSentAsZero() throws Exception {
        SubmitReceiptActivity activity = receiptScreen(250);
        passTutorial(activity);
        takePhoto(activity, shadowOf(activity).getNextStartedActivityForResult().intent);
        idle();

        EditText tip = activity.findViewById(R.id.tip_amount);
        assertEquals("$2.50", tip.getText().toString());
        // Clicking the read-only field does not edit it; instead the prepaid message appears.
        tip.performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.prepaid_tip_message).getVisibility());
        activity.findViewById(R.id.submit_receipt).performClick();
        waitFor(activity::isFinishing);

        // The caller gets 250, but the server receives 0.
        assertEquals(250, shadowOf(activity).getResultIntent().getIntExtra("EXTRA_TIP_AMOUNT", -1));
        assertEquals(0, session.server.state.receipts.get(id).get(0).get("tip_amount").getAsInt());
    }

    /**
     * A cancelled retake keeps the screen and its photo; once the tutorial was seen the camera
     * opens at once, and cancelling that first capture closes the screen, sending nothing.
     */
    @Test
    public void cancellingARetakeKeepsTheScreenButCancellingTheFirstCaptureClosesIt() throws Exception {
        SubmitReceiptActivity activity = receiptScreen(0);
        passTutorial(activity);
        takePhoto(activity, shadowOf(activity).getNextStartedActivityForResult().intent);
        // The photo icon starts a retake; cancelling it keeps the screen and the first photo.
        activity.findViewById(R.id.receipt_photo_icon).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());

        // The tutorial was seen once, so the reopened screen's first started activity is the
        // camera. Cancelling that capture finishes the screen.
        dropoff.findViewById(R.id.start_signature_flow).performClick();
        SubmitReceiptActivity again = open(SubmitReceiptActivity.class, shadowOf(dropoff).getNextStartedActivityForResult().intent);
        assertNull(again.getSupportFragmentManager().findFragmentByTag(FeatureIntroductionDialog.TAG));
        shadowOf(again).receiveResult(shadowOf(again).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        assertTrue(again.isFinishing());
        // The receipt list exists but stays empty, so nothing was sent.
        assertTrue(session.server.state.receipts.get(id).isEmpty());
    }

    /**
     * A photo taken before the screen is recreated (the device turned) is the one submitted, and
     * an upload that ends while the app is in the background completes the step on return.
     */
    @Test
    public void thePhotoOutlivesARecreatedScreenAndTheUploadOutlivesAPause() throws Exception {
        receiptScreen(0);
        // Builds a second instance from the same intent through ActivityController so it can be
        // recreated, paused and resumed; the instance receiptScreen opened is left alone.
        ActivityController<SubmitReceiptActivity> screen = Robolectric.buildActivity(SubmitReceiptActivity.class, flow).setup();
        takePhoto(screen.get(), shadowOf(screen.get()).getNextStartedActivityForResult().intent);
        // Recreation stands for a configuration change. Afterwards no new camera request is
        // started, which shows the photo was kept.
        screen.recreate();
        idle();
        assertNull(shadowOf(screen.get()).getNextStartedActivityForResult());

        screen.get().findViewById(R.id.submit_receipt).performClick();
        // Pausing right after submit makes the upload finish while the screen is in the
        // background.
        screen.pause();
        waitFor(() -> session.server.state.receipts.get(id).size() == 1);
        // The job posts its result right after the server's answer
        Thread.sleep(300);
        // Runs the result that was posted while paused.
        idle();
        screen.resume();
        waitFor(screen.get()::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).getResultCode());
        // Drives the controller through the rest of the lifecycle.
        screen.pause().stop().destroy();
    }

    /** A refused submission keeps the screen, shows the error and offers the receipt by e-mail. */
    @Test
    public void aRefusedSubmissionShowsTheErrorAndOffersToEmailTheReceipt() throws Exception {
        SubmitReceiptActivity activity = receiptScreen(0);
        passTutorial(activity);
        takePhoto(activity, shadowOf(activity).getNextStartedActivityForResult().intent);
        // "500" is typed as cents, which makes $5.00.
        type((EditText) activity.findViewById(R.id.tip_amount), "500");
        synchronized (session.server.state) {
            // Removing the delivery's dasher from the server state, under its lock, makes the
            // server refuse the receipt.
            session.server.state.deliveryDasher.remove(id);
        }
        activity.findViewById(R.id.submit_receipt).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(SubmitTipErrorDialog.TAG) != null);

        View error = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(SubmitTipErrorDialog.TAG)).getView();
        // The message and the warning are joined by a blank line.
        assertEquals(activity.getString(R.string.submit_receipt_failed_message) + "\n\n"
                        + activity.getString(R.string.submit_receipt_failed_warning),
                ((TextView) error.findViewById(R.id.action_prompt_primary_text)).getText().toString());
        // The secondary button builds an ACTION_SEND e-mail. Its body carries the tip, formatted
        // as $5.0, and the delivery id.
        error.findViewById(R.id.action_prompt_secondary_button).performClick();
        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, email.getAction());
        String body = email.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("Tip Amount: $5.0\n") && body.contains("Delivery ID: " + id + "\n"));
        // After the refusal the screen stays open and no receipt is recorded.
        assertFalse(activity.isFinishing());
        assertTrue(session.server.state.receipts.get(id).isEmpty());
    }
}
