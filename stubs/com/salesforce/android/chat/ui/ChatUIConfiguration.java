// Stand-in for com.salesforce.android.chat.ui.ChatUIConfiguration (Salesforce Snap-ins chat UI,
// not served): the chat configuration the chat screens use.
package com.salesforce.android.chat.ui;

import com.salesforce.android.chat.core.ChatConfiguration;

public class ChatUIConfiguration {
    private final ChatConfiguration chatConfiguration;

    private ChatUIConfiguration(ChatConfiguration chatConfiguration) {
        this.chatConfiguration = chatConfiguration;
    }

    public static ChatUIConfiguration create(ChatConfiguration chatConfiguration) {
        return new ChatUIConfiguration(chatConfiguration);
    }

    public ChatConfiguration getChatConfiguration() {
        return chatConfiguration;
    }
}
