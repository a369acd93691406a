package com.brarilio.driverapp.ui.onDash.dropOff.tipping;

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
import android.widget.EditText;
import android.widget.TextView;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.common.featureIntroDialog.FeatureIntroductionDialog;
import com.brarilio.driverapp.ui.LoggedInDasher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SubmitReceiptActivityTest {
    private final LoggedInDasher session = new LoggedInDasher(true);

    @Before
    public void setUp() {
        // A camera app is installed.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "example.camera";
        camera.activityInfo.name = "example.camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    private SubmitReceiptActivity open(int tip, boolean prepaid) throws Exception {
        String id = session.deliver("Store", 4, null);
        session.signIn();
        SubmitReceiptActivity activity = Robolectric.buildActivity(SubmitReceiptActivity.class,
                SubmitReceiptActivity.makeIntent(RuntimeEnvironment.getApplication(), id, tip, prepaid, null)).setup().get();
        LoggedInDasher.idle();
        return activity;
    }

    /** The photo tutorial shows once; its Done opens the camera. */
    private static void passTutorial(SubmitReceiptActivity activity) {
        DialogFragment intro = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(FeatureIntroductionDialog.TAG);
        intro.getDialog().findViewById(R.id.got_it_button).performClick();
        LoggedInDasher.idle();
    }

    private static void type(EditText field, String keys) {
        for (char key : keys.toCharArray()) {
            field.getText().append(key);
        }
    }

    /** Job 25: photograph the receipt, type the tip as cents, submit: the tip reaches the server. */
    @Test
    public void theTypedTipAndReceiptPhotoAreSubmitted() throws Exception {
        SubmitReceiptActivity activity = open(0, false);
        passTutorial(activity);
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        LoggedInDasher.takePhoto(activity, camera);
        LoggedInDasher.idle();

        EditText tip = activity.findViewById(R.id.tip_amount);
        assertEquals("$0.00", tip.getText().toString());
        type(tip, "1234");
        assertEquals("$12.34", tip.getText().toString());
        tip.getText().delete(tip.length() - 1, tip.length());
        assertEquals("$1.23", tip.getText().toString());
        type(tip, "5");
        activity.findViewById(R.id.submit_receipt).performClick();
        LoggedInDasher.waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1235, shadowOf(activity).getResultIntent().getIntExtra("EXTRA_TIP_AMOUNT", -1));
        String id = session.server.state.receipts.keySet().iterator().next();
        assertEquals(1235, session.server.state.receipts.get(id).get(0).get("tip_amount").getAsInt());
    }

    /** A prepaid tip is shown read-only, sent as 0, and still returned to the caller. */
    @Test
    public void aPrepaidTipIsReadOnlyAndSentAsZero() throws Exception {
        SubmitReceiptActivity activity = open(250, true);
        passTutorial(activity);
        LoggedInDasher.takePhoto(activity, shadowOf(activity).getNextStartedActivityForResult().intent);
        LoggedInDasher.idle();

        EditText tip = activity.findViewById(R.id.tip_amount);
        assertEquals("$2.50", tip.getText().toString());
        tip.performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.prepaid_tip_message).getVisibility());
        activity.findViewById(R.id.submit_receipt).performClick();
        LoggedInDasher.waitFor(activity::isFinishing);

        assertEquals(250, shadowOf(activity).getResultIntent().getIntExtra("EXTRA_TIP_AMOUNT", -1));
        String id = session.server.state.receipts.keySet().iterator().next();
        assertEquals(0, session.server.state.receipts.get(id).get(0).get("tip_amount").getAsInt());
    }

    /**
     * A cancelled retake keeps the screen and its photo; once the tutorial was seen the camera
     * opens at once, and cancelling that first capture closes the screen, sending nothing.
     */
    @Test
    public void cancellingARetakeKeepsTheScreenButCancellingTheFirstCaptureClosesIt() throws Exception {
        SubmitReceiptActivity activity = open(0, false);
        passTutorial(activity);
        LoggedInDasher.takePhoto(activity, shadowOf(activity).getNextStartedActivityForResult().intent);
        activity.findViewById(R.id.receipt_photo_icon).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());

        String id = activity.getIntent().getStringExtra("EXTRA_DELIVERY_ID");
        SubmitReceiptActivity again = Robolectric.buildActivity(SubmitReceiptActivity.class,
                SubmitReceiptActivity.makeIntent(RuntimeEnvironment.getApplication(), id, 0, false, null)).setup().get();
        LoggedInDasher.idle();
        assertNull(again.getSupportFragmentManager().findFragmentByTag(FeatureIntroductionDialog.TAG));
        shadowOf(again).receiveResult(shadowOf(again).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        assertTrue(again.isFinishing());
        assertTrue(session.server.state.receipts.isEmpty());
    }

    /** A refused submission keeps the screen, shows the error and offers the receipt by e-mail. */
    @Test
    public void aRefusedSubmissionShowsTheErrorAndOffersToEmailTheReceipt() throws Exception {
        SubmitReceiptActivity activity = open(0, false);
        passTutorial(activity);
        LoggedInDasher.takePhoto(activity, shadowOf(activity).getNextStartedActivityForResult().intent);
        type((EditText) activity.findViewById(R.id.tip_amount), "500");
        String id = activity.getIntent().getStringExtra("EXTRA_DELIVERY_ID");
        synchronized (session.server.state) {
            session.server.state.deliveryDasher.remove(id);
        }
        activity.findViewById(R.id.submit_receipt).performClick();
        LoggedInDasher.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(SubmitTipErrorDialog.TAG) != null);

        View error = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(SubmitTipErrorDialog.TAG)).getView();
        assertEquals(activity.getString(R.string.submit_receipt_failed_message) + "\n\n"
                        + activity.getString(R.string.submit_receipt_failed_warning),
                ((TextView) error.findViewById(R.id.action_prompt_primary_text)).getText().toString());
        error.findViewById(R.id.action_prompt_secondary_button).performClick();
        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, email.getAction());
        String body = email.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("Tip Amount: $5.0\n") && body.contains("Delivery ID: " + id + "\n"));
        assertFalse(activity.isFinishing());
        assertTrue(session.server.state.receipts.isEmpty());
    }
}
