// Stand-in for com.segment.analytics.Options (Segment analytics-android 4.3.1): per-call options
// of identify; the app passes none.
package com.segment.analytics;

public class Options {
}
