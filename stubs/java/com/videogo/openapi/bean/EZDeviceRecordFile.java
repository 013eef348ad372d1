/*
 * Stand-in for the camera vendor's SDK (EZviz, com.videogo, not served): a recording stored on a
 * camera, from its start to its stop time.
 */
package com.videogo.openapi.bean;

import java.util.Calendar;

public class EZDeviceRecordFile {
    private Calendar startTime;
    private Calendar stopTime;

    public Calendar getStartTime() {
        return startTime;
    }

    public Calendar getStopTime() {
        return stopTime;
    }
}
