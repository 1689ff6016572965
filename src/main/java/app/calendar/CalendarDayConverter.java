/*
 * Converts a java.util.Date into the calendar widget's CalendarDay by reading year, month and day
 * through a GregorianCalendar in the default time zone; withDayOfMonth first moves the date to
 * another day and then reuses toCalendarDay.
 */
package app.calendar;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public final class CalendarDayConverter {
    public static final CalendarDayConverter INSTANCE = new CalendarDayConverter();

    public final CalendarDay toCalendarDay(Date date) {
        GregorianCalendar dateG = new GregorianCalendar();
        dateG.setTime(date);
        // Calendar.MONTH counts from zero, so one is added: a March date reads MONTH 2 and passes
        // 3.
        return CalendarDay.from(
                /* year = */ dateG.get(Calendar.YEAR),
                /* month = */ dateG.get(Calendar.MONTH) + 1,
                /* day = */ dateG.get(Calendar.DAY_OF_MONTH));
    }

    public final CalendarDay withDayOfMonth(int dayOfMonth, Date date) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        // The calendar is lenient, so an out-of-range day rolls over: day 32 of January becomes 1
        // February.
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        Date dateG = calendar.getTime();
        return toCalendarDay(dateG);
    }
}
