/*
 * Loads the current driver's rating summary and pushes it into a RatingsContract.View as
 * ready-made rows. onResume starts one fetch chain. The driver record from DasherStateManager is
 * stored in a field and used to request the rating, and the view shows loading on subscribe. Each
 * result is turned into rows by RatingDataCalculator, and completion or failure hides loading.
 * setView must be called before onResume, since every callback uses the view field.
 */
package com.brarilio.driverapp.ui.ratings;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.helpers.DDLogger;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.models.Dasher;
import com.brarilio.driverapp.models.DasherRating;
import com.brarilio.driverapp.ui.common.BasePresenterImpl;
import com.brarilio.driverapp.util.BILogger;
import com.brarilio.driverapp.util.RxHelper;

import rx.Observable;
import rx.Observer;
import rx.functions.Action0;
import rx.functions.Func1;

public class RatingsPresenter extends BasePresenterImpl implements RatingsContract.Presenter {

    private final DasherApi dasherApi;
    private final RatingDataCalculator ratingDataCalculator;
    private RatingsContract.View view;
    private DasherStateManager dasherStateManager;

    private Dasher dasher;

    public RatingsPresenter(DasherApi dasherApi,
                            DasherStateManager dasherStateManager,
                            RatingDataCalculator ratingDataCalculator) {
        this.dasherApi = dasherApi;
        this.ratingDataCalculator = ratingDataCalculator;
        this.dasherStateManager = dasherStateManager;
    }

    @Override
    public void setView(RatingsContract.View view) {
        this.view = view;
    }


    @Override
    public void onResume() {
        loadRatings();
    }

    private void loadRatings() {
        // The subscription is kept in the inherited subscriptions collection, and each onResume
        // adds a new one.
        subscriptions.add(dasherStateManager.getDasher().flatMap(new Func1<Dasher, Observable<DasherRating>>() {
                    @Override
                    public Observable<DasherRating> call(Dasher dasher) {
                        // The driver is kept in a field because onNext needs its drive activation
                        // flag. If getDasher emits more than once, onNext reads the driver from
                        // the most recent emission.
                        RatingsPresenter.this.dasher = dasher;
                        // Whether the driver is activated for drive orders is passed into the
                        // rating request.
                        return dasherApi.getDasherRating(dasher.isActivatedForDriveOrders);
                    }
                })
                        .compose(RxHelper.<DasherRating>applySchedulers())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                // showLoading runs at subscription time, before the driver is
                                // requested.
                                view.showLoading();
                            }
                        })
                        .subscribe(new Observer<DasherRating>() {
                            @Override
                            public void onCompleted() {
                                view.hideLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure the error is recorded, the view gets the exception's
                                // localized message and loading is hidden. onCompleted is not
                                // called after onError, so hideLoading is needed here as well.
                                DDLogger.recordThrowable(RatingsPresenter.class.getSimpleName(), e);
                                view.showErrorMessage(e.getLocalizedMessage());
                                view.hideLoading();

                                //BI logging
                                BILogger.logEvent("m_fetch_ratings_failure");
                            }

                            @Override
                            public void onNext(DasherRating rating) {
                                //BI logging
                                BILogger.logEvent("m_fetch_ratings_success");

                                view.showGeneralOrderRatings(ratingDataCalculator.calculateCustomerRatingRow(rating),
                                        ratingDataCalculator.calculateAcceptanceRatingRow(rating),
                                        ratingDataCalculator.calculateCompletionRatingRow(rating),
                                        ratingDataCalculator.calculateOnTimeRatingRow(rating),
                                        ratingDataCalculator.calculateTotalDeliveryRatingRow(rating));
                                // Drive rows appear only for an activated driver with at least one
                                // lifetime drive delivery. For example, an activated driver with 0
                                // drive deliveries gets hideDriveOrderRatings.
                                if (dasher.isActivatedForDriveOrders && rating.numDriveLifetimeDeliveries > 0) {
                                    view.showDriveOrderRatings(ratingDataCalculator.calculateDriveConfirmedAtStoreRatingRow(rating),
                                            ratingDataCalculator.calculateDriveOnTimeToConsumerRatingRow(rating),
                                            ratingDataCalculator.calculateDriveDeliveryCountRatingRow(rating));
                                } else {
                                    view.hideDriveOrderRatings();
                                }
                            }
                        }));
    }
}
