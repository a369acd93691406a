/*
 * Keeps the birth and expiry dates as Calendars, starting from fixed defaults. It reads the
 * delivery from TaskManager on creation and again on each check. Field text only gates the button.
 * The check itself uses the stored Calendars and the order's minimum age, through isIDValid from
 * CheckIDBasePresenter. An invalid result goes to handleInvalidID before the dialog is shown.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.checkId;

import android.support.annotation.NonNull;
import android.widget.EditText;

import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.models.Delivery;
import com.path.android.jobqueue.JobManager;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * Listens to user actions from the UI ({@link CheckIDFragment}), reads the
 * {@link com.brarilio.driverapp.models.Delivery} and updates the view as required.
 */
public class CheckIDFragmentPresenter extends CheckIDBasePresenter implements CheckIDFragmentContract.Presenter {

    /**
     * Tags sent with each picker request; the fragment compares the tag that comes back with DOB.
     */
    static final String DOB = "DOB";
    static final String EXP = "EXP";

    @NonNull private final CheckIDFragmentContract.View view;
    @NonNull private final TaskManager taskManager;
    @NonNull private final String deliveryId;

    /**
     * Null until onCreate, so the click handlers and the button check depend on onCreate having
     * run first.
     */
    private Calendar dobDate;
    private Calendar expDate;

    @Inject CheckIDFragmentPresenter(
            @NonNull CheckIDFragmentContract.View view,
            @NonNull TaskManager taskManager,
            @NonNull JobManager jobManager,
            @NonNull String deliveryId) {
        super(taskManager, jobManager);
        this.view = view;
        this.taskManager = taskManager;
        this.deliveryId = deliveryId;
    }

    @Override
    public void onCreate() {
        Delivery delivery = taskManager.getDelivery(deliveryId);
        view.updateContent(delivery);
        dobDate = Calendar.getInstance();
        expDate = Calendar.getInstance();
        // Calendar months are zero-based, so these are 1 January 2000 and 1 January 2015, with the
        // time of day left at the current time; the pickers open on them until the user picks.
        dobDate.set(2000, 0, 1);
        expDate.set(2015, 0, 1);
    }

    private boolean shouldToggleCheckIDButton(EditText etName, EditText etDOB, EditText etExp) {
        // True only when all three fields hold text; e.g. name "A" with an empty expiry gives
        // false. The date text is not parsed here.
        return !etName.getText().toString().isEmpty() &&
                !etDOB.getText().toString().isEmpty() &&
                !etExp.getText().toString().isEmpty();
    }

    @Override
    public void onCheckIdButtonClick() {
        // Reads the delivery again on each click instead of reusing the one loaded in onCreate.
        Delivery delivery = taskManager.getDelivery(deliveryId);
        boolean isIDValid = isIDValid(dobDate, expDate, delivery.orderCart.minAgeRequirement);
        if (isIDValid) {
            view.showCheckIDValidDialog();
        } else {
            handleInvalidID(deliveryId, dobDate.getTime());
            view.showCheckIDInvalidDialog();
        }
    }

    @Override
    public void onIDInfoChanged(EditText etName, EditText etDOB, EditText etExp) {
        boolean shouldEnable = shouldToggleCheckIDButton(etName, etDOB, etExp);
        view.setCheckIDButtonEnabled(shouldEnable);
    }

    @Override
    public void onEtDOBClicked() {
        view.showDatePickerDialog(dobDate, DOB);
    }

    @Override
    public void onEtExpClicked() {
        view.showDatePickerDialog(expDate, EXP);
    }

    @Override
    public void setDOBDate(Calendar date) {
        dobDate = date;
        view.updateEtDOB(dobDate);
    }

    @Override
    public void setExpDate(Calendar date) {
        expDate = date;
        view.updateEtExp(expDate);
    }

}
