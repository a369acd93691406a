/*
 * Fetches the pre-chat form for one quick action and turns it into a flat list of PreChatField
 * objects. Builder.build() fills in a default job queue, HTTP client and Gson for any that were
 * not supplied. retrievePreChatFields builds a GET request through PreChatRequest and queues it as
 * an HttpJob that parses the JSON into PreChatResponseBody. It then passes either the converted
 * field list or the error to the Async it returns. processResponse walks the nested response types
 * in order and copies each field into the public model.
 */
package com.salesforce.android.chat.core.internal.prechat;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.salesforce.android.chat.core.PreChat;
import com.salesforce.android.chat.core.PreChatConfiguration;
import com.salesforce.android.chat.core.internal.prechat.request.PreChatRequest;
import com.salesforce.android.chat.core.internal.prechat.response.PreChatResponseBody;
import com.salesforce.android.chat.core.internal.prechat.response.PreChatResponseField;
import com.salesforce.android.chat.core.internal.prechat.response.PreChatResponseLayoutItem;
import com.salesforce.android.chat.core.internal.prechat.response.PreChatResponsePicklistOption;
import com.salesforce.android.chat.core.internal.prechat.response.PreChatResponseQuickActionList;
import com.salesforce.android.chat.core.model.PreChatField;
import com.salesforce.android.service.common.http.HttpClient;
import com.salesforce.android.service.common.http.HttpFactory;
import com.salesforce.android.service.common.http.HttpJob;
import com.salesforce.android.service.common.http.HttpRequest;
import com.salesforce.android.service.common.http.TlsSocketFactory;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.service.common.utilities.threading.JobQueue;
import com.salesforce.android.service.common.utilities.threading.PriorityThreadFactory;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executors;

import okhttp3.ConnectionSpec;
import okhttp3.TlsVersion;

public class PreChatConnection {
    /**
     * The logger is keyed to the public PreChat class, not to this class.
     */
    private static final ServiceLogger log = ServiceLogging.getLogger(PreChat.class);
    private final JobQueue mJobQueue;
    private final HttpClient mHttpClient;
    private final Gson mGson;
    private final PreChatConfiguration mPreChatConfiguration;

    /**
     * Thread count for the default job queue that build() creates; with one thread, queued
     * requests run one after another.
     */
    private static final int NUMBER_OF_CONCURRENT_REQUESTS = 1;

    /**
     * Copies the builder's fields as they are; defaults are applied only inside Builder.build().
     */
    public PreChatConnection(Builder builder) {
        mJobQueue = builder.mJobQueue;
        mHttpClient = builder.mHttpClient;
        mGson = builder.mGson;
        mPreChatConfiguration = builder.mPreChatConfiguration;
    }

    /**
     * Returns at once with an Async that completes later. A parsed body is converted by
     * processResponse, while a failed job passes its Throwable on unchanged.
     */
    public Async<List<PreChatField>> retrievePreChatFields() {

        HttpRequest request = buildRequest();
        log.info(request.toString());
        // The job gets the response class and this connection's Gson, so the queue's Async yields
        // an already parsed PreChatResponseBody.
        Async<PreChatResponseBody> response = mJobQueue.add(HttpJob.create(mHttpClient, request, PreChatResponseBody.class, mGson));
        final BasicAsync<List<PreChatField>> preChatFieldResult = new BasicAsync<>();

        response.onResult(new Async.ResultHandler<PreChatResponseBody>() {
            @Override
            public void handleResult(Async<?> operation, @NonNull PreChatResponseBody result) {
                preChatFieldResult.setResult(processResponse(result));
            }
        });
        
        response.onError(new Async.ErrorHandler() {
            @Override
            public void handleError(Async<?> operation, @NonNull Throwable error) {
                preChatFieldResult.setError(error);
            }
        });

        return preChatFieldResult;
    }

    /**
     * Creates a new PreChatRequest on every call, so the configuration values are read and checked
     * each time a request is built.
     */
    HttpRequest buildRequest() {
        PreChatRequest preChatRequest = new PreChatRequest(mPreChatConfiguration);
        return preChatRequest.build();
    }

