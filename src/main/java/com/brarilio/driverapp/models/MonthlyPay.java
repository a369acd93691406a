package com.brarilio.driverapp.models;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Represents a User's monthly pay.
 */
public class MonthlyPay {

    public int totalPay = 0;
    public int numDashes = 0;
    public int numDeliveries = 0;
    public double numHours = 0;
    /**
     * Starts at 0, so the month ends up with the largest status value among its weeks.
     */
    public int paymentStatus = 0;
    public List<WeeklyPay> weeklyPays;

    private final Date firstDayOfMonth;

    /**
     * Instantiates a new  monthly pay.
     *
     * @param payPeriod the user's weekly pay.
     */
    public MonthlyPay(WeeklyPay payPeriod) {
        this.firstDayOfMonth = findFirstDayOfMonth(payPeriod);
        this.weeklyPays = new ArrayList<>();
        addWeekToMonth(payPeriod);
    }

    /**
     * Groups the user's pay by month and returns it as pay instances containing sequential
     * {@link WeeklyPay} instances.
     *
     * @param  pay All of the user's pay.
     *
     * @return The pay grouped by month and chunked by week.
     */
    public static List<MonthlyPay> groupPayByWeekAndMonth(List<Pay> pay) {
        // Only the month at index 0, the one most recently started, is checked. Weeks of one month
        // must therefore arrive one after another, and prepending each new month reverses the
        // input order.
        List<WeeklyPay> weeklyPays = WeeklyPay.groupPayByWeek(pay);
        List<MonthlyPay> monthlyPays = new ArrayList<>();

        for(WeeklyPay payPeriod : weeklyPays) {
            // Start a new month; either we've not processed any pay periods yet or the ongoing
            // month doesn't contain this pay period.
            if(monthlyPays.size() == 0 || !monthlyPays.get(0).containsWeek(payPeriod)) {
                monthlyPays.add(0, new MonthlyPay(payPeriod));
            } else {
                monthlyPays.get(0).addWeekToMonth(payPeriod);
            }
        }
        return monthlyPays;
    }

    /**
     * Returns whether or not {@code payPeriod}'s best fit month is the month of this MonthlyPay
     * instance.
     *
     * @param payPeriod A week of pay.
     *
     * @return {@code true} iff {@code payPeriod}'s best fit month is this instance's month.
     */
    public boolean containsWeek(WeeklyPay payPeriod) {
        return findFirstDayOfMonth(payPeriod).equals(this.firstDayOfMonth);
    }

    /**
     * Finds the best fit month for {@code payPeriod}.
     *
     * The best fit month is the month that maximizes the number of days in {@code payPeriod} that
     * resolve to that month.
     *
     * @param payPeriod A week of pay.
     *
     * @return The {@link Date} representing the first day of {@code payPeriod}'s best fit month.
     */
    private Date findFirstDayOfMonth(WeeklyPay payPeriod) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(payPeriod.startOfWeek);

        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTime(payPeriod.endOfWeek);
        // endOfWeek is the exclusive next Monday; step back to the week's own Sunday.
        dateCalendar.add(Calendar.DAY_OF_YEAR, -1);

        Calendar result = Calendar.getInstance();
        result.clear();

        // Handles the easy case where the entire week is in the same month.
        if (cal.get(Calendar.MONTH) == dateCalendar.get(Calendar.MONTH)) {
            result.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), 1);
        } else {
            // Since the week spills over two months, find the most common month.
            Calendar calTwo = Calendar.getInstance();
            calTwo.setTime(dateCalendar.getTime());
            // The lenient Calendar rolls day 0 back to the last day of the previous month, which
            // is the last day of the start's month. It keeps endOfWeek's time of day.
            calTwo.set(Calendar.DAY_OF_MONTH, 0);
            long monthTwoDiff = Math.abs(calTwo.getTimeInMillis() - dateCalendar.getTimeInMillis());
            long monthOneDiff = Math.abs(calTwo.getTimeInMillis() - cal.getTimeInMillis());
            // Example: a week from the 29th of a 31-day month to the 4th of the next has end 4
            // days and start 2 days from the 31st, so the later month wins. A tie keeps the
            // start's month.
            if (monthTwoDiff > monthOneDiff) {
                result.set(dateCalendar.get(Calendar.YEAR), dateCalendar.get(Calendar.MONTH), 1);
            } else {
                result.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), 1);
            }
        }

        return result.getTime();
    }

    /**
     * Adds a payperiod to the monthly pay instance.
     *
     * @param payPeriod The week of pay to add.
     */
    public void addWeekToMonth(WeeklyPay payPeriod) {
        // Prepends, so weeklyPays holds the weeks in reverse of the order they were added.
        weeklyPays.add(0, payPeriod);
        totalPay += payPeriod.totalPay;
        numHours += payPeriod.numHours;
        numDashes += payPeriod.numDashes;
        numDeliveries += payPeriod.numDeliveries;
        // Keep the highest payment status of the added weeks.
        if (payPeriod.paymentStatus > paymentStatus) {
            paymentStatus = payPeriod.paymentStatus;
        }
    }

    /**
     * Returns the display string for the month this pay represents.
     */
    public String getMonthString() {
        // "LLLL" is the standalone full month name, followed by the four-digit year, in the
        // default locale.
        return new SimpleDateFormat("LLLL yyyy").format(this.firstDayOfMonth);
    }
}
