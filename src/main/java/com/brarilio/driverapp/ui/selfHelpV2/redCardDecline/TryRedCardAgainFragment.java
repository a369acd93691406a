/*
 * Ends the flow: it logs a try-card-again event once per fragment creation, shows its header and
 * body strings with a Done button, and finishes the host activity when the button is pressed.
 */
package com.brarilio.driverapp.ui.selfHelpV2.redCardDecline;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.selfHelpV2.HeaderBodyButtonFragment;
import com.brarilio.driverapp.util.BILogger;

public class TryRedCardAgainFragment extends HeaderBodyButtonFragment {

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    BILogger.logRedCardDeclinedEvent("try_card_again");
  }

  @Override public String getHeaderText() {
    return getString(R.string.try_red_card_again_header);
  }

  @Override public String getBodyText() {
    return getString(R.string.try_red_card_again_body);
  }

  @Override public String getActionButtonText() {
    return getString(R.string.done);
  }

  @Override public void onActionButtonClicked() {
    // This closes the whole activity, not just this fragment, so none of the earlier steps is
    // returned to.
    getActivity().finish();
  }
}
