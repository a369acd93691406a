/*
 * Shows a compact pay summary for one delivery offer, as a LinearLayout that inflates its own
 * layout. Every constructor runs init, which injects the experiment manager and the UI state
 * calculator before inflating and binding the children. Both are therefore ready before updateView
 * runs. updateView fills the merchant name, item subtotal, guaranteed drive pay and busy bonus
 * from a Delivery, and hides rows that have nothing to show. setMiles sets the distance text on
 * its own, apart from updateView.
 */
package com.brarilio.driverapp.ui.onDash.acceptDecline;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.Pay;

import javax.inject.Inject;

@Deprecated
public class FixedPayInfoView extends LinearLayout {

    @Inject ExperimentManager experimentManager;
    @Inject AcceptDeclineUIStateCalculator acceptDeclineUIStateCalculator;

    @Bind(R.id.merchant_name)
    TextView merchantName;
    @Bind(R.id.subtotal)
    TextView subtotal;
    @Bind(R.id.busy_bonus)
    TextView busyBonus;
    @Bind(R.id.miles_total)
    TextView milesTotal;
    @Bind(R.id.guaranteed_pay_for_drive_delivery)
    TextView guaranteedPayForDriveDelivery;

    public FixedPayInfoView(Context context) {
        super(context);
        init(context);
    }

    public FixedPayInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FixedPayInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        DoorDashApp.getInstance().getAppComponent().inject(this);

        // Inflating with this view as root attaches the layout's children directly to it.
        // ButterKnife.bind has to follow, because the bound IDs exist only after inflation.
        LayoutInflater.from(context).inflate(R.layout.view_fixed_pay_info, this);
        ButterKnife.bind(this);
    }

    public void setMiles(String textInfo) {
        this.milesTotal.setText(textInfo);
    }

    public void updateView(Delivery delivery) {
        merchantName.setText(delivery.getPickupLocationName());
        // itemCount both picks the plural form and fills its placeholder, so 1 gives the singular
        // wording and 3 gives the plural wording with 3.
        String itemPluralString = getResources().getQuantityString(R.plurals.accept_decline_num_items, delivery.itemCount,
                delivery.itemCount);
        // %.2f rounds the total item cost to two decimals, so a cost of 12.5 prints as $12.50.
        subtotal.setText(String.format("$%.2f subtotal (%s)", delivery.getTotalItemCost(), itemPluralString));

        String driveString = acceptDeclineUIStateCalculator.getGuaranteedPayForDrive(delivery, getContext());
        // A null string from the calculator means no guaranteed drive pay applies. The row is then
        // removed from layout with GONE rather than left blank.
        if (driveString != null) {
            guaranteedPayForDriveDelivery.setText(driveString);
            guaranteedPayForDriveDelivery.setVisibility(VISIBLE);
        } else {
            guaranteedPayForDriveDelivery.setVisibility(GONE);
        }

        // The bonus row shows only when the experiment flag is on and dasherBusyPay is non-zero.
        // If either check fails, the row is hidden.
        if (experimentManager.shouldShowSOSPay() && delivery.dasherBusyPay != 0) {
            busyBonus.setText(String.format(getResources().getString(R.string.busy_bonus_text), Pay.convertPayToString(delivery.dasherBusyPay)));

            Drawable background = ContextCompat.getDrawable(getContext(), R.drawable.rounded_corner_gray);
            // SRC_IN paints green only where the rounded gray drawable is opaque, so the shape
            // stays and its color becomes green.
            background.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(), R.color.green), PorterDuff.Mode.SRC_IN));
            busyBonus.setBackground(background);

            busyBonus.setVisibility(VISIBLE);
        } else {
            busyBonus.setVisibility(GONE);
        }
    }
}
