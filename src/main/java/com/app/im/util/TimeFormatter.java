/*
 * Static helpers that turn timestamps into display text. formatChatTime labels a chat message with
 * a time of day, "yesterday" or a full date, and hides the label when the message comes within a
 * minute of the previous one. formatRelativeTime turns a millisecond value or a date string into
 * days, hours or minutes ago. Both read the current clock and use the device's default time zone.
 */
package com.app.im.util;

import app.common.core.util.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Desc 时间格式化工具类
 *
 */
public class TimeFormatter {
    /** 毫秒数的基准单位 */
    public static final long MILLIS_PER_MINUTE = 60 * 1000;
    public static final long MILLIS_PER_HOUR = 60 * 60 * 1000;
    /**
     * Computed in int arithmetic before widening; 86,400,000 still fits in an int, so there is no
     * overflow.
     */
    public static final long MILLIS_PER_DAY = 24 * 60 * 60 * 1000;

    /**
     * 格式化聊天时间显示
     * 消息发送时间如果在一分钟内和上一次时间相同，不显示。
     * 如果是今天，则仅仅显示时间[*:**]
     * 如果是昨天，则显示[昨天 *:**]
     * 如果不在上述时间范围内,则显示完整的时间[2008-01-01 **:**]
     *
     * @param time 消息时间
     * @param lastTime 上一条消息时间
     * @return 格式化后的时间，与上一条间隔不足一分钟时返回 null
     */
    public static String formatChatTime(long time, long lastTime) {
        //当前时间
        long currentTime = System.currentTimeMillis();

        //消息发送很快，上一次时间和当前消息发送时间时间非常接近，则不显示
        long timeDiff = time - lastTime;
        // If time is 30,000 ms after lastTime, the label is hidden. A message older than lastTime
        // gives a negative difference and is hidden too, while a lastTime of 0 gives a huge
        // difference and the label is shown.
        if (timeDiff < MILLIS_PER_MINUTE) return null;

        // A new formatter per call means no SimpleDateFormat, which is not thread-safe, is shared
        // between threads.
        SimpleDateFormat intFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        Date dateMsg = new Date(time);
        Date dateLastMsg = new Date(lastTime);
        Date dateNow = new Date(currentTime);

        Calendar calendarMsg = Calendar.getInstance();
        Calendar calendarLastMsg = Calendar.getInstance();
        Calendar calendarNow = Calendar.getInstance();

        calendarMsg.setTime(dateMsg);
        calendarLastMsg.setTime(dateLastMsg);
        calendarNow.setTime(dateNow);

        int monthMsg = calendarMsg.get(Calendar.MONTH);
        int monthLastMsg = calendarLastMsg.get(Calendar.MONTH);
        int monthNow = calendarNow.get(Calendar.MONTH);

        int dayMsg = calendarMsg.get(Calendar.DAY_OF_MONTH);
        int dayLastMsg = calendarLastMsg.get(Calendar.DAY_OF_MONTH);
        int dayNow = calendarNow.get(Calendar.DAY_OF_MONTH);

        int hourDay = calendarMsg.get(Calendar.HOUR_OF_DAY);
        int minuteHour = calendarMsg.get(Calendar.MINUTE);

        // "Today" and "yesterday" are decided only when the message falls in the current month
        // of the current year. Otherwise the full date is shown.
        int diff = (dayNow - dayMsg);
        // Example: with now on 3 March, a message on 2 March gives diff 1 and "昨天", while a
        // message on 28 February fails the month test and gets the full date. A message later in
        // the current month than now gives a negative diff and also gets the full date.
        if (calendarMsg.get(Calendar.YEAR) == calendarNow.get(Calendar.YEAR) && monthMsg == monthNow) {
            if (diff == 0) {
                // The hour is not zero-padded but the minute is, e.g. 9:05.
                return "" + hourDay + ":" + String.format("%02d", minuteHour);
            } else if (diff == 1) {
                return "昨天 " + hourDay + ":" + String.format("%02d", minuteHour);
            } else {
                return intFormat.format(dateMsg);
            }
        } else {
            return intFormat.format(dateMsg);
        }
    }
    /**
     * 将时间戳或日期字符串换算成距离当前时间的描述（x天前、x小时前、x分钟前、刚刚）
     *
     * @param stringTimeStamp 毫秒数或 yyyy-MM-dd HH:mm:ss 格式的时间
     * @return 距离当前时间
     */
    public static String formatRelativeTime(String stringTimeStamp) {
        if(StringUtils.isBlank(stringTimeStamp)){
            return "";
        }
        String returnString = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            Long now = System.currentTimeMillis();
            Long timeStamp = 0L;
            // Input that StringUtils treats as numeric is read as epoch milliseconds; anything
            // else must match yyyy-MM-dd HH:mm:ss, or the catch below returns it unchanged.
            if (StringUtils.isNumeric(stringTimeStamp)) {
                timeStamp = Long.parseLong(stringTimeStamp);
            } else {
                date = format.parse(stringTimeStamp);
                timeStamp = date.getTime();
            }
            Long day = (now - timeStamp) / MILLIS_PER_DAY;
            Long hour = (now - timeStamp) / MILLIS_PER_HOUR;
            // The modulos leave only the minutes within the current hour; this is used only when
            // the gap is under an hour, so it equals the total minutes.
            Long minute = ((now - timeStamp) % MILLIS_PER_DAY % MILLIS_PER_HOUR) / MILLIS_PER_MINUTE;
            // Example: a 90-minute gap gives day 0 and hour 1, so "1小时前"; a 25-minute gap gives
            // "25分钟前"; a 30-second gap, or a timestamp in the future, leaves minute at zero or
            // below and gives "刚刚".
            if (day >= 1) {
                return returnString = day + "天前";
            } else if (now - timeStamp >= MILLIS_PER_HOUR) {
                return returnString = hour + "小时前";
            } else if (minute > 0) {
                return returnString = minute + "分钟前";
            } else {
                return returnString = "刚刚";
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return stringTimeStamp;
        }
    }
}
