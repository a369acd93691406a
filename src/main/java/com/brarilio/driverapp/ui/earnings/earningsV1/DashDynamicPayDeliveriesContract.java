/*
 * Pairs the presenter and view interfaces for the dash deliveries screen. The presenter loads
 * deliveries and exposes the on-time bonus; the view shows the delivery list, the dash summary,
 * loading state and error messages.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import android.support.annotation.NonNull;

import com.brarilio.driverapp.models.DashPay;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.DriveOnTimeBonusPay;
import com.brarilio.driverapp.util.BasePresenter;

import java.util.List;

public class DashDynamicPayDeliveriesContract {

    /**
     * Package-private, so only classes in this package can implement it or refer to it.
     */
    interface Presenter extends BasePresenter {

        void loadDeliveries();

        DriveOnTimeBonusPay getDriveOnTimeBonusPay();
    }

    public interface View {

        void showDeliveryPay(@NonNull List<Delivery> deliveries, @NonNull DashPay dashPay);

        void showLoadingDeliveriesError(String message);

        void showLoading();

        void hideLoading();

        void updateDashSummary(DashPay dashPay);
    }
}
