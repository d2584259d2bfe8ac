package com.draratix.draratix.Page;

class ScrollDownRunnable implements Runnable {
    final MainFragment fragment;

    /**
     * Instantiates a new Scroll down runnable.
     *
     * @param fragment the fragment
     */
    ScrollDownRunnable(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Scrolls to an absolute 200 px from the top, not by 200.
        fragment.scrollView.scrollTo(0, 200);
    }
}
