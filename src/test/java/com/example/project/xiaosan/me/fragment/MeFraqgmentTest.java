/*
 * Robolectric tests for the "me" tab of MainActivity. openMeTab is the shared first step: it
 * builds the main activity, clicks the tab, and runs the main looper so the tab's views exist. The
 * first test walks a table of entry rows. For each one it checks the started intent and its enter
 * animation, builds that screen from the intent, and clicks the screen's back row. The second test
 * feeds a fake drag into the refresh layout, then advances the looper clock in two steps to pin
 * down when the header hides.
 */
package com.example.project.xiaosan.me.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.project.xiaosan.R;
import com.example.project.xiaosan.base.main.MainActivity;
import com.example.project.xiaosan.me.dizhi.DiZhiActivity;
import com.example.project.xiaosan.me.fuwudan.FuWuDanActivity;
import com.example.project.xiaosan.me.ganxi.GanXiDanActivity;
import com.example.project.xiaosan.me.guanyu.GuanYuActivity;
import com.example.project.xiaosan.me.jianyi.JianYiActivity;
import com.example.project.xiaosan.me.qianbao.QianBaoActivity;
import com.example.project.xiaosan.me.qinyou.QinYouActivity;
import com.example.project.xiaosan.me.shezhi.SheZhiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeFraqgmentTest {

    /**
     * Clicking the tab only posts work, so the 500 ms idle lets that work run before any test
     * looks up views that live inside the tab.
     */
    private MainActivity openMeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_wode_lin).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return main;
    }

    // Avatar placeholder; each entry opens its screen, whose back row closes it.
    @Test
    public void entriesOpenTheirScreensAndBackRowsCloseThem() {
        MainActivity main = openMeTab();
        ImageView avatar = (ImageView) main.findViewById(R.id.me_touxiang_ima);
        assertTrue(avatar.isShown());
        assertNull(avatar.getDrawable());
        assertEquals(R.mipmap.mr_nan_icon, shadowOf(avatar.getBackground()).getCreatedFromResId());

        // Each row pairs an entry id in the main activity (column 0) with the back-row id in the
        // screen it opens (column 1). Row i matches screens[i]. Both the first and second rows use
        // sz_backLin as their back row.
        int[][] entries = {
                {R.id.me_shezhi_lin, R.id.sz_backLin}, {R.id.qiambaoFra, R.id.sz_backLin},
                {R.id.m_fuwudanLin, R.id.fwd_backLin}, {R.id.m_dizhiLin, R.id.me_dizhi_backLin},
                {R.id.yygx_Fra, R.id.gxd_backLin}, {R.id.qyq_Fra, R.id.qy_backLin},
                {R.id.m_gyLin, R.id.gy_backLin}, {R.id.jianyi_Fra, R.id.jy_backLin}};
        Class<?>[] screens = {SheZhiActivity.class, QianBaoActivity.class, FuWuDanActivity.class,
                DiZhiActivity.class, GanXiDanActivity.class, QinYouActivity.class, GuanYuActivity.class,
                JianYiActivity.class};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i][0]).performClick();
            // getNextStartedActivity removes the intent from the queue, so each pass reads only
            // the one its own click started. If a click starts nothing, started is null and the
            // next line throws.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // This reads the enter animation from the most recent pending transition, so the
            // entry's click must set reght_in.
            assertEquals(R.anim.reght_in, shadowOf(main).getPendingTransitionEnterAnimationResourceId());
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<Activity>) screens[i], started).setup().get();
            screen.findViewById(entries[i][1]).performClick();
            // The simple class name is the failure message, so a failure names the screen whose
            // back row did not finish it.
            assertTrue(screens[i].getSimpleName(), screen.isFinishing());
        }
    }

    // A downward drag on me_refullLayout shows the header, which hides again after 350 ms.
    @Test
    public void pullToRefreshStopsAfter350ms() {
        MainActivity main = openMeTab();
        ViewGroup refresh = (ViewGroup) main.findViewById(R.id.me_refullLayout);
        View header = refresh.getChildAt(0);
        // All four events share down time t and come 20 ms apart. y runs 100, 130, 200, 300, which
        // is a 200 px downward drag ended by ACTION_UP.
        long t = SystemClock.uptimeMillis();
        float[] ys = {100, 130, 200, 300};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, actions[i], 100, ys[i], 0));
        }
        assertEquals(View.VISIBLE, header.getVisibility());
        // After 340 ms the header must still show, and 10 ms later it must be gone, so the hide
        // delay falls in (340, 350] ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(340));
        assertEquals(View.VISIBLE, header.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertEquals(View.GONE, header.getVisibility());
    }
}
