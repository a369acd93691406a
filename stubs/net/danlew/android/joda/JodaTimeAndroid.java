// Stand-in for net.danlew.android.joda.JodaTimeAndroid (joda-time-android 2.9.9.4; its classes.jar
// needs the library's R$raw tz resources): a no-op, since plain joda-time 2.9.9 on the class path
// carries its own time zone data.
package net.danlew.android.joda;

import android.content.Context;

public final class JodaTimeAndroid {
    private JodaTimeAndroid() {
    }

    public static void init(Context context) {
    }
}
