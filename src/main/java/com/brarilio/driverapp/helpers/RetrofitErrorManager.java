/*
 * Turns a Retrofit error body into one readable message. It parses the body as JSON and digs out
 * the first string, from either an array or an object. An object prefers its "nonFieldErrors"
 * entry and otherwise uses its first entry. Any failure along the way, including the private
 * conversion exceptions thrown for shapes it cannot read, is logged and replaced by the caller's
 * default text.
 */
package com.brarilio.driverapp.helpers;

import android.support.annotation.NonNull;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import retrofit2.Response;

public class RetrofitErrorManager {

    private static final String TAG = "RetrofitErrorManager";

    @SuppressWarnings("WeakerAccess")
    private static class DDArrayConversionException extends Exception {
    }

    private static class DDHashMapConversionException extends Exception {
    }

    /**
     * This function will handle the logic of fetching out the string of the errorBody from a
     * Retrofit response object.  This method will catch all exceptions and always return a 'default
     * value' string if there is a conversion or another problem.
     *
     * @param errorResponse accept response from Retrofit as an argument
     * @return string of error or default string
     */
    public static String obtainStringFromError(Response errorResponse) {
        String defaultString = DoorDashApp.getInstance().getString(R.string.retrofit_error_message);
        return obtainStringFromError(errorResponse, defaultString);
    }

    /**
     * Does not close the error body stream; it reads it once, so the body cannot be read again
     * afterwards.
     */
    public static String obtainStringFromError(Response errorResponse, String defaultErrorMessage) {
        JsonParser parser = new JsonParser();
        try {
            // Only one read of up to 2048 chars is made, so a longer body is cut off and usually
            // fails to parse, which yields the default message.
            char[] charArray = new char[2048];
            int result = errorResponse.errorBody().charStream().read(charArray);
            String charBuffer = new String(charArray);
            // An empty body makes read return -1, and substring then throws; the catch below turns
            // that into the default message.
            charBuffer = charBuffer.substring(0, result);
            // A JSON primitive or null parses but matches neither branch, so it also ends at the
            // default message.
            JsonElement jsonElement = parser.parse(charBuffer);
            if (jsonElement.isJsonArray()) {
                return getErrorFromArray(jsonElement.getAsJsonArray());
            }

            if (jsonElement.isJsonObject()) {
                return getErrorFromHashMap(jsonElement.getAsJsonObject());
            }
        } catch (Exception e) {
            DDLogger.recordThrowable(TAG, e);
        }

        return defaultErrorMessage;
    }

    /**
     * Example: {"nonFieldErrors":["Bad card"],"x":"y"} gives "Bad card", and {"email":["Invalid"]}
     * gives "Invalid". An empty object or a first value that is itself an object throws, which
     * leads to the default message.
     */
    private static String getErrorFromHashMap(@NonNull JsonObject jsonObject)
            throws DDHashMapConversionException, DDArrayConversionException {
        //  nonFieldErrors is preferred
        if (jsonObject.has("nonFieldErrors")) {
            JsonElement element = jsonObject.get("nonFieldErrors");
            if (element.isJsonArray()) {
                return getErrorFromArray(element.getAsJsonArray());
            }

            if (element.isJsonPrimitive()) {
                return element.getAsString();
            }

            throw new DDHashMapConversionException();
        }

        //  default to using the first entry
        if (jsonObject.entrySet().iterator().hasNext()) {
            // Takes the first entry in the object's own key order, which for a parsed body follows
            // the JSON text.
            JsonElement element = jsonObject.entrySet().iterator().next().getValue();

            if (element.isJsonPrimitive()) {
                return element.getAsString();
            }

            if (element.isJsonArray()) {
                return getErrorFromArray(element.getAsJsonArray());
            }
        }

        throw new DDHashMapConversionException();
    }

    /**
     * Only the first element is used, and it must be a primitive; an empty array or a nested first
     * element throws.
     */
    private static String getErrorFromArray(@NonNull JsonArray jsonArray) throws DDArrayConversionException {
        if (jsonArray.size() > 0 && jsonArray.get(0).isJsonPrimitive()) {
            JsonPrimitive primitive = jsonArray.get(0).getAsJsonPrimitive();
            return primitive.getAsString();
        }

        throw new DDArrayConversionException();
    }
}
