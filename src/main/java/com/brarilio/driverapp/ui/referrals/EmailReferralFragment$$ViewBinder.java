/*
 * Attaches the e-mail invite fragment to its inflated layout: bind fills the search box, contact
 * list, message and send button fields and routes send-button clicks to onSendInvitesClicked, and
 * unbind nulls the four fields.
 */
package com.brarilio.driverapp.ui.referrals;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarilio.driverapp.R;

// Generated code from Butter Knife. Do not modify!
public class EmailReferralFragment$$ViewBinder<T extends EmailReferralFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.contact_search, "field 'contactSearch'");
    // No explicit cast is written here because castView is generic and takes its type from the
    // field being assigned.
    target.contactSearch = finder.castView(view, R.id.contact_search, "field 'contactSearch'");
    view = finder.findRequiredView(source, R.id.contact_list, "field 'contactList'");
    target.contactList = finder.castView(view, R.id.contact_list, "field 'contactList'");
    view = finder.findRequiredView(source, R.id.contacts_message, "field 'contactsMessage'");
    target.contactsMessage = finder.castView(view, R.id.contacts_message, "field 'contactsMessage'");
    view = finder.findRequiredView(source, R.id.send_invites_button, "field 'sendInvitesButton' and method 'onSendInvitesClicked'");
    target.sendInvitesButton = finder.castView(view, R.id.send_invites_button, "field 'sendInvitesButton'");
    // DebouncingOnClickListener drops clicks that arrive right after one it has just passed on, so
    // quick repeated taps do not call onSendInvitesClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSendInvitesClicked();
      }
    });
  }

  /**
   * The click listener set in bind stays on the button view; only the four fields are cleared.
   */
  @Override public void unbind(T target) {
    target.contactSearch = null;
    target.contactList = null;
    target.contactsMessage = null;
    target.sendInvitesButton = null;
  }
}
