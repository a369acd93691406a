/*
 * Shown when updating the red card fails. The negative button returns to the update screen to try
 * again, and the positive one logs the chat redirect and opens support chat with no arguments.
 */
package com.brarilio.driverapp.ui.selfHelpV2.redCardDecline;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.selfHelpV2.HeaderBodyTwoButtonFragment;
import com.brarilio.driverapp.util.BILogger;

public class RedCardUpdateFailedFragment extends HeaderBodyTwoButtonFragment {
    @Override
    public String getHeaderText() {
        return getString(R.string.red_card_update_failed_header);
    }

    @Override
    public String getBodyText() {
        return getString(R.string.red_card_update_failed_body);
    }

    @Override
    public String getNegativeButtonText() {
        return getString(R.string.red_card_update_failed_negative_button_text);
    }

    @Override
    public String getPositiveButtonText() {
        return getString(R.string.red_card_update_failed_positive_button_text);
    }

    @Override
    public void onNegativeButtonClicked() {
        ((RedCardDeclineActivity) getActivity()).goToNextScreen(RedCardDeclineActivity.UPDATE_RED_CARD);
    }

    @Override
    public void onPositiveButtonClicked() {
        // Only this path logs an event here; passing no bundle means
        // ChatWithSupportFragment.newInstance receives null.
        BILogger.logRedCardDeclinedEvent("red_card_chat_redirect");
        ((RedCardDeclineActivity) getActivity()).goToNextScreen(RedCardDeclineActivity.CHAT_WITH_SUPPORT);
    }
}
