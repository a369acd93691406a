/*
 * Backs a RecyclerView list of contacts that can be ticked for referral invites. Rows come from
 * ContactRowCalculator: updateData replaces them from a cursor and queryRows replaces them with a
 * filtered list, and both redraw the list. Ticking a row's checkbox updates that row's isSelected
 * flag and the shared invitesToSend set, then reports the new set size through the optional
 * callback. Because the set lives in the adapter, selections survive filtering. getInvitedContacts
 * and clearInvitedContacts work on that same set.
 */
package com.brarilio.driverapp.ui.referrals.adapters;

import android.content.Context;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ReferralContactAdapter extends RecyclerView.Adapter {

    public interface InviteCountChangedCallback {
        void onInviteChanged(int count);
    }

    private ContactRowCalculator contactRowCalculator;
    LayoutInflater layoutInflater;

    List<ContactRow> contactRows;
    /**
     * The set is keyed by object identity, because ContactRow does not override equals or
     * hashCode.
     */
    Set<ContactRow> invitesToSend = new HashSet<ContactRow>();
    private Context context;
    private InviteCountChangedCallback inviteCountChangedCallback;

    public class ContactRowViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.letter) TextView letter;
        @Bind(R.id.picture) ImageView picture;
        @Bind(R.id.name) TextView name;
        @Bind(R.id.checkbox) CheckBox checkBox;
        private Context context;
        private ContactRow contactRow;

        public ContactRowViewHolder(View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.context = context;

            // The listener is attached once per holder and reads the contactRow field when it
            // fires, so it always acts on the row currently bound to this recycled holder.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean selected) {
                    contactRow.isSelected = selected;
                    if (contactRow.isSelected) {
                        invitesToSend.add(contactRow);
                    }
                    else {
                        invitesToSend.remove(contactRow);
                    }
                    if (inviteCountChangedCallback != null) {
                        inviteCountChangedCallback.onInviteChanged(invitesToSend.size());
                    }
                }
            });
        }

        public void setContactRow(ContactRow contactRow) {
            // The row is assigned before setChecked because setChecked fires the listener when the
            // state changes. The listener then writes the new row's own isSelected value back and
            // updates the set and count to match.
            this.contactRow = contactRow;

            // Rows that are not first in their letter have a null letterIcon, which clears any
            // letter left on a recycled view.
            letter.setText(contactRow.letterIcon);
            name.setText(contactRow.displayName);
            checkBox.setChecked(contactRow.isSelected);
            // Picasso loads the thumbnail asynchronously and applies CircleTransform before
            // placing the image into the picture view.
            Picasso.with(context).load(contactRow.thumbnailUri).transform(new CircleTransform()).into(picture);
        }
    }

    public ReferralContactAdapter(Context context, ContactRowCalculator contactRowCalculator) {
        this.layoutInflater = LayoutInflater.from(context);
        this.contactRowCalculator = contactRowCalculator;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // contactRows is null until data arrives. queryRows can also set it to null when the
        // calculator has no cached rows and the query is empty.
        if (contactRows != null) {
            return contactRows.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContactRowViewHolder contactRowViewHolder = (ContactRowViewHolder) holder;
        contactRowViewHolder.setContactRow(contactRows.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        View child = layoutInflater.inflate(R.layout.referral_contact_row, parent, false);

        return new ContactRowViewHolder(child, context);
    }

    public void updateData(Cursor cursor) {
        this.contactRows = contactRowCalculator.calculateContactRows(cursor);
        this.notifyDataSetChanged();
    }

    public void queryRows(String query) {
        // Rows hidden by the filter keep their isSelected flag and stay in invitesToSend, so
        // clearing the query shows them ticked again.
        this.contactRows = contactRowCalculator.calculateContactRowsForQuery(query);
        this.notifyDataSetChanged();
    }

    public Set<ContactRow> getInvitedContacts() {
        // The live set is returned, so a caller's changes to it affect the adapter's selection.
        return invitesToSend;
    }

    /**
     * All selected rows are reset, including rows hidden by a filter, and the list is redrawn. The
     * count callback is not called directly here.
     */
    public void clearInvitedContacts() {
        for (ContactRow contactRow : invitesToSend) {
            contactRow.isSelected = false;
        }
        invitesToSend.clear();
        this.notifyDataSetChanged();
    }

    /**
     * A null callback is allowed, because the checkbox listener checks for it before calling.
     */
    public void setInviteCountChangedCallback(InviteCountChangedCallback callback) {
        this.inviteCountChangedCallback = callback;
    }
}
