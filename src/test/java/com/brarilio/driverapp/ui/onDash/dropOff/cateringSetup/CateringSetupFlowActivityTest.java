/*
 * Walks the setup step of a catering delivery under Robolectric. With the camera permission
 * granted, the drop-off screen shows the setup start button and a disabled slider, and clicking
 * the button starts CateringSetupFlowActivity for a result. The test dismisses the first-time
 * intro, answers the captured image capture intent, submits, and checks both the returned
 * verification extra and what the server stored for the delivery. Passing that result back to the
 * drop-off activity swaps the start view for the finish view and enables the slider.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.cateringSetup;

import static com.brarilio.driverapp.ui.LoggedInDasher.idle;
import static com.brarilio.driverapp.ui.LoggedInDasher.open;
import static com.brarilio.driverapp.ui.LoggedInDasher.openDropoff;
import static com.brarilio.driverapp.ui.LoggedInDasher.takePhoto;
import static com.brarilio.driverapp.ui.LoggedInDasher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.CheckBox;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.DeliveryCateringVerification;
import com.brarilio.driverapp.ui.common.featureIntroDialog.FeatureIntroductionDialog;
import com.brarilio.driverapp.ui.LoggedInDasher;
import com.brarilio.driverapp.ui.onDash.dropOff.DropoffInfoActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CateringSetupFlowActivityTest {
    private final LoggedInDasher session = new LoggedInDasher(true);

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * The drop-off of a catering order starts the setup step: read the instructions,
     * photograph the setup, submit: the verification is posted and completes the drop-off step.
     */
    @Test
    public void thePhotographedSetupIsUploadedAndCompletesTheDropOffStep() throws Exception {
        String id = session.deliver("Store", 4, "{\"is_catering_order\":true}");
        session.signIn();
        // Granted to the application before any activity opens, so the camera step below runs with
        // the permission already present.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        DropoffInfoActivity dropoff = openDropoff(id);
        waitFor(() -> dropoff.findViewById(R.id.start_setup_flow).getVisibility() == View.VISIBLE);
        assertFalse(dropoff.findViewById(R.id.sliding_button).isEnabled());
        dropoff.findViewById(R.id.start_setup_flow).performClick();
        Intent flow = shadowOf(dropoff).getNextStartedActivityForResult().intent;
        assertEquals(CateringSetupFlowActivity.class.getName(), flow.getComponent().getClassName());
        CateringSetupFlowActivity activity = open(CateringSetupFlowActivity.class, flow);
        DialogFragment intro = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(FeatureIntroductionDialog.TAG);
        assertNotNull("the intro shows the first time", intro);
        intro.dismiss();
        // The waiver box starts unchecked, so what is submitted is a real photo with setup_waived
        // false.
        assertFalse(((CheckBox) activity.findViewById(R.id.cb_is_setup_waived)).isChecked());

        activity.findViewById(R.id.btn_take_photo).performClick();
        idle();
        // The photo button starts an image capture for a result, and submit stays disabled until a
        // photo comes back.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertFalse(activity.findViewById(R.id.btn_submit_setup_photo).isEnabled());
        // takePhoto answers the captured intent for the activity; the submit button is then polled
        // until it is enabled.
        takePhoto(activity, camera);
        waitFor(() -> activity.findViewById(R.id.btn_submit_setup_photo).isEnabled());

        activity.findViewById(R.id.btn_submit_setup_photo).performClick();
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The finished flow returns its DeliveryCateringVerification as a parcelable extra of the
        // result intent.
        DeliveryCateringVerification returned = shadowOf(activity).getResultIntent()
                .getParcelableExtra(CateringSetupFlowActivity.EXTRA_CATERING_VERIFICATION);
        assertNotNull(returned);
        // Verifications are stored as a list keyed by delivery id. The first one must have
        // setup_waived false and a photo URL whose path contains catering_verification/ followed
        // by the id.
        List<JsonObject> sent = session.server.state.cateringVerifications.get(id);
        assertFalse(sent.get(0).get("setup_waived").getAsBoolean());
        assertTrue(sent.get(0).get("setup_photo_url").getAsString().contains("catering_verification/" + id));

        // Handed back by hand, as Robolectric does not deliver activity results itself.
        shadowOf(dropoff).receiveResult(flow, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        assertEquals(View.VISIBLE, dropoff.findViewById(R.id.finish_setup_flow).getVisibility());
        assertEquals(View.GONE, dropoff.findViewById(R.id.start_setup_flow).getVisibility());
        assertTrue(dropoff.findViewById(R.id.sliding_button).isEnabled());
    }
}
