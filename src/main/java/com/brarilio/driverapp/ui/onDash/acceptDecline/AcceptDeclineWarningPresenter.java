package com.brarilio.driverapp.ui.onDash.acceptDecline;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.helpers.DDLogger;
import com.brarilio.driverapp.models.DasherRating;
import com.brarilio.driverapp.ui.common.BasePresenterImpl;
import com.brarilio.driverapp.util.RxHelper;

import rx.Observer;

/**
 * Loads the dasher rating for the warning screen and passes it to the view.
 */
class AcceptDeclineWarningPresenter extends BasePresenterImpl implements AcceptDeclineWarningContract.Presenter {

    private final DasherApi dasherApi;
    private final AcceptDeclineWarningContract.View view;

    AcceptDeclineWarningPresenter(final DasherApi dasherApi, final AcceptDeclineWarningContract.View view) {
        this.dasherApi = dasherApi;
        this.view = view;
    }

    @Override
    public void onResume() {
        loadRatings();
    }

    private void loadRatings() {
        // Added to the base class's subscriptions so the request is tracked along with the
        // presenter's others.
        subscriptions.add(dasherApi.getDasherRating()
                .compose(RxHelper.<DasherRating>applySchedulers())
                .subscribe(new Observer<DasherRating>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged. The view gets no call, so the rate widgets stay
                        // hidden.
                        DDLogger.recordThrowable(AcceptDeclineWarningPresenter.class.getSimpleName(), e);
                    }

                    @Override
                    public void onNext(DasherRating dasherRating) {
                        // A null rating is skipped, so renderRating always receives a non-null
                        // value.
                        if (dasherRating != null) {
                            view.renderRating(dasherRating);
                        }
                    }
                })
        );
    }
}
