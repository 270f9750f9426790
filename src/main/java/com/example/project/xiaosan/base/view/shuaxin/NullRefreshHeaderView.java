/*
 * Refresh header for the swipe-to-load library that adds nothing to its base class: the three
 * constructors only forward to the superclass, the two-argument one with defStyleAttr 0.
 */
package com.example.project.xiaosan.base.view.shuaxin;

import android.content.Context;
import android.util.AttributeSet;

import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;

public class NullRefreshHeaderView extends SwipeRefreshHeaderLayout {

    public NullRefreshHeaderView(Context context) {
        super(context);
    }

    public NullRefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NullRefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
