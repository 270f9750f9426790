/*
 * Lists what the presenter needs from the notice screen: an activity usable as a Context, a toast
 * outlet, and a receiver for loaded notices.
 */
package com.example.project.xiaosan.home.tongzhi;

import android.app.Activity;

import com.example.project.xiaosan.home.tongzhi.utils.SheQuBean;

import java.util.ArrayList;

/**
 * 社区通知
 */

public interface SheQuTZView {

    Activity getActivity();

    void showToast(String mesage);

    /**
     * Function：刷新
     */
    void loaderSucces(ArrayList<SheQuBean> list);
}
