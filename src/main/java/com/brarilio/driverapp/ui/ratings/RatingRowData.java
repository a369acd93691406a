/*
 * Carries everything needed to display and explain one rating, and lets it pass between screens as
 * a Parcelable. Instances are filled through the public fields after the no-argument constructor.
 * writeToParcel and the private Parcel constructor convert them to and from a parcel, field by
 * field in one fixed order, and CREATOR exposes that constructor to Android. ratingCategory is
 * compared against the int constants below.
 */
package com.brarilio.driverapp.ui.ratings;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;

/**
 * A data model class for a single rating row item
 */

public class RatingRowData implements Parcelable {

    public String value;
    public String title;
    public String description;
    public String tipText;
    /**
     * A drawable resource id, null when the row has no tip image.
     */
    @Nullable @DrawableRes public Integer tipImage;
    public String ratingLevelString;
    public String contextualText;
    public String ratingType;
    public String ratingLevel;
    public boolean inGracePeriod;
    public int ratingCategory;

    /**
     * Category codes that the explanation screens match against ratingCategory.
     */
    public static final int CUSTOMER_RATING = 1;
    public static final int ACCEPTANCE_RATE = 2;
    public static final int COMPLETION_RATE = 3;
    public static final int DELIVERY_COUNT = 4;
    public static final int DRIVE_CONFIRMED_AT_STORE_ON_TIME_RATE = 5;
    public static final int DRIVE_DELIVERY_COUNT = 6;
    public static final int DRIVE_ON_TIME_TO_CONSUMER_RATE = 7;
    public static final int ON_TIME_RATE = 8;

    public RatingRowData(){}

    public static final Creator<RatingRowData> CREATOR = new Creator<RatingRowData>() {
        public RatingRowData createFromParcel(Parcel source) {
            return new RatingRowData(source);
        }
        public RatingRowData[] newArray(int size) {
            return new RatingRowData[size];
        }
    };

    /**
     * Reads must follow exactly the write order in writeToParcel; swapping two strings would
     * silently mix fields up.
     */
    private RatingRowData(Parcel in) {
        value = in.readString();
        title = in.readString();
        description = in.readString();
        tipText = in.readString();
        // readValue and writeValue are used because the Integer may be null, which readInt and
        // writeInt cannot carry.
        tipImage = (Integer) in.readValue(Integer.class.getClassLoader());
        ratingLevelString = in.readString();
        contextualText = in.readString();
        ratingType = in.readString();
        ratingLevel = in.readString();
        // The boolean travels as 1 for true and 0 for false.
        inGracePeriod = (in.readInt() == 1);
        ratingCategory = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(value);
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeString(tipText);
        parcel.writeValue(tipImage);
        parcel.writeString(ratingLevelString);
        parcel.writeString(contextualText);
        parcel.writeString(ratingType);
        parcel.writeString(ratingLevel);
        parcel.writeInt(inGracePeriod ? 1 : 0);
        parcel.writeInt(ratingCategory);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
