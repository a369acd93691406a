/*
 * Terms-of-service link and version; getUrl substitutes a built-in address when the stored url is
 * null or empty.
 */
package com.brarilio.driverapp.models;

import java.io.Serializable;

public class DasherTermsOfService implements Serializable {
    String url;
    String version;

    public String getUrl() {
        // fall back to the default terms URL
        if (url == null || url.isEmpty()) {
            return "https://terms.example/dasher/us/ica-text";
        }
        return url;
    }

    public String getVersion() {
        return version;
    }
}
