/*
 * Formats millisecond timestamps, given as text or as a Calendar, into local date and time
 * patterns. It also converts between "yyyy-MM-dd" strings and midnight milliseconds, and maps a
 * date to a one-character weekday name. Every method builds its own SimpleDateFormat in the
 * default time zone, so no formatter is shared between calls.
 */
package cn.zenteria.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 描述：时间格式化
 */
@SuppressLint("SimpleDateFormat")
public class TimeFormatUtils {

    /**
     * 方法描述 ：返回时间 HH:mm
     * 
     * @param time
     * @return
     * 
     */
    public static String getDateTimeHM(String time) {
	// Null or empty text returns "" rather than a time.
	if (TextUtils.isEmpty(time))
	    return "";
	// The text must be epoch milliseconds; anything non-numeric throws NumberFormatException.
	Date dDate = new Date(Long.parseLong(time));
	SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
	return formatter.format(dDate);
    }

    /**
     * 方法描述 ：返回时间 HH:mm
     * 
     * @param calendar
     * @return
     * 
     */
    public static String getDateTimeHM(Calendar calendar) {
	// Only the calendar's instant is used; the formatter applies the device's default time zone,
	// not the calendar's own zone.
	Date dDate = calendar.getTime();
	SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
	return formatter.format(dDate);
    }

    /**
     * 方法描述 ：返回时间 HH:mm:ss
     * 
     * @param time
     * @return
     * 
     */
    public static String getDateTimeHMS(String time) {
	if (TextUtils.isEmpty(time))
	    return "";
	// Same parsing as above, with seconds added to the output.
	Date dDate = new Date(Long.parseLong(time));
	SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
	return formatter.format(dDate);
    }
    
    /**
     * 方法描述 ：返回时间 HH:mm:ss
     * 
     * @param calendar
     * @return
     * 
     */
    public static String getDateTimeHMS(Calendar calendar) {
	Date dDate = calendar.getTime();
	SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
	return formatter.format(dDate);
    }

    /**
     * 方法描述 ：返回时间 yyyy-MM-dd HH:mm
     * 
     * @param time
     * @return
     * 
     */
    public static String getDateTimeYMDHM(String time) {
	if (TextUtils.isEmpty(time))
	    return "";
	// Epoch milliseconds as text are rendered as a date plus hours and minutes.
	Date dDate = new Date(Long.parseLong(time));
	SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	return formatter.format(dDate);
    }
    
    /**
     * 方法描述 ：返回时间 yyyy-MM-dd HH:mm
     * 
     * @param calendar
     * @return
     * 
     */
    public static String getDateTimeYMDHM(Calendar calendar) {
	Date dDate = calendar.getTime();
	SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	return formatter.format(dDate);
    }

    /**
     * 方法描述 ：返回时间 yyyy-MM-dd HH:mm:ss
     * 
     * @param time
     * @return
     * 
     */
    public static String getDateTimeYMDHMS(String time) {
	if (TextUtils.isEmpty(time))
	    return "";
	// Same as the minute version, with seconds added.
	Date dDate = new Date(Long.parseLong(time));
	SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	return formatter.format(dDate);
    }

    /**
     * 方法描述 ：返回时间 yyyy-MM-dd
     * 
     * @param time
     * @return
     * 
     */
    public static String getDateTimeYMD(String time) {
	if (TextUtils.isEmpty(time))
	    return "";
	// Only the date part in the default zone is kept, so times late in the day still show that
	// day.
	Date dDate = new Date(Long.parseLong(time));
	SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
	return formatter.format(dDate);
    }

    /**
     * 方法描述 ：返回时间 yyyy-MM-dd
     * 
     * @param time
     * @param state value=5 时日期延后一天
     * @return
     * 
     */
    public static String getDateTimeYMD(String time,int state) {
	if (TextUtils.isEmpty(time))
	    return "";
	// State 5 adds 86,400,000 ms, one day, before formatting, so a time on a given day prints as
	// the next day's date; other states leave it unchanged.
	Date dDate = new Date(state == 5 ? Long.parseLong(time)+ 1000 * 60 * 60 * 24:Long.parseLong(time));
	SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
	return formatter.format(dDate);
    }

    /**
     * 方法描述 ：返回时间 yyyy.MM.dd
     * 
     * @param time
     * @param state value=5 时日期延后一天
     * @return
     * 
     */
    public static String getDateTimeYMDDOT(String time,int state) {
   	if (TextUtils.isEmpty(time))
   	    return "";
   	// Same one-day shift for state 5, but the parts are separated by dots.
   	Date dDate = new Date(state == 5 ? Long.parseLong(time)+ 1000 * 60 * 60 * 24:Long.parseLong(time));
   	SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
   	return formatter.format(dDate);
    }
    
    /**
     * 方法描述 ：返回时间 yyyy-MM-dd HH:mm:ss
     * 
     * @param calendar
     * @return
     * 
     */
    public static String getDateTimeYMDHMS(Calendar calendar) {
	// Renders the calendar's instant with the full date and seconds.
	Date dDate = calendar.getTime();
	SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	return formatter.format(dDate);
    }
    
    // 获取当前日期，精确到天
    public static long calculateDate() {
        // Formatting today as a date and parsing it back yields the milliseconds of local midnight
        // at the start of today.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date();
        String dateNowStr = sdf.format(d);
        return getStringToDate(dateNowStr);
    }
    
    // 将String日期转换成毫秒时间
    public static long getStringToDate(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        try {
            // If parsing fails the exception is only printed, and date keeps its initial value of
            // now, so bad input returns the current time rather than failing.
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }
 
    // 将毫秒时间转换成String
    public static String getDateToString(long time) {
        // The reverse of getStringToDate, keeping only the local date part.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date(time);
        return sdf.format(d);
    }
    
 // 返回日期所在的星期
    public static String getWeek(String pTime) {
	String Week = "";
	SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
	// On a parse failure c keeps the current time, so the result is today's weekday.
	Calendar c = Calendar.getInstance();
	try {
	    c.setTime(format.parse(pTime));
	} catch (ParseException e) {
	    e.printStackTrace();
	}
	// Calendar numbers Sunday as 1 through Saturday as 7, so exactly one branch matches and a
	// Sunday gives "天".
	if (c.get(Calendar.DAY_OF_WEEK) == 1) {
	    Week += "天";
	}
	if (c.get(Calendar.DAY_OF_WEEK) == 2) {
	    Week += "一";
	}
	if (c.get(Calendar.DAY_OF_WEEK) == 3) {
	    Week += "二";
	}
	if (c.get(Calendar.DAY_OF_WEEK) == 4) {
	    Week += "三";
	}
	if (c.get(Calendar.DAY_OF_WEEK) == 5) {
	    Week += "四";
	}
	if (c.get(Calendar.DAY_OF_WEEK) == 6) {
	    Week += "五";
	}
	if (c.get(Calendar.DAY_OF_WEEK) == 7) {
	    Week += "六";
	}
	return Week;
    }
}
