// Stand-in for com.salesforce.android.service.common.http.HttpClientBuilder (Salesforce Snap-ins
// service-common, not served): builds an HttpClient, over OkHttpClient.Builder.
package com.salesforce.android.service.common.http;

import java.util.List;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

public class HttpClientBuilder {
    private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

    HttpClientBuilder() {
    }

    public HttpClientBuilder connectionSpecs(List<ConnectionSpec> connectionSpecs) {
        builder.connectionSpecs(connectionSpecs);
        return this;
    }

    public HttpClientBuilder sslSocketFactory(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
        builder.sslSocketFactory(sslSocketFactory, trustManager);
        return this;
    }

    public HttpClient build() {
        return new HttpClient(builder.build());
    }
}
