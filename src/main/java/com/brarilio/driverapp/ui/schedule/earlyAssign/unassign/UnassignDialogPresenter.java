/*
 * Presenter for the unassign dialog. On every resume it shows the loading state and fetches the
 * dasher's rating through the api, then pushes the result to the view. Cancel only dismisses.
 * Unassign notifies the listener and then dismisses. The fetch subscription is added to the
 * subscriptions held by BasePresenterImpl.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.unassign;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.helpers.DDLogger;
import com.brarilio.driverapp.models.DasherRating;
import com.brarilio.driverapp.ui.common.BasePresenterImpl;
import com.brarilio.driverapp.util.RxHelper;

import rx.Observer;

class UnassignDialogPresenter extends BasePresenterImpl implements UnassignDialogContract.Presenter {

    private final UnassignDialogContract.View view;
    private DasherApi dasherApi;
    private UnassignDialogContract.Listener listener;

    UnassignDialogPresenter(DasherApi dasherApi, UnassignDialogContract.View view,
                            UnassignDialogContract.Listener listener) {
        this.dasherApi = dasherApi;
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onResume() {
        // Runs on every resume, so returning to the dialog shows the spinner again and refetches
        // the rating.
        loadRatings();
    }

    @Override
    public void onClickCancel() {
        view.dismissDialog();
    }

    @Override
    public void onClickUnassign() {
        // The listener is told before the dialog is dismissed.
        listener.onUnassignDialogClickUnassign();

        view.dismissDialog();
    }

    private void loadRatings() {
        view.showRatingLoadingIndicator();
        subscriptions.add(dasherApi.getDasherRating()
                .compose(RxHelper.applySchedulers())
                .subscribe(new Observer<DasherRating>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the error is logged and the spinner is hidden, leaving the
                        // rate visual without fetched data.
                        DDLogger.recordThrowable(UnassignDialogPresenter.class.getSimpleName(), e);
                        view.hideRatingLoadingIndicator();
                    }

                    @Override
                    public void onNext(DasherRating rating) {
                        // A null rating is ignored, and because onCompleted does nothing, the
                        // spinner then stays visible.
                        if (rating != null) {
                            view.renderRating(rating);
                            view.hideRatingLoadingIndicator();
                        }
                    }
                }));
    }
}
