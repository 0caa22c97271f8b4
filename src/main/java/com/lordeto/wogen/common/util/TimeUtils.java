/*
 * Formats Unix timestamps in seconds into fixed date patterns and builds relative "time ago"
 * labels. Each getter multiplies its argument by 1000 before building a Date. It then formats that
 * Date with one of the shared static SimpleDateFormat instances, which use the default locale and
 * time zone. convert and convert2 measure the gap from the current time in seconds. Once the gap
 * is too large for a relative label, they fall back to those getters.
 */
package com.lordeto.wogen.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

    private static SimpleDateFormat sDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static SimpleDateFormat sDateMinuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static SimpleDateFormat sHourMinuteFormat = new SimpleDateFormat("HH:mm");
    private static SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat sMonthDayFormat = new SimpleDateFormat("MM-dd");
    private static SimpleDateFormat sMonthDayMinuteFormat = new SimpleDateFormat("MM-dd HH:mm");
    private static SimpleDateFormat sMonthDayChineseFormat = new SimpleDateFormat("M月d日");
    private static SimpleDateFormat sChineseDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
    private static SimpleDateFormat sDateDotFormat = new SimpleDateFormat("yyyy.MM.dd");
    private static SimpleDateFormat sDateMinuteAltFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public static String getFormatByTimeStamp2(long timeStamp) {
        // Input is in seconds, e.g. 1700000000 becomes 1700000000000 ms. The pattern matches
        // getTimeByTimeStamp2 but goes through a separate formatter.
        Date date = new Date(timeStamp * 1000);
        return sDateMinuteAltFormat.format(date);
    }

    public static String getFormatByTimeStamp(long timeStamp) {
        Date date = new Date(timeStamp * 1000);
        return sDateTimeFormat.format(date);
    }

    public static String getDateByTimeStamp(long timeStamp) {
        Date date = new Date(timeStamp * 1000);
        return sMonthDayChineseFormat.format(date);
    }

    public static String getTimeByTimeStamp(long timeStamp) {
        Date date = new Date(timeStamp * 1000);
        return sDateFormat.format(date);
    }

    public static String getTimeByTimeStampDot(long timeStamp) {
        Date date = new Date(timeStamp * 1000);
        return sDateDotFormat.format(date);
    }

    public static String getTimeByTimeStampSmall(long timeStamp) {
        Date date = new Date(timeStamp * 1000);
        return sMonthDayFormat.format(date);
    }

    public static String getTimeByTimeStamp2(long timeStamp) {
        Date date = new Date(timeStamp * 1000);
        return sDateMinuteFormat.format(date);
    }

    public static String getTimeByTimeStamp3(long timeStamp) {
        Date date = new Date(timeStamp * 1000);
        return sMonthDayMinuteFormat.format(date);
    }

    public static String getHourAndMinByTimeStamp(long timeStamp) {
        Date date = new Date(timeStamp * 1000);
        return sHourMinuteFormat.format(date);
    }

    public static String getSimpleDateFormat7Format(long timeStamp) {
        Date date = new Date(timeStamp * 1000);
        return sChineseDateFormat.format(date);
    }

    public static String convert(long time) {
        long now = new Date().getTime() / 1000;
        long ago = now - time;
        // A timestamp at or after now, including a future one, gives "刚刚".
        if (ago <= 0) {
            return "刚刚";
        } else if (ago < 60) {
            return ago + "秒前";
        } else {
            // Whole minutes, then whole hours, by integer division. For example, 3700 s ago is 61
            // minutes, then 1 hour, giving "1小时前". 90000 s ago is 25 hours and falls through to
            // the full date and time.
            ago = ago / 60;
            if (ago < 60) {
                return ago + "分钟前";
            }
            ago = ago / 60;
            if (ago < 24) {
                return ago + "小时前";
            } else {
                return getTimeByTimeStamp(time);
            }
        }
    }

    /**
     * 动态的时间显示
     */
    public static String convert2(long time) {
        long now = new Date().getTime() / 1000;
        long ago = now - time;
        if (ago <= 0) {
            return "刚刚";
        } else if (ago < 60) {
            return ago + "秒前";
        } else {
            ago = ago / 60;
            if (ago < 60) {
                return ago + "分钟前";
            }
            ago = ago / 60;
            // The hour count is divided by 24, so under 24 hours gives "今天", 24–47 gives "昨天" and
            // 48–71 gives "前天". Up to 719 hours shows month-day time, and beyond that the full
            // date and minute.
            float day = (float) ago / 24;
            if (day < 30) {
                if (day >= 0 && day < 1) {
                    return "今天 "+getHourAndMinByTimeStamp(time);
                } else if (day >= 1 && day < 2) {
                    return "昨天 "+getHourAndMinByTimeStamp(time);
                } else if (day >= 2 && day < 3) {
                    return "前天 "+getHourAndMinByTimeStamp(time);
                } else {
                    return getTimeByTimeStamp3(time);
                }
            } else {
                return getFormatByTimeStamp2(time);
            }
        }
    }


}
