/*
 * Loads every delivery of one dash from the delivery API and hands them, with the dash's pay, to
 * the contract view, while totalling the drive-on-time bonus across those deliveries. The
 * constructor takes only the API, so init must supply the view and dash pay before onResume or
 * loadDeliveries runs, since both read those fields. onResume refreshes the summary first and then
 * starts the load. Each load result sets the bonus total before it reaches the view, so
 * getDriveOnTimeBonusPay returns null until the first successful load.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import android.support.annotation.NonNull;

import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.helpers.RxErrorManager;
import com.brarilio.driverapp.models.DashPay;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.DriveOnTimeBonusPay;
import com.brarilio.driverapp.ui.common.BasePresenterImpl;
import com.brarilio.driverapp.util.RxHelper;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class DashDynamicPayDeliveriesPresenter extends BasePresenterImpl implements DashDynamicPayDeliveriesContract.Presenter {

    @NonNull
    private final DeliveryApi deliveryApi;
    @NonNull
    private DashDynamicPayDeliveriesContract.View view;
    @NonNull
    private DashPay dashPay;

    @NonNull
    private DriveOnTimeBonusPay driveOnTimeBonusPay;

    @Inject
    public DashDynamicPayDeliveriesPresenter(@NonNull final DeliveryApi deliveryApi) {
        this.deliveryApi = deliveryApi;
    }

    public void init(@NonNull final DashDynamicPayDeliveriesContract.View view, @NonNull final DashPay dashPay) {
        this.view = view;
        this.dashPay = dashPay;
    }

    @Override
    public void loadDeliveries() {
        // Loading is hidden only from onNext and onError; onCompleted does nothing.
        view.showLoading();
        Subscription subscription = deliveryApi.getAllDeliveriesForDash(dashPay.id)
                .compose(RxHelper.<List<Delivery>>applySchedulers())
                .subscribe(new Observer<List<Delivery>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(final Throwable e) {
                        view.showLoadingDeliveriesError(RxErrorManager.getErrorFromThrowable(e));
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(final List<Delivery> response) {
                        // The bonus is computed before the view gets the deliveries, so a view
                        // that calls getDriveOnTimeBonusPay while showing them sees the new
                        // totals.
                        setDriveOnTimeBonusPay(response);
                        view.showDeliveryPay(response, dashPay);
                        view.hideLoading();
                    }
                });

        // Each call to loadDeliveries, and so each onResume, adds one more subscription to the
        // inherited subscriptions collection.
        subscriptions.add(subscription);
    }

    @Override
    public void onResume() {
        view.updateDashSummary(dashPay);
        loadDeliveries();
    }

    @Override
    public DriveOnTimeBonusPay getDriveOnTimeBonusPay() {
        return driveOnTimeBonusPay;
    }

    /**
     * Counts the deliveries whose bonus is above zero and sums those bonuses, ignoring zero or
     * negative values. For bonuses 150, 0 and 200 the result is a count of 2 and an amount of 350;
     * an empty list gives 0 and 0. Both totals are int, so a very large sum wraps around.
     */
    private void setDriveOnTimeBonusPay(List<Delivery> deliveries) {
        int driveOnTimeBonusDelivery = 0;
        int amountDriveOnTimeBonusDelivery = 0;

        for (Delivery d : deliveries) {
            if (d.getDriveOnTimeBonusPay() > 0) {
                ++driveOnTimeBonusDelivery;
                amountDriveOnTimeBonusDelivery += d.getDriveOnTimeBonusPay();
            }
        }

        driveOnTimeBonusPay = new DriveOnTimeBonusPay(driveOnTimeBonusDelivery, amountDriveOnTimeBonusDelivery);
    }
}
