package com.brarilio.driverapp.helpers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * API hosts that the debug dialog's base URL toggle steps through, in order. Each ends with "/",
 * as Retrofit requires of a base URL.
 */
public class Constants {

    /**
     * An API served on this machine.
     */
    public static final String LOCAL_URL = "http://localhost:8000/";

    public static final List<String> BASE_URL_ENDPOINT_LIST = Collections.unmodifiableList(Arrays.asList(
            "https://api.example/",
            "https://api-staging.example/",
            LOCAL_URL));
}
