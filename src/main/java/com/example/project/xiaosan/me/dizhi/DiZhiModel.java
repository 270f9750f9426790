/*
 * Contract for the address data source. It loads the address list into an OnLoaderDZListener and
 * saves one id as the default, reporting the save through OnBaoCunDizhiListener.
 */
package com.example.project.xiaosan.me.dizhi;

import android.app.Activity;

import com.example.project.xiaosan.me.dizhi.utils.OnBaoCunDizhiListener;
import com.example.project.xiaosan.me.dizhi.utils.OnLoaderDZListener;

public interface DiZhiModel
{
    /**
     * 加载地址
     */
    void loaderDiZhiVlaues(Activity context, OnLoaderDZListener onLoaderDZListener);

    /**
     * 保存默认地址
     */
    void saveMoRenDiZhi(Activity context,String dizhiId,OnBaoCunDizhiListener onBaoCunDizhiListener);
}
