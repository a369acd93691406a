package com.brarilio.driverapp.models;

/**
 * error stays null when the JSON carries no error object.
 */
public class StripeTokenResponse {

    public class StripeError {
        public String message;
        public String type;
        public String param;
    }

    public String id;

    public StripeError error;

}
