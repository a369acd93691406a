/*
 * A LinearLayout that inflates view_imminent_dash into itself, binds its summary and action-button
 * children, and forwards a Shift to both children through updateContent.
 */
package com.brarilio.driverapp.ui.dashboard;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.Shift;

public class ImminentDashView extends LinearLayout {

    @Bind(R.id.dash_summary)
    DashSummaryView dashSummary;
    @Bind(R.id.action_buttons)
    DashActionButtons dashActionButtons;

    /**
     * Every constructor calls init, so the children exist whichever constructor the framework or
     * the code uses.
     */
    public ImminentDashView(Context context) {
        super(context);
        init(context);
    }

    public ImminentDashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImminentDashView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the root attaches the layout's views under this LinearLayout and
        // returns that root, which ButterKnife then searches.
        View view = inflater.inflate(R.layout.view_imminent_dash, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Must run after init, because it writes to the bound children. The dash is marked non-null
     * and is passed unchanged to both children.
     */
    public void updateContent(@NonNull final Shift dash) {
        dashSummary.updateDash(dash);
        dashActionButtons.setDash(dash);
    }
}
