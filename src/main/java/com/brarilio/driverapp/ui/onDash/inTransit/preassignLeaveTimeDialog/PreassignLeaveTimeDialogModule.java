/*
 * Supplies the leave-time dialog's bindings. It holds the view, delivery id and Context passed to
 * its constructor and returns each from a @Provides method. It also builds a
 * PreassignLeaveTimeDialogPresenter from those three plus LocationTracker, GoogleMapsApi,
 * TaskManager and DeliveryHelper, which the component must bind elsewhere. Because the presenter
 * binding reuses the view, id and Context bound here, one module instance ties one dialog to one
 * delivery.
 */
package com.brarilio.driverapp.ui.onDash.inTransit.preassignLeaveTimeDialog;

import android.content.Context;

import com.brarilio.driverapp.api.GoogleMapsApi;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.util.DeliveryHelper;

import dagger.Provides;

@dagger.Module
public class PreassignLeaveTimeDialogModule {

    private final PreassignLeaveTimeDialogContract.View view;
    private final String deliveryId;
    private Context context;

    public PreassignLeaveTimeDialogModule(PreassignLeaveTimeDialogContract.View view,
                                          String deliveryId,
                                          Context context) {
        this.view = view;
        this.deliveryId = deliveryId;
        this.context = context;
    }

    @Provides
    PreassignLeaveTimeDialogContract.View provideView() {
        return view;
    }

    @Provides
    String provideDeliveryId(){
        return deliveryId;
    }

    @Provides
    PreassignLeaveTimeDialogContract.Presenter providePresenter(PreassignLeaveTimeDialogContract.View view,
                                                                LocationTracker locationTracker,
                                                                GoogleMapsApi googleMapsApi,
                                                                String deliveryId,
                                                                TaskManager taskManager,
                                                                Context context,
                                                                DeliveryHelper deliveryHelper) {
        // Argument order differs from this method's parameter order: the presenter constructor
        // takes taskManager and context before deliveryId.
        return new PreassignLeaveTimeDialogPresenter(view,
                locationTracker,
                googleMapsApi,
                taskManager,
                context,
                deliveryId,
                deliveryHelper);
    }

    @Provides
    Context provideContext(){
        return context;
    }
}
