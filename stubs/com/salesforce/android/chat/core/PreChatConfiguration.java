// Stand-in for com.salesforce.android.chat.core.PreChatConfiguration (Salesforce Snap-ins chat
// core, not served): the community host and quick action whose pre-chat form PreChatRequest asks
// for.
package com.salesforce.android.chat.core;

public class PreChatConfiguration {
    private final String communityUrl;
    private final String quickActionId;

    /** communityUrl is a host name, e.g. "example.force.com". */
    public PreChatConfiguration(String communityUrl, String quickActionId) {
        this.communityUrl = communityUrl;
        this.quickActionId = quickActionId;
    }

    public String getCommunityUrl() {
        return communityUrl;
    }

    public String getQuickActionId() {
        return quickActionId;
    }
}
