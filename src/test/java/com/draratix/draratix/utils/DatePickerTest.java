/*
 * Inflates the date picker dialog layout and drives its month and day wheels with synthetic drags.
 * It sets 31 January, then moves one row to February and checks that the day is pulled back to the
 * month's last day, 29 or 28 by the picker's year.
 */
package com.draratix.draratix.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.draratix.draratix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatePickerTest {

    /**
     * All three events share downTime t, 10 ms apart. A positive dy drags down, which the asserts
     * below show moves toward earlier items.
     */
    private static void drag(View wheel, float dy) {
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 300 + dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, 300 + dy, 0));
    }

    @Test
    public void dayIsKeptWithinTheChosenMonth() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        DatePicker picker = (DatePicker) View.inflate(activity, R.layout.dialog_date_picker, null).findViewById(R.id.date_picker);
        WheelView month = (WheelView) picker.findViewById(R.id.month);
        WheelView day = (WheelView) picker.findViewById(R.id.day);
        // One wheel row is taken as 40 dp in pixels, and every drag is a multiple of it.
        float item = 40 * activity.getResources().getDisplayMetrics().density;

        // January the 31st of this year, then one item on to February
        drag(month, 20 * item);
        // 20 rows down runs past January and 40 rows up runs past day 31, so both wheels settle at
        // their ends.
        drag(day, -40 * item);
        assertEquals("1", picker.getMonth());
        assertEquals("31", picker.getDay());
        // One row up moves the month from 1 to 2 while the day still reads 31 before the clamp.
        drag(month, -item);
        assertEquals("2", picker.getMonth());
        int year = Integer.parseInt(picker.getYear());
        // Gregorian rule: divisible by 4 but not by 100, or divisible by 400.
        boolean leap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
        assertEquals(leap ? "29" : "28", picker.getDay());
    }
}
