/*
 * Loads one shift by id and exposes its delivery count, total pay, formatted pay string and a
 * check-in/duration description as LiveData for a screen to observe. Views read the four holders
 * through the getters and call refresh with a shift id. refresh fetches the shift through the
 * injected DashManager and posts each value when a shift arrives. postTimelineString builds the
 * timeline text from the shift's check-in and check-out times and a string resource.
 */
package com.brarilio.driverapp.ui.onDash.postDash;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.util.BILogger;
import com.brarilio.driverapp.util.RxHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Subscriber;

public class DashSummaryViewModel extends AndroidViewModel {

    /**
     * Filled by the injection call at the end of the constructor, so it is null until then and
     * refresh can only work on a fully constructed model.
     */
    @Inject
    DashManager dashManager;

    MutableLiveData<Integer> shiftTotalPay;

    MutableLiveData<Integer> shiftDeliveryCount;

    MutableLiveData<String> shiftTimelineDescription;

    MutableLiveData<String> shiftTotalPayDisplayString;

    public DashSummaryViewModel(Application application) {
        super(application);
        // The holders are created before injection and never reassigned, so observers attached
        // through the getters stay valid for the model's lifetime.
        shiftTotalPay = new MutableLiveData<>();
        shiftDeliveryCount = new MutableLiveData<>();
        shiftTimelineDescription = new MutableLiveData<>();
        shiftTotalPayDisplayString = new MutableLiveData<>();
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    public MutableLiveData<Integer> getShiftTotalPay() {
        return shiftTotalPay;
    }

    public MutableLiveData<String> getShiftTotalPayDisplayString() {
        return shiftTotalPayDisplayString;
    }

    public MutableLiveData<Integer> getShiftDeliveryCount() {
        return shiftDeliveryCount;
    }

    public MutableLiveData<String> getShiftTimelineDescription() {
        return shiftTimelineDescription;
    }

    /**
     * A null shiftId leaves every LiveData at its last value. Errors are logged, so a failed
     * fetch shows up on screen only as no update.
     */
    public void refresh(String shiftId) {
        if (shiftId == null) {
            return;
        }
        dashManager.getDash(shiftId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new Subscriber<Shift>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        Log.e("DashSummaryViewModel", "Failed to fetch shift " + shiftId, e);
                    }

                    @Override
                    public void onNext(Shift shift) {
                        // A null shift is skipped entirely, so no LiveData or analytics event is
                        // touched.
                        if (shift != null) {
                            // postValue rather than setValue, because onNext may arrive off the
                            // main thread depending on the schedulers applied; postValue queues
                            // the update for the main thread.
                            shiftDeliveryCount.postValue(shift.numDeliveries);
                            shiftTotalPay.postValue(shift.totalPay);
                            // getDisplayString is called on totalPayMonetaryFields without a
                            // check, so that field must be set whenever the shift itself is
                            // non-null.
                            shiftTotalPayDisplayString.postValue(shift.totalPayMonetaryFields.getDisplayString());
                            postTimelineString(shift);
                            BILogger.displayDashEndPayModel(shift.numDeliveries, shift.totalPay);
                        }
                    }
                });
    }

    private void postTimelineString(Shift shift) {
        Date checkInTime = shift.checkInTime;
        // Without a check-in time no description is posted, and the previous text stays in place.
        if (checkInTime == null) {
            return;
        }

        Date checkOutTime = shift.checkOutTime;
        // A shift still in progress has no check-out time yet, so the current time is used and the
        // duration runs up to now.
        if (checkOutTime == null) {
            checkOutTime = new Date();
        }

        // Dividing by 60. keeps the fraction: a 150-minute difference gives 2.5 hours, where
        // integer division would give 2.
        double diffHours = (Shift.getDateDiff(checkInTime, checkOutTime, TimeUnit.MINUTES)) / 60.;
        // The resource string receives the check-in time as text first and the hours as a double
        // second, so its placeholders must accept them in that order. The "h:mma" pattern renders
        // a time such as 6:05PM in the device's default time zone.
        String timelineDescription = String.format(
                getApplication().getString(R.string.payments_dash_description),
                new SimpleDateFormat("h:mma").format(checkInTime),
                diffHours
        );
        shiftTimelineDescription.postValue(timelineDescription);
    }
}
