/*
 * Only value and name are set here, with the int value widened to float; the other fields stay
 * zero or null until the view fills them.
 */
package com.draratix.draratix.model;

/**
 * One bar of a HistogramView: its value and label; the view fills in share, colour and position.
 */
public class HistogramData {
    public float value;
    public String name;
    public float persentage;
    public int color;
    public float x;
    public float y;

    public HistogramData(int value, String name) {
        this.value = value;
        this.name = name;
    }
}
