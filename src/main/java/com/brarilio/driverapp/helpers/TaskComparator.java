package com.brarilio.driverapp.helpers;

import com.brarilio.driverapp.models.Task;

import java.util.Comparator;

public class TaskComparator implements Comparator<Task> {

    @Override
    public int compare(Task lhs, Task rhs) {
        // Sort time is compared only when both tasks have it. Otherwise both are ordered by
        // completion time, which must then be non-null.
        if (lhs.getSortTime() != null && rhs.getSortTime() != null) {
            return lhs.getSortTime().compareTo(rhs.getSortTime());
        } else {
            return lhs.getCompletionTime().compareTo(rhs.getCompletionTime());
        }
    }
}
