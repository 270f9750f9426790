package com.aspsine.swipetoloadlayout;

/**
 * Stand-in for the outside library SwipeToLoadLayout (com.aspsine.swipetoloadlayout):
 * called when a refresh starts.
 */
public interface OnRefreshListener {
    void onRefresh();
}
