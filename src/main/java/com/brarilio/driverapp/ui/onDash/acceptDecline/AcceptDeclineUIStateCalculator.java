/*
 * Derives the values the accept/decline screen shows for a delivery: an asap or scheduled label, a
 * guaranteed-pay line, a pay-type constant, route distance in kilometres and a total pay figure.
 * Only the guaranteed-pay text reads the current dash from the injected dash manager.
 */
package com.brarilio.driverapp.ui.onDash.acceptDecline;

import android.content.Context;
import android.support.annotation.IntDef;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.LocationUtils;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.Pay;
import com.brarilio.driverapp.models.Shift;
import com.mapbox.directions.service.models.DirectionsResponse;

import javax.inject.Inject;

public class AcceptDeclineUIStateCalculator {

    public static final int FLAT_RATE_MARKETPLACE = 0;
    public static final int DRIVE                 = 1;
    public static final int DYNAMIC_PAY_MARKETPLACE = 2;

    @IntDef({FLAT_RATE_MARKETPLACE, DRIVE, DYNAMIC_PAY_MARKETPLACE})
    public @interface DeliveryType {}

    private DashManager dashManager;

    @Inject
    public AcceptDeclineUIStateCalculator(DashManager dashManager) {
        this.dashManager = dashManager;
    }

    public String getProtocolLabel(Delivery delivery) {
        // A null isAsap counts as scheduled rather than being treated as an error.
        if (delivery.isAsap !=null && delivery.isAsap) {
            return "asap";
        }
        return "scheduled";
    }

    public String getGuaranteedPayForDrive(Delivery delivery, Context context) {

        String text = null;
        Shift dash = dashManager.getCurrentDash();

        // A guarantee set on the delivery takes priority. Otherwise, with extra pay and a current
        // dash, a rate of 600 per delivery plus 200 extra gives 800, which Pay formats. With
        // neither, the result is null.
        if (delivery.guaranteedPayForDriveDelivery > 0) {
            String amount = Pay.convertPayToString(delivery.guaranteedPayForDriveDelivery);
            text = String.format(context.getResources().getString(R.string.guaranteed_pay_for_drive_delivery), amount);
        } else if (delivery.extraDasherPay > 0 && dash != null) {
            int amountInPennies = dash.ratePerDelivery + delivery.extraDasherPay;
            String amountInDollars = Pay.convertPayToString(amountInPennies);
            text = String.format(context.getResources().getString(R.string.guaranteed_pay_with_extra), amountInDollars);
        }
        return text;
    }

    @DeliveryType
    public int getDeliveryPayType(Delivery delivery) {
        // Drive orders return DRIVE even when they are also on the pay model.
        if (delivery.isDriveOrder) {
            return DRIVE;
        } else if (delivery.isOnPayModel()) {
            return DYNAMIC_PAY_MARKETPLACE;
        }
        return FLAT_RATE_MARKETPLACE;
    }

    public double getDeliveryKiloMeters(DirectionsResponse response) {
        // Only the first route's distance is used.
        return LocationUtils.convertMetersToKiloMeters(response.getRoutes().get(0).getDistance());
    }

    /**
     * Returns total dasher payment amount.
     */
    @Deprecated
    public float getTotalDasherPaymentAmount(Delivery delivery) {
        int payInCents;
        // On the pay model the tip is left out: min pay 500 plus busy pay 100 gives 600, returned
        // as 6.0. Otherwise the estimate, busy pay and tip are summed before dividing by 100.
        if (delivery.isOnPayModel()) {
            payInCents = delivery.dasherMinPay + delivery.dasherBusyPay;
        } else {
            payInCents = delivery.dasherPayEstimate + delivery.dasherBusyPay + delivery.tipAmount;
        }
        return payInCents / 100f;
    }
}
