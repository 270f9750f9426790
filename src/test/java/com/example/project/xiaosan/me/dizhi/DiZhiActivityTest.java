/*
 * Robolectric test that loads DiZhiActivity, sets a default address first by text and then by
 * icon, and re-taps the current default. After each step assertOnlyDefault checks every adapter
 * row, so the text and icon must agree for all 15 addresses, not just the tapped one.
 */
package com.example.project.xiaosan.me.dizhi;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.project.xiaosan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiZhiActivityTest {

    // Every row's state as the adapter draws it: text must match the icon.
    private static void assertOnlyDefault(ListView list, int def) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with a null convertView builds each row fresh from the adapter's data, so
            // off-screen rows are checked too.
            View row = list.getAdapter().getView(i, null, list);
            ImageView ima = (ImageView) row.findViewById(R.id.dz_i_ima);
            String tv = ((TextView) row.findViewById(R.id.dz_i_itv)).getText().toString();
            assertEquals(i == def ? "默认地址" : "设为默认", tv);
            assertEquals(i == def ? R.mipmap.g_is : R.mipmap.g_uis, shadowOf(ima.getDrawable()).getCreatedFromResId());
        }
    }

    // 15 rows after loading; 设为默认 (text or icon) saves and leaves one default; the default row only toasts.
    @Test
    public void settingTheDefaultAddress() {
        // Visible is held back until the loading dialog has been seen showing.
        ActivityController<DiZhiActivity> controller = Robolectric.buildActivity(DiZhiActivity.class).create().start().resume();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        DiZhiActivity activity = controller.visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(loading.isShowing());
        ListView list = (ListView) activity.findViewById(R.id.swipe_target);
        assertEquals(15, list.getAdapter().getCount());
        // def = −1 matches no index, so every row must still read 设为默认 after loading.
        assertOnlyDefault(list, -1);

        list.getChildAt(0).findViewById(R.id.dz_i_itv).performClick();
        Dialog saving = ShadowDialog.getLatestDialog();
        assertTrue(saving.isShowing());
        // The saving dialog closes within 100 ms, after which row 0 alone is the default.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(saving.isShowing());
        assertOnlyDefault(list, 0);

        // Tapping the icon of row 1 works like tapping its text and moves the default off row 0.
        list.getChildAt(1).findViewById(R.id.dz_i_ima).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertOnlyDefault(list, 1);
        // The on-screen child is checked as well, so the visible row is refreshed, not only
        // freshly built adapter views.
        assertEquals("默认地址", ((TextView) list.getChildAt(1).findViewById(R.id.dz_i_itv)).getText().toString());

        Dialog last = ShadowDialog.getLatestDialog();
        int toasts = ShadowToast.shownToastCount();
        // Both taps on the default row show a toast, two in total, and open no dialog, since the
        // latest dialog is still the one captured before.
        list.getChildAt(1).findViewById(R.id.dz_i_itv).performClick();
        list.getChildAt(1).findViewById(R.id.dz_i_ima).performClick();
        assertEquals("此地址已是默认地址", ShadowToast.getTextOfLatestToast());
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertSame(last, ShadowDialog.getLatestDialog());
        // After idling, row 1 is still the only default.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertOnlyDefault(list, 1);
    }
}
