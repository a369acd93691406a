/*
 * Gson model holding a business name and cover image URL, read from the keys given in
 * SerializedName.
 */
package com.brarilio.driverapp.models;

import com.brarilio.driverapp.api.util.ResourceModel;
import com.google.gson.annotations.SerializedName;

@ResourceModel
public class Business
{
    @SerializedName("name")
    public String name;

    @SerializedName("cover_img_url")
    public String coverImageUrl;
}
