/*
 * Declares the one operation that switches the visible tab fragment and restyles the tab views.
 */
package com.example.project.xiaosan.base.main;

import android.support.v4.app.FragmentManager;
import android.widget.ImageView;
import android.widget.TextView;

public interface MainModel {
    public void moveToIndexFragment(FragmentManager sfManager, int indexToFragment, ImageView[] ivArray, TextView[] textArray);

}
