/*
 * Dagger module for the dropoff screen: it holds the view and delivery id given by the screen and
 * builds a presenter from the injected managers and API plus those two values.
 */
package com.brarilio.driverapp.ui.onDash.dropOff;

import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.DeliveryCateringSetupManager;
import com.brarilio.driverapp.managers.HintManager;
import com.brarilio.driverapp.managers.TaskManager;

import dagger.Module;
import dagger.Provides;

@Module
public class DropoffPresenterModule {

    private final DropoffContract.View view;
    private final String deliveryId;

    /**
     * Both values are fixed at construction, so one module instance serves one delivery on one
     * view.
     */
    public DropoffPresenterModule(DropoffContract.View view, String deliveryId) {
        this.view = view;
        this.deliveryId = deliveryId;
    }

    @Provides
    DropoffContract.View provideDropoffContractView() {
        return view;
    }

    @Provides
    String provideDeliveryId() {
        return deliveryId;
    }

    /**
     * This method has no scope annotation, so Dagger calls it on every request and each injection
     * gets a new presenter sharing the same view and delivery id.
     */
    @Provides
    DropoffContract.Presenter providePresenter(
            TaskManager taskManager,
            HintManager hintManager,
            DasherStateManager dasherStateManager,
            DeliveryCateringSetupManager deliveryCateringSetupManager,
            DeliveryApi deliveryApi) {

        return new DropoffPresenter(
                taskManager,
                hintManager,
                dasherStateManager,
                deliveryCateringSetupManager,
                deliveryApi,
                deliveryId,
                view);
    }

}
