/*
 * Tappable frame that opens the dash-now screen for a starting point. Callers store the starting
 * point id and the busyness label first, then call updateContent, which chooses between an enabled
 * red title and a disabled grey warning. showDeactivatedDasherButtonState forces the disabled
 * look. The click listener reads startingPointId at tap time, so it always sends the latest id
 * that was set.
 */
package com.brarilio.driverapp.ui.dashboard;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.TimeSlot;
import com.brarilio.driverapp.ui.dashboard.dashNow.DashNowActivity;
import com.brarilio.driverapp.util.BILogger;

public class DashNowButton extends FrameLayout {

    @Bind(R.id.dash_now_text)
    TextView dashNowText;

    /**
     * Stays 0 until setStartingPoint is called, and that 0 is what the intent carries if the
     * button is tapped before then.
     */
    private int startingPointId;
    /**
     * Used only as the label sent with the view event in updateContent, and stays null if
     * setBusyness is never called.
     */
    private String busyness;

    public DashNowButton(Context context) {
        super(context);
        init(context);
    }

    public DashNowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DashNowButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(final Context context) {
        final View view = LayoutInflater.from(context).inflate(R.layout.view_dash_now_button, this);

        ButterKnife.bind(this, view);

        // The listener covers the whole frame; setEnabled(false) in the disabled states is what
        // keeps taps from performing the click.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                BILogger.tapDashNowButton();
                Intent intent = new Intent(context, DashNowActivity.class);
                intent.putExtra("EXTRA_STARTING_POINT_ID", startingPointId);
                context.startActivity(intent);
            }
        });
    }

    public void setStartingPoint(int startingPointId) {
        this.startingPointId = startingPointId;
    }

    public void setBusyness(@NonNull String busyness) {
        this.busyness = busyness;
    }

    /**
     * The button is disabled only when there is neither an imminent time slot nor an available
     * dash, so either one alone enables it. Each enabled update logs a view event with the current
     * busyness, so repeated calls log repeatedly.
     */
    public void updateContent(TimeSlot imminentTimeSlot, boolean hasAvailableDash) {
        if (imminentTimeSlot == null && !hasAvailableDash) {
            dashNowText.setTextColor(getResources().getColor(R.color.light_grey));
            dashNowText.setText(R.string.dash_now_button_warning);
            setEnabled(false);
        } else {
            BILogger.viewDashNowButton(busyness);
            dashNowText.setTextColor(getResources().getColor(R.color.red));
            dashNowText.setText(R.string.dash_now_button_title);
            setEnabled(true);
        }
    }

    /**
     * Gives the same look as the disabled branch of updateContent but without logging, and it
     * lasts until updateContent is next called.
     */
    public void showDeactivatedDasherButtonState() {
        dashNowText.setTextColor(getResources().getColor(R.color.light_grey));
        dashNowText.setText(R.string.dash_now_button_warning);

        setEnabled(false);
    }
}
