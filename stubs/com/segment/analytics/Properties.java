// Stand-in for com.segment.analytics.Properties (Segment analytics-android 4.3.1): the properties
// of a tracked event, kept in a map.
package com.segment.analytics;

import java.util.LinkedHashMap;

public class Properties extends LinkedHashMap<String, Object> {

    public Properties putValue(String key, Object value) {
        put(key, value);
        return this;
    }
}
