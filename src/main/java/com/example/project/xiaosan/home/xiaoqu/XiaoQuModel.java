/*
 * Contract for loading the community names of one district and reporting them to a listener.
 */
package com.example.project.xiaosan.home.xiaoqu;

import android.app.Activity;

import com.example.project.xiaosan.home.xiaoqu.utils.OnXiaoQuListener;

public interface XiaoQuModel {
    void loaderXiaoQuValues(Activity activity, int index, String quName, OnXiaoQuListener listener);
}
