/*
 * Splits a consumer's last name, which may end in a "(business:...)" marker, into the person's
 * name and the business name. For example, firstName "Ann" with lastName "Smith (business: Corner
 * Deli)" gives getFullName "Ann Smith" and getBusinessName "Corner Deli".
 */
package com.brarilio.driverapp.models;

import com.brarilio.driverapp.api.util.ResourceModel;
import com.google.gson.annotations.SerializedName;

@ResourceModel
@SuppressWarnings({"unused", "WeakerAccess",})
public class Consumer
{
    @SerializedName("first_name")
    public String firstName;

    @SerializedName("last_name")
    public String lastName;

    public String getFullName()
    {
        // With no last name the first name is returned alone, and it may itself be null.
        if (lastName == null)
        {
            return firstName;
        }

        String actualLastName = lastName;

        //Strip the business section from the last name
        if ( lastName.contains("(business:") )
        {
            int businessNameStartIndex = lastName.indexOf("(business:");
            actualLastName = lastName.substring(0, businessNameStartIndex);
            actualLastName = actualLastName.trim();
        }

        return firstName + " " + actualLastName;
    }

    public String getBusinessName()
    {
        // The marker search is case-sensitive, and without the marker the result is the empty
        // string, never null.
        if ( lastName != null && lastName.contains("(business:") )
        {
            //+10 for "(business:"
            int businessNameStartIndex = lastName.indexOf("(business:") + 10;
            //-1 for the closing ")"
            int businessNameEndIndex = lastName.length() - 1;

            // Everything after the marker except the final character is kept, so the marker must
            // run to the end of lastName.
            String businessName = lastName.substring(businessNameStartIndex, businessNameEndIndex);
            return businessName.trim();
        }

        return "";
    }
}
