// Stand-in for com.path.android.jobqueue.log.CustomLogger (Path's priority job queue 1.3.x, not
// served): where JobManager writes its log.
package com.path.android.jobqueue.log;

public interface CustomLogger {
    boolean isDebugEnabled();

    void d(String text, Object... args);

    void e(Throwable t, String text, Object... args);

    void e(String text, Object... args);
}
