/*
 * Drives the contact picker from permission to submission. onCreateView builds the adapter and the
 * search watcher, then either starts the contacts loader or asks for READ_CONTACTS, and
 * onRequestPermissionsResult starts the loader on a grant. onLoadFinished fills the adapter and
 * reapplies any typed filter, while ticking rows changes the count that enables and labels the
 * send button. The event bus subscription lasts only from onResume to onPause, so a success event
 * posted while the fragment is paused does not reach it.
 */
package com.brarilio.driverapp.ui.referrals;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.ReferralInviteSentEvent;
import com.brarilio.driverapp.jobs.PostReferreesJob;
import com.brarilio.driverapp.models.Referral;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.ui.MainActivity;
import com.brarilio.driverapp.ui.referrals.adapters.ContactRow;
import com.brarilio.driverapp.ui.referrals.adapters.ContactRowCalculator;
import com.brarilio.driverapp.ui.referrals.adapters.ReferralContactAdapter;
import com.brarilio.driverapp.util.BILogger;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * E-mail invite screen: lists the phone's contacts that have an e-mail address, lets the dasher
 * filter and tick them, and posts the ticked ones as referees through PostReferreesJob. When the
 * job reports success the dasher goes back to the main screen, which confirms the invitations.
 */
public class EmailReferralFragment extends BaseDasherFragment
        implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Request code for the READ_CONTACTS prompt; onRequestPermissionsResult ignores results that
     * carry any other code.
     */
    static final int REQUEST_CODE_READ_CONTACTS = 1;
    /**
     * Id under which initLoader keeps the contacts loader; calling initLoader again with the same
     * id reuses the existing loader instead of starting a new query.
     */
    private static final int CONTACTS_LOADER_ID = 0;

    /**
     * ContactRowCalculator reads column 1 as the display name, 2 as the thumbnail URI and 3 as the
     * e-mail address, so the order here must stay.
     */
    private static final String[] CONTACTS_PROJECTION = {
            ContactsContract.CommonDataKinds.Email._ID,
            ContactsContract.CommonDataKinds.Email.DISPLAY_NAME_PRIMARY,
            ContactsContract.CommonDataKinds.Email.PHOTO_THUMBNAIL_URI,
            ContactsContract.CommonDataKinds.Email.ADDRESS
    };

    /**
     * Set by ButterKnife.bind in onCreateView and set back to null by unbind in onDestroyView, so
     * these are usable only while the view exists.
     */
    @Bind(R.id.contact_search) EditText contactSearch;
    @Bind(R.id.contact_list) RecyclerView contactList;
    @Bind(R.id.contacts_message) TextView contactsMessage;
    @Bind(R.id.send_invites_button) Button sendInvitesButton;

    /**
     * Filled by the inject call in onCreate, which runs before onCreateView uses
     * contactRowCalculator and before onResume registers with the bus.
     */
    @Inject ContactRowCalculator contactRowCalculator;
    @Inject ReferralShareHelper referralShareHelper;
    @Inject JobManager jobManager;
    @Inject MainThreadEventBus mainThreadEventBus;

    /**
     * Created anew in each onCreateView; it receives the loaded rows, the current filter text and
     * the ticked contacts.
     */
    private ReferralContactAdapter referralContactAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_email_referral, container, false);
        // Binding must come before the adapter and watcher setup below, which read the bound
        // fields.
        ButterKnife.bind(this, view);

        referralContactAdapter = new ReferralContactAdapter(getActivity(), contactRowCalculator);
        // The adapter reports the number of ticked contacts after each change, and the button's
        // text and enabled state follow that count.
        referralContactAdapter.setInviteCountChangedCallback(new ReferralContactAdapter.InviteCountChangedCallback() {
            @Override
            public void onInviteChanged(int count) {
                updateSendButton(count);
            }
        });
        contactList.setLayoutManager(new LinearLayoutManager(getActivity()));
        contactList.setAdapter(referralContactAdapter);

        contactSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke using the box's full current text, not just the
                // changed characters.
                referralContactAdapter.queryRows(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Starts from zero, so the button is disabled and shows the zero-count text until a
        // contact is ticked.
        updateSendButton(0);

        // With the permission already held, loading starts at once; otherwise the system prompt is
        // shown and loading waits for onRequestPermissionsResult.
        if (hasContactsPermission()) {
            loadContacts();
        } else {
            // The fragment's own requestPermissions is used so the result is delivered to this
            // fragment's onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CODE_READ_CONTACTS);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while shown, like the other screens that wait for a job's event.
        mainThreadEventBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mainThreadEventBus.unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE_READ_CONTACTS) {
            return;
        }
        // An empty grantResults, which the platform returns when the prompt is interrupted, is
        // treated as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        } else {
            // On denial the loader is never started, so the list stays empty and only this message
            // shows.
            contactsMessage.setText(R.string.email_referral_contacts_permission_denied);
            contactsMessage.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.send_invites_button)
    public void onSendInvitesClicked() {
        Set<ContactRow> invitedContacts = referralContactAdapter.getInvitedContacts();
        // Returns without logging, showing progress or posting anything when no contact is ticked.
        if (invitedContacts.isEmpty()) {
            return;
        }

        List<Referral> referrals = new ArrayList<>();
        List<String> emails = new ArrayList<>();
        // Each ticked contact becomes one Referral with its first name, last name and address, and
        // the address is also collected for logging; two ticked contacts give two referrals and a
        // two-item e-mail list.
        for (ContactRow contactRow : invitedContacts) {
            Referral referral = new Referral();
            referral.firstName = contactRow.firstName;
            referral.lastName = contactRow.lastName;
            referral.email = contactRow.email;
            referrals.add(referral);
            emails.add(contactRow.email);
        }

        BILogger.emailInvitesSent(emails);
        // The progress stays until the job reports success. It can be cancelled with Back, since
        // a failed post sends no event.
        showProgress(R.string.email_referral_sending_invites);
        // This screen learns of the outcome only through the ReferralInviteSentEvent handled
        // below.
        jobManager.addJob(new PostReferreesJob(referrals));
    }

    /**
     * Posted by PostReferreesJob when the server took the referees. The main screen shows the
     * "invitations sent" message when it is opened with show_invite_confirmation.
     */
    @Subscribe
    public void onReferralInviteSent(ReferralInviteSentEvent event) {
        // hideProgress and the clearing run before the activity check, so they still happen when
        // getActivity returns null.
        hideProgress();
        referralContactAdapter.clearInvitedContacts();

        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("show_invite_confirmation", true);
        // CLEAR_TOP closes the activities above an existing MainActivity in the task, and finish
        // removes this host as well when MainActivity was not already below it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        activity.finish();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Queries the e-mail data rows, one per address, so a contact with two addresses gives two
        // cursor rows; there is no selection, and rows come sorted by display name.
        return new CursorLoader(getActivity(),
                ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                CONTACTS_PROJECTION,
                null,
                null,
                ContactsContract.CommonDataKinds.Email.DISPLAY_NAME_PRIMARY + " ASC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // A null cursor leaves the list and the message as they were.
        if (cursor == null) {
            return;
        }
        // updateData reads the whole cursor into rows; the loader keeps ownership of the cursor.
        referralContactAdapter.updateData(cursor);
        // Text typed before the data arrived is applied to the new rows here, since the watcher
        // filters only when the text changes.
        String query = contactSearch.getText().toString();
        if (!query.isEmpty()) {
            referralContactAdapter.queryRows(query);
        }
        // The message depends on the adapter's count at this point, after any filter above has
        // been applied.
        if (referralContactAdapter.getItemCount() == 0) {
            contactsMessage.setText(R.string.email_referral_no_contacts);
            contactsMessage.setVisibility(View.VISIBLE);
        } else {
            contactsMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    private void loadContacts() {
        // Hides any earlier message, such as the denial text, before the query starts.
        contactsMessage.setVisibility(View.GONE);
        getLoaderManager().initLoader(CONTACTS_LOADER_ID, null, this);
    }

    private boolean hasContactsPermission() {
        // Uses getContext, so this check works only while the fragment is attached.
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void updateSendButton(int count) {
        // Enabled for any count above zero; count both selects the plural form and fills its
        // format argument, so 3 picks the plural wording with 3 written into it.
        sendInvitesButton.setEnabled(count > 0);
        sendInvitesButton.setText(getResources().getQuantityString(R.plurals.email_referral_send_invites, count, count));
    }
}
