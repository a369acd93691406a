// Stand-in for com.salesforce.android.service.common.http.HttpRequest (Salesforce Snap-ins
// service-common, not served): an HTTP request, over OkHttp's Request.
package com.salesforce.android.service.common.http;

import okhttp3.Request;

public class HttpRequest {
    private final Request request;

    HttpRequest(Request request) {
        this.request = request;
    }

    public Request toOkHttpRequest() {
        return request;
    }

    @Override
    public String toString() {
        return request.toString();
    }
}
