/*
 * Holds one contact for the invite list: display, first and last names and email for showing and
 * searching, a thumbnail URI, a selection flag that starts false, and a letterIcon that stays null
 * until it is set later.
 */
package com.brarilio.driverapp.ui.referrals.adapters;

import android.support.annotation.NonNull;

public class ContactRow {
    public String displayName;
    public boolean isSelected;
    public String letterIcon;
    public String email;
    public String thumbnailUri;
    public String firstName;
    public String lastName;

    public ContactRow(@NonNull String name, String firstName, String lastName, @NonNull String email, String thumbnailUri){
        this.displayName = name;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.thumbnailUri = thumbnailUri;
    }
}
