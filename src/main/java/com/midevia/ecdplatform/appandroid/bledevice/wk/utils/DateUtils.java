/*
 * Converts between epoch-millisecond timestamps, Date objects and formatted strings, reads
 * calendar fields, and builds Chinese relative-time labels. Most converters come in pairs: the
 * short form passes the shared DEFAULT_SDF to an overload that takes a caller's SimpleDateFormat
 * and locks on it while formatting or parsing. Interval methods turn both times into milliseconds,
 * divide by one of the unit constants and take the absolute value. The helpers that take a pattern
 * string build a fresh SimpleDateFormat on each call. getRecentTime compares a time with the
 * current clock by day of year and picks a label such as 昨天 or 周三.
 */
package com.midevia.ecdplatform.appandroid.bledevice.wk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

    /**
     * 毫秒与毫秒的倍数
     */
    public static final int MSEC = 1;
    /**
     * Together with MSEC these are the only unit values milliseconds2Unit accepts; any other value
     * makes it return -1.
     */
    public static final int SEC  = 1000;
    public static final int MIN  = 60000;
    public static final int HOUR = 3600000;
    public static final int DAY  = 86400000;
    /**
     * One formatter is shared by every default overload; SimpleDateFormat is not thread-safe,
     * which is why each use locks on the format instance. Its locale is fixed when the class
     * loads.
     */
    public static final SimpleDateFormat DEFAULT_SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
            Locale.getDefault());


    private DateUtils() {

    }

    /**
     * 毫秒时间戳转字符串
     */
    public static String milliseconds2String(long milliseconds) {
        return milliseconds2String(milliseconds, DEFAULT_SDF);
    }

    public static String milliseconds2String(long milliseconds, SimpleDateFormat format) {
        // The same format may be passed in from several threads, so formatting runs while holding
        // its monitor.
        synchronized (format) {
            return format.format(new Date(milliseconds));
        }
    }

    /**
     * 字符串转毫秒时间戳
     *
     * @return 毫秒时间戳，解析失败返回-1
     */
    public static long string2Milliseconds(String time) {
        return string2Milliseconds(time, DEFAULT_SDF);
    }

    /**
     * 字符串转毫秒时间戳
     */
    public static long string2Milliseconds(String time, SimpleDateFormat format) {
        try {
            synchronized (format) {
                // SimpleDateFormat.parse(String) stops once the pattern is matched, so trailing
                // text after a valid time is ignored.
                return format.parse(time).getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static Date string2Date(String time) {
        return string2Date(time, DEFAULT_SDF);
    }

    /**
     * 字符串转Date
     *
     * @return Date
     */
    public static Date string2Date(String time, SimpleDateFormat format) {
        // A failed parse arrives here as -1, which gives the Date one millisecond before the
        // epoch.
        return new Date(string2Milliseconds(time, format));
    }

    /**
     * Date转换成字符串
     */
    public static String date2String(Date time) {
        return date2String(time, DEFAULT_SDF);
    }

    /**
     * Date转换成字符串
     */
    public static String date2String(Date time, SimpleDateFormat format) {
        synchronized (format) {
            return format.format(time);
        }
    }
    /**
     * date转换成指定格式字符串
     */
    public static String dateToStr(Date date, String format) {
        // A null date gives an empty string. Otherwise a new formatter is built on each call, so
        // no lock is needed; an invalid pattern throws IllegalArgumentException.
        if (date == null) return "";
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        String dateStr = dateFormat.format(date);
        return dateStr;
    }


    /**
     * Date转换成毫秒时间戳
     */
    public static long date2Milliseconds(Date time) {
        return time.getTime();
    }

    /**
     * 毫秒时间戳转日期
     */
    public static Date milliseconds2Date(long milliseconds) {
        return new Date(milliseconds);
    }

    /**
     * 毫秒转换时间单位
     *
     * @param milliseconds 毫秒
     * @param unit 单位类型
     * @return 转化为不同单位的时间间隔
     */
    private static long milliseconds2Unit(long milliseconds, int unit) {
        if (unit != MSEC && unit != SEC && unit != MIN && unit != HOUR && unit != DAY) {
            return -1;
        }
        // Integer division truncates toward zero: 90000 ms with MIN gives 1, and -90000 gives -1,
        // which callers make positive with Math.abs.
        return milliseconds / unit;
    }

    /**
     * 字符串转Date之后差，支持返回 秒、分、时、日
     *
     * @param date1 字符串
     * @param date2 字符串
     * @param unit  时间单位
     * @return 时间间隔
     */
    public static long getIntervalTime(String date1, String date2, int unit) {
        return getIntervalTime(date1, date2, unit, DEFAULT_SDF);
    }

    /**
     * 字符串转Date之后差，支持返回 秒、分、时、日
     *
     * @param date1 字符串
     * @param date2 字符串
     * @param unit  时间单位
     * @return 时间间隔
     */
    public static long getIntervalTime(String date1, String date2, int unit, SimpleDateFormat format) {
        // Truncation happens before Math.abs, and argument order does not matter: two times 2 h 30
        // min apart give 2 with HOUR whichever comes first.
        return Math.abs(milliseconds2Unit(string2Milliseconds(date1, format) - string2Milliseconds(date2, format), unit));
    }

    /**
     * @param unit  时间单位
     * @return 时间间隔
     */
    public static long getIntervalTime(Date date1, Date date2, int unit) {
        // Reads the milliseconds directly with no round trip through a format; a null argument
        // throws NullPointerException from getTime.
        return Math.abs(milliseconds2Unit(date2Milliseconds(date2) - date2Milliseconds(date1), unit));
    }

    /**
     * 获取系统当前日期的毫秒时间戳
     */
    public static long getCurTimeMills() {
        return System.currentTimeMillis();
    }

    /**
     * 当前日期转字符串
     */
    public static String getCurTimeString() {
        return date2String(new Date());
    }

    /**
     * 当前日期转字符串
     */
    public static String getCurTimeString(SimpleDateFormat format) {
        return date2String(new Date(), format);
    }

    /**
     * 获取系统当前日期Date
     */
    public static Date getCurTimeDate() {
        return new Date();
    }

    /**
     * @return 传入的时间与当前时间的差的绝对值
     */
    public static long getIntervalByNow(String time, int unit) {
        return getIntervalByNow(time,
                unit, DEFAULT_SDF);
    }

    /**
     * @return 传入的时间与当前时间的差的绝对值
     */
    public static long getIntervalByNow(String time, int unit, SimpleDateFormat format) {
        // The current time is formatted and parsed with format. This drops any precision the
        // pattern lacks, such as sub-second precision.
        return getIntervalTime(getCurTimeString(format), time, unit, format);
    }

    /**
     * @return 传入的时间与当前时间的差的绝对值
     */
    public static long getIntervalByNow(Date time, int unit) {
        // Unlike the string overload, sub-second precision is kept until the division.
        return getIntervalTime(getCurTimeDate(), time, unit);
    }

    /**
     * 判断闰年
     */
    public static boolean isLeapYear(int year){
        // The Gregorian rule: divisible by 4 but not by 100, or divisible by 400. For example,
        // 1900 gives false and 2000 gives true.
        return (year%4==0&&year%100!=0)||(year%400==0);
    }

    /**
     * 获取当前毫秒值
     */
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 获取当前时间
     */
    public static String currentTime() {
        String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
        return currentTime(TIME_FORMAT);
    }

    /**
     * 获取指定格式的时间
     */
    public static String currentTime(String format) {
        return getDateTime(currentTimeMillis(), format);
    }

    /**
     * 获取年-月-日格式日期
     */
    public static String getDate(long timeMillis) {
        String FORMAT_DATE = "yyyy-MM-dd";
        return getDateTime(timeMillis, FORMAT_DATE);
    }

    /**
     * 获取 时:分:秒 格式时间
     */
    public static String getTime(long timeMillis) {
        String FORMAT_TIME = "HH:mm:ss";
        return getDateTime(timeMillis, FORMAT_TIME);
    }

    /**
     * Two spaces separate the date from the time, and strToDateMM_dd parses with this same
     * pattern.
     */
    private static final String FORMAT_CHAT_TIME = "MM-dd  HH:mm";
    public static String getChatTime(long timeMillis) {
        return getDateTime(timeMillis, FORMAT_CHAT_TIME);
    }

    /**
     * 获取年-月-日 时:分:秒 格式时间
     */
    public static String getDateTime(long timeMillis) {
        String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
        return getDateTime(timeMillis, FORMAT_DATE_TIME);
    }

    /**
     * 获取指定格式的时间
     */
    public static String getDateTime(long timeMillis, String format) {
        // A new formatter on each call means no shared state; an invalid pattern string throws
        // IllegalArgumentException.
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
        return formatter.format(new Date(timeMillis));
    }

    public static int currentYear() {
        return getYear(currentTimeMillis());
    }

    public static int getYear(long timeMillis) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTimeInMillis(timeMillis);
        return calendar.get(Calendar.YEAR);
    }

    public static int currentMonth() {
        return getMonth(currentTimeMillis());
    }

    public static int getMonth(long timeMillis) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTimeInMillis(timeMillis);
        // Calendar.MONTH is zero-based, with January as 0, so 1 is added to return 1–12.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int currentDay() {
        return getDay(currentTimeMillis());
    }

    public static int getDay(long timeMillis) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTimeInMillis(timeMillis);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static boolean isToday(long timeMillis) {
        return currentYear() == getYear(timeMillis) &&
                currentMonth() == getMonth(timeMillis) &&
                currentDay() == getDay(timeMillis);
    }
    /**
     * 毫秒转化为最近时间描述
     */
    public static String getRecentTimeMM_dd(long milliseconds) {
        // Wraps the timestamp in a Date for getRecentTime, so the label is relative to the clock
        // at the time of the call.
        return getRecentTime(new Date(milliseconds));
    }
    /**
     * 字符串转Date
     */
    public static Date strToDateMM_dd(String time) {
        Date date = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat(FORMAT_CHAT_TIME);
            // The pattern has no year field, so the parsed Date takes SimpleDateFormat's default
            // year of 1970. Any exception gives null.
            date = format.parse(time);
        } catch (Exception ex) {
            return null;
        }
        return date;
    }
    /**
     * Date转换成最近时间描述（今天、昨天、前天、明天、后天、周几、几月几日）
     */
    private static String getRecentTime(Date time) {
        StringBuilder sb = new StringBuilder();
        Calendar c = Calendar.getInstance();
        c.setTime(time);
        int day_of_year = c.get(Calendar.DAY_OF_YEAR);
        int week_of_year = c.get(Calendar.WEEK_OF_YEAR);
        int hour_of_day = c.get(Calendar.HOUR_OF_DAY);
        int month = c.get(Calendar.MONTH) + 1;
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7. Subtracting 1 and mapping 0 to 7 gives
        // Monday=1 … Sunday=7, which numToUpper turns into 一…日.
        int week = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (week == 0)
            week = 7;
        int minute = c.get(Calendar.MINUTE);

        Calendar now = Calendar.getInstance();
        Date nowDate = new Date();
        now.setTime(nowDate);
        int now_day_of_year = now.get(Calendar.DAY_OF_YEAR);
        int now_week_of_year = now.get(Calendar.WEEK_OF_YEAR);
        int now_hour_of_day = now.get(Calendar.HOUR_OF_DAY);
        int now_minute = now.get(Calendar.MINUTE);
        int year = c.get(Calendar.YEAR);
        int now_year = now.get(Calendar.YEAR);
        // These loops add the lengths of the years in between to the later side's day count, so
        // DAY_OF_YEAR differences hold across year ends. For example, a time on day 365 of a
        // non-leap year against a now of day 1 of the next year makes now 366, a difference of 1,
        // and the label 昨天.
        for (int y = year; y < now_year; y++) {
            now_day_of_year += isLeapYear(y) ? 366 : 365;
        }
        for (int y = now_year; y < year; y++) {
            day_of_year += isLeapYear(y) ? 366 : 365;
        }
        // Hours and minutes are zero-padded to two digits: 9 and 5 become "09:05".
        StringBuilder sb_hour = new StringBuilder(hour_of_day + "");
        StringBuilder sb_minute = new StringBuilder(minute + "");
        if (hour_of_day < 10) {
            sb_hour.insert(0, "0");
        }
        if (minute < 10) {
            sb_minute.insert(0, "0");
        }
        // Branches are tested in order, and every same-day branch yields a bare "HH:mm". Only
        // DAY_OF_YEAR, counted on across year ends, is compared for the day checks.
        if (day_of_year == now_day_of_year && hour_of_day == now_hour_of_day
                && minute == now_minute) {
            sb.append(sb_hour).append(":").append(sb_minute);
        } else if (day_of_year == now_day_of_year
                && hour_of_day == now_hour_of_day) {
            // 一个小时以内
            sb.append(sb_hour).append(":").append(sb_minute);
        } else if (((now_day_of_year - day_of_year) >= 0
                && (now_day_of_year - day_of_year) < 1)
                && (now_hour_of_day - hour_of_day) < 24
                && (now_hour_of_day - hour_of_day) > 0) {
            // 今天，只显示时间
            sb.append(sb_hour).append(":").append(sb_minute);
        } else if (now_day_of_year == day_of_year) {
            sb.append(sb_hour).append(":").append(sb_minute);
        } else if ((now_day_of_year - day_of_year) == 1) {
            sb.append("昨天").append(sb_hour).append(":").append(sb_minute);
        } else if ((now_day_of_year - day_of_year) == 2) {
            sb.append("前天").append(sb_hour).append(":").append(sb_minute);
        } else if ((day_of_year - now_day_of_year) == 1) {
            sb.append("明天").append(sb_hour).append(":").append(sb_minute);
        } else if ((day_of_year - now_day_of_year) == 2) {
            sb.append("后天").append(sb_hour).append(":").append(sb_minute);
        } else if (week_of_year == now_week_of_year
                && day_of_year > now_day_of_year
                && day_of_year - now_day_of_year < 7) {
            sb.append("周").append(numToUpper(week)).append(" ").append(sb_hour).append(":").append(sb_minute);
        } else if ((week_of_year - now_week_of_year) == 1
                && week == 7
                && day_of_year > now_day_of_year && day_of_year - now_day_of_year < 14) {
            sb.append("周").append(numToUpper(week)).append(" ").append(sb_hour).append(":").append(sb_minute);
        } else if ((week_of_year - now_week_of_year) == 1
                && day_of_year > now_day_of_year && day_of_year - now_day_of_year < 14) {
            sb.append("下周").append(numToUpper(week)).append(" ").append(sb_hour).append(":").append(sb_minute);
        } else {
            // The fallback is "MM月dd日HH:mm" with month and day both padded, for example
            // "03月05日09:07".
            sb.append(month < 10 ? ("0" + month) : month).append("月")
                    .append((c.get(Calendar.DAY_OF_MONTH) < 10 ? ("0" + c.get(Calendar.DAY_OF_MONTH))
                            : (c.get(Calendar.DAY_OF_MONTH)))).append("日")
                    .append(sb_hour).append(":").append(sb_minute);
        }
        return sb.toString();
    }

    /**
     * 数字转大写
     */
    public static String numToUpper(int num) {
        // Each decimal digit of num is looked up separately, so 12 gives "一二". Index 7 is 日, so
        // weekday 7 prints as Sunday. Digits 8 or 9 throw ArrayIndexOutOfBoundsException, and a
        // negative number throws NumberFormatException on "-".
        String[] u = {"〇", "一", "二", "三", "四", "五", "六", "日"};
        char[] str = String.valueOf(num).toCharArray();
        String rstr = "";
        for (int i = 0; i < str.length; i++) {
            rstr = rstr + u[Integer.parseInt(str[i] + "")];
        }
        return rstr;
    }

    public static String stringToString(String time, SimpleDateFormat inputFormat, SimpleDateFormat outputFormat) {
        String outstr = "";
        try {
            // On a ParseException the stack trace is printed and the empty string is returned.
            outstr = outputFormat.format(inputFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outstr;
    }

}
