// Stand-in for com.salesforce.android.service.common.http.HttpClient (Salesforce Snap-ins
// service-common, not served): sends HttpRequests, over an OkHttpClient.
package com.salesforce.android.service.common.http;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Response;

public class HttpClient {
    private final OkHttpClient client;

    HttpClient(OkHttpClient client) {
        this.client = client;
    }

    public Response execute(HttpRequest request) throws IOException {
        return client.newCall(request.toOkHttpRequest()).execute();
    }
}
