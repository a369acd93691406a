/*
 * Priority numbers that ReaderJob and WriterJob pass to the job queue's Params.
 */
package com.brarilio.driverapp.jobs;

public class Constants {
    public static final int UI_BLOCKING = 1;
    public static final int RUNNING_IN_BACKGROUND = 2;
}
