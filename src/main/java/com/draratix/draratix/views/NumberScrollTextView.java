/*
 * Text view that animates a number from a start value to a target over a set duration, as int or
 * float. Its NumberScrollCallback methods only store settings: a target with a derived start, or
 * an explicit range, plus the duration and a finish listener. onScrollEnd then starts a
 * ValueAnimator of the chosen type, giving each frame to an update listener built with this view,
 * unless an animation is already marked running.
 */
package com.draratix.draratix.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 *
 * TextView用来显示数字滚动效果, 支持int和float(double)
 * 默认时长是1秒，支持时长设置
 *
 */

public class NumberScrollTextView extends TextView implements NumberScrollCallback {

    private float startValue;
    private float targetValue;

    private static final int STATE_IDLE = 0;
    private static final int STATE_RUNNING = 1;

    int animationState = STATE_IDLE;

    public boolean isRunning(){
        return animationState == STATE_RUNNING;
    }

    private long duration = 1000L;
    private int valueType = 2;

    static final int[] DIGIT_LIMITS= {
            9, 99, 999, 9999, 99999, 999999, 9999999, 99999999, 999999999, Integer.MAX_VALUE
    };

    DecimalFormat decimalFormat=new DecimalFormat("##0.00");

    public NumberScrollTextView(Context context) {
        super(context);
    }

    public NumberScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberScrollTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    //float value animation
    private void animateFloat(){
        ValueAnimator animator=ValueAnimator.ofFloat(startValue,targetValue);

        animator.setDuration(duration);
        animator.addUpdateListener(new NumberScrollUpdateListener(this));

        animator.start();
    }
    //int value animation
    private void animateInt(){
        ValueAnimator valueAnimator=ValueAnimator.ofInt((int)startValue,(int)targetValue);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ScrollTextAnimatorListener(this));
        valueAnimator.start();
    }
    /***
     * 返回数值的位数
     */
    static int digitCount(int value){
        int count=0;
        while (value>DIGIT_LIMITS[count]){
            count++;
        }
        return ++count;
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Set again after inflation from XML; a view built in code keeps the one from its field.
        decimalFormat=new DecimalFormat("##0.00");
    }

    ScrollFinishListener listener=null;
    @Override
    public void onScrollEnd() {
        if(!isRunning()){
            animationState=STATE_RUNNING;
            if(valueType==1){
                animateInt();
            }else {
                animateFloat();
            }
        }

    }
    //设置int类型滚动值
    @Override
    public void onIntValue(int value) {
        targetValue=value;
        valueType=1;
        if(value>(int)1e3){
            // Large targets start one step of their second-highest digit place below: 12345 has 5
            // digits, so it starts at 12345 minus 1000, which is 11345. Values up to 1000 start at
            // half with integer division, so 501 starts at 250.
            startValue=value-(float)Math.pow(10,digitCount(value)-2);
        }else {
            startValue=value/2;
        }
    }
    //设置float类型（double类型）的滚动值
    @Override
    public void onFloatValue(float value) {
        targetValue=value;
        valueType=2;
        if(value>(int)1e3){
            // The step is one place higher than for ints: 12345.6 has 5 integer digits, so it
            // starts at 12345.6 minus 10000, which is 2345.6.
            startValue=value-(float)Math.pow(10,digitCount((int)value)-1);
        }else {
            startValue=value/2;
        }
    }
    //设置int初始值和最终值
    @Override
    public void onIntRange(int start, int end) {
        startValue=start;
        targetValue=end;
        valueType=1;
    }
    //设置float初始值和最终值
    @Override
    public void onFloatRange(float start, float end) {
        startValue=start;
        targetValue=end;
        valueType=2;
    }

    @Override
    public void onLongValue(long value){
        // Milliseconds for the next animation started; one already running keeps its own duration.
        duration=value;
    }

    @Override
    public void onStyleChanged(ScrollFinishListener listener) {
        this.listener=listener;
    }

    //滚动结束监听
    public interface ScrollFinishListener{
        void onFinished();
    }
}
