package com.example.project.xiaosan.home.tongzhi;

import android.content.Context;

import com.example.project.xiaosan.home.tongzhi.utils.OnLoaderTzListener;

/**
 * 社区通知Model
 */

public interface SheQuTZModel {
    /**
     * Function:加载通知
     */
    void loaderTongZhi(Context context, OnLoaderTzListener listener);
}
