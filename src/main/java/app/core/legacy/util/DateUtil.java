/*
 * Converts between epoch milliseconds, "yyyy-MM-dd HH:mm:ss" strings and display text: clock-style
 * durations, Chinese relative-time labels, ages and calendar-day offsets, plus a letter-rotation
 * helper. Most methods build a new SimpleDateFormat on each call, and the shared static formatters
 * reach formatting only through formatMillisWithFormat, which locks on the formatter instance. The
 * relative-time methods compare against the local clock from System.currentTimeMillis.
 * friendlyDate chains currentDateTime, dayDifference, isSameYear and reformatDateTime to choose
 * its label. Parse failures are mostly caught and turned into a fallback value (0, false, "" or
 * the input string) instead of being thrown.
 */
package app.core.legacy.util;

import app.common.core.util.AppUtil;
import app.common.core.util.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 时间工具
 */
public class DateUtil {
    /**
     * Shared mutable formatter, used here only through formatMillisWithFormat, which synchronizes
     * on it because SimpleDateFormat keeps internal state while formatting.
     */
    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Throwing here blocks instances even when the private constructor is reached by reflection.
     */
    private DateUtil() {
        throw new AssertionError();
    }

    /**
     * Splits the total into hours, minutes and seconds, padding each to two digits; for example
     * 3725 gives 01:02:05. Hours are not capped, so 360000 gives "100:00:00" because %02d only
     * sets a minimum width.
     */
    public static String toClockString(final int totalSeconds) {
        // Zero and negative inputs both map to the empty clock.
        if (totalSeconds <= 0)
            return "00:00:00";

        if (totalSeconds < 60)//秒
            return "00:00:" + String.format("%02d", totalSeconds);

        if (totalSeconds < 3600) { // 分:秒
            final int minute = totalSeconds / 60;
            int secord = totalSeconds % 60;
            return "00:" + String.format("%02d", minute) + ":" + String.format("%02d", secord);
        }
        //时:分:秒
        final int hour = totalSeconds / 3600;
        final int left = totalSeconds % 3600;
        final int minute = left / 60 ;
        final int secord = left % 60;
        return String.format("%02d", hour) + ":" +
                String.format("%02d", minute) + ":" + String.format("%02d", secord);
    }

    /**
     * 将字母向回移动 n 位(循环移位)
     */
    public static String shiftLetters(String s, int n) {
        // Each character goes through shiftChar with -n, so only ASCII letters move and case is
        // kept; for example "Bc" with n=1 gives "Ab" and "a" with n=1 wraps to "z".
        StringBuilder output = new StringBuilder();
        char[] buffer = s.toCharArray();
        for (char b : buffer) {
            b = shiftChar(b, -n);
            output.append(b);
        }
        return output.toString();
    }

    /**
     * 将毫秒值格式化为 2015-08-05 13:10:11 格式
     */
    public static String formatDateTime(long time) {
        return formatMillisWithFormat(time, DATE_TIME_FORMAT);
    }

