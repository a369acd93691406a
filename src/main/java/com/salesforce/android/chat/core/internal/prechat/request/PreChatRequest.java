/*
 * Builds the GET request for the pre-chat form of one quick action, with a URL formed from the
 * configuration's community URL and quick action id.
 */
package com.salesforce.android.chat.core.internal.prechat.request;

import com.salesforce.android.chat.core.PreChatConfiguration;
import com.salesforce.android.service.common.http.HttpFactory;
import com.salesforce.android.service.common.http.HttpRequest;
import com.salesforce.android.service.common.utilities.validation.Arguments;

public class PreChatRequest {

    static private final String REQUEST_PATH = "services/data/v39.0/support/prechatForms";

    /**
     * Filled in order with the community URL, then REQUEST_PATH, then the quick action id, joined
     * by slashes behind an https scheme.
     */
    static private final String REQUEST_FORMAT = "https://%s/%s/%s";
    PreChatConfiguration mPreChatConfiguration;

    public PreChatRequest(PreChatConfiguration preChatConfiguration) {
        mPreChatConfiguration = preChatConfiguration;
    }

    /**
     * Checks both configuration values for null, then inserts them unchanged into REQUEST_FORMAT.
     */
    public String getUrl() {
        String requestUrl = String.format(REQUEST_FORMAT,
                Arguments.checkNotNull(mPreChatConfiguration.getCommunityUrl()),
                REQUEST_PATH,
                Arguments.checkNotNull(mPreChatConfiguration.getQuickActionId()));
        return requestUrl;
    }

    public HttpRequest build() {
        HttpRequest request = HttpFactory.request().url(getUrl()).get().build();

        return request;
    }
}
