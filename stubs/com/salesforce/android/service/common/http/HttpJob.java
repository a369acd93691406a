// Stand-in for com.salesforce.android.service.common.http.HttpJob (Salesforce Snap-ins
// service-common, not served): a JobQueue job that sends a request and reads the JSON answer
// into the given class with Gson; an answer other than 2xx fails with an IOException.
package com.salesforce.android.service.common.http;

import com.google.gson.Gson;
import com.salesforce.android.service.common.utilities.threading.Job;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpJob<T> implements Job<T> {
    private final HttpClient client;
    private final HttpRequest request;
    private final Class<T> responseClass;
    private final Gson gson;

    private HttpJob(HttpClient client, HttpRequest request, Class<T> responseClass, Gson gson) {
        this.client = client;
        this.request = request;
        this.responseClass = responseClass;
        this.gson = gson;
    }

    public static <T> HttpJob<T> create(HttpClient client, HttpRequest request, Class<T> responseClass, Gson gson) {
        return new HttpJob<>(client, request, responseClass, gson);
    }

    @Override
    public T execute() throws IOException {
        if (client == null) {
            throw new IOException("No HTTP client for " + request);
        }
        try (Response response = client.execute(request)) {
            ResponseBody body = response.body();
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + response.message() + " for " + request);
            }
            if (body == null) {
                throw new IOException("Empty answer for " + request);
            }
            return gson.fromJson(body.charStream(), responseClass);
        }
    }
}
