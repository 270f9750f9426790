/*
 * Robolectric tests for GanXiActivity: its loading dialog, category tabs with header labels and
 * item rows, items flying to the cart badge, the cart panel, and pull-to-refresh. Most tests call
 * open(), which builds the activity and idles 300 ms until the first category is loaded. Rows are
 * read at list position 1 and up throughout, through firstRow and tapItem, and a reload is
 * detected when firstRow returns a different object. dots() counts the NXHooldeView children of
 * the window's decor view, and the tests use that count to follow each flight until it lands.
 */
package com.example.project.xiaosan.home.ganxi;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.project.xiaosan.R;
import com.example.project.xiaosan.base.main.MainActivity;
import com.example.project.xiaosan.base.view.lable.NXHooldeView;
import com.example.project.xiaosan.home.ganxi.utils.GxBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GanXiActivityTest {

    // the model's label pools, one per tab
    private static final List<List<String>> NAMES = Arrays.asList(
            Arrays.asList("上衣", "大衣外套", "卫衣", "西装上衣", "保暖衣", "单睡衣", "棉睡衣", "T恤"),
            Arrays.asList("帆布鞋", "拖鞋", "运动鞋", "皮鞋", "棉鞋", "普通鞋", "大头鞋"),
            Arrays.asList("夏凉被", "毛毯", "被罩", "枕巾", "沙发套", "浴巾", "汽车垫", "毛巾被", "抱枕套"),
            Arrays.asList("棉窗帘", "单薄帘", "蚕丝窗帘"),
            Arrays.asList("儿童套装", "儿童书包", "儿童鞋", "儿童演出服", "儿童的内裤", "儿童的衣帽"),
            Arrays.asList("帽子", "围巾", "毛领", "领带", "披肩", "T恤", "长毛衫"));
    /**
     * TABS, TITLES and LINES are index-aligned with NAMES: entry i of each array is the tab, its
     * title text and its underline for category i.
     */
    private static final int[] TABS = {R.id.xy_Fras, R.id.xx_Fras, R.id.jf_Fras, R.id.cl_Fras, R.id.rt_Fras, R.id.cd_Fras};
    private static final int[] TITLES = {R.id.xy_t1, R.id.xy_t2, R.id.xy_t3, R.id.xy_t4, R.id.xy_t5, R.id.xy_t6};
    private static final int[] LINES = {R.id.xy_v1, R.id.xy_v2, R.id.xy_v3, R.id.xy_v4, R.id.xy_v5, R.id.xy_v6};

    /**
     * Assigned by open() or directly by a test; v() reads every view from it, so it must be set
     * before any helper runs.
     */
    private GanXiActivity act;

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // with paused frames each idle step runs at most one frame
    private static void frames(long ms) {
        for (long t = 0; t < ms; t += 10) idle(10);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T v(int id) {
        // The unchecked cast lets callers assign straight to the expected view type; a wrong type
        // fails with ClassCastException at that assignment.
        return (T) act.findViewById(id);
    }

    private void open() {
        act = Robolectric.buildActivity(GanXiActivity.class).setup().get();
        idle(300);
    }

    // header labels all come from tab i's pool and the list holds 20 rows
    private void assertLoaded(int tab) {
        // Labels are matched by pool membership only, and T恤 is in pools 0 and 5, so that one
        // label cannot tell those two tabs apart.
        LinearLayout labels = v(R.id.h_lableLin);
        assertEquals(10, labels.getChildCount());
        for (int i = 0; i < 10; i++) {
            String text = ((TextView) labels.getChildAt(i).findViewById(R.id.gx_lableTv)).getText().toString();
            assertTrue(text, NAMES.get(tab).contains(text));
        }
        ListView list = v(R.id.swipe_target);
        // The adapter holds 21 entries, while the helpers read data from position 1 onward.
        assertEquals(21, list.getAdapter().getCount());
    }

    private GxBean firstRow() {
        return (GxBean) ((ListView) v(R.id.swipe_target)).getAdapter().getItem(1);
    }

    // taps cell 1..3 of the first list row; returns its name and price as the cart shows them
    private String tapItem(int cell) {
        // getChildAt(1) is an on-screen child, which lines up with adapter position 1 only while
        // the list is scrolled to the top.
        View row = ((ListView) v(R.id.swipe_target)).getChildAt(1);
        int[][] ids = {{R.id.gx_lin1, R.id.gx_tv1, R.id.gx_t1}, {R.id.gx_lin2, R.id.gx_tv2, R.id.gx_t2}, {R.id.gx_lin3, R.id.gx_tv3, R.id.gx_t3}};
        row.findViewById(ids[cell - 1][0]).performClick();
        // For example, a cell whose name reads N and whose price reads ￥:12 returns N￥12, with the
        // colon dropped to match the cart's price text.
        return ((TextView) row.findViewById(ids[cell - 1][1])).getText() + ((TextView) row.findViewById(ids[cell - 1][2])).getText().toString().replace(":", "");
    }

    private static String cartRow(ListView cart, int i) {
        View row = cart.getChildAt(i);
        return ((TextView) row.findViewById(R.id.dd_im_nameTv)).getText() + ((TextView) row.findViewById(R.id.dd_im_jiageTv)).getText().toString();
    }

    private static String qty(ListView cart, int i) {
        return ((TextView) cart.getChildAt(i).findViewById(R.id.dd_im_numV)).getText().toString();
    }

    /**
     * Only direct children of the decor view are counted, so a dot nested deeper would not be
     * included.
     */
    private int dots() {
        int n = 0;
        ViewGroup decor = (ViewGroup) act.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof NXHooldeView) n++;
        }
        return n;
    }

    @Test
    public void tileOpensScreenWithLoadingRowsLabelsAndBanner() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        main.findViewById(R.id.home_ima_7).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GanXiActivity.class.getName(), intent.getComponent().getClassName());

        // Only create runs, so the loading dialog, with its dialog_anim_ima2 image, is caught
        // showing before start and resume.
        ActivityController<GanXiActivity> controller = Robolectric.buildActivity(GanXiActivity.class, intent).create();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertNotNull(loading.findViewById(R.id.dialog_anim_ima2));
        act = controller.start().resume().visible().get();
        idle(300);
        // After resume and 300 ms, the dialog is closed and category 0 is loaded and highlighted.
        assertFalse(loading.isShowing());
        assertLoaded(0);
        View row = ((ListView) v(R.id.swipe_target)).getChildAt(1);
        // The third cell of the first row takes a name from pool 0, a price of ￥: followed by
        // digits, and the ffb image.
        assertTrue(NAMES.get(0).contains(((TextView) row.findViewById(R.id.gx_tv3)).getText().toString()));
        assertTrue(((TextView) row.findViewById(R.id.gx_t3)).getText().toString().matches("￥:\\d+"));
        ImageView pic = row.findViewById(R.id.gx_im3);
        assertEquals(R.mipmap.ffb, shadowOf(pic.getDrawable()).getCreatedFromResId());
        assertEquals(Color.parseColor("#7036E4"), ((TextView) v(R.id.xy_t1)).getCurrentTextColor());
        assertEquals(View.VISIBLE, v(R.id.xy_v1).getVisibility());

        ViewPager pager = v(R.id.gx_lb_pager);
        LinearLayout points = v(R.id.gx_point_lin);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(5, points.getChildCount());
        // At 2000 ms per page the pager goes to 1, 2, 3, 4 and then 5 % 5 = 0, which proves it
        // wraps; one dot, the current page's, uses point2.
        for (int page = 1; page <= 5; page++) {
            idle(2000);
            assertEquals(page % 5, pager.getCurrentItem());
            for (int d = 0; d < 5; d++) {
                int res = shadowOf(((ImageView) points.getChildAt(d)).getDrawable()).getCreatedFromResId();
                assertEquals(d == page % 5 ? R.drawable.point2 : R.drawable.point1, res);
            }
        }
    }

    @Test
    public void eachTabHighlightsItselfAndItAndLabelTapsLoadItsCategory() {
        open();
        // Tabs are visited 1 to 5 and then back to 0, so the starting tab is also reselected after
        // being left.
        for (int tab : new int[]{1, 2, 3, 4, 5, 0}) {
            GxBean before = firstRow();
            v(TABS[tab]).performClick();
            for (int t = 0; t < 6; t++) {
                // The tab switch is immediate: colour and underline change before any idle, while
                // the data arrives within 300 ms.
                assertEquals(Color.parseColor(t == tab ? "#7036E4" : "#222222"), ((TextView) v(TITLES[t])).getCurrentTextColor());
                assertEquals(t == tab ? View.VISIBLE : View.INVISIBLE, v(LINES[t]).getVisibility());
            }
            idle(300);
            assertLoaded(tab);
            assertNotSame(before, firstRow());
            before = firstRow();
            ((LinearLayout) v(R.id.h_lableLin)).getChildAt(tab + 2).findViewById(R.id.gx_lableTv).performClick();
            // Header label tab + 2, for example label 4 on tab 2, shows the loading dialog at once
            // and reloads the same category with new rows.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            idle(300);
            assertLoaded(tab);
            assertNotSame(before, firstRow());
        }
    }

    @Test
    public void tappedItemFliesToBadgeWhichCountsEachLanding() {
        open();
        ShadowChoreographer.setPaused(true); // frames at their real times, so the flights take their time
        TextView badge = v(R.id.gx_num_Tv);
        // The badge is hidden until the first tap, then shown at once while the dot is still
        // flying.
        assertEquals(View.GONE, badge.getVisibility());
        tapItem(1);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(1, dots());
        tapItem(2);
        assertEquals(2, dots());
        // The number counts landings, not taps: with two dots in flight it reads 1, and it reaches
        // 2 only once both have landed.
        assertEquals("1", badge.getText().toString());
        // Both dots are still flying at 300 ms and gone by 650 ms, which bounds a flight between
        // those times.
        frames(300);
        assertEquals(2, dots());
        frames(350);
        assertEquals(0, dots());
        assertEquals("2", badge.getText().toString());
        // A landing leaves a ScaleAnimation on the badge frame.
        assertTrue(v(R.id.gx_numFra).getAnimation() instanceof ScaleAnimation);
        tapItem(3);
        assertEquals("2", badge.getText().toString());
        frames(700);
        assertEquals("3", badge.getText().toString());
    }

    @Test
    public void badgeOpensCartListingAddsWithPlusMinusAndCloses() {
        open();
        View badge = v(R.id.gx_numFra);
        View panel = v(R.id.gwc_contLin);
        // With nothing added yet, a badge tap leaves the panel gone and plays a TranslateAnimation
        // on the badge instead.
        badge.performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertTrue(badge.getAnimation() instanceof TranslateAnimation);

        ListView list = v(R.id.swipe_target);
        // Precondition on the loaded data: the third items of the first two rows have different
        // ids.
        assertNotEquals(((GxBean) list.getAdapter().getItem(1)).getGxBeanValue3().getId(),
                ((GxBean) list.getAdapter().getItem(2)).getGxBeanValue3().getId());
        // Items are added in the order 1, 3, 2, and the cart must list them in that same order at
        // positions 1 to 3.
        String[] adds = {tapItem(1), tapItem(3), tapItem(2)};
        idle(700);
        badge.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        idle(100);
        ListView cart = v(R.id.gx_ddListView);
        // The count of 4 covers position 0 plus the three rows checked at 1 to 3.
        assertEquals(4, cart.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(adds[i], cartRow(cart, i + 1));
        }
        // plus and minus change the row's quantity, never its price
        assertEquals("1", qty(cart, 2));
        // Plus on cart row 2, the item from cell 3, raises only that row from 1 to 2, while row 1
        // stays at 1.
        cart.getChildAt(2).findViewById(R.id.dd_im_jiaV).performClick();
        idle(50);
        assertEquals("2", qty(cart, 2));
        assertEquals(adds[1], cartRow(cart, 2));
        assertEquals("1", qty(cart, 1));
        for (int i = 0; i < 3; i++) {
            // Three minus taps from 2 stop at 0 rather than going to −1, and the row stays with
            // its name and price unchanged.
            cart.getChildAt(2).findViewById(R.id.dd_im_jianV).performClick();
        }
        idle(50);
        assertEquals("0", qty(cart, 2));
        assertEquals(adds[1], cartRow(cart, 2));

        badge.performClick();
        assertEquals(View.GONE, panel.getVisibility());
        badge.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        v(R.id.gx_top_bacView).performClick();
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void clearEmptiesCartAndCountRestartsAtOne() {
        open();
        tapItem(1);
        tapItem(2);
        idle(700);
        v(R.id.gx_numFra).performClick();
        idle(100);
        // Clear closes the panel and hides the badge, and a badge tap afterwards no longer opens
        // the empty panel.
        v(R.id.dd_clearLin).performClick();
        assertEquals(View.GONE, v(R.id.gwc_contLin).getVisibility());
        TextView badge = v(R.id.gx_num_Tv);
        assertEquals(View.GONE, badge.getVisibility());
        v(R.id.gx_numFra).performClick();
        assertEquals(View.GONE, v(R.id.gwc_contLin).getVisibility());
        tapItem(3);
        idle(700);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // After a clear the count restarts, so the next landed item shows 1, not 3.
        assertEquals("1", badge.getText().toString());
    }

    @Test
    public void pullToRefreshReloadsCurrentTab() {
        open();
        v(R.id.cl_Fras).performClick();
        idle(300);
        GxBean before = firstRow();
        Dialog shown = ShadowDialog.getLatestDialog();
        ViewGroup full = v(R.id.gxfullLayout);
        // Each event shares downTime and eventTime t, dragging from y 50 down to 350 through three
        // moves before release.
        long t = SystemClock.uptimeMillis();
        float[][] moves = {{MotionEvent.ACTION_DOWN, 50}, {MotionEvent.ACTION_MOVE, 80}, {MotionEvent.ACTION_MOVE, 200},
                {MotionEvent.ACTION_MOVE, 350}, {MotionEvent.ACTION_UP, 350}};
        for (float[] m : moves) {
            full.dispatchTouchEvent(MotionEvent.obtain(t, t, (int) m[0], 100, m[1], 0));
        }
        assertEquals(View.VISIBLE, full.getChildAt(0).getVisibility());
        idle(700);
        assertEquals(View.GONE, full.getChildAt(0).getVisibility());
        // The refresh opens a new loading dialog, and the reload keeps tab 3, the one selected
        // before the pull.
        assertNotSame(shown, ShadowDialog.getLatestDialog());
        assertLoaded(3);
        assertNotSame(before, firstRow());
    }
}
