/*
 * Static helpers that turn dates into display text in several patterns: slashes, dashes, Chinese
 * month/day marks, and relative "今天", "昨天" and days-ago labels. They also step a date string one
 * day back or forward and build month-day range labels for a week. Each call builds its own
 * Calendar and SimpleDateFormat in the default zone and locale, so no formatter is shared.
 * getNextDate and getNextWeekDate stop at today through getCurrentDate and getCurrentDateMD,
 * initCurrentDate is built on subDateTime and addDateTime, and several methods hand parsing or
 * formatting to DateUtils.
 */
package com.midevia.ecdplatform.appandroid.bledevice.wk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {
    public static final String MM_DD = "MM月dd日";
    public static final String DF_YYYY_MM_DD = "yyyy-MM-dd";
    public static final String DF_YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    /**
     * The pattern that formatDate2String and formatDateTime parse with; their input must match it.
     */
    public static final String DF_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    public static final String DF_HH_MM_SS = "HH:mm:ss";
    public static final String DF_HH_MM = "HH:mm";

    /**
     * Today in yyyy/MM/dd form; getNextDate compares against this string to stop at today.
     */
    public static String getCurrentDate(){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");//设置日期格式
        return formatter.format(new Date());
    }
    public static String getCurrentDateMD(){
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");//设置日期格式
        return formatter.format(new Date());
    }
    /**
     * Calendar.add carries across month and year ends, so the last day of a month yields the 1st
     * of the next.
     */
    public static String getTomorrowDate(){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");//设置日期格式
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return formatter.format(calendar.getTime());
    }

    public static String getCurrentDateString(){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");//设置日期格式
        return formatter.format(new Date());
    }

    public static int getCurrentYear(){
        Calendar ca = Calendar.getInstance();//获得当前系统时间
        return ca.get(Calendar.YEAR);//获得年
    }

    /**
     * Calendar.MONTH is 0-based: January returns 0 and December returns 11.
     */
    public static int getCurrentMonth(){
        Calendar ca = Calendar.getInstance();//获得当前系统时间
        return ca.get(Calendar.MONTH);//获得月份
    }

    public static int getCurrentDay(){
        Calendar ca = Calendar.getInstance();//获得当前系统时间
        return ca.get(Calendar.DATE);//获得日期
    }

    public static String getCurrentDateFromDate(Date date){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        return sdf.format(date);
    }

    /**
     * Converts yyyy/MM/dd to the 年月日 form through DateUtils.string2Date; stringToStringDate2 does
     * the reverse.
     */
    public static String stringToStringDate1(String sDate){
        String stringDate = "";
        SimpleDateFormat sdf1 = null;
        SimpleDateFormat sdf2 = null;

        sdf1 = new SimpleDateFormat("yyyy/MM/dd");
        sdf2 = new SimpleDateFormat("yyyy年MM月dd日");

        Date stringToDate = DateUtils.string2Date(sDate,sdf1);
        stringDate = sdf2.format(stringToDate);

        return stringDate;
    }

    public static String stringToStringDate2(String sDate){
        String stringDate = "";
        SimpleDateFormat sdf1 = null;
        SimpleDateFormat sdf2 = null;

        sdf1 = new SimpleDateFormat("yyyy年MM月dd日");
        sdf2 = new SimpleDateFormat("yyyy/MM/dd");

        Date stringToDate = DateUtils.string2Date(sDate,sdf1);
        stringDate = sdf2.format(stringToDate);

        return stringDate;
    }

    /**
     * 格式化时间
     * @param s
     * @return
     */
    public static String formatDate2String(String s){
        // Null or unparsable input gives "未知". Otherwise the age in seconds picks the unit: 90000
        // is more than 86400, giving "1天前"; exactly 86400 gives "24小时前"; a future time gives
        // negative hours.
        String reTime = null;
        SimpleDateFormat df = new SimpleDateFormat(DF_YYYY_MM_DD_HH_MM_SS);
        if(s == null){
            reTime = "未知";
        }else{
            try{
                long oldTime = df.parse(s).getTime() / 1000;
                long currentTimeLong = System.currentTimeMillis() / 1000;
                long result = currentTimeLong - oldTime;
                if((result - 24 * 60 * 60) > 0){
                    reTime = (result / (24 * 60 * 60)) + "天前";
                }else{
                    reTime = (result / (60 * 60)) + "小时前";
                }
                return reTime;
            } catch (ParseException e) {
                e.printStackTrace();
                reTime = "未知";
            }
        }
        return reTime;
    }

    public static String formatDateTime(String dateTimeStr , boolean isthreeWeeksAgo){

        // A null string returns "". An unparsable one leaves this Date null, and Calendar.setTime
        // then throws NullPointerException.
        Date threeWeeksAgoTime = null;
        String sourceTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat(DF_YYYY_MM_DD_HH_MM_SS);

        if(dateTimeStr == null){
            return "";
        }
        try {
            threeWeeksAgoTime = sdf.parse(dateTimeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();

        // 获取今天零点时间
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        todayCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        todayCalendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        todayCalendar.set(Calendar.MINUTE, 0);
        todayCalendar.set(Calendar.SECOND, 0);

        // 获取昨天日期
        Calendar yesterdayCalendar = Calendar.getInstance();
        yesterdayCalendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        yesterdayCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        // On the 1st of a month, DATE - 1 is rolled by the lenient Calendar to the previous
        // month's last day.
        yesterdayCalendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 1);
        yesterdayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        yesterdayCalendar.set(Calendar.MINUTE, 0);
        yesterdayCalendar.set(Calendar.SECOND, 0);

        // 判断修改时间与当前时间相比
        calendar.setTime(threeWeeksAgoTime);
        // A time exactly at either midnight is neither after nor before it, so it falls to the
        // last branch.
        if (calendar.after(todayCalendar)) {
            sourceTime = "今天 " + dateTimeStr.split(" ")[1];
        } else if (calendar.before(todayCalendar)
                && calendar.after(yesterdayCalendar)) {
            sourceTime = "昨天 " + dateTimeStr.split(" ")[1];
        } else {
            if (isthreeWeeksAgo) {
                sourceTime = dateTimeStr.substring(0, dateTimeStr.indexOf(" "));
            } else {
                // For yyyy-MM-dd HH:mm:ss, yearIndex is 5 and hhmmIndex is 10, so the substring
                // runs from 5 to 16.
                int yearIndex = dateTimeStr.indexOf("-") + 1;
                int hhmmIndex = dateTimeStr.indexOf(" ");
                // "MM-dd HH:mm": from after the year to the minutes after the space.
                sourceTime = dateTimeStr.substring(yearIndex, hhmmIndex + 6);
            }
        }
        return sourceTime;
    }

    /**
     * 获取前一天
     *
     * @param date 格式为 yyyy/MM/dd
     * @return
     */
    public static String getPriviosDay(String date) {
        // 1900/01/01 acts as a floor and returns null. Any other date has 1 taken off its day: day
        // 01 becomes 0, and the lenient Calendar rolls that to the previous month's last day.
        // Input that does not split into three numeric parts throws.
        if (date.equals("1900/01/01")) {
            return null;
        } else {
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            String[] spDate = date.split("/");
            calendar.set(Integer.parseInt(spDate[0]), Integer.parseInt(spDate[1]) - 1, Integer.parseInt(spDate[2]) - 1);
            Date newDate = calendar.getTime();
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
            String txtDate = format.format(newDate);
            return txtDate;
        }
    }

    /**
     * 获取前一天
     * @param date 格式为 yyyy-MM-dd
     * @return
     */
    public static String getPriviosDay2(String date){
        // Same as getPriviosDay, for dash-separated dates, with 1900-01-01 as the floor.
        if (date.equals("1900-01-01")){
            return null;
        } else {
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            String[] spDate = date.split("-");
            calendar.set(Integer.parseInt(spDate[0]), Integer.parseInt(spDate[1]) - 1, Integer.parseInt(spDate[2]) - 1);
            Date newDate = calendar.getTime();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String txtDate = format.format(newDate);
            return txtDate;
        }
    }

    /**
     * 获取下一天
     * @param date  格式为 yyyy/MM/dd
     * @return
     */
    public static String getNextDate(String date){
        // A date equal to today's string comes back unchanged. Any other date, even a later one,
        // moves forward a day, and Calendar rolls a day 32 into the next month.
        String today = getCurrentDate();
        if (today.equals(date)){
            return today;
        } else {
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            String[] spDate = date.split("/");
            calendar.set(Integer.parseInt(spDate[0]),Integer.parseInt(spDate[1]) - 1,Integer.parseInt(spDate[2]) + 1);
            Date newDate = calendar.getTime();
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
            String txtDate = format.format(newDate);
            return txtDate;
        }
    }

    /**
     * 比较日期
     * @param date 格式为 yyyy/MM/dd
     * @return
     */
    public static String compareTheDate(String date){
        String week = null;
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        String todayYDM = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(calendar.getTime());
        // Returns "今天" for today, null for null or empty input, and otherwise the input
        // re-formatted as yyyy/MM/dd, so an unpadded month 3 becomes 03.
        if (date != null && !date.equals("") && date.equals(todayYDM)){
            String[] spDate = date.split("/");
            calendar.set(Integer.parseInt(spDate[0]), Integer.parseInt(spDate[1]) - 1, Integer.parseInt(spDate[2]));
            Date newDate = calendar.getTime();
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
            String texdDate = format.format(newDate);
            week = "今天";
        }else if (date != null && !date.equals("")) {
            String[] spDate = date.split("/");
            calendar.set(Integer.parseInt(spDate[0]), Integer.parseInt(spDate[1]) - 1, Integer.parseInt(spDate[2]));
            int resWeek = calendar.get(Calendar.DAY_OF_WEEK);
            Date newDate = calendar.getTime();
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
            String txtDate = format.format(newDate);
            return txtDate;
        }
        return week;
    }


    public static String formatTheDate(int year,int month,int day,String formatString){
        String txtDate = "";
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        // month is 1-based. The time of day stays at now, which date-only patterns drop.
        calendar.set(year, month - 1, day);
        Date newDate = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat(formatString, Locale.getDefault());
        txtDate = format.format(newDate);
        return txtDate;
    }

    public static boolean compareDateString(String date1,String date2){
        // Returns true when date1 sorts at or before date2 as text. This follows date order only
        // for equal fixed-width patterns; an MM月dd日 pair ignores the year, so 12月 sorts after 01月
        // across a year end.
        if (date1.compareTo(date2) > 0) {
            return false;
        }
        return true;
    }
    public static boolean compareDate(Date date1, Date date2) {
        // Applies the compareDateString rule to the MM月dd日 forms, so the year is ignored; an
        // exception is printed and gives false.
        boolean isFlag = false;
        try {
            String s = DateUtils.dateToStr(date1,"MM月dd日");
            String e = DateUtils.dateToStr(date2,"MM月dd日");
            int result = s.compareTo(e);
            if (result > 0) {
                return false;
            }
                isFlag = true;
        } catch (Exception e) {
            System.out.println("比较失败，原因：" + e.getMessage());
        }
        return isFlag;

    }
    public static boolean compareDateHHmm(Date date1, Date date2) {
        // Compares only the time of day as HH:mm; equal minutes give true.
        boolean isFlag = false;
        try {
            String s = DateUtils.dateToStr(date1, "HH:mm");
            String e = DateUtils.dateToStr(date2, "HH:mm");
            int result = s.compareTo(e);
            if (result > 0) {
                return false;
            }
            isFlag = true;
        } catch (Exception e) {
            System.out.println("比较失败，原因：" + e.getMessage());
        }
        return isFlag;

    }

    /**
     * 时间相加
     * @param date0
     * @param hour
     * @return
     */
    public static Date addDateTime(Date date0,double hour){
        Date date1 = date0;
        // Fractional hours pass through the long cast: 1.5 gives 5,400,000 ms. A null date or a
        // negative hour returns date0 itself.
        if (date0 != null && !(hour < 0)){
            date1 = new Date(date0.getTime() + (long) (hour * 60 * 60 * 1000));
        }
        return date1;
    }

    /**
     * 时间相减
     * @param date0
     * @param hour
     * @return
     */
    public static Date subDateTime(Date date0,double hour){
        Date date1 = date0;
        // Also refuses negative hours, so a negative amount leaves the date as it is.
        if (date0 != null && !(hour < 0)){
            date1 = new Date(date0.getTime() - (long) (hour * 60 * 60 * 1000));
        }
        return date1;
    }

    public static String initCurrentDate(Date date0){
        //当前日期与星期
        String date = "";
        // Date.getDay counts Sunday as 0 through Saturday as 6, so on Wednesday (3) this steps
        // back 48 hours to Monday. On Sunday the amount is -24, and subDateTime returns now
        // unchanged.
        Date date1 = subDateTime(new Date(),24 * (new Date().getDay() - 1));
        Calendar calendar = Calendar.getInstance();
        // DAY_OF_WEEK counts Sunday as 1 through Saturday as 7. From Monday to Saturday the end is
        // date1 plus (week - 2) days, which gives Monday through today; on Sunday the label runs
        // from today to six days later.
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        if (week == 1){
            Date date2 = addDateTime(date1, 24 * 6);
            date = DateUtils.dateToStr(date1,"MM月dd日") + "-" + DateUtils.dateToStr(date2,"MM月dd日");
        } else if (week == 2){
            date = DateUtils.dateToStr(date1,"MM月dd日") + "-" + DateUtils.dateToStr(date1,"MM月dd日");
        } else {
            if (week == 3) {
                Date date2 = addDateTime(date1, 24);
                date = DateUtils.dateToStr(date1, "MM月dd日") + "-" + DateUtils.dateToStr(date2, "MM月dd日");
            } else {
                if (week == 4) {
                    Date date2 = addDateTime(date1, 48);
                    date = DateUtils.dateToStr(date1, "MM月dd日") + "-" + DateUtils.dateToStr(date2, "MM月dd日");
                } else {
                    if (week == 5) {
                        Date date2 = addDateTime(date1, 72);
                        date = DateUtils.dateToStr(date1, "MM月dd日") + "-" + DateUtils.dateToStr(date2, "MM月dd日");
                    } else {
                        if (week == 6) {
                            Date date2 = addDateTime(date1, 96);
                            date = DateUtils.dateToStr(date1, "MM月dd日") + "-" + DateUtils.dateToStr(date2, "MM月dd日");
                        } else {
                            if (week == 7) {
                                Date date2 = addDateTime(date1, 120);
                                date = DateUtils.dateToStr(date1, "MM月dd日") + "-" + DateUtils.dateToStr(date2, "MM月dd日");
                            }
                        }
                    }
                }
            }
        }
        return date;
    }

    public static String getLastWeekDate(Date date0){
        String date = null;
        // The end is six days after date0, making a seven-day span that includes date0.
        Date date1 = addDateTime(date0, 24 * 6);
        date = DateUtils.dateToStr(date0,"MM月dd日") + "-" + DateUtils.dateToStr(date1,"MM月dd日");
        return date;
    }

    public static String getNextWeekDate(Date date0){
        String date = null;
        Date date1 = addDateTime(date0, 24 * 6);
        String date2 = DateUtils.dateToStr(date0,"MM月dd日");
        String date3 = DateUtils.dateToStr(date1,"MM月dd日");
        // 结束日期不超过今天
        if (!compareDateString(date3,getCurrentDateMD())){
            date3 = getCurrentDateMD();
        }
        date = date2 + "-" + date3;
        return date;
    }
}
