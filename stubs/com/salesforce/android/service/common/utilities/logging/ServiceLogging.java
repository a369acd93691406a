// Stand-in for com.salesforce.android.service.common.utilities.logging.ServiceLogging (Salesforce
// Snap-ins service-common, not served).
package com.salesforce.android.service.common.utilities.logging;

public final class ServiceLogging {
    private ServiceLogging() {
    }

    public static ServiceLogger getLogger(Class<?> cls) {
        return new ServiceLogger(cls.getSimpleName());
    }
}
