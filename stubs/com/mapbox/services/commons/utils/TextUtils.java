// Stand-in for com.mapbox.services.commons.utils.TextUtils (mapbox-java-core 2.2.10, which comes
// with the Mapbox SDK that is stood in for here): the empty-text check.
package com.mapbox.services.commons.utils;

public class TextUtils {
    private TextUtils() {
    }

    /** True for null or a text of length 0. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
