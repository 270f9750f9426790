/*
 * Callback through which the model returns a loaded list of notices.
 */
package com.example.project.xiaosan.home.tongzhi.utils;

import java.util.ArrayList;

/**
 * 社区通知
 */

public interface OnLoaderTzListener {
    void loaderSucces(ArrayList<SheQuBean> list);
}
