package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Description (the library is not served): the chart's caption,
 * which the app only switches off; this stand-in draws none.
 */
public class Description {

    public void setEnabled(boolean enabled) {
    }
}
