package com.brarilio.driverapp.ui.schedule.driveIntroPage.findLocalOfficeDialog;

import android.support.annotation.Nullable;

import com.brarilio.driverapp.managers.LocalOfficeDataSource;
import com.brarilio.driverapp.models.LocalOffice;
import com.brarilio.driverapp.ui.common.BasePresenterImpl;
import com.brarilio.driverapp.util.BILogger;
import com.brarilio.driverapp.util.RxHelper;

import rx.Observable;
import rx.Observer;

/**
 * Loads the nearest local office each time the view resumes and drives the dialog from the result.
 * onResume shows the loading view and subscribes to the data source's observable through
 * RxHelper's schedulers. It adds that subscription to the subscriptions collection inherited from
 * BasePresenterImpl. Each emitted office is stored, written to the view and then revealed, and an
 * error closes the dialog. Cancel logs an event and dismisses. Open map uses the stored office and
 * does nothing until one has arrived.
 */
public class FindLocalOfficePresenter extends BasePresenterImpl implements FindLocalOfficeContract.Presenter {

    public static final String TAG = "FindLocalOfficePresenter";

    private FindLocalOfficeContract.View view;
    private LocalOfficeDataSource localOfficeDataSource;

    @Nullable
    LocalOffice localOffice;

    public FindLocalOfficePresenter(FindLocalOfficeContract.View view, LocalOfficeDataSource localOfficeDataSource) {
        this.view = view;
        this.localOfficeDataSource = localOfficeDataSource;
    }

    @Override
    public void onResume() {
        // The loading view goes up before subscribing, so the content stays hidden until an office
        // arrives.
        view.showLoadingView();
        Observable<LocalOffice> localOfficeObservable = localOfficeDataSource.getNearestLocalOffice();
        subscriptions.add(
                localOfficeObservable
                        .compose(RxHelper.applySchedulers())
                        .subscribe(new Observer<LocalOffice>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Any load error closes the dialog and shows no message.
                                view.dismissDialog();
                            }

                            @Override
                            public void onNext(LocalOffice item) {
                                // The office is stored before the view is updated, so an open-map
                                // tap right after the content appears finds it.
                                localOffice = item;
                                view.showLocalOfficeInfo(item.getAddress().getPrintableAddress(), item.getInstructions(),
                                        item.getDriveOrientationHours());
                                // The content is revealed only after all three fields are filled,
                                // so it never shows with empty text.
                                view.hideLoadingView();
                            }
                        })
        );
    }

    @Override
    public void onClickCancel() {
        // The cancel event is logged before the dialog is dismissed.
        BILogger.canceledDriveOnboardingModal();
        view.dismissDialog();
    }

    @Override
    public void onClickOpenMap() {
        // A tap before any office has loaded is ignored, with no log event and no map.
        if (localOffice != null) {
            double latitude = localOffice.getAddress().getLatitude();
            double longitude = localOffice.getAddress().getLongitude();

            // The same latitude and longitude that are logged are passed to the map, together with
            // the office's printable address.
            BILogger.openMapFromDriveOnboardingModal(latitude, longitude);
            view.openMap(latitude,
                    longitude,
                    localOffice.getAddress().getPrintableAddress());
        }
    }
}
