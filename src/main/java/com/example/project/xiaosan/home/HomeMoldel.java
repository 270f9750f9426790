/*
 * Contract for the home screen's data source. Each loader takes the Activity it works for and
 * reports its result later through the given listener instead of returning it.
 */
package com.example.project.xiaosan.home;

import android.app.Activity;
import android.widget.LinearLayout;

import com.example.project.xiaosan.base.view.AutoScrollViewPager;
import com.example.project.xiaosan.home.utils.OnLunBoListener;
import com.example.project.xiaosan.home.utils.OnSheQuHDListener;
import com.example.project.xiaosan.home.utils.OnSheQuTzListener;
import com.example.project.xiaosan.home.utils.OnWuyeZXListener;

public interface HomeMoldel {
    /**
     * Also fills the given pager and dot container, so it touches views and must run on the UI
     * thread.
     */
    void loaderLunBoValue(Activity activity, LinearLayout pagerLin, AutoScrollViewPager viewPager , OnLunBoListener onLunBoListener);
    void loaderSheQuTongZhiValues(Activity activity,String userid,OnSheQuTzListener onSheQuTzListener);
    void loaderWuyeZhiXingValues(Activity activity,String userid,OnWuyeZXListener onWuyeZXListener);
    void loaderSheQuHDValues(Activity activity,String userid,OnSheQuHDListener onSheQuHDListener);
}
