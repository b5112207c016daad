/*
 * Turns seconds, epoch milliseconds and "yyyy-MM-dd HH:mm:ss" strings into display text:
 * clock-style or 分/秒 durations, reformatted dates, ages and relative labels such as 刚刚, 分钟前 or
 * 小时前. It also compares such strings and rotates letters. Most string methods parse with a new
 * SimpleDateFormat in the JVM default time zone and swallow parse errors, returning 0, false, ""
 * or the input instead. friendlyDate combines currentDateTime, dayDifference, isSameYear and
 * reformatDate. friendlyTimeAgo hands older times to formatMillisString or reformatDate. The two
 * static formats are shared objects that formatDateTime, nowDateTime and formatNow callers pass to
 * formatWith.
 */
package app.common.core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Static-only holder; the only class-level state is the two shared format fields.
 */
public class DateUtils {

    /**
     * Full date-time pattern that formatDateTime and nowDateTime pass to formatWith; being one
     * static instance, every caller formats through the same object.
     */
    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Date-only pattern for callers to hand to formatNow or formatWith, giving text such as
     * yyyy-MM-dd for the chosen moment.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    private DateUtils() {
        // Throwing AssertionError from the private constructor blocks instantiation, including
        // through reflection.
        throw new AssertionError();
    }

    /**
     * 显示formate 为 时：分：秒，根据秒数计算
     *
     * @param duration
     * @return
     */
    public static String formatDuration(int duration) {
        String result = "";

        // Zero and negative counts both collapse to an all-zero clock.
        if (duration <= 0) {
            result = "00:00:00";
        } else if (duration < 60) {
            result = "00:00:" + String.format("%02d", duration);
        } else if (duration < 3600) {
            int minute = duration / 60;
            int second = duration % 60;

            result = "00:" + String.format("%02d", minute) + ":" + String.format("%02d", second);
        } else {
            // Hours are not capped at 24, and %02d only sets a minimum width, so 90061 seconds
            // gives 25:01:01 (90061 / 3600 = 25, the remaining 61 seconds give 1 minute and 1
            // second).
            int hour = duration / 3600;
            int minute = (duration % 3600) / 60;
            // duration % 60 equals the seconds left after whole hours and minutes because 3600 is
            // a multiple of 60.
            int second = duration % 60;

            result = String.format("%02d", hour) + ":" + String.format("%02d", minute) + ":" + String.format("%02d", second);
        }

        return result;
    }


    /**
     * 将字符串中的字母反向轮转指定位数
     *
     * @param str
     * @param offset
     * @return
     */
    public static String rotateLetters(String str, int offset) {
        StringBuilder result = new StringBuilder();
        for (char c : str.toCharArray()) {
            // Each character is shifted backwards by offset, so rotateLetters("b", 1) gives "a"
            // and rotateLetters("a", 1) wraps round to "z". Anything other than ASCII letters
            // passes through unchanged.
            result.append(shiftChar(c, -offset));
        }
        return result.toString();
    }

    /**
     * Moves a letter within its own case range by offset, wrapping once at either end; non-letters
     * are returned as given.
     */
    private static char shiftChar(char c, int offset) {
        if (c >= 'a' && c <= 'z') {
            // offset % 26 keeps the step within -25..25, so one correction of 26 always brings the
            // result back into a..z. For example, 'y' with offset 3 becomes 124 ('|') and is
            // pulled back to 'b'.
            c = (char) (c + offset % 26);
            if (c < 'a') {
                c += 26;
            } else if (c > 'z') {
                c -= 26;
            }
        } else if (c >= 'A' && c <= 'Z') {
            c = (char) (c + offset % 26);
            if (c < 'A') {
                c += 26;
            } else if (c > 'Z') {
                c -= 26;
            }
        }
        return c;
    }

    public static String formatDateTime(final long unixTime) {
        // Uses the shared DATE_TIME_FORMAT, so the text follows that object's pattern and time
        // zone.
        return formatWith(unixTime, DATE_TIME_FORMAT);
    }

