/*
 * Tells the driver they need a new card and sends them to support chat. It logs one event when
 * created and another when the button is pressed.
 */
package com.brarilio.driverapp.ui.selfHelpV2.redCardDecline;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.selfHelpV2.HeaderBodyButtonFragment;
import com.brarilio.driverapp.util.BILogger;

public class NeedNewCardFragment extends HeaderBodyButtonFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BILogger.logRedCardDeclinedEvent("no_red_card");
    }

    @Override
    public String getHeaderText() {
        return getString(R.string.need_new_card_header);
    }

    @Override
    public String getBodyText() {
        return getString(R.string.need_new_card_body);
    }

    @Override
    public String getActionButtonText() {
        return getString(R.string.need_new_card_button_text);
    }

    @Override
    public void onActionButtonClicked() {
        BILogger.logRedCardDeclinedEvent("red_card_chat_redirect");
        // Sized for its one entry, the bundle carries the support text under body_text.
        // goToNextScreen passes it to ChatWithSupportFragment.newInstance as that screen's
        // arguments.
        Bundle bundle = new Bundle(1);
        bundle.putString("body_text", getString(R.string.need_new_card_support_text));
        ((RedCardDeclineActivity) getActivity()).goToNextScreen(RedCardDeclineActivity.CHAT_WITH_SUPPORT, bundle);
    }
}
