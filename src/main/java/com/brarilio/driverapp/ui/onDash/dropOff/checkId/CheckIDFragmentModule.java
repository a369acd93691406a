/*
 * Supplies the contract view and the delivery id, the two values only the fragment knows, to the
 * component's graph; both are fixed at construction.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.checkId;

import dagger.Module;
import dagger.Provides;

@Module
public class CheckIDFragmentModule {

    private final CheckIDFragmentContract.View mView;
    private String deliveryId;

    public CheckIDFragmentModule(CheckIDFragmentContract.View mView, String deliveryId) {
        super();
        this.mView = mView;
        this.deliveryId = deliveryId;
    }

    @Provides
    CheckIDFragmentContract.View provideCheckIDFragmentContractView() {
        return mView;
    }

    @Provides
    String provideDeliveryId() {
        // A null id is rejected by the delivery-id factory's not-null check.
        return deliveryId;
    }
}
