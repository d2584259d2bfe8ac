/*
 * Background animation for HistogramView. It turns each bar's value into a share of the total,
 * then grows the bars one at a time from the bottom. Each bar's y moves up one unit every 5 ms,
 * and each step posts message 0 to the view's handler.
 */
package com.draratix.draratix.views;

import com.draratix.draratix.model.HistogramData;

class HistogramAnimator implements Runnable {

    final HistogramView view;

    HistogramAnimator(HistogramView view) {
        this.view = view;
    }

    @Override
    public void run() {
        float totalAmount = 0;
        for (int i = 0; i < view.data.size(); i++) {
            totalAmount += view.data.get(i).value;
        }

        for (int i = 0; i < view.data.size(); i++) {
            HistogramData tempData = view.data.get(i);
            // Values 1 and 3 give shares of 0.25 and 0.75. A total of 0 makes each share NaN, and
            // that bar's growth loop then runs no steps because y >= NaN is false.
            tempData.persentage = tempData.value / totalAmount;
        }

        for (int i = 0; i < view.data.size(); i++) {
            HistogramData tempData = view.data.get(i);
            // Bar i's x is (i+1) bar widths plus i paddings; with width 40 and padding 10, bar 1
            // sits at 2*40 + 10 = 90.
            float paintX = (i + 1) * view.barWidth + view.padding
                    * i;
            float paintY = view.viewHeight - tempData.persentage
                    * view.viewHeight;
            // Colors cycle through barColors by bar index.
            tempData.color = view.barColors[i
                    % view.barColors.length];
            // 从底部生长
            for (int y = view.viewHeight; y >= paintY; y--) {
                tempData.x = paintX;
                tempData.y = y;
                view.handler.sendEmptyMessage(0);
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
