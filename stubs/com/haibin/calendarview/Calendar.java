// Stand-in for haibin CalendarView (com.haibin.calendarview): only what this app calls.
package com.haibin.calendarview;

/** A day of the calendar; month counts from 1. */
public class Calendar {
    private final int year, month, day;

    Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
