// Stand-in for com.salesforce.android.chat.core.model.ChatEndReason (Salesforce Snap-ins chat
// core, not served): why a chat session ended.
package com.salesforce.android.chat.core.model;

public enum ChatEndReason {
    EndedByClient,
    EndedByAgent,
    NoAgentsAvailable,
    NetworkError,
    Unknown
}
