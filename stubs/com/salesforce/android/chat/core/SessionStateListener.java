// Stand-in for com.salesforce.android.chat.core.SessionStateListener (Salesforce Snap-ins chat
// core, not served): told of each state of a chat session and of how it ended.
package com.salesforce.android.chat.core;

import android.support.annotation.NonNull;

import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;

public interface SessionStateListener {
    void onSessionStateChange(@NonNull ChatSessionState state);

    void onSessionEnded(@NonNull ChatEndReason endReason);
}
