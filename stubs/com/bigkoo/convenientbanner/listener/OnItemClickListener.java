package com.bigkoo.convenientbanner.listener;

/**
 * Stand-in for ConvenientBanner's OnItemClickListener (the library is not served): a tap on the
 * banner page at position.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
