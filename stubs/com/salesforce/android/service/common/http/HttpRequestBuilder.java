// Stand-in for com.salesforce.android.service.common.http.HttpRequestBuilder (Salesforce Snap-ins
// service-common, not served): builds an HttpRequest, over OkHttp's Request.Builder.
package com.salesforce.android.service.common.http;

import okhttp3.Request;

public class HttpRequestBuilder {
    private final Request.Builder builder = new Request.Builder();

    HttpRequestBuilder() {
    }

    public HttpRequestBuilder url(String url) {
        builder.url(url);
        return this;
    }

    public HttpRequestBuilder get() {
        builder.get();
        return this;
    }

    public HttpRequest build() {
        return new HttpRequest(builder.build());
    }
}
