/*
 * Methods the presenter needs from its screen: an Activity for dialogs and a callback for loaded
 * names.
 */
package com.example.project.xiaosan.home.xiaoqu;

import android.app.Activity;

import java.util.ArrayList;

public interface XiaoQuView {
    Activity getActivity();

    void loaderSucces(int index, ArrayList<String> valuesList);
}
