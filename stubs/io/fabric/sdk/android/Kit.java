// Stand-in for io.fabric.sdk.android.Kit (Fabric, not served): a library that Fabric.with starts.
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit {
    /** Called by Fabric.with, on the calling thread. */
    protected abstract void onInitialize(Context context);
}
