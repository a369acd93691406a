// Stand-in for com.segment.analytics.Traits (Segment analytics-android 4.3.1): the traits of a
// user, kept in a map.
package com.segment.analytics;

import java.util.LinkedHashMap;

public class Traits extends LinkedHashMap<String, Object> {

    public Traits putFirstName(String firstName) {
        put("firstName", firstName);
        return this;
    }

    public Traits putLastName(String lastName) {
        put("lastName", lastName);
        return this;
    }

    public Traits putEmail(String email) {
        put("email", email);
        return this;
    }
}
