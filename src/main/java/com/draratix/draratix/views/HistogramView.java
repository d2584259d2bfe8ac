/*
 * Draws a bar chart in which each HistogramData entry becomes a vertical bar in its own color,
 * running from near the bottom edge up to the entry's y at its x, with the entry's name drawn just
 * above the bar. setData stores the list, creates an InvalidateHandler and starts a thread that
 * runs a HistogramAnimator built with this view. The handler holds the view weakly and calls
 * invalidate when it gets a message, so onDraw repaints from whatever the entries hold at that
 * moment.
 */
package com.draratix.draratix.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.draratix.draratix.model.HistogramData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class HistogramView extends View {
    ArrayList<HistogramData> data; //数据
    private Paint paint; //画笔
    private int viewWidth; //控件的宽
    int viewHeight; //控件的高
    int[] barColors={Color.parseColor("#fcd200"),Color.parseColor("#9fdaf5"),Color.parseColor("#abcf22")};//柱的颜色
    int barWidth=30; //柱的宽
    int padding=10; //边缘距
    InvalidateHandler handler;  //更新UI

    public HistogramView(Context context) {
        super(context);
        setupPaint();
    }

    public HistogramView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupPaint();
    }

    public HistogramView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupPaint();
    }

    private void setupPaint(){
        paint=new Paint();
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(0);
        paint.setTextSize(24);
        viewHeight =viewWidth =0;
    }

    /**
     * A null or empty list is still stored but starts no handler or thread, and onDraw then draws
     * no bars.
     */
    public void setData(ArrayList<HistogramData> data){
         this.data=data;
        if(this.data==null||this.data.size()==0){
            return;
        }
        handler=new InvalidateHandler(this);
        new Thread(new HistogramAnimator(this)).start(); //启动线程
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The drawing height is 10 pixels less than the real height, so every bar's foot sits 10
        // pixels above the bottom edge.
        viewWidth =w-10;
        viewHeight=h-10;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(5);

        paint.setStrokeWidth(barWidth);
        paint.setStyle(Paint.Style.STROKE);

        if(data!=null){
            for(int i=0;i<data.size();i++){
                HistogramData hData=data.get(i);
                paint.setColor(hData.color);
                // Because the stroke width is barWidth (30 by default), this line is drawn as a
                // bar that wide, centred on x.
                canvas.drawLine(hData.x, viewHeight,hData.x, hData.y, paint);
                paint.setColor(Color.BLACK);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawText(hData.name,hData.x-(barWidth/4),hData.y-10,paint);
            }
        }
    }

    static class InvalidateHandler extends Handler{
        WeakReference<HistogramView> viewRef;
        HistogramView view;
        InvalidateHandler(HistogramView histogramView){
            // A WeakReference lets the view be collected while messages are still queued; a
            // message that arrives after that does nothing.
            viewRef=new WeakReference<>(histogramView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            view=viewRef.get();
            if (view!=null){
                view.invalidate();
            }
        }
    }

}
