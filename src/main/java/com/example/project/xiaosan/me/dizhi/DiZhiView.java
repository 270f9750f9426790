/*
 * Callbacks that a screen provides to DiZhiPresenter: its Activity for the model's dialogs, a
 * toast hook, and delivery of the loaded DiZhiBean list.
 */
package com.example.project.xiaosan.me.dizhi;

import android.app.Activity;

import com.example.project.xiaosan.me.dizhi.utils.DiZhiBean;

import java.util.ArrayList;

public interface DiZhiView
{
    /**
     * 获取页面
     */
    Activity getActivity();

    /**
     * 显示消息
     */
    void showToast(String text);

    void loaderSuuces(ArrayList<DiZhiBean> values);
}
