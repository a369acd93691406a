/*
 * Renders a card offering to extend the current dash in one of two styles, chosen by whether the
 * starting point is busy. It also wires the card's button to log a tap and forward the shift to a
 * listener. Views are bound once in the constructor, while update may be called again for each new
 * shift as the holder is reused.
 */
package com.brarilio.driverapp.ui.onDash.postDash;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.models.StartingPoint;
import com.brarilio.driverapp.ui.onDash.common.extendDashDialog.OnClickExtendDashListener;
import com.brarilio.driverapp.util.BILogger;

public class ExtendDashCardViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.extend_dash_card_title)
    TextView cardTitle;

    @Bind(R.id.extend_dash_card)
    CardView cardView;

    @Bind(R.id.extend_dash_busy_warning)
    LinearLayout busyMessageLayout;

    @Bind(R.id.extend_dash_reason)
    TextView extendReason;

    @Bind(R.id.extend_dash_button)
    TextView extendButton;

    public ExtendDashCardViewHolder(View itemView) {
        super(itemView);
        // Must run before update, since every field update touches is set by this bind.
        ButterKnife.bind(this, itemView);
    }

    public void update(final Shift shift, final StartingPoint startingPoint, final OnClickExtendDashListener onClickExtendDashListener) {
        int seaBlue = DoorDashApp.getInstance().getResources().getColor(R.color.sea_blue);
        int white = DoorDashApp.getInstance().getResources().getColor(R.color.DD_WHITE);
        // A null starting point counts as not busy and falls to the second branch.
        boolean isBusy = (startingPoint != null && startingPoint.isBusy());
        if (isBusy) {
            // The busy style inverts the colours: a seaBlue card with white text, a white button
            // with seaBlue text, and the busy banner made visible.
            cardView.setCardBackgroundColor(seaBlue);
            cardTitle.setTextColor(white);
            busyMessageLayout.setVisibility(View.VISIBLE);
            extendReason.setTextColor(white);
            extendButton.setTextColor(seaBlue);
            extendButton.setBackgroundResource(R.drawable.material_button_white);
            extendReason.setText("We're getting a lot of orders!\nHow about extending your Dash?");
        } else {
            cardView.setCardBackgroundColor(white);
            cardTitle.setTextColor(seaBlue);
            busyMessageLayout.setVisibility(View.GONE);
            extendReason.setTextColor(seaBlue);
            extendButton.setTextColor(white);
            extendButton.setBackgroundResource(R.drawable.floating_material_button_red);

            // Only this branch reads the shift's times, so the shift must be non-null when the
            // starting point is not busy. The busy branch never dereferences it.
            String was = DateHelper.timeString(shift.scheduledEndTime);
            String needed = DateHelper.timeString(shift.canExtendUntil);

            extendReason.setText(
                    String.format("You scheduled to dash until %s, but Dashers are needed until %s", was, needed)
            );
        }

        // Each update replaces the previous listener, so a reused holder acts on the shift and
        // starting point from its latest update.
        extendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                BILogger.tapKeepDashingOnEndDashInfo(shift, startingPoint);

                // With no listener, the tap is still logged but nothing else happens.
                if (onClickExtendDashListener != null) {
                    onClickExtendDashListener.onClickExtendDash(shift);
                }
            }
        });
    }
}
