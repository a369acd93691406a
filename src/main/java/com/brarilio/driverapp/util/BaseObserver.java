package com.brarilio.driverapp.util;

import io.reactivex.observers.DisposableObserver;

/**
 * Base class that implements the Observer interface.
 * Simplify the observer by not having to override the methods of the Observer
 * @param <T> the type of events
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {

  @Override
  public void onComplete() {
    // no-op by default.
  }

  /**
   * Subclasses that do not override this drop errors without any signal.
   */
  @Override
  public void onError(Throwable e) {
    // no-op by default.
  }
}
