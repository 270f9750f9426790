/*
 * Callback contract that delivers a loaded list of SheQuTZBean items.
 */
package com.example.project.xiaosan.home.utils;

import java.util.ArrayList;

public interface OnSheQuTzListener {
    void loaderSheQuTongZhiSucces(ArrayList<SheQuTZBean> tzValues);
}
