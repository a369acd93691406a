// Stand-in for com.crashlytics.android.Crashlytics and its Builder (Crashlytics, not served): a
// Fabric kit that records to android.util.Log (tag "Crashlytics") instead of sending reports. As
// with the real kit, nothing is recorded before Fabric.with starts it, or while its core is
// disabled.
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    private static final String TAG = "Crashlytics";

    private static volatile Crashlytics started;

    private final CrashlyticsCore core;

    private Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    @Override
    protected void onInitialize(Context context) {
        started = this;
    }

    private static boolean recording() {
        Crashlytics kit = started;
        if (kit == null) {
            Log.w(TAG, "Crashlytics must be initialized by calling Fabric.with(Context) prior to calling Crashlytics");
            return false;
        }
        return kit.core == null || !kit.core.isDisabled();
    }

    public static void logException(Throwable throwable) {
        if (recording()) {
            Log.e(TAG, "Non-fatal exception", throwable);
        }
    }

    public static void setUserIdentifier(String identifier) {
        if (recording()) {
            Log.i(TAG, "User identifier: " + identifier);
        }
    }

    public static void setUserEmail(String email) {
        if (recording()) {
            Log.i(TAG, "User email: " + email);
        }
    }

    public static class Builder {
        private CrashlyticsCore core;

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(core);
        }
    }
}
