// Stand-in for com.salesforce.android.chat.ui.ChatUIClient (Salesforce Snap-ins chat UI, not
// served; the real client connects to the Live Agent pod and shows the chat screens). This one
// reaches no host and shows nothing: a session it starts reports, on the main looper, Connecting,
// then Ending and Disconnected, and ends with ChatEndReason.NetworkError, as a session that can't
// reach its pod does.
package com.salesforce.android.chat.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.salesforce.android.chat.core.SessionStateListener;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatUIClient {
    private static final String TAG = "ChatUIClient";

    private final ChatUIConfiguration configuration;
    private final List<SessionStateListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    ChatUIClient(ChatUIConfiguration configuration) {
        this.configuration = configuration;
    }

    public void addSessionStateListener(SessionStateListener listener) {
        listeners.add(listener);
    }

    public void removeSessionStateListener(SessionStateListener listener) {
        listeners.remove(listener);
    }

    public void startChatSession(Context context) {
        Log.i(TAG, "chat session to pod " + configuration.getChatConfiguration().getLiveAgentPod()
                + " is not connected: no Live Agent host is reached from here");
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (SessionStateListener listener : listeners) {
                    listener.onSessionStateChange(ChatSessionState.Connecting);
                }
                for (SessionStateListener listener : listeners) {
                    listener.onSessionStateChange(ChatSessionState.Ending);
                }
                for (SessionStateListener listener : listeners) {
                    listener.onSessionStateChange(ChatSessionState.Disconnected);
                }
                for (SessionStateListener listener : listeners) {
                    listener.onSessionEnded(ChatEndReason.NetworkError);
                }
            }
        });
    }
}
