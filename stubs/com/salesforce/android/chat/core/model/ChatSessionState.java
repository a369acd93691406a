// Stand-in for com.salesforce.android.chat.core.model.ChatSessionState (Salesforce Snap-ins chat
// core, not served): the states a chat session goes through.
package com.salesforce.android.chat.core.model;

public enum ChatSessionState {
    Ready,
    Connecting,
    InQueue,
    Connected,
    Ending,
    Disconnected
}