    /**
     * Flattens quick action lists, then their rows, then each layout item's fields, keeping that
     * order; every field of a non-null item is kept whatever its required flag. For example, one
     * list with two rows, each holding one item of two fields, gives four entries, the first row's
     * two first.
     */
    List<PreChatField> processResponse(PreChatResponseBody body) {
        // Process the retrieved response to build the list of pre-chat fields
        List<PreChatField> requiredFields = new LinkedList<>();

        for (PreChatResponseQuickActionList quickActionsList : body.getQuickActionsList()) {
            for (List<PreChatResponseLayoutItem> itemList : quickActionsList.getLayoutItems()) {
                for (PreChatResponseLayoutItem layoutItem : itemList) {
                    // Null entries inside a row are skipped.
                    if (layoutItem == null) {
                        continue;
                    }

                    // Read once per layout item; every field in the item gets the same readOnly
                    // and required values, nulls included.
                    Boolean readOnly = layoutItem.getReadOnly();
                    Boolean required = layoutItem.getRequired();

                    for (PreChatResponseField field : layoutItem.getFields()) {

                        // A new option list per field; when the response has no pickListOption it
                        // stays empty rather than null.
                        List<PreChatField.PickListOption> pickListOptions = new LinkedList<>();
                        if (field.getPickListOption() != null) {
                            for (PreChatResponsePicklistOption picklistOption : field.getPickListOption()) {
                                pickListOptions.add(new PreChatField.PickListOption(picklistOption.getLabel(), picklistOption.getValue()));
                            }
                        }

                        // A null value becomes an empty string and any other value becomes text
                        // through toString(); name, label and type go to build(), the rest through
                        // the builder's setters.
                        PreChatField prechatField = new PreChatField.Builder()
                                .readOnly(readOnly)
                                .required(required)
                                .length(field.getLength())
                                .extraTypeInfo(field.getExtraTypeInfo())
                                .picklistOptions(pickListOptions)
                                .value(field.getValue() == null ? "" : field.getValue().toString())
                                .build(field.getName(), field.getLabel(), field.getType());

                        requiredFields.add(prechatField);
                    }
                }
            }
        }

        return requiredFields;
    }

    /**
     * The setters only store values; all checks and defaults happen in build().
     */
    public static class Builder {
        private HttpClient mHttpClient;
        private JobQueue mJobQueue;
        private GsonBuilder mGsonBuilder;
        private Gson mGson;
        private PreChatConfiguration mPreChatConfiguration;

        public Builder jobQueue(JobQueue jobQueue) {
            mJobQueue = jobQueue;
            return this;
        }

        public Builder httpClient(HttpClient httpClient) {
            mHttpClient = httpClient;
            return this;
        }

        public Builder gsonBuilder(GsonBuilder gsonBuilder) {
            mGsonBuilder = gsonBuilder;
            return this;
        }

        public Builder preChatConfiguration(PreChatConfiguration preChatConfiguration) {
            mPreChatConfiguration = preChatConfiguration;
            return this;
        }

        public PreChatConnection build() {
            // The configuration is the one input build() checks for null; the other fields get
            // defaults below.
            Arguments.checkNotNull(mPreChatConfiguration);

            // Default queue on a fixed pool of NUMBER_OF_CONCURRENT_REQUESTS background-priority
            // threads.
            if (mJobQueue == null) {
                mJobQueue = new JobQueue(Executors.newFixedThreadPool(NUMBER_OF_CONCURRENT_REQUESTS, PriorityThreadFactory.background()));
            }

            // Default client: the modern TLS spec narrowed to TLS 1.2, plus
            // ConnectionSpec.CLEARTEXT, with a TlsSocketFactory and the system default trust
            // manager. Any exception while building it is logged and build() carries on.
            if (mHttpClient == null) {
                try {
                    ConnectionSpec tlsSpec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                            .tlsVersions(TlsVersion.TLS_1_2)
                            .build();

                    mHttpClient = HttpFactory.client()
                            .connectionSpecs(Arrays.asList(tlsSpec, ConnectionSpec.CLEARTEXT))
                            .sslSocketFactory(new TlsSocketFactory(), TlsSocketFactory.systemDefaultTrustManager())
                            .build();

                } catch (Exception e) {
                    log.error(e.toString());
                }
            }

            // A supplied GsonBuilder is used as given, otherwise a plain one. create() runs on
            // every build(), so each connection gets its own Gson.
            if (mGsonBuilder == null) {
                mGsonBuilder = new GsonBuilder();
            }
            mGson = mGsonBuilder.create();

            return new PreChatConnection(this);
        }
    }
}
