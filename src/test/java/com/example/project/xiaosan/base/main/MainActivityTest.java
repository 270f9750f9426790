/*
 * Robolectric tests that drive MainActivity through its bottom bar and check the resulting UI
 * state. The helpers only read state: icon resolves an ImageView's drawable back to its resource
 * id, color reads a TextView's current colour, and shown looks a fragment up by tag. Tests click
 * the tab rows, then idle the main looper so posted work and fragment transactions finish before
 * the asserts. The third test keeps its ActivityController so it can recreate the activity partway
 * through.
 */
package com.example.project.xiaosan.base.main;

import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.project.xiaosan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Advances the main looper's clock by ms and runs each task due within that span, which lets
     * delayed loads and posted fragment work complete.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static int icon(MainActivity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static int color(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getCurrentTextColor();
    }

    /**
     * A tag that was never added yields null and so false, and an added but hidden fragment also
     * counts as not shown.
     */
    private static boolean shown(MainActivity a, String tag) {
        Fragment f = a.getSupportFragmentManager().findFragmentByTag(tag);
        return f != null && f.isVisible();
    }

    // Start on Home, highlighted, then the carousel and staff row arrive.
    @Test
    public void startsOnHomeAndLoadsIt() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both tabs are checked so that a highlight left on the wrong tab fails; #D8B524 marks the
        // selected tab's text and #666666 the other tab's.
        assertEquals(R.mipmap.tabbar_discover_highlighted, icon(a, R.id.main_home_ima));
        assertEquals(R.mipmap.tabbar_profile, icon(a, R.id.main_wode_ima));
        assertEquals(Color.parseColor("#D8B524"), color(a, R.id.main_home_tv));
        assertEquals(Color.parseColor("#666666"), color(a, R.id.main_wode_tv));
        assertTrue(shown(a, "HomeFragment"));
        // The carousel and staff row are counted only after a 150 ms idle, by which time 7 pages
        // and 9 cards must exist.
        idle(150);
        assertEquals(7, ((ViewPager) a.findViewById(R.id.home_lb_pager)).getAdapter().getCount());
        assertEquals(9, ((LinearLayout) a.findViewById(R.id.hm_wyzxLin)).getChildCount());
    }

    // Tab switching and the plus panel (a tab tap also closes the panel).
    @Test
    public void tabsAndPlusPanel() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        View panel = a.findViewById(R.id.main_mj_lin);
        a.findViewById(R.id.main_wode_lin).performClick();
        idle(10);
        // The tag string must match the one the activity adds the fragment under, character for
        // character, or shown returns false.
        assertTrue(shown(a, "MeFraqgment"));
        assertFalse(shown(a, "HomeFragment"));
        assertEquals(R.mipmap.tabbar_profile_highlighted, icon(a, R.id.main_wode_ima));
        assertEquals(R.mipmap.tabbar_discover, icon(a, R.id.main_home_ima));
        assertEquals(Color.parseColor("#D8B524"), color(a, R.id.main_wode_tv));
        assertEquals(Color.parseColor("#666666"), color(a, R.id.main_home_tv));

        a.findViewById(R.id.main_home_lin).performClick();
        idle(10);
        assertTrue(shown(a, "HomeFragment"));
        assertFalse(shown(a, "MeFraqgment"));
        assertEquals(R.mipmap.tabbar_discover_highlighted, icon(a, R.id.main_home_ima));
        assertEquals(Color.parseColor("#666666"), color(a, R.id.main_wode_tv));

        // The plus row toggles the panel: open, closed, open again, and then a tab tap must close
        // it.
        a.findViewById(R.id.main_jiahao_lin).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        a.findViewById(R.id.main_jiahao_lin).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        a.findViewById(R.id.main_jiahao_lin).performClick();
        a.findViewById(R.id.main_wode_lin).performClick();
        assertEquals(View.GONE, panel.getVisibility());
    }

    // After a recreate on the Me tab, Home shows alone and each tap shows exactly one fragment.
    @Test
    public void recreateOnMeTabThenSwitch() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // Idling 500 ms after the Me tap lets the switch settle before recreate tears the activity
        // down.
        c.get().findViewById(R.id.main_wode_lin).performClick();
        idle(500);
        // After recreate, Home is shown and Me is not, even though Me was the selected tab
        // beforehand.
        MainActivity a = c.recreate().get();
        idle(500);
        assertTrue(shown(a, "HomeFragment"));
        assertFalse(shown(a, "MeFraqgment"));

        // Each tap after the recreate must leave exactly one of the two fragments visible, so a
        // restored copy left visible next to a new one fails here.
        a.findViewById(R.id.main_wode_lin).performClick();
        idle(10);
        assertTrue(shown(a, "MeFraqgment"));
        assertFalse(shown(a, "HomeFragment"));
        assertEquals(R.mipmap.tabbar_profile_highlighted, icon(a, R.id.main_wode_ima));

        a.findViewById(R.id.main_home_lin).performClick();
        idle(10);
        assertTrue(shown(a, "HomeFragment"));
        assertFalse(shown(a, "MeFraqgment"));
        assertEquals(R.mipmap.tabbar_discover_highlighted, icon(a, R.id.main_home_ima));
    }
}
