/*
 * Compound view of three wheels for year, month and day that opens on today's date. It keeps the
 * day wheel's length in step with the chosen year and month. The wheels exist only once
 * onFinishInflate has inflated the layout into this view, so the getters fail if called before
 * inflation. Whenever any wheel reports a final selection, onSelected recomputes the month length
 * and refills the day wheel.
 */
package com.draratix.draratix.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.draratix.draratix.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class DatePicker extends LinearLayout implements WheelView.OnSelectListener {

    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getYear() {
        return yearWheel.getSelectedText();
    }

    public String getMonth() {
        return monthWheel.getSelectedText();
    }

    public String getDay() {
        return dayWheel.getSelectedText();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The wheels are looked up only after this inflation, so they stay null until then.
        LayoutInflater.from(getContext()).inflate(R.layout.date_picker, this);

        yearWheel = (WheelView) findViewById(R.id.year);
        monthWheel = (WheelView) findViewById(R.id.month);
        dayWheel = (WheelView) findViewById(R.id.day);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String date = simpleDateFormat.format(new Date());
        String[] dates = date.split("-");
        final int currentYear = Integer.parseInt(dates[0]);
        final int currentMonth = Integer.parseInt(dates[1]);
        final int currentDay = Integer.parseInt(dates[2]);

        // Years run newest first, so index 0 is the current year; month and day indexes are their
        // 1-based values minus one.
        yearWheel.setData(buildYears(currentYear));
        yearWheel.setDefault(0);
        monthWheel.setData(buildMonths());
        monthWheel.setDefault(currentMonth - 1);
        dayWheel.setData(buildDays(daysInMonth(currentYear, currentMonth)));
        dayWheel.setDefault(currentDay - 1);

        yearWheel.setOnSelectListener(this);
        monthWheel.setOnSelectListener(this);
        dayWheel.setOnSelectListener(this);
    }

    private ArrayList<String> buildYears(int currentYear) {
        ArrayList<String> years = new ArrayList<>();

        // Descends from the current year down to 1900, inclusive.
        for (int i = currentYear; i >= 1900; i--) {
            years.add(String.valueOf(i));
        }

        return years;
    }

    private ArrayList<String> buildMonths() {
        ArrayList<String> months = new ArrayList<>();

        for (int i = 1; i <= 12; i++) {
            months.add(String.valueOf(i));
        }

        return months;
    }

    private ArrayList<String> buildDays(int size) {
        ArrayList<String> days = new ArrayList<>();

        for (int i = 1; i <= size; i++) {
            days.add(String.valueOf(i));
        }

        return days;
    }

    private boolean isLeapYear(int year) {
        // Century years must divide by 400 and other years by 4, so 1900 gives false and 2000
        // gives true.
        return (year % 100 == 0 && year % 400 == 0) || (year % 100 != 0 && year % 4 == 0);
    }

    /**
     * Month is 1-based; any value other than 2 or one of the listed 31-day months, including
     * out-of-range values, returns 30.
     */
    private int daysInMonth(int year, int month) {
        if (month == 2) {
            if (isLeapYear(year)) {
                return 29;
            }

            return 28;
        } else if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
            return 31;
        } else {
            return 30;
        }
    }

    // Rebuild the day list for the selected year and month, keeping the day within range
    @Override
    public void onSelected(int position, String text) {
        // The previous day is read before setData replaces the day list.
        int day = Integer.parseInt(getDay());
        int daysInMonth = daysInMonth(Integer.parseInt(getYear()), Integer.parseInt(getMonth()));
        dayWheel.setData(buildDays(daysInMonth));
        // With day 31 selected and April chosen, daysInMonth is 30, so index 29 (day 30) is
        // selected; otherwise the same day is kept.
        if (day > daysInMonth) {
            dayWheel.setDefault(daysInMonth - 1);
        } else {
            dayWheel.setDefault(day - 1);
        }
    }

    /**
     * Intermediate scroll positions are ignored; only final selections adjust the days.
     */
    @Override
    public void onSelecting(int position, String text) {

    }
}