    /**
     * Parses only a year and month, then reuses the same formatter with the new pattern through
     * applyPattern. For example "2015-08" with "MM/yyyy" gives "08/2015". Because
     * DateFormat.parse(String) may stop before the end of the text, "2015-08-05" also parses and
     * is read as the first of August.
     */
    public static String reformatDate(String str, String newFormat) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        if (StringUtils.isBlank(str) || StringUtils.isBlank(newFormat)) {
            return "";
        }
        else {
            try {
                Date dt = sdf.parse(str);
                sdf.applyPattern(newFormat);
                return sdf.format(dt);
            }
            catch (Exception e) {
                return str == null ? "" : str;
            }
        }
    }

    /**
     * 将字符串格式化为 2015-08-05 13:10:11 格式
     * str 是一个代表 时间毫秒 值 的 字符串, 如果格式不是“数字类型”返回""
     * dateTimeFormat: 需要转换的“时间格式”
     */
    public static String formatMillisString(String str, String dateTimeFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateTimeFormat);
        // Only strings that StringUtils.isNumeric accepts are parsed. A digit string beyond the
        // long range makes Long.parseLong throw, and that exception is not caught here.
        if (StringUtils.isNumeric(str)) {
            long longV = Long.parseLong(str);
            // Formats in the default time zone with the caller's pattern.
            return sdf.format(new Date(longV)).toString();
        } else {
            return "";
        }
    }


    /**
     * 计算两个时间格式为"yyyy-MM-dd HH:mm:ss" 的 相差时间s
     */
    public static int secondsBetween(String timeOlder, String timeNewer) {

        // A blank input on either side yields 0 instead of a parse attempt.
        if (StringUtils.isBlank(timeOlder) || StringUtils.isBlank(timeNewer)) {
            return 0;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d1 = sdf.parse(timeOlder);
            Date d2 = sdf.parse(timeNewer);
            long ret = 0;
            // Only a positive gap counts, so a "newer" time that is earlier than the older one
            // also returns 0. Example: 13:10:11 and 13:12:41 on the same day give 150.
            if(d2.getTime() > d1.getTime()){
                long diff = d2.getTime() - d1.getTime();
                ret = diff / 1000;// 相差秒数
            }
            // The cast to int truncates the whole seconds; gaps beyond Integer.MAX_VALUE seconds
            // (about 68 years) overflow.
            return (int) ret;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * countDays是天数参数,将此参数转换成"**年**月**天"形式的字符串
     */
    public static String describeDays(String result, int countDays) {

        // Appends to the caller's prefix using 360-day years and 30-day months. For 400 days:
        // 400/360 = 1 year, leaving 40; 40/30 = 1 month, leaving 10; the result is prefix +
        // "1年1个月10天". Zero leaves the prefix unchanged. A negative count skips both divisions and
        // appends, for example, "-5天".
        if ((countDays / 360) > 0) {
            result += (countDays / 360) + "年";
            countDays = countDays - (countDays / 360) * 360;
        }
        if ((countDays / 30) > 0) {
            result += (countDays / 30) + "个月";
            countDays = countDays - (countDays / 30) * 30;
        }
        if (countDays != 0) {
            result += countDays + "天";
        }
        return result;
    }

    /**
     * countMonths是月数参数,将此参数转换成"**年**个月"形式的字符串
     */
    public static String describeMonths(String result, int countMonths) {

        // Months are always appended, even when zero: 26 gives "2年2个月", 12 gives "1年0个月" and 5
        // gives "5个月".
        if ((countMonths / 12) > 0) {
            result += (countMonths / 12) + "年";
            countMonths = countMonths - (countMonths / 12) * 12;
        }
        return result + countMonths + "个月";
    }

    public static String formatMillisByPattern(long time, String pattern) {
        // Builds a new formatter from the caller's pattern and uses the default time zone;
        // formatWithPattern below produces the same result.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date dt = new Date(time);
        return sdf.format(dt).toString();
    }

    public static String formatWithPattern(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    /**
     * 判断指定时间是否过了指定的 多少 秒
     * 如果 time 参数为 空 返回true
     * 其他情况下将根据传递进来的参数的计算结果判断是否超过了指定的时间
     *
     * @param time    [格式为 yyyy-MM-dd HH:mm:ss 的字符串]
     * @param seconds [所设置时间的秒数]
     * @return [如果超过了seconds 秒数指定，
     * 或time 为空返回 true,
     * time not like 'yyyy-MM-dd HH:mm:ss' 的格式或其他情况返回false]
     */
    public static boolean isExpired(String time, int seconds) {
        // A blank time counts as expired, but an unparseable one returns false from the catch
        // below.
        if (StringUtils.isBlank(time)) {
            return true;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long current = System.currentTimeMillis(); // 本机当前时间
        long diff = 0;
        try {
            Date d1 = sdf.parse(time);
            // The absolute difference means a time in the future is also reported as expired once
            // it is far enough away. For example, with seconds=60, a time 90 s ahead returns true.
            diff = Math.abs(current - d1.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }

        // 时间差,单位毫秒转为妙和设置的过期时间(妙)比较
        return diff > seconds * 1000L;
    }

    /**
     * 将当前时间格式化为2015-09-16 17:50:50 格式的字符串
     *
     */
    public static String nowDateTime() {
        // Goes through the shared DATE_TIME_FORMAT under its lock.
        return formatDateTime(nowMillis());
    }

    /**
     * 判断两个时间是否相差超过两分钟
     *
     * @return true表示相差超过两分钟
     */
    public static boolean isMoreThanTwoMinutesApart(String time, String time2) {
        // Blank or unparseable input gives false. The gap is absolute and the test is strict, so
        // exactly 120000 ms apart returns false.
        if (StringUtils.isBlank(time) || StringUtils.isBlank(time2)) {
            return false;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long diff = 0;
        try {
            Date d1 = sdf.parse(time);
            Date d2 = sdf.parse(time2);
            diff = Math.abs(d1.getTime() - d2.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }

        // 时间差,单位毫秒转为妙和设置分钟比较
        return diff > 2 * 60 * 1000;
    }

    /**
     * 将时间格式化为相对于当前时间的显示方式 (传递过来的是一个表示 毫秒数的 字符串,且该字符串转换成long还是合法的)
     * <p/>
     * time 需要换算得时间
     * 返回2分钟前,2小时前,2天前等
     */
    public static String describeTimeAgo(String time) {

        // Accepts either a millisecond digit string or a "yyyy-MM-dd HH:mm:ss" string. The gap is
        // bucketed into whole days, then whole hours, then whole minutes, and anything under a
        // minute is "刚刚". Example: 5400000 ms gives "1小时前" and 150 s gives "2分钟前".
        if (StringUtils.isBlank(time)) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            long current = System.currentTimeMillis(); // 本机当前时间
            long before = 0;
            // Only ParseException is caught below, so a digit string that overflows long makes
            // Long.parseLong throw out of this method.
            if (StringUtils.isNumeric(time)) {
                before = Long.parseLong(time);
            } else {
                Date d1 = sdf.parse(time);
                before = d1.getTime();
            }
            if ((current - before) / (1000 * 60 * 60 * 24) >= 1) { // 日差
                return (current - before) / (1000 * 60 * 60 * 24) + "天前";
            } else { // 是否小时差
                if (current - before >= 1000 * 60 * 60) { // 小时
                    // The remainder by one day leaves the value unchanged here, because this
                    // branch is reached only when the gap is under a day.
                    return (current - before) % (1000 * 60 * 60 * 24) / (1000 * 60 * 60) + "小时前";
                } else { // 是否是分钟差
                    // A time in the future gives a negative gap: the day and hour tests fail and
                    // the minute quotient is zero or negative, so every future time ends as "刚刚".
                    if ((current - before) % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60) > 0) {
                        return (current - before) % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60) + "分钟前";
                    } else {
                        return "刚刚";
                    }
                }
            }
        }
        catch (ParseException e) {
            e.printStackTrace();
            // Unparseable text is returned unchanged.
            return time;
        }
    }
    /**
     * 将 yyyy-MM-dd HH:mm:ss 格式的时间转换为毫秒值,解析失败返回0
     */
    public static long parseDateTime(String time) {
        // A parse failure leaves the result at 0, which cannot be told apart from the epoch
        // instant itself.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long before = 0;
        try {
            Date d1 = sdf.parse(time);
            before = d1.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return before;
    }

    /**
     * 将时间格式化为相对于当前时间的显示方式 (传递过来的是一个表示 毫秒数的 字符串,且该字符串转换成long还是合法的)
     * <p/>
     * time 需要换算得时间
     * 返回
     * 24小时内显示距离现在多少小时多少分钟
     * 24小时外显示yyyy-MM-dd HH:mm
     */
    public static String describeRelativeTime(String time) {
        // "0" is treated like blank and yields "".
        if (StringUtils.isBlank(time) || time.equals("0")) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            long current = System.currentTimeMillis(); // 本机当前时间
            long before = 0;
            if (StringUtils.isNumeric(time)) {
                before = Long.parseLong(time);
            } else {
                Date d1 = sdf.parse(time);
                before = d1.getTime();
            }
            // Gaps of a day or more switch to an absolute "yyyy-MM-dd HH:mm" date. Digit input is
            // routed to formatMillisString and formatted input to reformatDateTime, because the
            // two forms need different parsing.
            if ((current - before) / (1000 * 60 * 60 * 24) >= 1) { // 日差
                if (StringUtils.isNumeric(time)) {
                    return formatMillisString(time, "yyyy-MM-dd HH:mm");
                } else {
                    return reformatDateTime(time, "yyyy-MM-dd HH:mm");
                }
            } else { // 是否小时差
                // Under a day, the hour, minute and "刚刚" buckets are the same as in
                // describeTimeAgo, including "刚刚" for any future time.
                if (current - before >= 1000 * 60 * 60) { // 小时
                    return (current - before) % (1000 * 60 * 60 * 24) / (1000 * 60 * 60) + "小时前";
                } else { // 是否是分钟差
                    if ((current - before) % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60) > 0) {
                        return (current - before) % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60) + "分钟前";
                    } else {
                        return "刚刚";
                    }
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            System.out.println(AppUtil.getStackTraceString(e, -1));
            return time;
        }
    }

    /**
     * 判断time1是否小于time2 格式必须为yyyy-MM-dd HH:mm:ss
     */
    public static boolean isLaterThan(String time1, String time2) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {

            // Returns true only when time2 is strictly after time1, that is, when time1 is the
            // earlier one. Equal times and parse failures give false.
            Date d1 = sdf.parse(time1);
            return sdf.parse(time2).after(d1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断时间是否超过两分钟
     */
    public static boolean isGapOverTwoMinutes(String time1, String time2) {
        // Same rule as isMoreThanTwoMinutesApart: blank or unparseable input gives false, and the
        // absolute gap must exceed 120000 ms.
        if (StringUtils.isBlank(time1) || StringUtils.isBlank(time2)) {
            return false;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long diff = 0;
        try {
            Date d1 = sdf.parse(time1);
            Date d2 = sdf.parse(time2);
            diff = Math.abs(d1.getTime() - d2.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        return diff > 2 * 60 * 1000;// 时间差,单位毫秒,转为秒和设置分钟比较
    }

    /**
     * 将 yyyy-MM-dd HH:mm:ss 格式的时间格式化为相对于当前时间的显示方式
     * <p/>
     * time 需要换算得时间
     * 返回
     * 不早于当前时间或同一天显示 HH:mm
     * 3天内显示 昨天, 前天
     * 其他情况,同年显示 MM-dd, 不在同一年显示 yyyy-MM-dd
     */
    public static String friendlyDate(String time) {
        if (StringUtils.isBlank(time)) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // "Now" is formatted to a seconds string and then parsed back, so both instants are
        // compared at whole-second precision and dayDifference gets the string form.
        String curDate = currentDateTime(); // 本机当前时间
        try {
            long current = sdf.parse(curDate).getTime();
            long before = sdf.parse(time).getTime();
            // A time equal to now or in the future is shown as HH:mm.
            if (current - before <= 0) { // 未来时间
                return reformatDateTime(time, "HH:mm");
            } else {
                long milliseconds = 1000 * 60 * 60 * 24L;// 1天
                // The three-day window is measured in elapsed 24-hour spans, while dayDifference
                // counts calendar days. Example: now 2015-09-16 00:30 and time 2015-09-15 23:50
                // are 40 minutes apart, and the offset 1 gives "昨天". An offset of 3 inside the
                // window falls through to the year test.
                if ((current - before) / milliseconds < 3) { // 3天内
                    int dayOffset = dayDifference(curDate, time);
                    if (0 == dayOffset) { // 同一天
                        return reformatDateTime(time, "HH:mm");
                    } else if (1 == dayOffset) { // 昨天
                        return "昨天";
                    } else if (2 == dayOffset) { // 前天
                        return "前天";
                    } else {
                        if (isSameYear(curDate, time)) { // 同一年
                            return reformatDateTime(time, "MM-dd");
                        } else {
                            return reformatDateTime(time, "yyyy-MM-dd");
                        }
                    }
                } else {
                    // Older times show MM-dd within the current year and a full date otherwise.
                    if (isSameYear(curDate, time)) { // 同一年
                        return reformatDateTime(time, "MM-dd");
                    } else {
                        return reformatDateTime(time, "yyyy-MM-dd");
                    }
                }
            }
        }
        catch (ParseException e) {
            // An unparseable time is returned unchanged.
            e.printStackTrace();
            return time;
        }
    }

    public static String reformatDateTime(String str, String newFormat) {
        // Works like reformatDate but parses the full date-time. For example "2015-08-05 13:10:11"
        // with "HH:mm" gives "13:10". A parse or pattern failure returns the input.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (StringUtils.isBlank(str) || StringUtils.isBlank(newFormat)) {
            return "";
        }
        else {
            try {
                Date dt = sdf.parse(str);
                sdf.applyPattern(newFormat);
                return sdf.format(dt);
            }
            catch (Exception e) {
                return str == null ? "" : str;
            }
        }
    }
/**
     * 判断两个时间为同一天
     * <p/>
     * str 格式为yyyy-MM-dd HH:mm:ss的时间
     */
    public static boolean isSameDay(String str, String givenDate) {
        // Only givenDate is checked for blank; a bad str fails in parsing and the catch returns
        // false.
        if (StringUtils.isBlank(givenDate)) {
            return false;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d1 = sdf.parse(givenDate);
            Date d2 = sdf.parse(str);
            Calendar cal1 = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();
            cal1.setTime(d1);
            cal2.setTime(d2);
            // Compares year, month and day in the default calendar and time zone, so the clock
            // time is ignored.
            if (cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)
                    && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
                    && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)) {
                return true;
            }
        }
        catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * 判断传递进来的 str 表示 的 时间是否在 给定的时间 之后
     * <p/>
     * str 格式为yyyy-MM-dd HH:mm:ss的时间
     */
    public static boolean isAfterDate(String str, String givenDate) {

        // Strictly later: equal instants, a blank givenDate or any parse failure return false.
        if (StringUtils.isBlank(givenDate)) {
            return false;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {

            Date d1 = sdf.parse(str);
            Date d2 = sdf.parse(givenDate);
            if (d1.getTime() > d2.getTime()) {
                return true;
            }
        }
        catch (Exception e) {
            return false;
        }

        return false;
    }

    /**
     * 判断两个 yyyy-MM-dd HH:mm:ss 格式的时间是否在同一年
     */
    public static boolean isSameYear(String time1, String time2) {
        // The argument order does not matter; any exception, including a parse failure, gives
        // false.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d1 = sdf.parse(time2);
            Date d2 = sdf.parse(time1);
            Calendar cal1 = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();
            cal1.setTime(d1);
            cal2.setTime(d2);
            if (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)) {
                return true;
            }
        }
        catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * 将一个代表时间毫秒数的长整型转成 yyyy-MM-dd HH:mm:ss 格式的字符串
     */
    public static String formatDateTimeString(long longV) {
        // Formats in the default time zone; formatDateTimeText below gives the same output.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt = new Date(longV);
        return sdf.format(dt).toString();
    }

    /**
     * Rotates ASCII letters only; every other character is returned as is.
     */
    private static char shiftChar(char c, int n) {
        if (c >= 'a' && c <= 'z') {
            // Taking n % 26 keeps the step within -25..25, so a single ±26 adjustment is enough to
            // wrap. Example: 'y' with +3 reaches '|', which is above 'z', and becomes 'b'.
            c += n % 26;
            if (c < 'a')
                c += 26;
            else if (c > 'z')
                c -= 26;
        }
        else if (c >= 'A' && c <= 'Z') {
            c += n % 26;
            if (c < 'A')
                c += 26;
            else if (c > 'Z')
                c -= 26;
        }
        return c;
    }

    /**
     * 将毫秒值格式化为utc时间 2015-09-16 格式
     */
    public static String formatDateUtc(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // A fixed GMT offset makes the result independent of the machine's time zone; for example
        // 0 gives "1970-01-01".
        sdf.setTimeZone(java.util.TimeZone.getTimeZone("GMT+00:00"));
        try {
            return sdf.format(new Date(time));
        }
        catch (Exception e) {
            return "";
        }
    }
    /**
     * 将毫秒值格式化为utc时间 17:50:50 格式
     */
    public static String formatTimeUtc(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        // Also pinned to GMT, so 3725000 ms gives "01:02:05" wherever this runs.
        sdf.setTimeZone(java.util.TimeZone.getTimeZone("GMT+00:00"));
        try {
            return sdf.format(new Date(time));
        }
        catch (Exception e) {
            return "";
        }
    }

    /**
     * 格式化10:10:10形式的时间
     */
    public static String formatDurationClock(int second) {
        StringBuilder sb = new StringBuilder();
        // Unlike toClockString this has no guard for values at or below zero: 0 gives 00:00:00,
        // and -5 gives "00:00:-5" because %02d keeps the sign.
        if (second < 60) {
            sb.append("00:00:");
            sb.append(String.format("%02d", second));
        } else if (second < 3600) {
            final int minute = second / 60;
            int secord = second % 60;

            sb.append("00:");
            sb.append(String.format("%02d", minute));
            sb.append(":");
            sb.append(String.format("%02d", secord));
        } else {
            final int hour = second / 3600;
            final int left = second % 3600;
            final int minute = left / 60;
            final int secord = left % 60;

            sb.append(String.format("%02d", hour));
            sb.append(":");
            sb.append(String.format("%02d", minute));
            sb.append(":");
            sb.append(String.format("%02d", secord));
        }
        return sb.toString();
    }

    /**
     * 将秒数格式化为20分30秒形式的时间,超过一小时返回""
     */
    public static String formatMinSec(int minute) {

        // The argument is used as a count of seconds: 45 gives "00分45秒" and 150 gives "02分30秒".
        // Values of 3600 or more return "".
        if (minute < 60) {
            return "00" + "分" + String.format("%02d", minute) + "秒";
        } else if (minute < 3600) {
            final int hour = minute / 60;
            final int left = minute % 60;
            return String.format("%02d", hour) + "分" +
                    String.format("%02d", left) + "秒";
        }
        return "";
    }

    /**
     * 将秒数格式化为 10:20 或 1:20:30 形式的时间
     */
    public static String formatMinutesSeconds(int second) {
        String result = "";

        // Output grows a field only as needed: 45 gives "00:45", 150 gives "02:30" and 3725 gives
        // "1:02:05", where the hour is not zero-padded.
        if (second < 60) {
            result = "00:" + String.format("%02d", second);
        } else if (second < 3600) {
            final int minute = second / 60;
            final int left = second % 60;
            result = String.format("%02d", minute) + ":" +
                    String.format("%02d", left);
        } else {
            final int hour = second / 3600;
            final int left = second % 3600;
            final int minute = left / 60;
            final int secord = left % 60;

            result = hour + ":" +
                    String.format("%02d", minute) + ":" + String.format("%02d", secord);
        }
        return result;
    }
    /**
     * 48小时内显示距离现在多少小时,超过48小时显示yyyy-MM-dd
     */
    public static String hoursAgoOrDate(String time) {

        if (StringUtils.isBlank(time)) {
            return "";
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            long current = System.currentTimeMillis(); // 本机当前时间
            long before = sdf.parse(time).getTime();
            // Anything under one hour, a future time included, shows "1小时前", and so does an
            // unparseable time in the catch below.
            if (current - before >= 1000 * 60 * 60) { // 小时
                long hours = (current - before) / (1000 * 60 * 60);
                // Hours are truncated before the test, so 48.9 h still shows "48小时前" while 49.5 h
                // switches to the date.
                if (hours > 48) {//大于48小时
                    return DateUtil.reformatDateTime(time, "yyyy-MM-dd");
                } else {
                    return hours + "小时前";
                }
            } else { // 是否是分钟差
                return "1小时前";
            }
        }
        catch (ParseException e) {
            e.printStackTrace();
            return "1小时前";
        }
    }

    /**
     * 显示距离现在多少小时,最多显示48小时前
     */
    public static String hoursAgo(String time) {

        if (StringUtils.isBlank(time)) {
            return "";
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            long current = System.currentTimeMillis(); // 本机当前时间
            long before = sdf.parse(time).getTime();
            if (current - before >= 1000 * 60 * 60) { // 小时
                long hours = (current - before) / (1000 * 60 * 60);
                // Same buckets as hoursAgoOrDate, except that anything over 48 whole hours is
                // capped at "48小时前" instead of being shown as a date.
                if(hours > 48){//大于48小时
                    return "48小时前";
                }else {
                    return hours + "小时前";
                }
            }
            else { // 是否是分钟差
                return "1小时前";
            }
        }
        catch (ParseException e) {
            e.printStackTrace();
            return "1小时前";
        }
    }


    /**
     * 计算出生日期为date的人的年龄
     * <p/>
     * date为2000-12-05 这样格式的字符串
     * <p/>
     * 返回年龄(出生日期为date到当前日期的年龄)
     */
    public static int getAge(String date) {
        // A null or empty date gives 0. Other input must have zero-padded digits at positions 0-3,
        // 5-6 and 8-9; shorter or non-digit text throws out of this method.
        if (date == null || date.isEmpty()) {
            return 0;
        } else {
            int year = Integer.parseInt(date.substring(0, 4));
            int month = Integer.parseInt(date.substring(5, 7));
            int day = Integer.parseInt(date.substring(8, 10));
            // GregorianCalendar months start at 0, so the parsed month is reduced by one.
            Calendar calendar = new GregorianCalendar(year, month - 1, day);
            Calendar today = Calendar.getInstance();
            int age = 0;

            if (today.get(Calendar.YEAR) > calendar.get(Calendar.YEAR)) {
                // Starts one below the year difference and adds the year back once this year's
                // birthday has been reached. Example: born 2000-12-05, on 2015-12-04 the age is
                // 14, and on 2015-12-05 it is 15. A birth year equal to or after the current year
                // leaves 0.
                age = today.get(Calendar.YEAR) - calendar.get(Calendar.YEAR) - 1;
                if (today.get(Calendar.MONTH) > calendar.get(Calendar.MONTH)) {
                    age += 1;
                } else if (today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
                    if (today.get(Calendar.DAY_OF_MONTH) >= calendar.get(Calendar.DAY_OF_MONTH)) {
                        age += 1;
                    }
                }
            }
            return age;
        }
    }

    // 判断yesterday和today的相隔天数
    // 返回 0 表示today yesterday 为同一天
    // 返回 1 表示 today 比 yesterday大一天,表示yesterday为昨天
    // 返回 2 表示 today 比 yesterday大两天,表示yesterday为前天
    // 其他情况返回 3
    public static int dayDifference(String today, String yesterday) {
        // Only MONTH and DAY_OF_MONTH are compared; the year fields are used only for the length
        // of yesterday's month.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // yesterday goes into cal1 and today into cal2, and every branch below depends on that
            // pairing.
            Date d1 = sdf.parse(yesterday);
            Date d2 = sdf.parse(today);
            Calendar cal1 = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();
            cal1.setTime(d1);
            cal2.setTime(d2);
            int monthd2 = cal2.get(Calendar.MONTH);
            int monthd1 = cal1.get(Calendar.MONTH);

            int dayd2 = cal2.get(Calendar.DAY_OF_MONTH);
            int dayd1 = cal1.get(Calendar.DAY_OF_MONTH);
            // In the same month, a today earlier than yesterday gives a negative difference and
            // falls to 3.
            if (monthd1 == monthd2) { // 如果是同一个月

                if (dayd1 == dayd2) {
                    return 0;
                } else if (dayd2 - dayd1 == 1) {
                    return 1;
                } else if (dayd2 - dayd1 == 2) {
                    return 2;
                } else
                    return 3;
            } else if (monthd2 == 0 && monthd1 == 11) { // 跨年: 12月到1月
                // December to January: a day gap of 30 (Dec 31 to Jan 1) maps to 1 and 29 maps
                // to 2. Any other pair gives 3.
                if (dayd1 - dayd2 == 30) {
                    return 1;
                } else if (dayd1 - dayd2 == 29) {
                    return 2;
                } else
                    return 3;
            }
            // today 不在 1 3 5 7 8 10 12 月
            else if (monthd2 != 0 && monthd2 != 2 && monthd2 != 4 && monthd2 != 6 && monthd2 != 7 && monthd2 != 9
                    && monthd2 != 11) {
                // Today is in Feb, Apr, Jun, Sep or Nov here. A gap of 30 (Jan 31 to Feb 1) maps
                // to 1 and 29 maps to 2.
                if (dayd1 - dayd2 == 30) {
                    return 1;
                } else if (dayd1 - dayd2 == 29) {
                    return 2;
                } else
                    return 3;
            }

            else {
                // Today is in Jan (after a month other than December), Mar, May, Jul, Aug, Oct or
                // Dec. The gap is counted from the length of yesterday's month.
                int gap = cal1.getActualMaximum(Calendar.DAY_OF_MONTH) - dayd1 + dayd2;
                if (gap == 1) {
                    return 1;
                } else if (gap == 2) {
                    return 2;
                } else
                    return 3;
            }

        }
        catch (Exception e) {
            return 3;
        }

    }

    /**
     * 将int类型的纯秒数 转换为 01:29 形式的字符串(分秒),不足一分钟时返回 29S 形式
     */
    public static String formatSecondsShort(int seconds) {
        String str = "";
        // Zero or negative gives "0S"; under a minute gives, for example, "29S".
        if (seconds <= 0) {
            str = "0S";
        }
        else {
            if (seconds < 60) {
                str = seconds + "S";
            }
            else {
                int m = seconds / 60;
                int s = seconds % 60;
                //表示01分  29秒
                str = new StringBuilder().append(m < 10 ? "0" + m : m + "").append(":")
                        .append(String.format("%02d", s)).toString();
            }
        }
        return str;
    }


    /**
     * 将时间毫秒数转换成年月日时分秒
     */
    public static String formatDateTimeText(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt = new Date(time);
        return sdf.format(dt).toString();
    }

    /**
     * 将毫秒值格式化为 12-12 12:04 格式
     */
    public static String formatShortDateTime(long time) {
        // Drops the year and seconds and uses the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        Date dt = new Date(time);
        return sdf.format(dt).toString();
    }

    /**
     * 当前时间转为毫秒
     */
    public static long nowMillis() {
        // Single clock source shared by nowDateTime and formatNow.
        return System.currentTimeMillis();
    }

    /* 转为当前毫秒并自定义格式 */
    public static String formatNow(SimpleDateFormat format) {
        // The caller's formatter gets the same per-instance lock as the shared ones.
        long now = nowMillis();
        return formatMillisWithFormat(now, format);
    }

    /**
     * 现在的时间转为 yyyy-MM-dd HH:mm:ss 格式的字符串
     */
    public static String currentDateTime() {
        // A new formatter is built on each call, so no lock is taken.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
    }

    public static String formatMillisWithFormat(long time, SimpleDateFormat format) {
        // Locks on the formatter itself, so callers passing the same instance, such as
        // DATE_TIME_FORMAT, format one at a time. Only code that also locks on that instance is
        // coordinated by this.
        synchronized (format) {
            return format.format(new Date(time));
        }
    }

}
