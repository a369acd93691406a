package com.brarilio.driverapp.ui.common;

import com.brarilio.driverapp.util.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the contract presenters. It holds the presenter's running work: RxJava 1 subscriptions
 * in subscriptions and RxJava 2 disposables in disposables. Both are cleared in onPause, so work
 * started while the screen is shown stops when it goes away, and the same containers take new
 * work on the next resume.
 */
public abstract class BasePresenterImpl implements BasePresenter {

    protected final CompositeSubscription subscriptions = new CompositeSubscription();

    protected final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
        subscriptions.clear();
        disposables.clear();
    }
}
