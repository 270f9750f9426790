/*
 * Callback that hands a loaded list of DiZhiBean entries to loaderSucces.
 */
package com.example.project.xiaosan.me.dizhi.utils;

import java.util.ArrayList;

public interface OnLoaderDZListener {
    void loaderSucces(ArrayList<DiZhiBean> list);
}
