package com.brarilio.driverapp.helpers;

import com.brarilio.driverapp.models.Task;

import java.util.Comparator;
import java.util.Date;

public class TaskComparator implements Comparator<Task> {

    @Override
    public int compare(Task lhs, Task rhs) {
        // Each task is ordered by its sort time, or by its completion time when it has none. Tasks
        // with neither come last.
        Date lhsTime = lhs.getSortTime() != null ? lhs.getSortTime() : lhs.getCompletionTime();
        Date rhsTime = rhs.getSortTime() != null ? rhs.getSortTime() : rhs.getCompletionTime();
        if (lhsTime == null || rhsTime == null) {
            return lhsTime == rhsTime ? 0 : (lhsTime == null ? 1 : -1);
        }
        return lhsTime.compareTo(rhsTime);
    }
}
