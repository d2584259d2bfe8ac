package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

import java.util.Locale;

/**
 * Stand-in for MPAndroidChart's DefaultValueFormatter (the library is not served): the value
 * with a fixed number of decimals.
 */
public class DefaultValueFormatter implements IValueFormatter {
    private final int digits;

    public DefaultValueFormatter(int digits) {
        this.digits = digits;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex) {
        // No thousands grouping, unlike MPAndroidChart: 1234.5 gives 1234.5, not 1,234.5.
        return String.format(Locale.US, "%." + digits + "f", value);
    }
}
