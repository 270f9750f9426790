/*
 * Callback contract that delivers a loaded list of LunBoBean items.
 */
package com.example.project.xiaosan.home.utils;

import java.util.ArrayList;

public interface OnLunBoListener {
    void loaderLunBoSucces(ArrayList<LunBoBean> lunBoValues);
}
