/*
 * Turns a RecyclerView's free scrolling into page-by-page snapping, where one page equals the
 * view's own width or height. It tracks the total scroll offset by summing onScrolled deltas and
 * remembers the offset at which each touch or drag began. When scrolling goes idle or a fling
 * arrives, it animates to the neighbouring page or back to the start page. attachToRecyclerView
 * must be called first, because every other path reads the stored view. Page changes go to an
 * optional listener when the snap animation ends.
 */
package com.draratix.draratix.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class PagingScrollHelper {

    RecyclerView recyclerView = null;
    private MyOnScrollListener scrollListener = new MyOnScrollListener();
    private MyOnFlingListener flingListener = new MyOnFlingListener();
    /**
     * These are running sums of onScrolled deltas since the last attach or orientation reset, not
     * values read from the view; downX and downY copy them at the start of a gesture.
     */
    int scrollY = 0;
    int scrollX = 0;
    int downY = 0;
    int downX = 0;
    ORIENTATION orientation = ORIENTATION.HORIZONTAL;

    /**
     * Created on the first snap and reused for all later snaps.
     */
    ValueAnimator scrollAnimator = null;

    /**
     * Replaces any fling, scroll and touch listeners already set on the view.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == null) {
            throw new IllegalArgumentException("recycleView must be not null");
        }
        this.recyclerView = recyclerView;
        recyclerView.setOnFlingListener(flingListener);
        recyclerView.setOnScrollListener(scrollListener);
        recyclerView.setOnTouchListener(touchListener);
        //处理横纵向布局
        updateOrientation();
    }

    /**
     * Vertical wins when the layout manager can scroll both ways, and nothing changes when there
     * is no layout manager. A running snap is cancelled and all tracked offsets restart at zero,
     * so later page numbers count from the view's offset at this moment.
     */
    public void updateOrientation() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (null != layoutManager) {
            if (layoutManager.canScrollVertically()) {
                orientation = ORIENTATION.VERTICAL;
            } else if (layoutManager.canScrollHorizontally()) {
                orientation = ORIENTATION.HORIZONTAL;
            } else {
                orientation = ORIENTATION.NULL;
            }
            if (scrollAnimator != null) {
                scrollAnimator.cancel();
            }
            downX = 0;
            downY = 0;
            scrollX = 0;
            scrollY = 0;
        }
    }

    /**
     * 获取当前页面
     */
    final int getCurrentPage() {
        // Integer division floors the offset to a page; with width 1080 and scrollX 1500 the
        // result is page 1. The view must have a non-zero size, or this divides by zero.
        if (orientation == ORIENTATION.VERTICAL) {
            int itemHeight = recyclerView.getHeight();
            return scrollY / itemHeight;
        } else {
            int itemWidth = recyclerView.getWidth();
            return scrollX / itemWidth;
        }
    }


    /**
     * 获取开始滑动的那个页面
     */
    private int getStartPage() {
        if (ORIENTATION.VERTICAL == orientation) {
            int itemHeight = recyclerView.getHeight();
            // Uses the offset recorded at the last ACTION_DOWN or drag start.
            return downY / itemHeight;
        } else {
            int itemWidth = recyclerView.getWidth();
            return downX / itemWidth;
        }
    }

    /**
     * 设置页面改变监听回调
     */
    OnPageChangeListener pageListener;

    public void setOnPageChangeListener(OnPageChangeListener pageListener) {
        this.pageListener = pageListener;
    }

    public interface OnPageChangeListener {
        void onPageChanged(int position);
    }


    /**
     * NULL means the layout manager scrolls neither way, and all snapping is skipped.
     */
    enum ORIENTATION {
        HORIZONTAL, VERTICAL, NULL
    }

    /**
     * recycleView 滑动状态Listener : 更新scrollX,scrollY；
     */
    public class MyOnScrollListener extends RecyclerView.OnScrollListener {


        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            Log.e("qwertyu","onScrollStateChanged");
            // A new drag records its starting offset, alongside the ACTION_DOWN record in
            // TouchRecorder.
            if(newState==RecyclerView.SCROLL_STATE_DRAGGING){
                downY=scrollY;
                downX=scrollX;
            }
            // When motion stops without a fling, a synthetic velocity decides the snap. Moving
            // more than half a page goes one page in that direction; otherwise a velocity of 0
            // snaps back. For example, with width 1080, downX 0 and scrollX 600, 600 > 540 gives
            // vX 1000 and a snap to 1080.
            if(newState==RecyclerView.SCROLL_STATE_IDLE){
                if(orientation!=ORIENTATION.NULL){
                    int vX=0;
                    int vY=0;

                    boolean isNext;

                    if(orientation==ORIENTATION.VERTICAL){
                        isNext=Math.abs(scrollY - downY) > (recyclerView.getHeight()/2);
                        if(isNext){
                            vY=scrollY-downY>=0?1000:-1000;
                        }
                    }else{
                        isNext=Math.abs(scrollX-downX)>(recyclerView.getWidth()/2);
                        if(isNext){
                            vX=scrollX-downX>=0?1000:-1000;
                        }
                    }
                    flingListener.onFling(vX,vY);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            Log.e("qwertyu","onScrolled");
            // dx and dy are signed, so the sums follow scrolling in both directions.
            scrollY=scrollY+dy;
            scrollX=scrollX+dx;
        }
    }


    private TouchRecorder touchListener=new TouchRecorder();
    public class TouchRecorder implements View.OnTouchListener {
        //记住手指按下的位置


        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            Log.e("qwertyu","onTouch");
            // ACTION_DOWN stores the starting offset; returning false lets the RecyclerView still
            // handle the touch.
            if(motionEvent.getAction()==MotionEvent.ACTION_DOWN){
                downY=scrollY;
                downX=scrollX;
            }
            return false;
        }
    }

    /**
     * recycleView 滑动Listener,在这里处理自动滑动状态
     */
    public class MyOnFlingListener extends RecyclerView.OnFlingListener {

        @Override
        public boolean onFling(int vX, int vY) {
            Log.e("qwertyu","onFling");
            boolean doIt=false;
            if(orientation!=ORIENTATION.NULL){
                int dest=0;
                int currentPage=getStartPage();
                int start=0;
                if(orientation==ORIENTATION.VERTICAL){
                    start=scrollY;
                    if(vY<0){
                        currentPage--;
                    }else if(vY>0){
                        currentPage++;
                    }
                    dest=currentPage*recyclerView.getHeight();
                }else{
                    start=scrollX;
                    if(vX<0){
                        currentPage--;
                    }else if(vX>0){
                        currentPage++;
                    }
                    dest=currentPage*recyclerView.getWidth();
                }
                // Only a lower bound of 0 is applied to the destination here.
                dest=0>dest?0:dest;
                if(scrollAnimator==null){
                    // ofInt is a static factory, so the new ValueAnimator() instance is discarded
                    // and the returned animator is the one kept.
                    scrollAnimator=new ValueAnimator().ofInt(start,dest);
                    scrollAnimator.setDuration(300);
                    scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator valueAnimator) {
                            int currentX=0;
                            int currentY=0;
                            if(orientation==ORIENTATION.VERTICAL){
                                currentY=(int)valueAnimator.getAnimatedValue();
                            }else{
                                currentX=(int)valueAnimator.getAnimatedValue();
                            }
                            // Scrolls by the gap between the animated absolute offset and the
                            // tracked offset; onScrolled then moves scrollX and scrollY to match,
                            // so each frame lands on the animated value.
                            recyclerView.scrollBy(currentX-scrollX,currentY-scrollY);
                        }
                    });
                    scrollAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if(pageListener!=null){
                                // The page is computed from the tracked offset after the last
                                // frame; for example, 1080/1080 gives page 1.
                                pageListener.onPageChanged(getCurrentPage());
                            }
                        }
                    });
                }else{
                    // Cancelling a running animator also fires onAnimationEnd, so the page
                    // listener can be told the current page before the new range starts.
                    scrollAnimator.cancel();
                    scrollAnimator.setIntValues(start,dest);
                }
                scrollAnimator.start();
                doIt=true;
            }

            return doIt;
        }
    }

}
