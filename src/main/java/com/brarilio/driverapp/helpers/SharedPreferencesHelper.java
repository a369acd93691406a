/*
 * Reads and writes typed values in the app's private preferences file named "DOORDASH". The file
 * is opened lazily on first use and kept. Writes use apply, so they are asynchronous: the
 * in-memory value changes at once and the disk copy follows later. Reads swallow the
 * ClassCastException raised when a key holds a different type. The file also stores the selected
 * API base URL, which a debug toggle cycles through a fixed list.
 */
package com.brarilio.driverapp.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.brarilio.driverapp.DoorDashApp;
import com.google.gson.Gson;

public class SharedPreferencesHelper {

    private SharedPreferences prefs;

    /**
     * Opened on first access, so the app singleton must exist by then; lazy init is not
     * synchronized.
     */
    public SharedPreferences getPrefs() {
        if (prefs == null) {
            prefs = DoorDashApp.getInstance().getSharedPreferences("DOORDASH", Context.MODE_PRIVATE);
        }

        return prefs;
    }

    /**
     * Objects are stored as their Gson JSON string, so they must be read back with
     * retrieveStringFromSharedPreferences and parsed by the caller.
     */
    public void storeIntoSharedPreferences(String spKey, Object objectToBeSaved) {
        SharedPreferences.Editor editor = getPrefs().edit();
        Gson gson = new Gson();
        editor.putString(spKey, gson.toJson(objectToBeSaved));
        editor.apply();
    }

    public void storeIntoSharedPreferences(String spKey, String stringOfData) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(spKey, stringOfData);
        editor.apply();
    }

    public void storeIntoSharedPreferences(String spKey, boolean booleanData) {

        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putBoolean(spKey, booleanData);
        editor.apply();
    }

    public void storeIntoSharedPreferences(String spKey, long longData) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putLong(spKey, longData);
        editor.apply();
    }

    public void storeIntoSharedPreferences(String spKey, int intData) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putInt(spKey, intData);
        editor.apply();
    }

    public void removeFromSharedPreferences(String spKey) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.remove(spKey);
        editor.apply();
    }

    public String retrieveStringFromSharedPreferences(String spKey) {
        try {
            return getPrefs().getString(spKey, null);
        } catch (ClassCastException e) {
            return null;
        }
    }

    /**
     * A value of another type under spKey yields null here, not defValue.
     */
    public String retrieveStringFromSharedPreferences(String spKey, String defValue) {
        try {
            return getPrefs().getString(spKey, defValue);
        } catch (ClassCastException e) {
            return null;
        }
    }

    /**
     * The numeric readers fall back to the default both for a missing key and for a value of
     * another type.
     */
    public boolean retrieveBoolFromSharedPreferences(String spKey, boolean defaultValue) {
        try {
            return getPrefs().getBoolean(spKey, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public long retrieveLongFromSharedPreferences(String spKey, long defaultValue) {
        try {
            return getPrefs().getLong(spKey, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public int retrieveIntFromSharedPreferences(String spKey, int defaultValue) {
        try {
            return getPrefs().getInt(spKey, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /**
     * Example: with three endpoints and the current one at index 2, the next is index 0. A stored
     * URL not in the list gives indexOf -1, so it moves to index 0.
     */
    public void toggleBaseUrl() {
        String currentUrl = getBaseUrl();
        int currentIndex = Constants.BASE_URL_ENDPOINT_LIST.indexOf(currentUrl);
        int nextIndex = (currentIndex + 1) % Constants.BASE_URL_ENDPOINT_LIST.size();
        setBaseUrl(Constants.BASE_URL_ENDPOINT_LIST.get(nextIndex));
    }

    /**
     * The default applies only while nothing has been stored under "SP_BASE_URL".
     */
    public String getBaseUrl() {
        return retrieveStringFromSharedPreferences("SP_BASE_URL", getDefaultBaseUrl());
    }

    public void setBaseUrl(String endpoint) {
        storeIntoSharedPreferences("SP_BASE_URL", endpoint);
    }

    private String getDefaultBaseUrl() {
        return "".equals("local") ? Constants.LOCAL_URL : "https://api.example/";
    }
}
