/*
 * Reads the screen width in px once, at construction, and offers a static dp-to-px conversion
 * based on display density.
 */
package com.example.project.xiaosan.base.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕工具类
 */
public class ScreenUtils {
    private int width;

    public ScreenUtils(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        width = dm.widthPixels;
    }

    /**
     * 屏幕宽度，px
     */
    public int getWidth() {
        return width;
    }

    /**
     * dp转px，四舍五入
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5
        // + 0.5 = 5.0, so 5.
        return (int) (dpValue * scale + 0.5f);
    }
}
