/*
 * Robolectric tests for the home page hosted in MainActivity and for the screens it opens. home()
 * builds the activity and idles 150 ms so that the carousel, staff cards and activity rows exist
 * before any check. open() taps a view, asserts which activity the resulting intent targets, and
 * returns an unstarted controller built from that same intent, so its extras reach the new screen.
 * touch() feeds synthetic MotionEvents to drive the pull-to-refresh layouts, and results from the
 * estate chooser are passed back with receiveResult.
 */
package com.example.project.xiaosan.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.project.xiaosan.R;
import com.example.project.xiaosan.base.main.MainActivity;
import com.example.project.xiaosan.home.baoxiu.BaoXiuActivity;
import com.example.project.xiaosan.home.huishou.HuiShouActivity;
import com.example.project.xiaosan.home.jiaofei.ShengHuoJiaoFeiActivity;
import com.example.project.xiaosan.home.jieyong.JieYongActivity;
import com.example.project.xiaosan.home.tongzhi.SheQuTZActivity;
import com.example.project.xiaosan.home.tousu.TouSuActivity;
import com.example.project.xiaosan.home.xiangqing.LunBoXiangQingActivity;
import com.example.project.xiaosan.home.xiaoqu.XiaoQuActivity;
import com.example.project.xiaosan.home.zhuangxiu.ZhuangXiuActivity;
import com.example.project.xiaosan.home.zushou.ZuShouActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static MainActivity home() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(150);
        return a;
    }

    /**
     * ImageViews are matched by their drawable and every other view by its background, so one
     * helper covers indicator dots, like icons and tab backgrounds.
     */
    private static int res(View v) {
        return shadowOf(v instanceof ImageView ? ((ImageView) v).getDrawable() : v.getBackground()).getCreatedFromResId();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    // Taps a view, checks the screen it starts and returns that screen's controller.
    private static <T extends Activity> ActivityController<T> open(Activity from, int id, Class<T> cls) {
        from.findViewById(id).performClick();
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        // The controller is returned before create, so each caller picks setup() or a stepwise
        // lifecycle.
        return Robolectric.buildActivity(cls, i);
    }

    private static void touch(View v, int action, float y) {
        // Every event sits at x = 100 with downTime 0, and only y varies; the event is recycled
        // after dispatch because obtain hands out pooled objects.
        MotionEvent e = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 100, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    // Carousel pages, dots following the auto-scroll (with wrap), page tap and detail back.
    @Test
    public void carousel() {
        MainActivity a = home();
        ViewPager pager = (ViewPager) a.findViewById(R.id.home_lb_pager);
        ViewGroup dots = (ViewGroup) a.findViewById(R.id.home_point_lin);
        assertEquals(7, pager.getAdapter().getCount());
        assertEquals(7, dots.getChildCount());
        // The first two steps check that pages advance every 2000 ms, so the 10000 ms step from
        // page 2 moves five pages: 3, 4, 5, 6, then a wrap to 0.
        idle(1000);
        for (int step : new int[]{1, 2, 0}) {
            idle(step == 0 ? 10000 : 2000);
            assertEquals(step, pager.getCurrentItem());
            for (int j = 0; j < 7; j++) {
                // Exactly one dot, the current page's, must use point2, and all others use point1.
                assertEquals(j == step ? R.drawable.point2 : R.drawable.point1, res(dots.getChildAt(j)));
            }
        }
        // Clicking the first pager child starts the detail screen, whose title extra must equal
        // the exact string asserted.
        pager.getChildAt(0).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(LunBoXiangQingActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("www.baidu.om", i.getStringExtra("title"));
        // The detail screen is built from the captured intent, and its back row must finish it.
        Activity xq = Robolectric.buildActivity(LunBoXiangQingActivity.class, i).setup().get();
        xq.findViewById(R.id.hm_lb_backLin).performClick();
        assertTrue(xq.isFinishing());
    }

    // Nine staff cards; a like shows the loading dialog, then the liked icon.
    @Test
    public void staffCardsAndLike() {
        MainActivity a = home();
        ViewGroup row = (ViewGroup) a.findViewById(R.id.hm_wyzxLin);
        assertEquals(9, row.getChildCount());
        String[] names = {"张静", "李楠", "张冰"};
        String[] posts = {"物业员", "社区保安", "社区客服人员"};
        // Names and posts cycle every three cards, so card i uses index i % 3; card 4, for
        // example, shows the second name and the second post.
        for (int i = 0; i < 9; i++) {
            View card = row.getChildAt(i);
            assertEquals(names[i % 3], text(card, R.id.item_nmTv));
            assertEquals(posts[i % 3], text(card, R.id.item_zwTv));
            assertEquals("小区安保的全区负责工作", text(card, R.id.item_zzTv));
            // Like counts are only range-checked, from 0 to 1999, not compared to a fixed value.
            int likes = Integer.parseInt(text(card, R.id.item_dzTv));
            assertTrue(likes >= 0 && likes < 2000);
        }
        ImageView like = (ImageView) row.getChildAt(4).findViewById(R.id.item_dzIma);
        like.performClick();
        // The like shows a dialog at once; after 300 ms the dialog must be closed and the icon
        // switched to dianzan2_is.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        idle(300);
        assertFalse(d.isShowing());
        assertEquals(R.mipmap.dianzan2_is, res(like));
    }

    // Three community activity rows with text and date.
    @Test
    public void communityActivities() {
        ViewGroup list = (ViewGroup) home().findViewById(R.id.sqhd_lin);
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            // Activity text is matched by prefix only, so anything after it may differ, while the
            // date must match exactly.
            assertTrue(text(list.getChildAt(i), R.id.wy_hd_tv).startsWith("又是一年一度的小区社交活动"));
            assertEquals("2017-11-2", text(list.getChildAt(i), R.id.wy_hd_rqTv));
        }
    }

    // A pull at the top reloads carousel, staff and activities; the spinner stops after 350 ms.
    @Test
    public void pullToRefresh() {
        MainActivity a = home();
        ViewGroup swipe = (ViewGroup) a.findViewById(R.id.home_refullLayout);
        View header = swipe.getChildAt(0);
        ViewPager pager = (ViewPager) a.findViewById(R.id.home_lb_pager);
        // The old adapter, first staff card and first activity row are kept so that assertNotSame
        // can prove the refresh replaced them instead of reusing them.
        Object adapter = pager.getAdapter();
        View card = ((ViewGroup) a.findViewById(R.id.hm_wyzxLin)).getChildAt(0);
        View row = ((ViewGroup) a.findViewById(R.id.sqhd_lin)).getChildAt(0);
        // A press at y 50 is dragged to 300 before release; the refresh depends on this 250 pixel
        // pull being enough to start it.
        touch(swipe, MotionEvent.ACTION_DOWN, 50);
        touch(swipe, MotionEvent.ACTION_MOVE, 150);
        touch(swipe, MotionEvent.ACTION_MOVE, 300);
        touch(swipe, MotionEvent.ACTION_UP, 300);
        // The layout's first child is the refresh header, which stays visible while the spinner
        // runs.
        assertEquals(View.VISIBLE, header.getVisibility());
        idle(150);
        assertNotSame(adapter, pager.getAdapter());
        assertEquals(7, pager.getAdapter().getCount());
        assertEquals(7, ((ViewGroup) a.findViewById(R.id.home_point_lin)).getChildCount());
        ViewGroup staff = (ViewGroup) a.findViewById(R.id.hm_wyzxLin);
        assertEquals(9, staff.getChildCount());
        assertNotSame(card, staff.getChildAt(0));
        ViewGroup acts = (ViewGroup) a.findViewById(R.id.sqhd_lin);
        assertEquals(3, acts.getChildCount());
        assertNotSame(row, acts.getChildAt(0));
        // The header is still visible 150 ms after release and gone by 350 ms, which bounds when
        // the spinner stops.
        assertEquals(View.VISIBLE, header.getVisibility());
        idle(200);
        assertEquals(View.GONE, header.getVisibility());
    }

    // The estate bar fades with the scroll and hides past 300.
    @Test
    public void scrollFadesEstateBar() {
        MainActivity a = home();
        // Scrolling swipe_target drives the estate bar: its background alpha and visibility follow
        // scrollY.
        View scroll = a.findViewById(R.id.swipe_target);
        View bar = a.findViewById(R.id.hm_xq_Lin);
        scroll.scrollTo(0, 150);
        assertEquals(150, scroll.getScrollY());
        // 127 fits a linear fade over 0 to 300: 255 × (300 − 150) / 300 = 127.5, truncated to 127;
        // at 0 the full 255 returns.
        assertEquals(127, bar.getBackground().getAlpha());
        assertEquals(View.VISIBLE, bar.getVisibility());
        scroll.scrollTo(0, 301);
        assertEquals(301, scroll.getScrollY());
        assertEquals(View.GONE, bar.getVisibility());
        scroll.scrollTo(0, 0);
        assertEquals(255, bar.getBackground().getAlpha());
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    // Estate chooser: district tabs, picking a name, and back keeping the old one.
    @Test
    public void estateChooser() {
        MainActivity a = home();
        TextView name = (TextView) a.findViewById(R.id.hm_name_tv);
        a.findViewById(R.id.hm_xq_Lin).performClick();
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(XiaoQuActivity.class.getName(), r.intent.getComponent().getClassName());
        // Only the low 16 bits are compared because the support library packs the fragment's index
        // into the upper bits of a request started from a fragment.
        assertEquals(1000, r.requestCode & 0xffff);
        XiaoQuActivity xq = Robolectric.buildActivity(XiaoQuActivity.class, r.intent).setup().get();
        ListView list = (ListView) xq.findViewById(R.id.swipe_target);
        int[] tabs = {R.id.xq_xqq_Tv, R.id.xq_jfq_Tv, R.id.xq_xxq_Tv, R.id.xq_hlx_Tv, R.id.xq_ynx_Tv, R.id.xq_lws_Tv};
        // t = −1 checks the state before any tap, which must match the first tab; t = 0 to 5 then
        // taps each tab in turn.
        for (int t = -1; t < 6; t++) {
            if (t >= 0) {
                xq.findViewById(tabs[t]).performClick();
            }
            idle(500);
            int sel = Math.max(t, 0);
            assertEquals(25, list.getAdapter().getCount());
            // Position 0 is skipped, and positions 1 to 24 must start with the selected tab's
            // label text.
            for (int p = 1; p < 25; p++) {
                assertTrue(((String) list.getItemAtPosition(p)).startsWith(((TextView) xq.findViewById(tabs[sel])).getText().toString()));
            }
            for (int j = 0; j < 6; j++) {
                // The selected tab has the dz_selector background and every other tab has
                // xq_top_selector.
                assertEquals(j == sel ? R.drawable.dz_selector : R.drawable.xq_top_selector, res(xq.findViewById(tabs[j])));
            }
        }
        // Position 2 is picked; the chooser must finish with result code 1001 and that row's name
        // in the name extra.
        list.performItemClick(null, 2, 2);
        assertTrue(xq.isFinishing());
        assertEquals(1001, shadowOf(xq).getResultCode());
        assertEquals("灵武市紫金花小区", shadowOf(xq).getResultIntent().getStringExtra("name"));
        // Robolectric does not carry results between separately built activities, so the result is
        // delivered to the home activity by hand.
        shadowOf(a).receiveResult(r.intent, 1001, shadowOf(xq).getResultIntent());
        assertEquals("灵武市紫金花小区", name.getText().toString());

        a.findViewById(R.id.hm_xq_Lin).performClick();
        r = shadowOf(a).getNextStartedActivityForResult();
        xq = Robolectric.buildActivity(XiaoQuActivity.class, r.intent).setup().get();
        // Leaving through the back row passes on whatever code and intent the chooser holds, and
        // the shown name must stay the one picked before.
        xq.findViewById(R.id.hm_xq_backLin).performClick();
        assertTrue(xq.isFinishing());
        shadowOf(a).receiveResult(r.intent, shadowOf(xq).getResultCode(), shadowOf(xq).getResultIntent());
        assertEquals("灵武市紫金花小区", name.getText().toString());
    }

    // Both notice lines open the notices, which load ten; refresh stops; back closes.
    @Test
    public void notices() {
        MainActivity a = home();
        open(a, R.id.hm_tz2Tv, SheQuTZActivity.class);
        // Only create runs at first, so the loading dialog can be seen showing and the list seen
        // empty before start and resume.
        ActivityController<SheQuTZActivity> c = open(a, R.id.hm_tz1Tv, SheQuTZActivity.class).create();
        SheQuTZActivity tz = c.get();
        ListView list = (ListView) tz.findViewById(R.id.swipe_target);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(0, list.getAdapter().getCount());
        c.start().resume().visible();
        idle(100);
        assertFalse(d.isShowing());
        assertEquals(10, list.getAdapter().getCount());
        // getView with a null convertView builds row 9 fresh, so it is checked even if it is off
        // screen.
        assertEquals("2017年12月21日", text(list.getAdapter().getView(9, null, list), R.id.sqtz_it_timeTv));
        ViewGroup swipe = (ViewGroup) tz.findViewById(R.id.dz_refullLayout);
        // A 200 pixel pull, from 100 to 300, starts the notices' refresh, and its header is gone
        // within 350 ms.
        touch(swipe, MotionEvent.ACTION_DOWN, 100);
        touch(swipe, MotionEvent.ACTION_MOVE, 200);
        touch(swipe, MotionEvent.ACTION_UP, 300);
        assertEquals(View.VISIBLE, swipe.getChildAt(0).getVisibility());
        idle(350);
        assertEquals(View.GONE, swipe.getChildAt(0).getVisibility());
        tz.findViewById(R.id.me_sqtz_backLin).performClick();
        assertTrue(tz.isFinishing());
    }

    // The payment tile and the six other tiles open their screens; back rows close them.
    @Test
    public void tiles() {
        MainActivity a = home();
        // The payment screen must show all six of its icons, each with a drawable set.
        Activity jf = open(a, R.id.home_ima_1, ShengHuoJiaoFeiActivity.class).setup().get();
        for (int id : new int[]{R.id.jf_wyIma, R.id.jf_sfIma, R.id.jf_dfIma, R.id.jf_kdIma, R.id.jf_tcIma, R.id.jf_rqIma}) {
            ImageView icon = (ImageView) jf.findViewById(id);
            assertTrue(icon.isShown() && icon.getDrawable() != null);
        }
        // Each pair is a home tile id plus the back row id of the screen that tile opens; screens
        // is index-aligned with tiles, so both arrays must change together.
        int[][] tiles = {{R.id.home_ima_2, R.id.hm_zushou_backLin}, {R.id.home_ima_3, R.id.hm_tousu_backLin},
                {R.id.home_ima_4, R.id.hm_baoxiu_backLin}, {R.id.home_ima_5, R.id.hm_huishou_backLin},
                {R.id.home_ima_6, R.id.hm_zhuangxiu_backLin}, {R.id.home_ima_8, R.id.hm_jieyong_backLin}};
        Class<?>[] screens = {ZuShouActivity.class, TouSuActivity.class, BaoXiuActivity.class,
                HuiShouActivity.class, ZhuangXiuActivity.class, JieYongActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            // asSubclass turns the Class<?> entry into a Class of an Activity subtype, as open's
            // type bound requires.
            Activity s = open(a, tiles[i][0], screens[i].asSubclass(Activity.class)).setup().get();
            s.findViewById(tiles[i][1]).performClick();
            assertTrue(s.isFinishing());
        }
    }
}
