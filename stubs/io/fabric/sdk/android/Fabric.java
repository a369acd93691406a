// Stand-in for io.fabric.sdk.android.Fabric (not served): starts the kits it is given, once per
// process; nothing is sent anywhere.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {
    private static final String TAG = "Fabric";

    private static Fabric singleton;

    private final Kit[] kits;

    private Fabric(Kit[] kits) {
        this.kits = kits;
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric(kits);
            for (Kit kit : kits) {
                kit.onInitialize(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                Log.i(TAG, "Initialised kit " + kit.getClass().getName());
            }
        }
        return singleton;
    }
}
