// Stand-in for com.salesforce.android.chat.ui.ChatUI (Salesforce Snap-ins chat UI, not served):
// makes the chat client for a configuration; the client is there at once.
package com.salesforce.android.chat.ui;

import android.content.Context;

import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

public class ChatUI {
    private final ChatUIConfiguration configuration;

    private ChatUI(ChatUIConfiguration configuration) {
        this.configuration = configuration;
    }

    public static ChatUI configure(ChatUIConfiguration configuration) {
        return new ChatUI(configuration);
    }

    public Async<ChatUIClient> createClient(Context context) {
        return new BasicAsync<ChatUIClient>().setResult(new ChatUIClient(configuration));
    }
}
