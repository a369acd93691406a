/*
 * Turns bus events about editing a dash into calls on a screen-side callbacks object. The
 * constructor first injects the presenter's base dependencies through the app component, then
 * stores the callbacks. Each @Subscribe method reads the event's isSuccess flag and calls the
 * matching success or failure callback, handing over the event's error text or time slots.
 */
package com.brarilio.driverapp.ui.schedule;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.events.dash.DeleteDashEvent;
import com.brarilio.driverapp.events.dash.GetAvailableTimeSlotsForDashEvent;
import com.brarilio.driverapp.events.dash.PatchDashEvent;
import com.brarilio.driverapp.models.TimeSlot;
import com.brarilio.driverapp.ui.common.BasePresenter;
import com.squareup.otto.Subscribe;

import java.util.List;

public class EditDashPresenter extends BasePresenter {

    private EditDashPresenterCallbacks callbacks;

    public EditDashPresenter(EditDashPresenterCallbacks callbacks) {
        // Injection runs before the callbacks are stored, so the inherited fields are set by the
        // time construction finishes.
        DoorDashApp.getInstance().getAppComponent().inject(this);
        this.callbacks = callbacks;
    }

    public interface EditDashPresenterCallbacks {
        void onPatchDashSuccess();

        void onPatchDashFail(String errorMessage);

        void onDeleteDashSuccess();

        void onDeleteDashFail(String errorMessage);

        void onGetAvailableTimeSlotsForDashSuccess(List<TimeSlot> timeSlots);
    }

    @Subscribe
    public void onDashPatched(PatchDashEvent event) {
        if (event.isSuccess) {
            this.callbacks.onPatchDashSuccess();
        } else {
            this.callbacks.onPatchDashFail(event.error);
        }
    }

    @Subscribe
    public void onDashDeleted(DeleteDashEvent event) {
        if (event.isSuccess) {
            this.callbacks.onDeleteDashSuccess();
        } else {
            this.callbacks.onDeleteDashFail(event.error);
        }
    }

    /**
     * Only a successful lookup reaches the callbacks. A failed time-slot event is dropped without
     * any callback, unlike patch and delete, which both report failures.
     */
    @Subscribe
    public void onGetAvailableTimeSlots(GetAvailableTimeSlotsForDashEvent event) {
        if (event.isSuccess) {
            this.callbacks.onGetAvailableTimeSlotsForDashSuccess(event.timeSlots);
        }
    }

}
