package com.brarilio.driverapp.models;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The rules the earnings list rests on: pays grouped into Monday weeks, weeks into their best-fit
 * month, the highest transfer status winning, and the dollar formatting of cents.
 */
@RunWith(RobolectricTestRunner.class)
public class PayGroupingTest {

    private static Date date(int year, int month, int day, int hour) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, 0);
        return c.getTime();
    }

    /** A JobPay as the server would send it, read back through its Parcel form. */
    private static JobPay jobPay(Date createdAt, int totalPay, String transferStatus) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(1);
        parcel.writeSerializable(createdAt);
        parcel.writeString("");
        parcel.writeString(JobPay.REASON_PARKING);
        parcel.writeInt(totalPay);
        parcel.writeString(transferStatus);
        parcel.setDataPosition(0);
        JobPay pay = JobPay.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return pay;
    }

    @Test
    public void paysGroupIntoMondayWeeksAndEachWeekIntoTheMonthHoldingMostOfItsDays() {
        // Mon 28 Jan - Sun 3 Feb 2019: four days in January, three in February.
        JobPay thursday = jobPay(date(2019, Calendar.JANUARY, 31, 12), 500, "paid");
        JobPay sunday = jobPay(date(2019, Calendar.FEBRUARY, 3, 20), -200, "failed");
        JobPay laterWeek = jobPay(date(2019, Calendar.FEBRUARY, 12, 9), 300, "pending");
        // Pays made at the very start of that later week all belong to it.
        JobPay mondayMidnight = jobPay(date(2019, Calendar.FEBRUARY, 11, 0), 100, "pending");
        JobPay alsoAtMidnight = jobPay(date(2019, Calendar.FEBRUARY, 11, 0), 100, "pending");

        List<MonthlyPay> months = MonthlyPay.groupPayByWeekAndMonth(
                new ArrayList<Pay>(Arrays.asList(laterWeek, mondayMidnight, alsoAtMidnight, sunday, thursday)));

        assertEquals(2, months.size());
        MonthlyPay february = months.get(0);
        MonthlyPay january = months.get(1);
        assertEquals("January 2019", january.getMonthString());
        assertEquals("February 2019", february.getMonthString());

        // The Sunday belongs to the week that started on the Monday before it.
        WeeklyPay week = january.weeklyPays.get(0);
        assertEquals(date(2019, Calendar.JANUARY, 28, 0), week.startOfWeek);
        assertEquals(300, week.totalPay);
        assertEquals(500, week.additional);
        assertEquals(-200, week.fees);
        assertEquals(Pay.TRANSFER_STATUS_FAILED, week.paymentStatus);
        assertEquals("Jan 28 - Feb 3", week.getWeeklyDetailString());
        assertEquals(Pay.TRANSFER_STATUS_PENDING, february.paymentStatus);
        assertEquals(1, february.weeklyPays.size());
        assertEquals(500, february.weeklyPays.get(0).additional);
    }

    @Test
    public void centsAreShownAsDollarsWithTheSignInFront() {
        assertEquals("$12.05", Pay.convertPayToString(1205));
        assertEquals("-$12.50", Pay.convertPayToString(-1250));
        assertEquals("$12.5", Pay.convertPayToStringConcise(1250));
        assertEquals("-$12.5", Pay.convertPayToStringConcise(-1250));
    }
}
