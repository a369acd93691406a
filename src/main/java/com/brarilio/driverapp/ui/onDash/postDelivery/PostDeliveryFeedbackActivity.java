/*
 * Hosts a short post-delivery flow inside one fragment container: an entry screen, an optional
 * feedback form, an optional milestone screen, and finally a call that confirms drop-off. On
 * success it returns RESULT_OK with a completion extra. Choosing a face on the entry screen leads
 * to the form. Skipping, or submitting the form, goes to the milestone step, which appears only
 * when the experiment manager allows it and otherwise confirms at once. Each confirm request is
 * held in a CompositeSubscription that onDestroy cancels, and the delivery id must arrive as an
 * intent extra.
 */
package com.brarilio.driverapp.ui.onDash.postDelivery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.widget.Toast;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.ui.BaseDasherActivity;
import com.brarilio.driverapp.ui.onDash.postDelivery.entry.PostDeliveryEntryFragment;
import com.brarilio.driverapp.ui.onDash.postDelivery.feedbackForm.PostDeliveryFeedbackFormContract;
import com.brarilio.driverapp.ui.onDash.postDelivery.feedbackForm.PostDeliveryFeedbackFormFragment;
import com.brarilio.driverapp.ui.onDash.postDelivery.milestone.MilestoneCelebrationContract;
import com.brarilio.driverapp.ui.onDash.postDelivery.milestone.MilestoneCelebrationFragment;
import com.brarilio.driverapp.ui.util.TransparentActivityUtil;
import com.brarilio.driverapp.util.BILogger;

import javax.inject.Inject;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PostDeliveryFeedbackActivity extends BaseDasherActivity
        implements PostDeliveryEntryFragment.OnClickListener,
                   PostDeliveryFeedbackFormContract.Listener,
                   MilestoneCelebrationContract.Listener {

    /**
     * Key under which makeIntent stores the delivery id and onCreate reads it back.
     */
    private static final String EXTRA_DELIVERY_ID = "extra-delivery-id";

    private String deliveryId;

    /**
     * These two fields hide base-class fields of the same names, and the members injector fills
     * both copies.
     */
    @Inject ExperimentManager experimentManager;
    @Inject PapertrailManager papertrailManager;

    private PostDeliveryEntryFragment postDeliveryEntryFragment;
    private PostDeliveryFeedbackFormFragment postDeliveryFeedbackFormFragment;

    /**
     * Collects confirm calls so onDestroy can cancel any that are still running.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    public static Intent makeIntent(@NonNull Context context, String deliveryId) {
        Intent intent = new Intent(context, PostDeliveryFeedbackActivity.class);
        intent.putExtra(EXTRA_DELIVERY_ID, deliveryId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_delivery_feedback);
        TransparentActivityUtil.setOrientation(this);
        // Injection must happen before any code here reads experimentManager or the error-logging
        // manager.
        DoorDashApp.getInstance().getAppComponent().inject(this);

        deliveryId = getIntent().getStringExtra(EXTRA_DELIVERY_ID);

        // Without an id nothing can be confirmed. The screen shows a generic error toast and
        // closes with RESULT_CANCELED before creating any fragment.
        if (deliveryId == null) {
            Toast.makeText(this, R.string.error_generic, Toast.LENGTH_SHORT).show();
            Log.e(getClass().getSimpleName(), "No delivery id specified");
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }

        // Fresh fragments are made on every create. On restore they may be swapped for the
        // instances the FragmentManager brought back.
        postDeliveryEntryFragment = PostDeliveryEntryFragment.newInstance(deliveryId);
        postDeliveryEntryFragment.setOnClickListener(this);

        postDeliveryFeedbackFormFragment = PostDeliveryFeedbackFormFragment.newInstance(deliveryId);

        // Only a first launch adds the entry fragment. After recreation, the FragmentManager has
        // already restored whichever fragment was showing.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment, postDeliveryEntryFragment)
                    .commit();
        } else {
            Fragment restored = getSupportFragmentManager().findFragmentById(R.id.fragment);
            if (restored instanceof PostDeliveryEntryFragment) {
                postDeliveryEntryFragment = (PostDeliveryEntryFragment) restored;
                // The click listener is not restored with the fragment, so it is set again on the
                // restored instance.
                postDeliveryEntryFragment.setOnClickListener(this);
            } else if (restored instanceof PostDeliveryFeedbackFormFragment) {
                // Keeping the restored form instance makes later calls act on the fragment
                // actually on screen rather than on the unattached fresh copy.
                postDeliveryFeedbackFormFragment = (PostDeliveryFeedbackFormFragment) restored;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending confirm call so its callbacks cannot call finish or show errors on a
        // destroyed activity.
        compositeSubscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void clickFace(Boolean isGoodFeedback) {
        // The choice is handed to the form fragment before it is shown, so the form has it when it
        // appears.
        postDeliveryFeedbackFormFragment.setIsGoodFeedback(isGoodFeedback);
        showFeedbackListFragment();
    }

    @Override
    public void clickSkip(@NonNull Runnable onTaskFailed) {
        showMileStoneFragment(onTaskFailed);
    }

    private void showFeedbackListFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment, postDeliveryFeedbackFormFragment)
                .commit();
    }

    /**
     * onTaskFailed is used only when confirmation runs right away. When the milestone screen is
     * shown instead, the callback passed with the later continue tap is used.
     */
    private void showMileStoneFragment(@NonNull Runnable onTaskFailed) {

        if (experimentManager.shouldShowMileStone()) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment, new MilestoneCelebrationFragment())
                    .commit();
            return;
        }

        markDeliveryAsCompletedAndFinish(onTaskFailed);
    }

    @Override
    public void onFeedbackSubmitted(@NonNull Runnable onTaskFailed) {
        showMileStoneFragment(onTaskFailed);
    }

    @Override
    public void onClickContinueOnMilestoneCelebration(@NonNull Runnable onTaskFailed) {
        markDeliveryAsCompletedAndFinish(onTaskFailed);
    }

    private void markDeliveryAsCompletedAndFinish(@NonNull final Runnable onTaskFailed) {
        // taskManager is the base-class field set by the members injector. The request runs on the
        // io scheduler and its result comes back on the main thread, so setResult and finish run
        // there.
        compositeSubscription.add(taskManager
                .confirmDeliveryDropOff(deliveryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<Delivery>() {
                    @Override
                    public void onSuccess(Delivery delivery) {
                        BILogger.logEvent("m_delivery_complete");
                        final Intent intent =
                                new Intent().putExtra("DELIVERY_COMPLETED", "DELIVERY_COMPLETED");
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                    @Override
                    public void onError(Throwable error) {
                        // When the activity is not paused, the caller's onTaskFailed runs and an
                        // error is shown. While paused, the failure is logged through the injected
                        // manager and only a toast appears; onTaskFailed is not run.
                        if (!PostDeliveryFeedbackActivity.this.isPaused()) {
                            onTaskFailed.run();
                            showError("Could not mark Delivery as complete.");
                        } else {
                            papertrailManager.logError(
                                    "PostDeliveryFeedbackActivity",
                                    "Activity paused. \"Could not mark Delivery as complete\" could not be shown");
                            Toast.makeText(
                                            PostDeliveryFeedbackActivity.this,
                                            "Could not mark Delivery as complete.",
                                            Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                }));
    }

    /**
     * Back does nothing here and super is not called, so the flow can only be left through finish.
     */
    @Override
    public void onBackPressed() {
        // empty
    }

    @Override
    public void onClickExtendDash(Shift shift) {
        // empty
    }
}
