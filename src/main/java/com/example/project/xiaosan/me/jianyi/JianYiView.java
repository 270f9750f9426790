/*
 * Contract JianYiPresenter calls back into; JianYiActivity implements it.
 */
package com.example.project.xiaosan.me.jianyi;

import android.app.Activity;

public interface JianYiView {
    void showToast(String s);
    Activity getActivity();
    void saveSucces();
}
