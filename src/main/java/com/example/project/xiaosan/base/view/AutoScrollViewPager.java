/*
 * A ViewPager that turns its own pages. startAutoScroll posts a delayed message to a main-looper
 * Handler, and each handled message turns one page with scrollOnce and posts the next step
 * interval ms later while the run flag holds. At either end it wraps to the other end when cycling
 * is on, and otherwise ends the run. A touch down pauses a running scroll, and the matching up or
 * cancel restarts it with a full interval. The setters' values are read at the next step.
 */
package com.example.project.xiaosan.base.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 自动轮播的ViewPager
 * 每隔interval毫秒翻一页；direction为1向后翻，为0向前翻。
 */
public class AutoScrollViewPager extends ViewPager {

    /**
     * LEFT and RIGHT are the values setDirection expects; any value other than LEFT turns forward.
     */
    private static final int LEFT = 0;
    private static final int RIGHT = 1;
    /**
     * The only message type; removing it cancels a pending step.
     */
    private static final int SCROLL_WHAT = 0;

    private long interval = 1500;
    private int direction = RIGHT;
    private boolean isCycle = true;
    private boolean isBorderAnimation = true;
    private boolean stopScrollWhenTouch = true;
    /**
     * True while a run is active; the handler ignores a step that arrives while it is false.
     */
    private boolean isAutoScroll = false;
    /**
     * Records that a touch, and not reaching the end or the caller, stopped the run.
     */
    private boolean isStopByTouch = false;
    private Handler handler;

    public AutoScrollViewPager(Context context) {
        super(context);
        init();
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Bound to the main looper, so every step runs on the UI thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == SCROLL_WHAT && isAutoScroll) {
                    if (scrollOnce()) {
                        sendScrollMessage(interval);
                    } else {
                        // Without cycling the last page ends the run.
                        isAutoScroll = false;
                    }
                }
            }
        };
    }

    /**
     * 开始自动轮播，第一页停留interval毫秒
     */
    public void startAutoScroll() {
        isAutoScroll = true;
        sendScrollMessage(interval);
    }

    private void stopAutoScroll() {
        isAutoScroll = false;
        handler.removeMessages(SCROLL_WHAT);
    }

    private void sendScrollMessage(long delayTimeInMills) {
        // Drop the pending step first, so that starting again does not double the pace.
        handler.removeMessages(SCROLL_WHAT);
        handler.sendEmptyMessageDelayed(SCROLL_WHAT, delayTimeInMills);
    }

    /**
     * 翻一页，返回是否还要继续轮播
     */
    private boolean scrollOnce() {
        PagerAdapter adapter = getAdapter();
        if (adapter == null) {
            return false;
        }
        int totalCount = adapter.getCount();
        if (totalCount <= 1) {
            // One page has nothing to turn to; keep the timer for a later adapter change.
            return true;
        }
        int currentItem = getCurrentItem();
        // Example: with 5 pages at item 4 turning forward, nextItem is 5, which equals totalCount
        // and wraps to page 0.
        int nextItem = (direction == LEFT) ? currentItem - 1 : currentItem + 1;
        if (nextItem < 0) {
            if (!isCycle) {
                return false;
            }
            // Wrap jumps animate only when isBorderAnimation is set, while ordinary steps always
            // animate.
            setCurrentItem(totalCount - 1, isBorderAnimation);
        } else if (nextItem == totalCount) {
            if (!isCycle) {
                return false;
            }
            setCurrentItem(0, isBorderAnimation);
        } else {
            setCurrentItem(nextItem, true);
        }
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (stopScrollWhenTouch) {
            int action = ev.getActionMasked();
            // A touch pauses only an active run, so a pager that was stopped stays stopped after
            // the finger lifts.
            if (action == MotionEvent.ACTION_DOWN && isAutoScroll) {
                // 按下暂停
                isStopByTouch = true;
                stopAutoScroll();
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && isStopByTouch) {
                // 抬起继续
                isStopByTouch = false;
                startAutoScroll();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 翻页间隔，毫秒
     */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    /**
     * 1向后，0向前
     */
    public void setDirection(int direction) {
        this.direction = direction;
    }

    /**
     * 到头后是否从另一头接着翻
     */
    public void setCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    /**
     * 从最后一页回到第一页（或反过来）时是否有滑动动画
     */
    public void setBorderAnimation(boolean isBorderAnimation) {
        this.isBorderAnimation = isBorderAnimation;
    }

    /**
     * 触摸时是否暂停轮播
     */
    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        this.stopScrollWhenTouch = stopScrollWhenTouch;
    }
}
