package com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList;

import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.DDLogger;
import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.Pay;
import com.brarilio.driverapp.util.DeliveryHelper;

import javax.inject.Inject;

/**
 * Row for one delivery in the early-assign list. RecyclerView reuses holders, so renderDelivery
 * must reset every optional view it may have shown for an earlier delivery.
 */
public class EarlyAssignOrderHolder extends RecyclerView.ViewHolder {

    @Inject DeliveryHelper deliveryHelper;

    @Bind(R.id.bottom_row) TextView bottomRow;
    @Bind(R.id.guaranteed_pay) TextView guaranteedPay;
    @Bind(R.id.time_window) TextView timeWindow;
    @Bind(R.id.merchant_name) TextView merchantName;
    @Bind(R.id.preferred_tag) TextView preferredTag;
    @Bind(R.id.before_bonus_pay) TextView beforeBonusPay;

    public EarlyAssignOrderHolder(View itemView) {
        super(itemView);
        // Injection runs in the constructor, so deliveryHelper is set before renderDelivery can
        // use it for the time window.
        DoorDashApp.getInstance().getAppComponent().inject(this);
        ButterKnife.bind(this, itemView);
    }

    public void renderDelivery(@NonNull Delivery delivery) {
        // default to hiding the tag & before bonus pay
        preferredTag.setVisibility(View.GONE);
        // Both views are hidden first because a reused holder may still show them from a preferred
        // delivery; renderPreferredTag turns them back on only when it applies.
        beforeBonusPay.setVisibility(View.GONE);

        // bottom row shows starting point location name
        if (delivery.startingPoint != null) {
            bottomRow.setText(delivery.startingPoint.name);
        } else {
            bottomRow.setText(null);
            // A missing starting point is only logged, not thrown, so the rest of the row still
            // renders.
            DDLogger.recordThrowable(EarlyAssignOrderHolder.class.getSimpleName(),
                    new IllegalStateException(String.format("delivery %s starting point was null", delivery.id)));
        }

        // pay
        String pay = Pay.convertPayToString(delivery.guaranteedPayForDriveDelivery);
        guaranteedPay.setText(pay);

        // merchant
        merchantName.setText(delivery.getPickupLocationName());

        // set the time window (pickup time - delivery time)
        timeWindow.setText(DateHelper.getFormattedStartEndTime(deliveryHelper.getPickupTime(delivery),
                deliveryHelper.getDeliveryTime(delivery), false));

        // if this is a preferred order then show the before bonus pay and preferred tag
        if (delivery.isPreferredDasher) {
            renderPreferredTag(delivery);
        }
    }

    // show preferred tag and before bonus pay
    private void renderPreferredTag(@NonNull Delivery delivery) {
        // figure out if the before-bonus pay should be shown
        if (delivery.dasherPreferredByStoreBonusCents > 0) {
            // pay minus bonus = before bonus pay
            String beforeBonusPay = Pay.convertPayToString(
                    delivery.guaranteedPayForDriveDelivery - delivery.dasherPreferredByStoreBonusCents);
            // Shows the pay without the store bonus, e.g. pay 1500 with bonus 300 shows 1200
            // struck through next to 1500.
            this.beforeBonusPay.setText(beforeBonusPay);
            // strike-thru the before-bonus pay text
            this.beforeBonusPay.setPaintFlags(this.beforeBonusPay.getPaintFlags() |
                    Paint.STRIKE_THRU_TEXT_FLAG);
            // now show it
            this.beforeBonusPay.setVisibility(View.VISIBLE);
        }

        // The tag shows for every preferred delivery, including ones with no bonus where the
        // struck-through pay stays hidden.
        preferredTag.setVisibility(View.VISIBLE);
    }
}
