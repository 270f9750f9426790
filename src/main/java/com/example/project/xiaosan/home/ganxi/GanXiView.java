/*
 * Contract a screen fulfils so the presenter can reach its Activity and deliver loaded lists.
 */
package com.example.project.xiaosan.home.ganxi;

import android.app.Activity;

import com.example.project.xiaosan.home.ganxi.utils.GxBean;

import java.util.ArrayList;

public interface GanXiView {
    Activity getActivity();
    void valuesSucces(ArrayList<String> typeList, ArrayList<GxBean> valueList);
}
