package com.brarilio.driverapp.models;

import com.google.gson.annotations.SerializedName;

/*
 * JwtPayload models the json bits we care about in the payload of the json web token we get from DD.
 */
public class JwtPayload {
    @SerializedName("orig_iat")
    private String origIssuedAtTimestamp;

    /**
     * Filled from the "user" object of the token payload. It is null when that object is absent.
     */
    private User user;

    public User getUser() {
        return user;
    }
}
