/*
 * Dagger module that holds one contract view and one DashPay passed in at construction, and
 * supplies those same instances wherever either type is requested from its graph.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import com.brarilio.driverapp.models.DashPay;

import dagger.Module;
import dagger.Provides;

@Module
public class DashDynamicPaymentsModule {

    private final DashDynamicPayDeliveriesContract.View view;
    private DashPay dashPay;

    public DashDynamicPaymentsModule(DashDynamicPayDeliveriesContract.View view, DashPay dashPay) {
        this.view = view;
        this.dashPay = dashPay;
    }

    @Provides
    DashDynamicPayDeliveriesContract.View provideContractView() {
        return view;
    }

    @Provides
    DashPay provideDashPay() {
        return dashPay;
    }

}
