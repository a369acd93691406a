/*
 * Turns a contacts cursor into a sorted list of ContactRow objects and then filters that list for
 * search queries. calculateContactRows reads every remaining cursor row and keeps those it can
 * build. It then sorts them by display name ignoring case, marks the first row of each starting
 * letter with a letter icon and caches the result. calculateContactRowsForQuery searches only that
 * cached list, so it must be called after calculateContactRows to find anything.
 */
package com.brarilio.driverapp.ui.referrals.adapters;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class ContactRowCalculator {
    /**
     * Cached result of the last calculateContactRows call, null before the first call; query
     * results are filtered from it and never replace it.
     */
    private List<ContactRow> contactRows;

    @Inject
    public ContactRowCalculator(){
    }

    public List<ContactRow> calculateContactRows(Cursor cursor) {
        List<ContactRow> contactRows = new ArrayList<ContactRow>();

        // moveToNext continues from the cursor's current position, so a cursor that has already
        // been read to its end yields an empty list.
        while (cursor.moveToNext()) {
            // Each row is built twice, once to test it and once to add it; rows whose columns fail
            // to read are skipped.
            if (makeContactRowFromData(cursor) != null) {
                contactRows.add(makeContactRowFromData(cursor));
            }
        }

        sortContactsByDisplayNameAlphabetically(contactRows);
        setLetterIcons(contactRows);
        this.contactRows = contactRows;
        return this.contactRows;
    }

    public List<ContactRow> calculateContactRowsForQuery(String query) {
        if (query == null || query.isEmpty()) {
            // A null or empty query returns the cached list itself rather than a copy, and that
            // list is null if nothing has been calculated yet.
            return contactRows;
        }

        if (contactRows == null) {
            return Collections.emptyList();
        }

        List<ContactRow> contactRowsForQuery = new ArrayList<ContactRow>();
        for (ContactRow contactRow : contactRows) {
            if (contactRowMatchesQuery(query, contactRow)) {
                contactRowsForQuery.add(contactRow);
            }
        }

        return contactRowsForQuery;
    }

    private boolean contactRowMatchesQuery(String query, ContactRow contactRow) {
        // Matching is a case-insensitive substring test on name or email, so the query AN matches
        // the display name Dana.
        query = query.toLowerCase();

        return contactRow.displayName.toLowerCase().contains(query) || contactRow.email.toLowerCase().contains(query);
    }

    private ContactRow makeContactRowFromData(Cursor cursor) {
        try {
            // Columns 1, 2 and 3 are read as display name, thumbnail URI and email, so the
            // cursor's projection must put them in that order. A null display name throws on
            // split, and the catch then drops the row.
            String displayName = cursor.getString(1);

            // Only the first two space-separated pieces are used, so a name like x y z gives first
            // name x and last name y, and a one-word name gets an empty last name.
            String[] splits = displayName.split(" ");

            String firstName = splits.length > 0 ? splits[0] : "";
            String lastName = splits.length > 1 ? splits[1] : "";

            return new ContactRow(displayName, firstName, lastName, cursor.getString(3), cursor.getString(2));
        } catch (Exception e) {
            return null;
        }
    }

    private void sortContactsByDisplayNameAlphabetically(List<ContactRow> contactRows) {
        Collections.sort(contactRows, new Comparator<ContactRow>() {
            @Override
            public int compare(ContactRow rowA, ContactRow rowB) {
                if (rowA.displayName != null && rowB.displayName != null) {
                    // Both names are upper-cased first, so bob and Bob sort next to each other.
                    return rowA.displayName.toUpperCase().compareTo(rowB.displayName.toUpperCase());
                } else {
                    return 0;
                }
            }
        });
    }

    // Only the first contact of each starting letter gets a letter icon
    private void setLetterIcons(List<ContactRow> contactRows) {
        if (contactRows.size() == 1) {
            ContactRow contactRow = contactRows.get(0);
            // An empty display name gets no letter icon.
            if (contactRow.displayName.length() > 0) {
                contactRow.letterIcon = contactRow.displayName.toUpperCase().substring(0, 1);
            }
        } else if (contactRows.size() > 1) {
            // Each pass compares neighbouring rows i and i+1. The first row gets its letter on the
            // first pass, and a later row gets one only when its first character differs from the
            // previous row's. For example, Adam, Alice, Bob gives A, no letter, B.
            for (int i = 0; i < contactRows.size() - 1; ++i) {
                if (i == 0 && contactRows.get(0).displayName.length() > 0) {
                    contactRows.get(0).letterIcon = contactRows.get(0).displayName.toUpperCase().substring(0, 1);
                }
                ContactRow previous = contactRows.get(i);
                ContactRow current = contactRows.get(i + 1);

                if (current.displayName != null
                        && current.displayName.length() > 0
                        && previous.displayName != null
                        && previous.displayName.length() > 0) {
                    if (!current.displayName.toUpperCase().substring(0, 1)
                            .equals(previous.displayName.toUpperCase().substring(0, 1))) {
                        current.letterIcon = current.displayName.toUpperCase().substring(0,1);
                    }
                }
            }
        }
    }
}
