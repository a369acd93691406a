/*
 * Reports a throwable to BILogger as a general app failure, using the given tag and the
 * throwable's message, and always returns true. A null throwable throws NullPointerException at
 * getMessage.
 */
package com.brarilio.driverapp.helpers;

import com.brarilio.driverapp.util.BILogger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;

public class DDLogger {
    public static boolean recordThrowable(String tag, Throwable t) {
        BILogger.logGeneralAppFailure(tag, t.getMessage());
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("stack_trace", getStackTraceString(t));
        return true;
    }

    /**
     * Prints the full trace into an in-memory writer that starts with a 256-character buffer; the
     * flush is needed so no buffered output is lost before toString.
     */
    private static String getStackTraceString(Throwable tr) {
        StringWriter sw = new StringWriter(256);
        PrintWriter pw = new PrintWriter(sw, false);
        tr.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }
}
