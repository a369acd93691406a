/*
 * Shows a header, body and button screen whose strings come from the three getter overrides,
 * restyles the base layout's action button in red, and logs a declined-card event each time its
 * view is built. Pressing the button logs two more events and passes the activity a bundle holding
 * support text, which moves it to the chat-with-support step.
 */
package com.brarilio.driverapp.ui.selfHelpV2.redCardDecline;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.selfHelpV2.HeaderBodyButtonFragment;
import com.brarilio.driverapp.util.BILogger;

public class RestaurantFlipOnRedCardFragment extends HeaderBodyButtonFragment {

  @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);

    // The restyling comes after super.onCreateView, which builds the view that this button is
    // shown in.
    actionButton.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
    actionButton.setBackgroundResource(R.drawable.floating_material_button_red_border);

    // The event is logged from onCreateView rather than onCreate, so it fires again each time the
    // view is recreated, such as on return from the back stack.
    BILogger.logRedCardDeclinedEvent("mx_not_red_card");

    return view;
  }

  @Override public String getHeaderText() {
    return getString(R.string.restaurant_flip_on_red_card_header);
  }

  @Override public String getBodyText() {
    return getString(R.string.restaurant_flip_on_red_card_body);
  }

  @Override public String getActionButtonText() {
    return getString(R.string.restaurant_flip_on_red_card_button_text);
  }

  @Override public void onActionButtonClicked() {
    BILogger.logRedCardDeclinedEvent("store_insist");
    BILogger.logRedCardDeclinedEvent("red_card_chat_redirect");
    // A capacity of 1 fits the single entry; the key body_text carries this screen's support text
    // to the next step.
    Bundle bundle = new Bundle(1);
    bundle.putString("body_text", getString(R.string.restaurant_flip_on_red_card_support_text));
    // 1: chat redirect screen
    ((RedCardDeclineActivity) getActivity()).goToNextScreen(RedCardDeclineActivity.CHAT_WITH_SUPPORT, bundle);
  }
}
