// Stand-in for com.salesforce.android.service.common.utilities.logging.ServiceLogger (Salesforce
// Snap-ins service-common, not served): writes to android.util.Log under the class's name.
package com.salesforce.android.service.common.utilities.logging;

import android.util.Log;

public class ServiceLogger {
    private final String tag;

    ServiceLogger(String tag) {
        this.tag = tag;
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    public void error(String message) {
        Log.e(tag, message);
    }
}
