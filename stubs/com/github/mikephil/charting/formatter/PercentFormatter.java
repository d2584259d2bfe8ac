package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

import java.util.Locale;

/**
 * Stand-in for MPAndroidChart's PercentFormatter (the library is not served): the value with one
 * decimal and a percent sign.
 */
public class PercentFormatter implements IValueFormatter {

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex) {
        // No thousands grouping here, unlike MPAndroidChart's 1,234.5 %.
        return String.format(Locale.US, "%.1f %%", value);
    }
}
