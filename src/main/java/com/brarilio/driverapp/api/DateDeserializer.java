package com.brarilio.driverapp.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Reads the API's ISO 8601 dates ("2018-05-01T18:00:00Z", with or without fractions of a second,
 * with Z or an offset such as +00:00 or +0000, or a date alone) into {@link Date}. An empty string
 * reads as null.
 */
public class DateDeserializer implements JsonDeserializer<Date> {
    private static final DateTimeFormatter PARSER = ISODateTimeFormat.dateTimeParser().withOffsetParsed();

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        String text = json.getAsString();
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return PARSER.parseDateTime(text.trim()).toDate();
        } catch (IllegalArgumentException e) {
            throw new JsonParseException("Unparseable date: " + text, e);
        }
    }
}
