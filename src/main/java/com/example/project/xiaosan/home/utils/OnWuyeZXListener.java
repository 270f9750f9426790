/*
 * Callback contract that delivers a loaded list of WuYeBean items.
 */
package com.example.project.xiaosan.home.utils;

import java.util.ArrayList;

public interface OnWuyeZXListener {
    void loaderWuYeZXSucces(ArrayList<WuYeBean> allValues);
}
