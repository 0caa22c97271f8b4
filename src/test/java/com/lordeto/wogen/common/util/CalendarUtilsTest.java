package com.lordeto.wogen.common.util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.TimeZone;

import static org.junit.Assert.assertEquals;

/**
 * The weekday under a venue's booking date: seconds since 1970, read in the device's time zone
 * (as TimeUtils reads the date beside it).
 */
public class CalendarUtilsTest {

    private TimeZone savedZone;

    @Before
    public void setZone() {
        savedZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(savedZone);
    }

    @Test
    public void namesTheWeekdayOfASecondsTimestamp() {
        assertEquals("周四", CalendarUtils.getWhatDay(0L));
        // 2020-01-06 12:00 in Shanghai, a Monday, then each following day
        String[] week = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        for (int i = 0; i < 7; i++) {
            assertEquals(week[i], CalendarUtils.getWhatDay(1578283200L + i * 86400L));
        }
    }
}
