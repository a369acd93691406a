/*
 * Runs the feedback form's logic. On resume it loads the rating categories, splits them into good
 * and bad lists and hands both to the view. On submit it looks up the current dasher and posts the
 * ratings for this delivery. The view is driven only through its contract: showLoading brackets
 * each request, onGetFeedbackTypes delivers categories and onFeedbackSubmitted reports the
 * outcome. Each subscription is added to the inherited subscriptions collection, and both requests
 * go through RxHelper.applySchedulers.
 */
package com.brarilio.driverapp.ui.onDash.postDelivery.feedbackForm;

import android.support.annotation.NonNull;

import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.models.Dasher;
import com.brarilio.driverapp.models.PostDeliveryFeedbackCategory;
import com.brarilio.driverapp.ui.common.BasePresenterImpl;
import com.brarilio.driverapp.util.BILogger;
import com.brarilio.driverapp.util.RxHelper;
import com.path.android.jobqueue.JobManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Completable;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class PostDeliveryFeedbackFormPresenter extends BasePresenterImpl implements PostDeliveryFeedbackFormContract.Presenter {

    /**
     * Group value that marks a category as bad; any other group value counts as good.
     */
    private static final String BAD_DELIVERY = "bad_delivery";

    private PostDeliveryFeedbackFormContract.View feedbackForm;
    private DasherStateManager dasherManager;
    private JobManager jobManager;
    private DeliveryApi deliveryApi;
    private String deliveryId;

    @Inject
    public PostDeliveryFeedbackFormPresenter(@NonNull PostDeliveryFeedbackFormContract.View feedbackForm,
                                             @NonNull DasherStateManager dasherManager,
                                             @NonNull JobManager jobManager,
                                             @NonNull DeliveryApi deliveryApi,
                                             String deliveryId) {

        this.feedbackForm = feedbackForm;
        this.dasherManager = dasherManager;
        this.jobManager = jobManager;
        this.deliveryApi = deliveryApi;
        this.deliveryId = deliveryId;
    }

    @Override
    public void onResume() {
        BILogger.viewPostDeliveryRating(deliveryId);
        // Categories are fetched on every resume, not only the first, and each fetch shows the
        // loading indicator again.
        getFeedbackTypes();
    }

    @Override
    public void onSubmit(final boolean isGood, final List<Integer> feedback, final String comment, @NonNull final Runnable onTaskFailed) {

        // Loading is shown before subscribing and hidden in both onNext and onError.
        feedbackForm.showLoading(true);

        // The dasher is looked up first because the ratings call needs the dasher's id. The
        // rating request runs before onNext; its failure goes to onError.
        subscriptions.add(dasherManager.getDasher()
                .flatMap(new Func1<Dasher, Observable<Completable>>() {
                    @Override
                    public Observable<Completable> call(Dasher dasher) {
                        // andThen turns the API Completable into an Observable that emits one
                        // placeholder value only after the post finishes. Example: the post
                        // succeeds, just emits Completable.complete(), and onNext logs success.
                        return deliveryApi.postDeliveryRatings(dasher.id,
                                deliveryId, isGood, feedback, comment).andThen(Observable.just(Completable.complete()));
                    }
                }).compose(RxHelper.<Completable>applySchedulers())
                .subscribe(new Subscriber<Completable>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure takes the same view path as success, handing the same
                        // onTaskFailed to the view; only the logged event differs.
                        BILogger.submitPostDeliveryRatingFailure(deliveryId);
                        feedbackForm.onFeedbackSubmitted(onTaskFailed);
                        feedbackForm.showLoading(false);
                    }

                    @Override
                    public void onNext(Completable completable) {
                        BILogger.submitPostDeliveryRatingSuccess(deliveryId);
                        feedbackForm.onFeedbackSubmitted(onTaskFailed);
                        feedbackForm.showLoading(false);
                    }
                }));
    }


    @Override
    public void getFeedbackTypes() {

        BILogger.fetchDeliveryRatingReasons(deliveryId);

        feedbackForm.showLoading(true);

        // onCompleted and onError both hide loading; onNext does not, because a completion follows
        // it.
        subscriptions.add(deliveryApi.getDasherRatingCategories()
                .compose(RxHelper.<List<PostDeliveryFeedbackCategory>>applySchedulers())
                .subscribe(new Subscriber<List<PostDeliveryFeedbackCategory>>() {
                    @Override
                    public void onCompleted() {
                        feedbackForm.showLoading(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        feedbackForm.showLoading(false);
                        BILogger.fetchDeliveryRatingReasonsFailure(deliveryId);
                    }

                    @Override
                    public void onNext(List<PostDeliveryFeedbackCategory> feedback) {
                        BILogger.fetchDeliveryRatingReasonsSuccess(deliveryId);

                        List<PostDeliveryFeedbackCategory> goodFeedbackCategories = new ArrayList<>();
                        List<PostDeliveryFeedbackCategory> badFeedbackCategories = new ArrayList<>();

                        // Example: groups "bad_delivery", "good" and "other" give one bad entry
                        // and two good entries; each list keeps the order of the response.
                        for (PostDeliveryFeedbackCategory category : feedback) {

                            if (category.group.equals(BAD_DELIVERY)) {
                                badFeedbackCategories.add(category);
                            } else {
                                goodFeedbackCategories.add(category);
                            }
                        }
                        feedbackForm.onGetFeedbackTypes(goodFeedbackCategories, badFeedbackCategories);
                    }
                }));
    }
}