    public static String formatNow(final SimpleDateFormat format) {
        // The caller picks the pattern by passing a format object; its time zone settings also
        // apply.
        return formatWith(currentTimeMillis(), format);
    }

    /**
     * 计算两个日期间相差的秒数
     *
     * @param start
     * @param end
     * @return
     */
    public static int secondsBetween(String start, String end) {
        // Blank input yields 0 rather than an exception.
        if (StringUtils.isBlank(start) || StringUtils.isBlank(end)) {
            return 0;
        }

        SimpleDateFormat YMDHMS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long startTime;
        Long endTime;
        try {
            startTime = YMDHMS.parse(start).getTime();
            endTime = YMDHMS.parse(end).getTime();
            // Only a positive gap is reported, and an end at or before start gives 0. For example,
            // start 10:00:00 and end 10:01:30 gives 90.
            if (endTime > startTime) {
                // The millisecond difference is divided by 1000 before the int cast, so with
                // whole-second input the result is exact.
                return (int) ((endTime - startTime) / 1000);
            }
            return 0;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a ParseException, so unparsable input also returns 0.
        return 0;
    }

    /**
     * 友好显示日期，如 HH:mm、昨天、前天、MM-dd、yyyy-MM-dd
     *
     * @param time 格式"yyyy-MM-dd HH:mm:ss"
     * @return
     */
    public static String friendlyDate(String time) {
        if (StringUtils.isBlank(time)) {
            return "";
        }
        SimpleDateFormat YMDHMS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The current time goes through the same pattern, so it is cut to whole seconds just like
        // the parsed input.
        String now = currentDateTime();
        Long nowTimeLong;
        Long oldTimeLong;
        try {
            nowTimeLong = YMDHMS.parse(now).getTime();
            oldTimeLong = YMDHMS.parse(time).getTime();
            // A time equal to or later than now skips every label and shows HH:mm.
            if (nowTimeLong - oldTimeLong > 0) {
                // 三天以内按相差天数显示
                if ((nowTimeLong - oldTimeLong) / (1000 * 60 * 60 * 24) < 3) {
                    // dayDifference(now, time) gives 0 for the same month and day, 1 for yesterday
                    // and 2 for the day before. Any other gap gives 3, which falls through to the
                    // date branches below.
                    int days = dayDifference(now, time);
                    if (days == 0) {
                        return reformatDate(time, "HH:mm");
                    }
                    if (days == 1) {
                        return "昨天";
                    }
                    if (days == 2) {
                        return "前天";
                    }
                }
                // Past the day labels, a time in the current year shows MM-dd, and an older one
                // shows the full yyyy-MM-dd.
                if (isSameYear(now, time)) {
                    return reformatDate(time, "MM-dd");
                }
                return reformatDate(time, "yyyy-MM-dd");
            }
            return reformatDate(time, "HH:mm");
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparsable input is echoed back unchanged.
            return time;
        }
    }

    public static String nowDateTime() {
        // Gives the current moment through the shared DATE_TIME_FORMAT. currentDateTime gives the
        // same text using its own formatter.
        return formatDateTime(currentTimeMillis());
    }

    public static String currentDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(new Date(System.currentTimeMillis()));
    }

    public static String formatDateTimeString(final long unixTime) {
        // A new formatter on each call, so the shared fields are not touched.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(new Date(unixTime)).toString();
    }

    /**
     * Under a minute gives a bare count with an S suffix, e.g. 45 gives 45S. From 60 on it gives
     * minutes:seconds, with minutes padded to two digits but not capped, so 3725 gives 62:05.
     */
    public static String formatMinutesSeconds(final int duration) {
        String result = "";

        if (duration <= 0) {
            result = "0S";
        } else if (duration < 60) {
            result = duration + "S";
        } else {
            int minute = duration / 60;
            int second = duration % 60;

            // Minutes are zero-padded by hand, which matches %02d for the non-negative values that
            // reach here.
            result = new StringBuilder().append(minute < 10 ? "0" + minute : minute + "").append(":")
                    .append(String.format("%02d", second)).toString();
        }

        return result;
    }

