/*
 * Shows a support-chat screen on the header, body and button layout. The header and button use
 * fixed strings, and the body uses the text passed under ARG_BODY_TEXT or a default. Tapping the
 * button opens a confirmation dialog, and its positive choice passes the host activity to
 * ContactSupportHelper. onCreate injects the helper and reads the arguments before the base class
 * builds the view, which matters because onCreateView calls getBodyText.
 */
package com.brarilio.driverapp.ui.selfHelpV2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.ContactSupportHelper;

import javax.inject.Inject;

public class ChatWithSupportFragment extends HeaderBodyButtonFragment {
  public static final String ARG_BODY_TEXT = "body_text";

  @Inject
  ContactSupportHelper contactSupportHelper;

  private String bodyText;

  /**
   * A null bundle leaves the fragment without arguments, so getBodyText falls back to the default
   * string.
   */
  public static ChatWithSupportFragment newInstance(Bundle args) {
    ChatWithSupportFragment fragment = new ChatWithSupportFragment();
    if (args != null) {
      fragment.setArguments(args);
    }
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection fills contactSupportHelper, which the dialog's positive button needs later.
    DoorDashApp.getInstance().getAppComponent().inject(this);
    if (getArguments() != null) {
      bodyText = getArguments().getString(ARG_BODY_TEXT);
    }
  }

  @Override
  public String getHeaderText() {
    return getString(R.string.chat_with_support_header);
  }

  @Override
  public String getBodyText() {
    // A missing or null argument value selects the default body string.
    return bodyText != null ? bodyText : getString(R.string.chat_with_support_body);
  }

  @Override
  public String getActionButtonText() {
    return getString(R.string.chat_with_support_button_text);
  }

  @Override
  public void onActionButtonClicked() {
    final AlertDialog.Builder builder = new AlertDialog
        .Builder(getContext())
        .setTitle(R.string.chat_with_support_dialog_title)
        .setMessage(R.string.chat_with_support_dialog_msg)
        .setPositiveButton(R.string.chat_with_support_button_text, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            contactSupportHelper.contactCustomerSupport(getActivity());
          }
        })
        .setNegativeButton(R.string.cancel, null);
    builder.show();
  }
}
