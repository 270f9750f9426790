/*
 * A ScrollView that passes each scroll change to one optional listener and answers the Pullable
 * questions of whether its content is at the top or bottom edge. An enclosing pull-to-refresh
 * layout can use those answers to decide when a drag may pull it down or up.
 */
package com.example.project.xiaosan.base.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.example.project.xiaosan.base.refullview.Pullable;

/**
 * 可监听滑动距离的ScrollView
 */
public class PullableScrollView extends ScrollView implements Pullable {

    /**
     * Null until set; onScrollChanged then skips the callback.
     */
    private ScrollViewListener scrollViewListener = null;

    public PullableScrollView(Context context) {
        super(context);
    }

    public PullableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // Every change is passed on, with this view as the source.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    /**
     * 滑到顶部时可以下拉
     */
    @Override
    public boolean canPullDown() {
        // A scroll offset of 0 means the first pixel of the content is showing.
        return getScrollY() == 0;
    }

    /**
     * 滑到底部时可以上拉
     */
    @Override
    public boolean canPullUp() {
        // The one child's height minus this view's height is the largest scroll offset.
        return getScrollY() >= getChildAt(0).getMeasuredHeight() - getMeasuredHeight();
    }

    /**
     * 滑动监听
     */
    public interface ScrollViewListener {
        /**
         * x and y are the new scroll offsets, and oldx and oldy the previous ones, in px.
         */
        void onScrollChanged(PullableScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
