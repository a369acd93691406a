/*
 * Holds one announcement, read by Gson from the JSON keys named in each SerializedName, and lets
 * Android pass it between components as a Parcel. writeToParcel and the private Parcel constructor
 * must handle the six fields in the same order (id, title, body, expiry, creation time, image URL)
 * because a Parcel is read back by position. The two Date fields travel as Serializable values.
 */
package com.brarilio.driverapp.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

@SuppressWarnings({"unused", "WeakerAccess",})
public class Announcement implements Parcelable
{
    @SerializedName("id")
    public String id;

    @SerializedName("title")
    public String title;

    @SerializedName("body")
    public String body;

    @SerializedName("expires_at")
    public Date expirationTime;

    @SerializedName("created_at")
    public Date creationTime;

    @SerializedName("image_url")
    public String imageUrl;


    // Sets only id and title; body, both dates and imageUrl stay null.
    @VisibleForTesting
    public Announcement(String id, String title) {
        this.id = id;
        this.title = title;
    }

    private Announcement(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.body = in.readString();
        this.expirationTime = (Date)in.readSerializable();
        this.creationTime = (Date)in.readSerializable();
        this.imageUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.body);
        dest.writeSerializable(this.expirationTime);
        dest.writeSerializable(this.creationTime);
        dest.writeString(this.imageUrl);
    }

    // Android looks up this static CREATOR to rebuild instances and arrays of them from a Parcel.
    public static final Creator<Announcement> CREATOR = new Creator<Announcement>() {
        @Override
        public Announcement createFromParcel(Parcel source) {
            return new Announcement(source);
        }

        @Override
        public Announcement[] newArray(int size) {
            return new Announcement[size];
        }
    };
}
