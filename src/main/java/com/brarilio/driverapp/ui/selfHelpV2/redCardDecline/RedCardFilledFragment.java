/*
 * Screen for a red card that has been filled: the driver can finish the flow with Done, or report
 * that it still fails and be sent to support chat. Creating the screen logs one event, and the
 * negative button logs two more before switching.
 */
package com.brarilio.driverapp.ui.selfHelpV2.redCardDecline;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.selfHelpV2.HeaderBodyTwoButtonFragment;
import com.brarilio.driverapp.util.BILogger;

public class RedCardFilledFragment extends HeaderBodyTwoButtonFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BILogger.logRedCardDeclinedEvent("red_card_filled");
    }

    @Override
    public String getHeaderText() {
        return getString(R.string.red_card_filled_header);
    }

    @Override
    public String getBodyText() {
        return getString(R.string.red_card_filled_body);
    }

    @Override
    public String getNegativeButtonText() {
        return getString(R.string.red_card_filled_negative_button_text);
    }

    @Override
    public String getPositiveButtonText() {
        return getString(R.string.done);
    }

    @Override
    public void onNegativeButtonClicked() {
        // Both events are logged before the screen swap, in this order.
        BILogger.logRedCardDeclinedEvent("still_not_working");
        BILogger.logRedCardDeclinedEvent("red_card_chat_redirect");
        ((RedCardDeclineActivity) getActivity()).goToNextScreen(RedCardDeclineActivity.CHAT_WITH_SUPPORT);
    }

    @Override
    public void onPositiveButtonClicked() {
        // Done closes the whole activity instead of going back a screen.
        getActivity().finish();
    }
}
