/*
 * Completion callback carrying the type strings and the three-item rows; GanXiPresenter implements
 * it.
 */
package com.example.project.xiaosan.home.ganxi.utils;

import java.util.ArrayList;

public interface OnGxListener {
    void loaderSucces(ArrayList<String> typeList, ArrayList<GxBean> valueList);
}
