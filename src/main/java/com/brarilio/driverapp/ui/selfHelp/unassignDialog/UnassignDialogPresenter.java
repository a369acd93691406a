/*
 * Loads the dasher's rating from the API and turns it into the completion rate the dialog would
 * show after one more unfinished delivery. onResume starts the load, and the subscription goes
 * into the inherited subscriptions collection. Each received rating is converted and pushed to the
 * view through renderRating.
 */
package com.brarilio.driverapp.ui.selfHelp.unassignDialog;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.helpers.DDLogger;
import com.brarilio.driverapp.models.DasherRating;
import com.brarilio.driverapp.ui.common.BasePresenterImpl;
import com.brarilio.driverapp.util.RxHelper;

import rx.Observer;

class UnassignDialogPresenter extends BasePresenterImpl implements UnassignDialogContract.Presenter {

    private final DasherApi dasherApi;
    private final UnassignDialogContract.View view;

    UnassignDialogPresenter(DasherApi dasherApi,
                            UnassignDialogContract.View view) {
        this.dasherApi = dasherApi;
        this.view = view;
    }

    @Override
    public void onResume() {
        loadRatings();
    }

    private void loadRatings() {
        subscriptions.add(dasherApi.getDasherRating()
                                   .compose(RxHelper.applySchedulers())
                                   .subscribe(new Observer<DasherRating>() {
                                       @Override
                                       public void onCompleted() {

                                       }

                                       @Override
                                       public void onError(Throwable e) {
                                           // Failures are only recorded, so the rate text keeps
                                           // whatever it showed before.
                                           DDLogger.recordThrowable("selfHelp" + UnassignDialogPresenter.class
                                                   .getSimpleName(), e);
                                       }

                                       @Override
                                       public void onNext(DasherRating dasherRating) {
                                           if (dasherRating != null) {
                                               float newRate = getNewCompletionRate(dasherRating.recentCompletionRate,
                                                                                    dasherRating.numLifetimeDeliveries);
                                               // renderRating receives a percentage, not the
                                               // fraction the API delivers.
                                               view.renderRating(newRate);
                                           }
                                       }
                                   }));
    }

    // Completion rate in percent after one more delivery that is not completed
    private float getNewCompletionRate(float currentRate, int lifetimeDeliveries) {
        // The current rate is a fraction: with a rate of 0.9 over 9 deliveries, 0.9 × 9 / 10 × 100
        // gives 81. With zero deliveries the result is 0.
        return ((currentRate * lifetimeDeliveries) / (lifetimeDeliveries + 1)) * 100;
    }
}
