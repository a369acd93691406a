/*
 * Decides which milestone, if any, to celebrate after a delivery, then shows it or tells the
 * listener to move on. onResume combines the achievements list from the API with the current dash
 * and picks a milestone whose threshold this shift's deliveries reach exactly. setViewAndListener
 * must run before onResume or onClickContinue, because both use the stored view and listener
 * directly.
 */
package com.brarilio.driverapp.ui.onDash.postDelivery.milestone;

import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.helpers.DDLogger;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.models.Milestone;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.ui.common.BasePresenterImpl;
import com.brarilio.driverapp.util.RxHelper;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func2;

public class MilestoneCelebrationPresenter extends BasePresenterImpl implements MilestoneCelebrationContract.Presenter {
    private static final String TAG = MilestoneCelebrationPresenter.class.getSimpleName();

    private final DasherApi dasherApi;
    private final DashManager dashManager;

    private MilestoneCelebrationContract.View view;
    private MilestoneCelebrationContract.Listener listener;

    /**
     * A no-op completion, passed when the presenter itself moves past the screen rather than the
     * user.
     */
    private final Runnable emptyAction = new Runnable() {
        @Override
        public void run() {

        }
    };

    @Inject
    public MilestoneCelebrationPresenter(DasherApi dasherApi, DashManager dashManager) {
        this.dasherApi = dasherApi;
        this.dashManager = dashManager;
    }

    @Override
    public void setViewAndListener(MilestoneCelebrationContract.View view, MilestoneCelebrationContract.Listener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onClickContinue(Runnable onComplete) {
        listener.onClickContinueOnMilestoneCelebration(onComplete);
    }

    @Override
    public void onResume() {
        view.showLoading(true);
        // Once both sources have emitted, combineLatest emits again whenever either one does, so
        // onNext can run more than once. The subscription is kept in the base presenter's
        // subscriptions.
        subscriptions.add(Observable.combineLatest(dasherApi.getDasherAchievements(), dashManager.getCurrentDashV2(), new Func2<List<Milestone>, Shift, Milestone>() {
            @Override
            public Milestone call(List<Milestone> milestones, Shift shift) {
                return getMilestoneToShow(milestones, shift);
            }
        }).compose(RxHelper.<Milestone>applySchedulers()).subscribe(new Subscriber<Milestone>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.showLoading(false);
                // On any error the screen is skipped instead of staying in the loading state, and
                // the throwable is recorded under TAG.
                listener.onClickContinueOnMilestoneCelebration(emptyAction);
                DDLogger.recordThrowable(TAG, e);
            }

            @Override
            public void onNext(Milestone milestone) {
                view.showLoading(false);
                if (milestone != null) {
                    view.showMilestone(milestone);
                } else {
                    // No milestone matched, so the celebration is skipped through the listener.
                    listener.onClickContinueOnMilestoneCelebration(emptyAction);
                }
            }
        }));
    }

    private Milestone getMilestoneToShow(List<Milestone> milestones, Shift shift) {
        for (Milestone milestone : milestones) {
            // Only milestones not already reached before this dash qualify, and the first match in
            // list order wins. For example, threshold 100 with 97 earlier deliveries matches when
            // the current shift has exactly 3, but not at 2 or 4.
            if (milestone.numDeliveriesBeforeDash < milestone.threshold) {
                int currentDeliveries = milestone.numDeliveriesBeforeDash + shift.getNumDeliveriesOfCurrentShift();
                if (currentDeliveries == milestone.threshold) {
                    return milestone;
                }
            }
        }
        return null;
    }
}
