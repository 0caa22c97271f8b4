package com.lordeto.wogen.common.util;

import java.util.Calendar;

public class CalendarUtils {

    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * The weekday of a timestamp in seconds, in the default time zone like TimeUtils, e.g.
     * 0 (1970-01-01 in UTC) gives "周四".
     */
    public static String getWhatDay(long timeStamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp * 1000);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
