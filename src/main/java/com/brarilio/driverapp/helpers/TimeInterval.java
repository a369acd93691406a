/*
 * Pairs one instant with its display text, formatted once when the object is made. Two intervals
 * are equal when they mark the same instant.
 */
package com.brarilio.driverapp.helpers;

import java.util.Date;

import org.joda.time.DateTime;

public class TimeInterval {
    public final DateTime dateTime;
    public final String dateTimeString;

    public TimeInterval(DateTime dateTime) {
        this.dateTime = dateTime;
        this.dateTimeString = DateHelper.timeString(dateTime.toDate());
    }

    public TimeInterval(Date date) {
        this.dateTime = new DateTime(date);
        this.dateTimeString = DateHelper.timeString(date);
    }

    @Override
    public boolean equals(Object obj) {
        // isEqual compares milliseconds only, so the same moment in different time zones counts as
        // equal.
        return this.dateTime.isEqual(((TimeInterval) obj).dateTime);
    }

    @Override
    public String toString() {
        return this.dateTimeString;
    }
}
