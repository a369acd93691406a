/*
 * Holds a single token string under the field name token.
 */
package com.brarilio.driverapp.models;

public class Token {

    public String token;

}
