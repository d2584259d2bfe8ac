/*
 * Callback contract for a number scroll view: an end-of-scroll notice, final or ranged float, int
 * and long values, and style changes.
 */
package com.draratix.draratix.views;

public interface NumberScrollCallback {
    void onScrollEnd();
    void onFloatValue(float finalValue);
    void onFloatRange(float startValue, float endValue);
    void onIntValue(int finalValue);
    void onIntRange(int startValue, int endValue);
    void onLongValue(long value);
    void onStyleChanged(NumberScrollTextView.ScrollFinishListener listener);
}
