/*
 * Carries the fragment as the contract view, plus the delivery id and type taken from the
 * fragment's arguments, into the injection graph. Each provider method hands its value back
 * unchanged.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail;

import android.support.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

@Module
public class EarlyAssignOrderDetailModule {

    private final EarlyAssignOrderDetailContract.View view;
    private final String deliveryId;
    private final int type;

    public EarlyAssignOrderDetailModule(
            @NonNull EarlyAssignOrderDetailContract.View view,
            @NonNull String deliveryId,
            int type
    ) {
        this.view = view;
        this.deliveryId = deliveryId;
        this.type = type;
    }

    @Provides
    EarlyAssignOrderDetailContract.View provideTasksContractView() {
        return view;
    }

    @Provides
    String provideDeliveryId() {
        return deliveryId;
    }

    /**
     * The type is -1 when the fragment had no type argument.
     */
    @Provides
    int provideType() {
        return type;
    }
}