    /**
     * Parses yyyy-MM-dd HH:mm:ss into epoch milliseconds in the default time zone. On a
     * ParseException result stays 0.
     */
    public static long toMillis(final String time) {
        long result = 0;

        SimpleDateFormat YMDHMS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            result = YMDHMS.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Renders seconds with 分 and 秒 labels, e.g. 125 gives 02分05秒 (125 / 60 = 2, 125 % 60 = 5).
     */
    public static String formatChineseDuration(final int duration) {
        String result = "";

        // Every count below 60, including zero, carries only seconds.
        if (duration < 60) {
            result = "00分" + String.format("%02d", duration) + "秒";
        } else if (duration < 3600) {
            int minute = duration / 60;
            int second = duration % 60;

            result = String.format("%02d", minute) + "分" + String.format("%02d", second) + "秒";
        } else {
            // 不考虑有大于一小时的情况
            result = "";
        }

        return result;
    }

    /**
     * Gives the same clock text as formatDuration for positive counts, built with a StringBuilder.
     * There is no separate zero or negative guard, so those values take the first branch.
     */
    public static String formatSecondsHms(final int duration) {
        StringBuilder sb = new StringBuilder();
        // For example, 59 gives 00:00:59 and 3600 gives 01:00:00.
        if (duration < 60) {
            sb.append("00:00:").append(String.format("%02d", duration));
        } else if (duration < 3600) {
            int minute = duration / 60;
            int second = duration % 60;
            sb.append("00:").append(String.format("%02d", minute));
            sb.append(":").append(String.format("%02d", second));
        } else {
            int hour = duration / 3600;
            int minute = (duration % 3600) / 60;
            int second = duration % 60;
            sb.append(String.format("%02d", hour));
            sb.append(":").append(String.format("%02d", minute));
            sb.append(":").append(String.format("%02d", second));
        }
        return sb.toString();
    }

    public static String formatDurationShort(int duration) {
        String result = "";
        // Below 60 seconds the minutes part is a literal 00, e.g. 9 gives 00:09.
        if (duration < 60) {
            result = "00:" + String.format("%02d", duration);
        } else if (duration < 3600) {
            int minute = duration / 60;
            int second = duration % 60;
            // From one minute up to an hour there is no hour field, so 75 gives 01:15.
            result = String.format("%02d", minute) + ":" + String.format("%02d", second);
        } else {
            int hour = duration / 3600;
            int minute = (duration % 3600) / 60;
            int second = duration % 60;
            // From 3600 on the hour is not padded, so 3661 gives 1:01:01.
            result = hour + ":" + String.format("%02d", minute) + ":" + String.format("%02d", second);
        }
        return result;
    }

    /**
     * Appends a month count to preString as years and months. For example, ("", 14) gives 1年2个月,
     * an exact multiple such as 24 still appends 0个月, and counts under 12 give only months.
     */
    public static String appendYearsMonths(String preString, final int month) {
        String result = "";
        int years = month / 12;// 计算年数
        if (years > 0) {
            result = years + "年";
            preString += result;
            int m = years * 12;
            int months = month - m;// 除掉年份余下的月数
            result = months + "个月";
            preString += result;
        } else {
            result = month + "个月";
            preString += result;
        }
        return preString;
    }

    /**
     * Splits a day count using 360-day years and 30-day months, appending only non-zero parts
     * after the years. For example, 400 gives 1年1个月10天, 365 gives 1年5天, 45 gives 1个月15天, and 0
     * appends nothing.
     */
    public static String formatDaysAsYearsMonths(String preString, final int days) {
        String result = "";
        // 计算年数
        int years = days / 360;
        if (years > 0) {
            result = years + "年";
            preString += result;
            int tmpDays = 360 * years;
            // 除掉年份余下的月数
            int months = (days - tmpDays) / 30;
            if (months > 0) {
                result = months + "个月";
                preString += result;
                // 除掉月份余下的天数
                int day = (days - 360 * years - 30 * months);
                if (day != 0) {
                    result = day + "天";
                    preString += result;
                }
            } else {
                int day = (days - tmpDays);
                if (day != 0) {
                    result = day + "天";
                    preString += result;
                }

            }
        } else {
            int months = days / 30;
            int day = days - 30 * months;
            if (months > 0) {
                result = months + "个月";
                preString += result;
                if (day != 0) {
                    result = day + "天";
                    preString += result;
                }
            } else {
                // Zero days leaves preString exactly as passed in.
                if (days != 0) {
                    result = days + "天";
                    preString += result;
                }
            }

        }
        return preString;
    }

    public static String friendlyTimeAgo(String timeStr) {
        // "0" is treated like a missing time and gives an empty label.
        if (StringUtils.isBlank(timeStr) || timeStr.equals("0")) {
            return "";
        }

        SimpleDateFormat YMDHMS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long nowTimeLong;
        Long oldTimeLong;
        try {
            nowTimeLong = System.currentTimeMillis();
            // Input that StringUtils.isNumeric accepts is read as epoch milliseconds; anything
            // else must match the date pattern.
            if (StringUtils.isNumeric(timeStr)) {
                oldTimeLong = Long.parseLong(timeStr);
            } else {
                oldTimeLong = YMDHMS.parse(timeStr).getTime();
            }
            // 超过24小时显示日期
            if ((nowTimeLong - oldTimeLong) / (1000 * 60 * 60 * 24) >= 1) {
                // The same numeric test picks the formatter again, so the date label is built from
                // the input's own representation.
                if (StringUtils.isNumeric(timeStr)) {
                    return formatMillisString(timeStr, "yyyy-MM-dd HH:mm");
                } else {
                    return reformatDate(timeStr, "yyyy-MM-dd HH:mm");
                }
            } else if (nowTimeLong - oldTimeLong >= 60 * 60 * 1000) {
                // The gap here is from one hour up to a day, so the % by a day leaves it unchanged
                // and whole hours are shown. For example, a 5h20m gap gives 5小时前.
                return (nowTimeLong - oldTimeLong) % (1000 * 60 * 60 * 24) / (1000 * 60 * 60) + "小时前";
            } else {
                // Under an hour the whole minutes are shown, and less than one minute gives 刚刚,
                // e.g. 150 seconds gives 2分钟前. A future time gives a negative difference, which is
                // never above 0, so it also shows 刚刚.
                if ((nowTimeLong - oldTimeLong) % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60) <= 0) {
                    return "刚刚";
                } else {
                    return (nowTimeLong - oldTimeLong) % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60)
                            + "分钟前";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a numeric string too long for Long.parseLong, is printed
            // twice. The raw input is then returned below.
            System.out.println(AppUtil.getStackTraceString(e, -1));
        }
        return timeStr;
    }

    /**
     * 格式化时间为 几小时之前格式
     *
     * @param timeStr 要格式化的时间
     * @return
     */
    public static String formatRelativeTime(String timeStr) {
        if (StringUtils.isBlank(timeStr)) {
            return "";
        }
        SimpleDateFormat YMDHMS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long nowTimeLong;
        Long oldTimeLong;
        try {
            nowTimeLong = System.currentTimeMillis();
            // Numeric input is read as epoch milliseconds; other text goes through the date
            // pattern.
            if (StringUtils.isNumeric(timeStr)) {
                oldTimeLong = Long.parseLong(timeStr);
            } else {
                oldTimeLong = YMDHMS.parse(timeStr).getTime();
            }
            // 超过24小时显示 nn天前
            if ((nowTimeLong - oldTimeLong) / (1000 * 60 * 60 * 24) >= 1) {
                // A day or more gives whole days, e.g. 50 hours gives 2天前. Unlike friendlyTimeAgo,
                // this never switches to an absolute date.
                return (nowTimeLong - oldTimeLong) / (1000 * 60 * 60 * 24) + "天前";
            } else if (nowTimeLong - oldTimeLong >= 60 * 60 * 1000) {
                return (nowTimeLong - oldTimeLong) % (1000 * 60 * 60 * 24) / (1000 * 60 * 60) + "小时前";
            } else {
                if ((nowTimeLong - oldTimeLong) % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60) <= 0) {
                    return "刚刚";
                } else {
                    return (nowTimeLong - oldTimeLong) % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60)
                            + "分钟前";
                }
            }
        } catch (ParseException e) {
            // Only ParseException is caught, so a NumberFormatException from Long.parseLong
            // reaches the caller.
            e.printStackTrace();
        }
        // Reached only after a ParseException; the input is returned as given.
        return timeStr;
    }

    /**
     * 获得 小时之前 timestamp 离当前时间小于1小时的都显示1小时之前
     *
     * @param time
     * @return
     */
    public static String hoursAgoOrDate(String time) {
        if (StringUtils.isBlank(time)) {
            return "";
        }
        SimpleDateFormat YMDHMS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long curtime;
        long ago;
        try {
            curtime = System.currentTimeMillis();
            ago = YMDHMS.parse(time).getTime();
            // Gaps under one hour, and times in the future, are all reported as 1小时前.
            if (curtime - ago >= 60 * 60 * 1000) {
                // Whole hours above 48 switch to the date. A 48h59m gap truncates to 48 and still
                // shows 48小时前, while 49 hours shows yyyy-MM-dd.
                if ((curtime - ago) / (1000 * 60 * 60) > 48) {
                    return reformatDate(time, "yyyy-MM-dd");
                } else {
                    return (curtime - ago) / (1000 * 60 * 60) + "小时前";
                }
            } else {
                return "1小时前";
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparsable input also yields 1小时前 rather than the input.
            return "1小时前";
        }

    }

    /**
     * 获得hours小时前这样的时间 timestamp
     *
     * @param time
     * @return
     */
    public static String hoursAgo(String time) {
        if (StringUtils.isBlank(time)) {
            return "";
        }
        SimpleDateFormat YMDHMS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long curtime;
        long ago;
        try {
            curtime = System.currentTimeMillis();
            ago = YMDHMS.parse(time).getTime();
            if (curtime - ago >= 60 * 60 * 1000) {
                // Same thresholds as hoursAgoOrDate, but any gap over 48 whole hours keeps the
                // label 48小时前 instead of showing a date.
                if ((curtime - ago) / (1000 * 60 * 60) > 48) {
                    return "48小时前";
                } else {
                    return (curtime - ago) / (1000 * 60 * 60) + "小时前";
                }
            } else {
                return "1小时前";
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return "1小时前";
        }

    }

    /**
     * Long类型转成具体的日期类型
     *
     * @param time
     * @param format 传递"yyyy-MM-dd"
     * @return
     */
    public static String formatMillisString(String time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Input that StringUtils.isNumeric rejects yields an empty string. Accepted input is read
        // as epoch milliseconds and formatted with the given pattern.
        if (StringUtils.isNumeric(time)) {
            long s = Long.parseLong(time);
            return sdf.format(new Date(s)).toString();
        }
        return "";
    }

    /**
     * Long类型转成具体的日期类型
     *
     * @param time
     * @param format 传递"yyyy-MM-dd"
     * @return
     */
    public static String formatMillis(long time, String format) {
        // A pattern that SimpleDateFormat rejects throws IllegalArgumentException from the
        // constructor, before any formatting.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(time)).toString();
    }

    /**
     * 日期格式化
     *
     * @param time   yyyy-MM-dd HH:mm:ss
     * @param format 传递"yyyy-MM-dd"
     * @return
     */
    public static String reformatDate(String time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (StringUtils.isBlank(time) || StringUtils.isBlank(format)) {
            return "";
        }

        try {
            Date d = sdf.parse(time);
            // Parsing must come before applyPattern, because the same object first reads the fixed
            // input pattern and is then switched to the output pattern. For example,
            // "10:04:05"-style clock parts with output pattern HH:mm give 10:04.
            sdf.applyPattern(format);
            return sdf.format(d);
        } catch (Exception pe) {
            // Any failure, whether unparsable text or an invalid output pattern, returns the
            // original time text.
            return time == null ? "" : time;
        }
    }

    /**
     * 日期格式化
     *
     * @param time   yyyy-MM
     * @param format 传递"yyyy-MM"
     * @return
     */
    public static String reformatYearMonth(String time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        if (StringUtils.isBlank(time) || StringUtils.isBlank(format)) {
            return "";
        }

        try {
            // DateFormat.parse(String) need not consume the whole text. A full yyyy-MM-dd HH:mm:ss
            // value therefore also parses here, using only its year and month.
            Date d = sdf.parse(time);
            sdf.applyPattern(format);
            return sdf.format(d);
        } catch (Exception pe) {
            return time == null ? "" : time;
        }
    }

    public static int getAge(String birthDay) {
        int age = 0;
        if (birthDay == null || birthDay.isEmpty()) {
            return 0;
        } else {
            // Year, month and day are read from fixed positions 0-4, 5-7 and 8-10, so the input
            // must start with yyyy-MM-dd. Shorter or non-digit text throws
            // StringIndexOutOfBoundsException or NumberFormatException.
            int year = Integer.parseInt(birthDay.substring(0, 4));
            int month = Integer.parseInt(birthDay.substring(5, 7));
            int date = Integer.parseInt(birthDay.substring(8, 10));

            // month - 1 because Calendar months start at 0.
            Calendar cal = new GregorianCalendar(year, month - 1, date);
            Calendar now = Calendar.getInstance();
            if ((now.get(Calendar.YEAR)) > cal.get(Calendar.YEAR)) {
                // Starts from the year difference minus one, and the checks below add one back
                // once this year's birthday is reached. For example, born at month index 5 day 10
                // and checked 30 years later on month 5 day 10 gives 29 + 1 = 30; on day 9 the age
                // stays 29.
                age = (now.get(Calendar.YEAR)) - cal.get(Calendar.YEAR) - 1;
            } else {
                // A birth year equal to or after the current year gives 0.
                return 0;
            }
            if ((now.get(Calendar.MONTH)) > (cal.get(Calendar.MONTH)) && age >= 0) {
                age++;
            } else if ((now.get(Calendar.MONTH)) == (cal.get(Calendar.MONTH))) {
                if (now.get(Calendar.DAY_OF_MONTH) >= cal.get(Calendar.DAY_OF_MONTH) && age >= 0) {
                    age++;
                }
            }
        }
        return age;
    }

    /**
     * 判断第二个时间(startTime2)是否大于第一个时间(startTime1)
     *
     * @param startTime1   判断前的时间,格式"yyyy-MM-dd HH:mm:ss"
     * @param startTime2   判断时的时间,格式"yyyy-MM-dd HH:mm:ss"
     * @return <br>
     * true: startTime2大于startTime1; false: startTime2不大于startTime1
     */
    public static boolean isAfter(String startTime1, String startTime2) {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = sdf.parse(startTime1);
            dt2 = sdf.parse(startTime2);
            // The comparison is strict, so equal times give false. Unparsable text is printed and
            // also gives false.
            return dt2.after(dt1) ? true : false;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断某个时间(some_time)是否在当前时间(now_time)之后
     *
     * @param some_time 某个时间,格式"yyyy-MM-dd HH:mm:ss"
     * @param now_time  当前时间,格式"yyyy-MM-dd HH:mm:ss"
     * @return <br>
     * true: 某个时间在当前时间之后; false: 某个时间不在当前时间之后
     */
    public static boolean isBefore(String some_time, String now_time) {
        // Only now_time is checked for blank. A blank some_time fails to parse and ends in the
        // silent catch.
        if (StringUtils.isBlank(now_time)) {
            return false;
        }

        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date someTime;
        Date nowTime;
        try {
            someTime = sdf.parse(some_time);
            nowTime = sdf.parse(now_time);

            // True only when some_time is strictly later than now_time; equal times give false.
            if (someTime.getTime() > nowTime.getTime()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {

        }
        // Reached after any exception, which is swallowed without output.
        return false;
    }

    /**
     * 判断时间与当前时间相差是否超过指定秒数，时间为空时视为超过
     *
     * @param time    格式"yyyy-MM-dd HH:mm:ss"
     * @param seconds 秒数
     * @return
     */
    public static boolean isExpired(String time, int seconds) {
        if (StringUtils.isBlank(time)) {
            return true;
        }

        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long nowTime = System.currentTimeMillis();
        Long otherTime;
        try {
            otherTime = sdf.parse(time).getTime();
            // The gap is taken as an absolute value, so a time far in the future also counts.
            // seconds * 1000L is computed in long, so large second counts do not overflow int. For
            // example, seconds 300 against a time 400 seconds ago gives true.
            if (Math.abs(nowTime - otherTime) > (seconds * 1000L)) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Unparsable text, unlike blank text, counts as not expired.
        return false;
    }

    /**
     * 判断两个时间是否是同一天
     *
     * @param date1 判断前的时间,格式"yyyy-MM-dd HH:mm:ss"
     * @param date2 判断的时间,格式"yyyy-MM-dd HH:mm:ss"
     * @return true：是同一天
     */
    public static boolean isSameDay(String date1, String date2) {
        // Only date2 is checked for blank. A blank date1 fails to parse and is swallowed into
        // false.
        if (StringUtils.isBlank(date2)) {
            return false;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d1 = null;
        Date d2 = null;
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        try {
            d2 = sdf.parse(date2);
            d1 = sdf.parse(date1);
            // cal1 holds date2 and cal2 holds date1; the test below is symmetric, so the crossing
            // does not change the result.
            cal1.setTime(d2);
            cal2.setTime(d1);
            // Year, month and day are compared in the default time zone, so the times of day play
            // no part.
            if (cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)
                    && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
                    && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception pe) {

        }
        return false;
    }

    /**
     * * 判断两个时间是否同一年
     *
     * @param date1
     * @param date2
     * @return
     */
    public static boolean isSameYear(String date1, String date2) {
        Date d1 = null;
        Date d2 = null;
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // There is no blank check; any exception from parsing is swallowed and gives false.
        try {
            d2 = sdf.parse(date2);
            d1 = sdf.parse(date1);
            cal1.setTime(d2);
            cal2.setTime(d1);
            if (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception pe) {

        }
        return false;
    }

    /**
     * 判断两个时间是否相隔两分钟以上
     *
     * @param time1        判断前的时间,格式"yyyy-MM-dd HH:mm:ss"
     * @param time2        判断的时间,格式"yyyy-MM-dd HH:mm:ss"
     * @return true：相隔超过两分钟
     */
    public static boolean isGapOverTwoMinutes(String time1, String time2) {
        if (StringUtils.isBlank(time1) || StringUtils.isBlank(time2)) {
            return false;
        }
        SimpleDateFormat YMDHMS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time1Long;
        Long time2Long;
        try {
            time1Long = YMDHMS.parse(time1).getTime();
            time2Long = YMDHMS.parse(time2).getTime();
            // True only for a gap strictly over 120000 ms (two minutes) in either direction, so
            // exactly two minutes gives false.
            if (Math.abs(time1Long - time2Long) > 120000) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断两个时间是否相隔两分钟以上
     *
     * @param time1
     * @param time2
     * @return
     */
    public static boolean isTimeGapOverTwoMinutes(String time1, String time2) {
        if (StringUtils.isBlank(time1) || StringUtils.isBlank(time2)) {
            return false;
        }
        SimpleDateFormat YMDHMS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time1Long;
        Long time2Long;
        try {
            time1Long = YMDHMS.parse(time1).getTime();
            time2Long = YMDHMS.parse(time2).getTime();
            // Same computation and thresholds as isGapOverTwoMinutes.
            if (Math.abs(time1Long - time2Long) > 120000) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 相差天数，time1大于time2，比如time1为今天，time2为前天，返回值为2， 如果time1为今天，time2为昨天，返回值为1，其余情况返回3
     *
     * @param time1
     * @param time2
     * @return
     */
    public static int dayDifference(String time1, String time2) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // d1 and cal1 come from time2 (the earlier time), and d2 and cal2 from time1, so day2
            // - day1 counts forward from time2 to time1.
            Date d1 = sdf.parse(time2);
            Date d2 = sdf.parse(time1);
            Calendar cal1 = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();
            cal1.setTime(d1);
            cal2.setTime(d2);
            int m2 = cal2.get(Calendar.MONTH);
            int m1 = cal1.get(Calendar.MONTH);
            int day2 = cal2.get(Calendar.DAY_OF_MONTH);
            int day1 = cal1.get(Calendar.DAY_OF_MONTH);
            // Only month and day are compared, not year, so the same month and day a year apart
            // gives 0.
            if (m1 == m2) {
                if (day1 == day2) {
                    return 0;
                } else if (day2 - day1 == 1) {
                    return 1;
                } else if (day2 - day1 == 2) {
                    return 2;
                } else {
                    // Any other gap in the same month, including time2 falling after time1, gives
                    // 3.
                    return 3;
                }
            } else {
                // When the months differ the result is 1, 2 or 3. Here a December 31
                // against a January 1 gives 31 - 1 = 30, which counts as one day.
                if (m2 == 0 && m1 == 11) {
                    if (day1 - day2 == 30) {
                        return 1;
                    } else if (day1 - day2 == 29) {
                        return 2;
                    } else {
                        return 3;
                    }
                } else {
                    // The gaps follow the length of time2's month (cal1): 30 or 29 after a month
                    // of 31 days, 29 or 28 after one of 30, 27 or 26 after a February of 28.
                    int monthLength = cal1.getActualMaximum(Calendar.DAY_OF_MONTH);
                    if (day1 - day2 == monthLength - 1) {
                        return 1;
                    } else if (day1 - day2 == monthLength - 2) {
                        return 2;
                    } else {
                        return 3;
                    }
                }
            }
        } catch (Exception e) {
            // A parse failure also counts as 3, which friendlyDate treats as beyond its day
            // labels.
            return 3;
        }
    }

    public static long currentTimeMillis() {
        // Single source of the current time for formatNow and nowDateTime.
        return System.currentTimeMillis();
    }


    /**
     * 友好显示日期
     *
     * @param unixTime
     * @return
     */
    public static String friendlyTimestamp(final long unixTime) {
        // 0 is treated as no timestamp and gives an empty label.
        if (unixTime == 0) {
            return "";
        }

        int currentYear = Calendar.getInstance().get(Calendar.YEAR);

        long diff = System.currentTimeMillis() - unixTime;

        // A timestamp in the future gives a negative diff and so also shows 刚刚.
        if (diff <= 60 * 1000) {
            return "刚刚";
        } else if (diff <= 24 * 60 * 60 * 1000) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            return sdf.format(new Date(unixTime)).toString();
        } else if (diff <= 48 * 60 * 60 * 1000) {
            return "昨天";
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String dateStr = sdf.format(new Date(unixTime)).toString();
            // The formatted year is compared as text with the current year to choose between MM-dd
            // and the full date.
            if (dateStr.substring(0, 4).equals("" + currentYear)) {
                return new SimpleDateFormat("MM-dd").format(new Date(unixTime));
            } else {
                return dateStr;
            }
        }
    }

    public static String formatTimestamp(final long unixTime) {
        // Produces the same text as formatDateTimeString, using a new formatter on each call.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(unixTime)).toString();
    }

    public static String formatMonthDayTime(final long unixTime) {
        // Month, day and clock time in the default zone, without the year.
        return new SimpleDateFormat("MM-dd HH:mm").format(new Date(unixTime)).toString();
    }

    public static String formatTimeGmt(final long unixTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        // Fixed to GMT, so the output ignores the device zone. For example, 3661000 gives
        // 01:01:01, so millisecond durations under a day read as clock time.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        try {
            return sdf.format(new Date(unixTime));
        } catch (Exception e) {
            return "";
        }
    }

    public static String formatDateGmt(final long unixTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The GMT date of the instant, which can differ by one day from the local date.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        try {
            return sdf.format(new Date(unixTime));
        } catch (Exception e) {
            return "";
        }
    }

    public static String formatWith(final long unixTime, final SimpleDateFormat format) {
        // The caller's format object supplies both the pattern and the time zone.
        return format.format(new Date(unixTime));
    }

}
