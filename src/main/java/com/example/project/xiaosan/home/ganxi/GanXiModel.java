/*
 * Contract for the tab screen's data work: load a tab's label and item lists and send the results
 * to an OnGxListener, fill a banner pager and its dot row, and recolor the tab strip.
 */
package com.example.project.xiaosan.home.ganxi;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.project.xiaosan.base.view.AutoScrollViewPager;
import com.example.project.xiaosan.home.ganxi.utils.OnGxListener;

public interface GanXiModel {

    void loaderValues(Activity activity, int index, OnGxListener onGxListener);

    void loaderLunBoValue(Activity activity, LinearLayout linearLayout, AutoScrollViewPager viewPager);

    void changeState(TextView[]title,View[]lines,int index);

}
