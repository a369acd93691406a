/*
 * Static helpers that format dates as display strings, compare calendar days, and do simple date
 * arithmetic. Most formatters catch any exception and return an empty string; dateString does not.
 * Day comparisons and start or end of day use Joda-Time in the default time zone.
 * getFormattedStartEndTime combines the day-name and time formatters into a start to end range.
 */
package com.brarilio.driverapp.helpers;

import android.support.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.annotation.Nonnull;

import org.joda.time.DateTime;
import org.joda.time.Interval;

public class DateHelper {
    /**
     * Returned by customDayOfWeekString and compared again in getFormattedStartEndTime, so both
     * must stay in sync.
     */
    private static final String TODAY = "Today";
    private static final String TOMORROW = "Tomorrow";

    // outputs (ex) 2014-01-07T03:00:00+0000
    public static String tzStringFromDate(Date date) {
        // Fixed to Locale.US so the numeric offset form is stable; Z writes it like +0000. A null
        // date makes format throw, which returns "".
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        try {
            String returnDate = formatter.format(date);
            return returnDate;
        } catch (Exception e) {
        }
        return "";
    }

    // outputs (ex) 2:00pm
    public static String timeStringLower(Date date) {
        // The pattern gives 2:00PM with no space, which is then lowercased to 2:00pm; the default
        // locale decides the AM/PM text.
        SimpleDateFormat formatter = new SimpleDateFormat("h:mma");
        try {
            String returnDate = formatter.format(date);
            returnDate = returnDate.toLowerCase();
            return returnDate;
        } catch (Exception e) {
        }
        return "";
    }

    // outputs (ex) 2:00 PM
    public static String timeString(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("h:mm a");
        try {
            String returnDate = formatter.format(date);
            return returnDate;
        } catch (Exception e) {
        }
        return "";
    }

    // outputs (ex) Jan 14 12:00 AM
    public static String dateAndTime(Date date) {
        // LLL is the stand-alone short month name in the default locale.
        SimpleDateFormat formatter = new SimpleDateFormat("LLL d h:mm a");
        try {
            String returnDate = formatter.format(date);
            return returnDate;
        } catch (Exception e) {
        }
        return "";
    }

    // Outputs (ex) 9/3
    public static String monthAndDateNumber(@Nonnull Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("M/d");
        try {
            return formatter.format(date);
        } catch (Exception e) {

        }
        return "";
    }

    // outputs (ex) Sep 3rd
    public static String monthAndDayString(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("LLL d");
        try {
            String dateString = formatter.format(date);
            // The day of the month picks the suffix. Example: 12 gives "th" through the 11 to 13
            // rule, 22 gives "nd", and 3 gives "Sep 3rd".
            int day = date.getDate();
            if (day >= 11 && day <= 13) {
                dateString += "th";
            } else {
                switch (day % 10) {
                case 1:
                    dateString += "st";
                    break;
                case 2:
                    dateString += "nd";
                    break;
                case 3:
                    dateString += "rd";
                    break;
                default:
                    dateString += "th";
                    break;
                }
            }
            return dateString;
        } catch (Exception e) {

        }
        return "";
    }

    // Jan 1 2014
    public static String dateString(Date date) {
        // Unlike the other formatters there is no catch here, so a null date throws to the caller.
        SimpleDateFormat formatter = new SimpleDateFormat("LLL d yyyy");
        return formatter.format(date);
    }

    // Monday, Tuesday, Wednesday
    public static String dayOfWeekString(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("EEEE");
        try {
            String returnDate = formatter.format(date);
            return returnDate;
        } catch (Exception e) {
        }
        return "";
    }

    // Today, Tomorrow, Monday, Tuesday, Wednesday
    public static String customDayOfWeekString(Date date) {
        // Today and Tomorrow take priority over the weekday name.
        String returnDate = "";
        if (isToday(date)) {
            returnDate = TODAY;
        } else if (isTomorrow(date)) {
            returnDate = TOMORROW;
        } else {
            returnDate = dayOfWeekString(date);
        }
        return returnDate;
    }

    public static boolean isToday(Date date) {
        // Compared with the current moment in the default time zone.
        return isSameDay(date, new Date());
    }

    public static boolean isTomorrow(Date date) {
        // Tomorrow is the current moment plus one day, then compared only by calendar date.
        DateTime today = DateTime.now();
        DateTime tomorrow = today.plusDays(1);
        return isSameDay(date, tomorrow.toDate());
    }

    public static boolean isSameDay(@NonNull Date date1, @NonNull Date date2) {
        // Converts both dates to local dates, so only year, month and day matter: 00:01 and 23:59
        // on the same day match.
        return (new DateTime(date1).toLocalDate().equals(new DateTime(date2).toLocalDate()));
    }

    // 8pm -> 12am of the same day
    public static Date beginningOfDay(Date date) {
        // Example: 20:00 on a day becomes 00:00 of that same day in the default zone.
        return new DateTime(date).withTimeAtStartOfDay().toDate();
    }

    // Formatting date
    // If it's today or tomorrow, leave day, otherwise add date when outputing
    public static String getFormattedStartEndTime(@NonNull Date startTime, @NonNull Date endTime, boolean dateFlag) {

        // Example with start 14:00 and end 15:00: with dateFlag false the result is "2:00pm -
        // 3:00pm"; with the flag true and today it is "Today, 2:00pm - 3:00pm"; for a later day it
        // is "Monday, Sep 3rd, 2:00pm - 3:00pm". The day name is computed even when the flag is
        // false.
        String formattedEndTime = "";
        String preDay = "";
        preDay = customDayOfWeekString(startTime);
        if (dateFlag == false) {
            formattedEndTime = String.format("%s - %s", timeStringLower(startTime), timeStringLower(endTime));
        } else {
            if (preDay.equals(TODAY) || preDay.equals(TOMORROW)) {
                formattedEndTime = String.format("%s, %s - %s", preDay, timeStringLower(startTime), timeStringLower(endTime));
            } else {
                formattedEndTime = String.format("%s, %s, %s - %s", preDay, monthAndDayString(startTime), timeStringLower(startTime), timeStringLower(endTime));
            }

        }

        return formattedEndTime;
    }

    // Get duration between the date time in seconds
    public static long durationInSeconds(Date startTime, Date endTime) {
        // A null date, or an end before the start, gives 0 rather than a negative value.
        if (startTime == null || endTime == null || endTime.getTime() < startTime.getTime()) {
            return 0;
        }
        // Whole seconds, truncated. Example: 10:00:00 to 10:01:30.9 gives 90.
        return new Interval(new DateTime(startTime), new DateTime(endTime)).toDuration().getStandardSeconds();
    }

    public static Date getEndOfPreviousDay(Date date) {
        // Gives 23:59:59 of the previous day; the milliseconds of the input are kept.
        return new DateTime(date).minusDays(1).withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59).toDate();
    }

    public static Date getEndOfCurrentDay(Date date) {
        return new DateTime(date).withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59).toDate();
    }

    public static Date addSeconds(Date date, int seconds) {
        // Works on epoch milliseconds; a negative count moves the date backward.
        return new Date(date.getTime() + (seconds * 1000));
    }

    public static Date addMinutes(Date date, int minutes) {
        return new Date(date.getTime() + (minutes * 60 * 1000));
    }

    public static Date addHours(Date date, int hours) {
        return new Date(date.getTime() + (hours * 60 * 60 * 1000));
    }

}
