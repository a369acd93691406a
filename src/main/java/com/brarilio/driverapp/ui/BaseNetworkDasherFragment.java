package com.brarilio.driverapp.ui;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base fragment for screens that make their own network calls. Subscriptions are added to
 * disposables and cleared in onPause, so no callback reaches the screen after it has gone away.
 * clear() rather than dispose() keeps the container usable after the next resume.
 */
public abstract class BaseNetworkDasherFragment extends BaseDasherFragment {

    protected final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onPause() {
        super.onPause();
        disposables.clear();
    }
}
