// Stand-in for com.salesforce.android.chat.core.ChatConfiguration and its Builder (Salesforce
// Snap-ins chat core, not served): the Live Agent org, button, deployment and pod of a chat, and
// its custom data.
package com.salesforce.android.chat.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ChatConfiguration {
    private final String organizationId;
    private final String buttonId;
    private final String deploymentId;
    private final String liveAgentPod;
    private final Map<String, Object> customData;

    private ChatConfiguration(Builder builder) {
        organizationId = builder.organizationId;
        buttonId = builder.buttonId;
        deploymentId = builder.deploymentId;
        liveAgentPod = builder.liveAgentPod;
        customData = Collections.unmodifiableMap(new HashMap<>(builder.customData));
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getButtonId() {
        return buttonId;
    }

    public String getDeploymentId() {
        return deploymentId;
    }

    public String getLiveAgentPod() {
        return liveAgentPod;
    }

    public Map<String, Object> getCustomData() {
        return customData;
    }

    public static class Builder {
        private final String organizationId;
        private final String buttonId;
        private final String deploymentId;
        private final String liveAgentPod;
        private Map<String, Object> customData = new HashMap<>();

        public Builder(String organizationId, String buttonId, String deploymentId, String liveAgentPod) {
            this.organizationId = organizationId;
            this.buttonId = buttonId;
            this.deploymentId = deploymentId;
            this.liveAgentPod = liveAgentPod;
        }

        public Builder customData(Map<String, Object> customData) {
            this.customData = customData != null ? customData : new HashMap<String, Object>();
            return this;
        }

        public ChatConfiguration build() {
            return new ChatConfiguration(this);
        }
    }
}
