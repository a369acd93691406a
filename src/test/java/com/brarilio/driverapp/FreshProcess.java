package com.brarilio.driverapp;

import android.support.v4.content.FileProvider;

import com.brarilio.driverapp.api.MockDeliveryManager;
import com.brarilio.driverapp.api.MockModeInterceptor;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowPausedLooper;

import java.lang.reflect.Field;
import java.util.Map;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Robolectric gives every test a new Application but keeps the statics of the classes it loaded, so
 * what the app and its libraries keep in statics would pass from one test to the next, in whatever
 * order the classes run. Before each test's Application is made, this puts them back as a newly
 * started process has them. Registered with Robolectric in
 * src/test/resources/META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin.
 */
public final class FreshProcess implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        // A ButterKnife click turns every click off until a post to the view's looper turns them on
        // again; Robolectric drops what a test left in the looper, so the next test's clicks did nothing.
        set(DebouncingOnClickListener.class, "enabled", true);
        // FileProvider caches its roots (the files directories of the test that first asked).
        ((Map<?, ?>) get(FileProvider.class, "sCache")).clear();
        // Mock mode's singletons hold the first test's preferences and the mock dash and deliveries.
        set(MockStateManager.class, "mockStateManager", null);
        set(MockDeliveryManager.class, "mockDeliveryManager", null);
        set(MockModeInterceptor.class, "mockModeInterceptor", null);
        // Jobs, io calls and requests that a test left running go on on their threads, reach the
        // next test's Application through DoorDashApp.getInstance() and post to the main looper
        // (a late event of an earlier login ended the next login early). They are let finish (for
        // at most 5 s), then what they posted is dropped.
        long deadline = System.currentTimeMillis() + 5000;
        while (busyThread() && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        ShadowPausedLooper.resetLoopers();
    }

    /** Whether a thread other than this one runs code of the app or of the stand-in server. */
    private static boolean busyThread() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() == Thread.currentThread()) {
                continue;
            }
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().startsWith("com.brarilio.") || frame.getClassName().startsWith("stubserver.")) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static Object get(Class<?> type, String name) {
        try {
            return field(type, name).get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Class<?> type, String name, Object value) {
        try {
            field(type, name).set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
