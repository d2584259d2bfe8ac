/*
 * Jumps the binding ViewPager straight to index 4, with smooth scrolling off, but only when the
 * pager and page list exist and there are exactly six pages. Otherwise it does nothing.
 */
package com.draratix.draratix.Page;

class PageSelectRunnable implements Runnable {
    private final BindingJimuUiRunner host;

    PageSelectRunnable(BindingJimuUiRunner host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (host.activity.viewPager != null && host.activity.pageViews != null && host.activity.pageViews.size() == 6) {
            host.activity.viewPager.setSmoothScroll(false);
            host.activity.viewPager.setCurrentItem(4);
        }
    }
}
