// Stand-in for com.salesforce.android.service.common.utilities.control.Async (Salesforce Snap-ins
// service-common, not served): the result of an operation that finishes later, with handlers for
// its result and its error.
package com.salesforce.android.service.common.utilities.control;

import android.support.annotation.NonNull;

public interface Async<T> {

    /** The handler gets the result once it is there, at once if it already is. */
    Async<T> onResult(ResultHandler<? super T> handler);

    /** The handler gets the error once there is one, at once if there already is. */
    Async<T> onError(ErrorHandler handler);

    interface ResultHandler<T> {
        void handleResult(Async<?> operation, @NonNull T result);
    }

    interface ErrorHandler {
        void handleError(Async<?> operation, @NonNull Throwable throwable);
    }
}
