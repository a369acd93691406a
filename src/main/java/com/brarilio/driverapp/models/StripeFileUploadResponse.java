package com.brarilio.driverapp.models;

/**
 * Gson maps the JSON keys id, size and url by field name.
 */
public class StripeFileUploadResponse {

    public String id;

    public int size;

    public String url;

}
