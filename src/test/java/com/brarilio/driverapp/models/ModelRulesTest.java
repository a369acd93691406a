/*
 * Checks model rules in two ways. JSON is decoded through the response converter of the app's own
 * Retrofit instance, so date formats and field names go through the same decoding as real
 * responses. The Shift, DasherRating, Consumer, MonetaryFields, StartingPoint and PayCampaign
 * helpers are also called directly. The timing checks build dates relative to now, with margins of
 * minutes or more.
 */
package com.brarilio.driverapp.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brarilio.driverapp.ui.LoggedInDasher;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.annotation.Annotation;
import java.util.Date;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

/** Rules of the models the mock-mode jobs parse, read through the app's own converter. */
@RunWith(RobolectricTestRunner.class)
public class ModelRulesTest {

    /**
     * Asks Retrofit for its converter for the type, with no annotations, and decodes the JSON as
     * an application/json body, as a call returning that type would.
     */
    private static <T> T parse(Retrofit retrofit, Class<T> type, String json) throws Exception {
        return retrofit.<T>responseBodyConverter(type, new Annotation[0])
                .convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void apiDatesParseInEveryFormTheServerSends() throws Exception {
        // Mock mode is off, and only the converter is used, so no request is made.
        Retrofit retrofit = LoggedInDasher.offline(false).retrofit();
        Date utc = new DateTime(2018, 5, 1, 18, 0, DateTimeZone.UTC).toDate();
        // All three forms give the same instant; for example, 11:00 at -0700 with no colon in the
        // offset is 18:00 UTC. An empty string decodes to null rather than failing.
        assertEquals(utc, parse(retrofit, Shift.class, "{\"scheduled_start_time\":\"2018-05-01T18:00:00Z\"}").scheduledStartTime);
        assertEquals(utc, parse(retrofit, Shift.class, "{\"scheduled_start_time\":\"2018-05-01T18:00:00.000+00:00\"}").scheduledStartTime);
        assertEquals(utc, parse(retrofit, Shift.class, "{\"scheduled_start_time\":\"2018-05-01T11:00:00-0700\"}").scheduledStartTime);
        assertNull(parse(retrofit, Shift.class, "{\"scheduled_start_time\":\"\"}").scheduledStartTime);

        Shift shift = parse(retrofit, Shift.class, "{\"id\":\"1\",\"check_in_time\":\"2018-05-01T18:00:00Z\","
                + "\"check_out_time\":\"2018-05-01T19:35:00Z\",\"starting_point\":{\"id\":453,\"name\":\"SF\",\"submarket\":\"6\"}}");
        // A check-out time means the shift is not checked in. 18:00 to 19:35 is 95 minutes, so the
        // pay span is 95/60, about 1.583 hours; the starting point id comes from the nested
        // object.
        assertFalse(shift.isCheckedIn());
        assertEquals(95 / 60.0, shift.getPayTimeSpan(), 1e-9);
        assertEquals(453, shift.getStartingPointId());
        assertTrue(shift.isAutoAssign());
    }

    @Test
    public void dashTimingRules() {
        // 10 minutes ahead counts as starting soon and 20 does not, so the threshold lies between
        // the two.
        Shift soon = new Shift("1", DateTime.now().plusMinutes(10).toDate());
        assertTrue(soon.shouldStartSoon());
        assertFalse(new Shift("2", DateTime.now().plusMinutes(20).toDate()).shouldStartSoon());
        soon.scheduledEndTime = DateTime.now().minusMinutes(1).toDate();
        assertTrue(soon.isOver());
        // 90 minutes expressed in hours is truncated to 1.
        assertEquals(1, Shift.getDateDiff(new Date(0), new Date(TimeUnit.MINUTES.toMillis(90)), TimeUnit.HOURS));
        soon.numDeliveries = 3;
        // A count of 3 is expected to give 4 for the current shift.
        assertEquals(4, soon.getNumDeliveriesOfCurrentShift());
    }

    @Test
    public void ratingsFormatAndFallBackWithoutData() {
        DasherRating rating = new DasherRating();
        // With no data, each getter falls back: -- for the rate, NO_DATA_RATING for the level and
        // an empty on-time category.
        assertEquals("--", rating.getFormattedAcceptanceRate());
        assertEquals(DasherRating.NO_DATA_RATING, rating.getCustomerRatingLevel());
        assertEquals("", rating.getOnTimeRatingCategory());

        rating.totalRecentDeliveries = 10;
        rating.recentAcceptanceRate = 0.987f;
        rating.recentCustomerRating = 4.987f;
        rating.recentCustomerRatingQuality = DasherRating.HIGH_RATING;
        // 0.987 shows as 98%, so the acceptance rate is truncated, while the rating 4.987 is
        // rounded to 4.99.
        assertEquals("98%", rating.getFormattedAcceptanceRate());
        assertEquals("4.99", rating.getFormattedCustomerRating());
        assertEquals(DasherRating.HIGH_RATING, rating.getCustomerRatingLevel());
        // With lifetime deliveries unset the completion rate reads 100%; with 5 lifetime
        // deliveries and nothing else set it reads 0%.
        assertEquals("100%", rating.getFormattedCompletionRate());
        rating.numLifetimeDeliveries = 5;
        assertEquals("0%", rating.getFormattedCompletionRate());
        assertEquals("--", rating.getFormattedDriveOnTimeToConsumerRate());
    }

    @Test
    public void smallModelRules() {
        Consumer consumer = new Consumer();
        consumer.firstName = "Ann";
        consumer.lastName = "Lee (business: Acme)";
        // The "(business: X)" suffix of the last name is dropped from the full name and returned
        // on its own.
        assertEquals("Ann Lee", consumer.getFullName());
        assertEquals("Acme", consumer.getBusinessName());

        // An empty currency code falls back to USD.
        assertEquals("USD", new MonetaryFields(100, "", "$1.00", 2).getCurrency().getCurrencyCode());
        assertEquals("JPY", new MonetaryFields(100, "JPY", "¥100", 0).getCurrency().getCurrencyCode());

        StartingPoint a = new StartingPoint();
        a.id = 7;
        a.name = "A";
        StartingPoint b = new StartingPoint();
        b.id = 7;
        b.name = "B";
        HashSet<StartingPoint> set = new HashSet<>();
        set.add(a);
        // Equality goes by id: b, with another name, is found after the serialise round trip, and
        // removing b prunes a.
        HashSet<StartingPoint> back = StartingPoint.convertJSONStringToHashSetOfStartingPoints(StartingPoint.serializeHashSetOfStartingPoints(set));
        assertTrue(back.contains(b));
        HashSet<StartingPoint> remove = new HashSet<>();
        remove.add(b);
        assertTrue(StartingPoint.prunedStartingPoints(back, remove).isEmpty());
        // A null JSON string gives an empty set, not null.
        assertTrue(StartingPoint.convertJSONStringToHashSetOfStartingPoints(null).isEmpty());

        Date now = new Date();
        // The campaign is active because now lies between a start one second ago and an end a
        // minute ahead; the copy that starts in the future is not active.
        PayCampaign campaign = new PayCampaign(1, 200, 0, 453, new Date(now.getTime() - 1000), new Date(now.getTime() + 60000), null, java.util.Collections.<String>emptyList());
        assertTrue(campaign.isPayCampaignActive());
        assertFalse(campaign.copy(1, 200, 0, 453, new Date(now.getTime() + 60000), new Date(now.getTime() + 120000), null, java.util.Collections.<String>emptyList()).isPayCampaignActive());
    }
}
