// Stand-in for com.salesforce.android.service.common.http.HttpFactory (Salesforce Snap-ins
// service-common, not served): where request and client builders come from.
package com.salesforce.android.service.common.http;

public final class HttpFactory {
    private HttpFactory() {
    }

    public static HttpRequestBuilder request() {
        return new HttpRequestBuilder();
    }

    public static HttpClientBuilder client() {
        return new HttpClientBuilder();
    }
}
