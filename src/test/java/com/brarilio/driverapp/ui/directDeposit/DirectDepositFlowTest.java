/*
 * Walks DirectDepositActivity through its screens under Robolectric with a LoggedInDasher account.
 * The first test starts with no payment account and goes from licence upload through the legal
 * entity and bank forms to the review screen, checking after each step what the server recorded.
 * The second starts with a verified account on file and resubmits the bank form unchanged. Each
 * step leans on two helpers: await, which polls until a fragment tagged with its class name is
 * resumed, and type, which fills a form field found by its tag.
 */
package com.brarilio.driverapp.ui.directDeposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.LoggedInDasher;
import com.brarilio.driverapp.ui.directDeposit.addAccount.addBankAccount.AddBankAccountFragment;
import com.brarilio.driverapp.ui.directDeposit.addAccount.addBankAccount.BankInfoHelpDialog;
import com.brarilio.driverapp.ui.directDeposit.addAccount.addLegalEntity.AddLegalEntityFragment;
import com.brarilio.driverapp.ui.directDeposit.addAccount.uploadDriverLicenseImage.UploadDriverLicenseFragment;
import com.brarilio.driverapp.ui.directDeposit.reviewAccount.ReviewBankAccountFragment;
import com.brarilio.driverapp.util.StorageUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Direct deposit against the backend stand-in: a dasher without a payment account uploads a
 * licence photo, fills the legal entity and bank forms, and lands on the review of the account.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectDepositFlowTest {
    /**
     * A fresh dasher for each test, stopped in tearDown.
     */
    private LoggedInDasher dasher;

    @Before
    public void setUp() {
        dasher = new LoggedInDasher();
    }

    @After
    public void tearDown() {
        dasher.stop();
    }

    @Test
    public void aNewDasherUploadsALicenceFillsBothFormsAndSeesTheAccount() throws IOException {
        // The component is kept to read the dasher state manager later, once the payment account
        // id has been stored on the device.
        ApplicationComponent component = dasher.signIn();
        // The photo the camera app would have written
        try (FileOutputStream out = new FileOutputStream(StorageUtils.createDriverLicenseImageFile())) {
            // A 64 by 40 JPEG is written to the licence image path before the activity starts, so
            // the upload screen finds an image and its upload button is enabled on arrival.
            Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        DirectDepositActivity activity = Robolectric.buildActivity(DirectDepositActivity.class).setup().get();

        View upload = await(activity, UploadDriverLicenseFragment.class).getView();
        assertTrue(upload.findViewById(R.id.upload_button).isEnabled());
        // Uploading moves on to the legal entity form; the upload itself is checked once that form
        // shows.
        upload.findViewById(R.id.upload_button).performClick();

        View legal = await(activity, AddLegalEntityFragment.class).getView();
        // Exactly one file is on record, so the photo was sent once.
        assertEquals(1, dasher.server.state.stripeFiles.size());
        // Each type call fills the field tagged with that key; the keys are the form spec's field
        // keys.
        type(legal, "first_name", "Sam");
        type(legal, "last_name", "Driver");
        type(legal, "personal_identification_number", "123456789");
        type(legal, "line1", "1 Main St");
        type(legal, "city", "Springfield");
        type(legal, "state", "CA");
        type(legal, "postal_code", "94105");
        // Date of birth is set through a date picker rather than typed: tapping its input opens
        // the dialog, which is then picked up as the latest dialog shown.
        legal.findViewWithTag("date_of_birth").findViewById(R.id.text_input).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so 11 is December; the server therefore receives
        // month 12, as asserted below.
        picker.updateDate(1985, 11, 31);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle() lets the confirmed date reach the form before continue is pressed.
        LoggedInDasher.idle();
        legal.findViewById(R.id.continue_button).performClick();

        View bank = await(activity, AddBankAccountFragment.class).getView();
        // The server keeps what was submitted in the account's payment account JSON, so the entity
        // is read there rather than from the screen.
        JsonObject entity = dasher.account.paymentAccount.getAsJsonObject("stripe_account").getAsJsonObject("legal_entity");
        assertEquals("Sam", entity.get("first_name").getAsString());
        assertEquals(31, entity.getAsJsonObject("date_of_birth").get("day").getAsInt());
        assertEquals(12, entity.getAsJsonObject("date_of_birth").get("month").getAsInt());
        // The bank form fields and the locally stored payment account id come after the legal
        // entity reply, so both are awaited before the bank form is touched.
        LoggedInDasher.waitFor(() -> bank.findViewWithTag("routing_number") != null
                && component.dasherStateManager().getPaymentAccountId() != null);

        // The section's hint explains where the numbers are
        bank.findViewById(R.id.section_help_button).performClick();
        // idle() lets the help dialog's transaction commit; the dialog is a child of
        // AddBankAccountFragment, added under its simple class name.
        LoggedInDasher.idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(AddBankAccountFragment.class.getName())
                .getChildFragmentManager().findFragmentByTag(BankInfoHelpDialog.class.getSimpleName()).isAdded());

        // The review later shows the last four digits, 6789, of this account number.
        type(bank, "routing_number", "110000000");
        type(bank, "account_number", "000123456789");
        bank.findViewById(R.id.submit_bank_info_button).performClick();

        ReviewBankAccountFragment review = await(activity, ReviewBankAccountFragment.class);
        TextView bankText = review.getView().findViewById(R.id.bank_account_text_view);
        LoggedInDasher.waitFor(() -> bankText.getText().length() > 0);
        // The bank line is the bank name, a newline, then six middle dots and the last four digits
        // of 000123456789.
        assertEquals("Bank 110\n\u00b7\u00b7\u00b7\u00b7\u00b7\u00b76789", bankText.getText().toString());
        assertEquals("Sam Driver", ((TextView) review.getView().findViewById(R.id.full_name_text_view)).getText().toString());
        // After the whole flow exactly one back-stack entry remains.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void editingAVerifiedAccountWithTheNumbersOnFileSendsNothingNew() {
        // A payment account already marked verified, with a routing number and last4 on file and
        // no fields needed; its id 900 is linked to the dasher below.
        dasher.account.paymentAccount = new JsonParser().parse("{\"id\": \"900\", \"stripe_account_id\": \"acct_900\","
                + " \"stripe_account_type\": \"stripe_managed_account\", \"stripe_account\": {\"managed\": true,"
                + " \"legal_entity\": {\"first_name\": \"Sam\", \"last_name\": \"Driver\", \"verification\": {\"status\": \"verified\"}},"
                + " \"external_account\": {\"routing_number\": \"110000000\", \"last4\": \"6789\", \"bank_name\": \"Bank 110\"},"
                + " \"verification\": {\"fields_needed\": []}}}").getAsJsonObject();
        // The link is set before signIn, so the dasher record the app fetches already points to
        // account 900.
        dasher.account.dasher.addProperty("payment_account", "900");
        dasher.signIn();

        // With a verified account on file the activity opens on the review screen, and the
        // verification warning stays hidden.
        DirectDepositActivity activity = Robolectric.buildActivity(DirectDepositActivity.class).setup().get();
        View review = await(activity, ReviewBankAccountFragment.class).getView();
        LoggedInDasher.waitFor(() -> ((TextView) review.findViewById(R.id.bank_account_text_view)).getText().length() > 0);
        assertEquals(View.GONE, review.findViewById(R.id.verification_warning_layout).getVisibility());

        review.findViewById(R.id.change_bank_info).performClick();
        View bank = await(activity, AddBankAccountFragment.class).getView();
        LoggedInDasher.waitFor(() -> bank.findViewWithTag("account_number") != null);
        // The account number field is prefilled with dots and the last four digits, not with a
        // full number.
        assertEquals("\u00b7\u00b7\u00b7\u00b7\u00b7\u00b76789",
                ((EditText) bank.findViewWithTag("account_number").findViewById(R.id.text_input)).getText().toString());
        // The form is submitted without any edits.
        bank.findViewById(R.id.submit_bank_info_button).performClick();
        LoggedInDasher.idle();

        // The app still reports success in a dialog and then returns to the review screen.
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Success!", shadowOf(done).getTitle().toString());
        assertEquals(activity.getString(R.string.bank_account_save), shadowOf(done).getMessage().toString());
        await(activity, ReviewBankAccountFragment.class);
        // The request log holds no token call and no bank account call, so the unchanged numbers
        // were not sent again.
        assertFalse(dasher.server.requests().toString().contains("/v1/tokens"));
        assertFalse(dasher.server.requests().toString().contains("bank_accounts"));
    }

    /**
     * Polls until the fragment tagged with the class's full name is resumed and has a view, then
     * looks it up once more and casts it; this relies on the activity tagging its fragments with
     * their class names.
     */
    private static <T extends Fragment> T await(DirectDepositActivity activity, Class<T> type) {
        LoggedInDasher.waitFor(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(type.getName());
            return f != null && f.isResumed() && f.getView() != null;
        });
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    /**
     * Each form field is a view tagged with its field key that holds an EditText with id
     * text_input; a key missing from the form makes findViewWithTag return null and the call
     * throw.
     */
    private static void type(View form, String fieldKey, String text) {
        ((EditText) form.findViewWithTag(fieldKey).findViewById(R.id.text_input)).setText(text);
    }
}
