// Stand-in for com.adjust.sdk.AdjustConfig (Adjust SDK 4.11.4, whose client opens a session with
// Adjust's servers when the app starts): the app token and environment.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    final String appToken;
    final String environment;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }
}
