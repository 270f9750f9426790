/*
 * Screen side of the home contract: it supplies the Activity the model needs, receives each loaded
 * list, and offers a toast hook for messages.
 */
package com.example.project.xiaosan.home;

import android.app.Activity;

import com.example.project.xiaosan.home.utils.SheQuHuoDongBean;
import com.example.project.xiaosan.home.utils.SheQuTZBean;
import com.example.project.xiaosan.home.utils.WuYeBean;

import java.util.ArrayList;

public interface HomeView {
    void loaderSheQuTongZhiSucces(ArrayList<SheQuTZBean> valueList);
    Activity getActivityS();
    void showToast(String msg);
    void loaderWuYeZXValuye(ArrayList<WuYeBean> valuesList);
    void loaderSheQuHuoDong(ArrayList<SheQuHuoDongBean> valuesList);
}
