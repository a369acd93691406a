// Stand-in for com.google.android.gms.location.ActivityRecognition (Google Play services
// location): the API name for GoogleApiClient and the activity recognition client.
package com.google.android.gms.location;

import android.content.Context;

import com.google.android.gms.common.api.Api;

public class ActivityRecognition {
    public static final Api API = new Api("ActivityRecognition.API");

    private ActivityRecognition() {
    }

    public static ActivityRecognitionClient getClient(Context context) {
        return new ActivityRecognitionClient();
    }
}
