/*
 * Callback contract that delivers a loaded list of SheQuHuoDongBean items.
 */
package com.example.project.xiaosan.home.utils;

import java.util.ArrayList;

public interface OnSheQuHDListener {
    void loaderSheQuHDListener(ArrayList<SheQuHuoDongBean> allValues);
}
