package com.brarilio.driverapp.helpers;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * A Handler that holds messages back while paused (an activity in the background) and hands
 * them to processMessage, in order, once resumed. Messages run on the main thread.
 */
public abstract class PauseHandler extends Handler {

    /**
     * Copies of the messages kept while paused, oldest first.
     */
    private final List<Message> messageQueueBuffer = new ArrayList<>();

    private boolean paused;

    public PauseHandler() {
        super(Looper.getMainLooper());
    }

    /**
     * Replays the kept messages through the queue; they arrive after this call returns.
     */
    public final synchronized void resume() {
        paused = false;
        while (!messageQueueBuffer.isEmpty()) {
            sendMessage(messageQueueBuffer.remove(0));
        }
    }

    public final synchronized void pause() {
        paused = true;
    }

    /**
     * Whether a message that arrives while paused is kept for resume; false drops it.
     */
    protected abstract boolean storeMessage(Message message);

    /**
     * Handles a message while not paused.
     */
    protected abstract void processMessage(Message message);

    @Override
    public final void handleMessage(Message message) {
        synchronized (this) {
            if (paused) {
                if (storeMessage(message)) {
                    // The original is recycled once handled, so a copy is kept.
                    Message copy = new Message();
                    copy.copyFrom(message);
                    messageQueueBuffer.add(copy);
                }
                return;
            }
        }
        processMessage(message);
    }
}
