/*
 * Shows the driver's card number, lets them pick which of three card situations applies, and hands
 * that choice to the hosting RedCardDeclineActivity, which swaps in the next screen. onCreate
 * injects dependencies and logs the event. onCreateView inflates and binds the layout, puts the
 * number into the body text and the matching option, and keeps the action button disabled until an
 * option is checked. Every route casts getActivity() to RedCardDeclineActivity, so the fragment
 * must be hosted by that activity.
 */
package com.brarilio.driverapp.ui.selfHelpV2.redCardDecline;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.util.BILogger;

import javax.inject.Inject;

public class ConfirmCardDetailsFragment extends BaseDasherFragment {

    @Bind(R.id.body)
    TextView body;

    @Bind(R.id.radio_group)
    RadioGroup radioGroup;

    @Bind(R.id.action_button)
    Button button;

    @Bind(R.id.correct_card)
    RadioButton correctCard;

    @Inject
    DasherStateManager dasherStateManager;

    private String delightNumber;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish here, before onCreateView reads dasherStateManager.
        DoorDashApp.getInstance().getAppComponent().inject(this);
        BILogger.logRedCardDeclinedEvent("confirm_card");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_confirm_card_details, container, false);
        // Binding fills body, radioGroup, button and correctCard, and every line below depends on
        // it.
        ButterKnife.bind(this, view);

        // Without a card on file a placeholder number is shown
        if (dasherStateManager.getCurrentDasher().card == null) {
            delightNumber = "000000";
        } else {
            delightNumber = dasherStateManager.getCurrentDasher().card.delightNumber;
        }

        // The same number appears in the body text and in the correct-card option label.
        String bodyText = getString(R.string.confirm_card_details_body, delightNumber);
        body.setText(bodyText);
        correctCard.setText(getString(R.string.confirm_card_details_option_correct_card, delightNumber));

        // Sets the starting state: with nothing checked, the button starts disabled.
        updateActiveButtonState();

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                updateActiveButtonState();
            }
        });

        return view;
    }

    @OnClick(R.id.action_button)
    public void onActionButtonClicked() {
        int checkedId = radioGroup.getCheckedRadioButtonId();

        // A checked id outside the three options, including -1 for no selection, matches no case,
        // and nothing happens.
        switch (checkedId) {
            case R.id.correct_card:
                ((RedCardDeclineActivity) getActivity()).goToNextScreen(RedCardDeclineActivity.SWIPE_AS_CREDIT_CARD);
                break;
            case R.id.wrong_card:
                ((RedCardDeclineActivity) getActivity()).goToNextScreen(RedCardDeclineActivity.UPDATE_RED_CARD);
                break;
            case R.id.no_card:
                ((RedCardDeclineActivity) getActivity()).goToNextScreen(RedCardDeclineActivity.NEED_NEW_CARD);
        }
    }

    // The action button is only enabled once an option is selected
    private void updateActiveButtonState() {
        // getCheckedRadioButtonId returns -1 when nothing is checked, so -1 gives disabled and any
        // real view id, which is never negative, gives enabled.
        button.setEnabled(radioGroup.getCheckedRadioButtonId() >= 0);
    }
}
