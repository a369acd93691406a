// Stand-in for com.salesforce.android.service.common.utilities.control.BasicAsync (Salesforce
// Snap-ins service-common, not served): an Async completed by setResult or setError, from any
// thread; the handlers run on the thread that completes it (or that adds them afterwards).
package com.salesforce.android.service.common.utilities.control;

import java.util.ArrayList;
import java.util.List;

public class BasicAsync<T> implements Async<T> {
    private final List<ResultHandler<? super T>> resultHandlers = new ArrayList<>();
    private final List<ErrorHandler> errorHandlers = new ArrayList<>();
    private boolean hasResult;
    private T result;
    private Throwable error;

    @Override
    public Async<T> onResult(ResultHandler<? super T> handler) {
        boolean now;
        synchronized (this) {
            now = hasResult;
            if (!now) {
                resultHandlers.add(handler);
            }
        }
        if (now) {
            handler.handleResult(this, result);
        }
        return this;
    }

    @Override
    public Async<T> onError(ErrorHandler handler) {
        Throwable current;
        synchronized (this) {
            current = error;
            if (current == null) {
                errorHandlers.add(handler);
            }
        }
        if (current != null) {
            handler.handleError(this, current);
        }
        return this;
    }

    public BasicAsync<T> setResult(T result) {
        List<ResultHandler<? super T>> handlers;
        synchronized (this) {
            this.result = result;
            this.hasResult = true;
            handlers = new ArrayList<>(resultHandlers);
            resultHandlers.clear();
        }
        for (ResultHandler<? super T> handler : handlers) {
            handler.handleResult(this, result);
        }
        return this;
    }

    public BasicAsync<T> setError(Throwable error) {
        List<ErrorHandler> handlers;
        synchronized (this) {
            this.error = error;
            handlers = new ArrayList<>(errorHandlers);
            errorHandlers.clear();
        }
        for (ErrorHandler handler : handlers) {
            handler.handleError(this, error);
        }
        return this;
    }
}
