/*
 * Lets the presenter reach the activity, its support fragment manager and the index-aligned tab
 * icon and label arrays without depending on MainActivity.
 */
package com.example.project.xiaosan.base.main;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;
import android.widget.TextView;

public interface MainView {
    public Activity getActivity();
    public FragmentManager getSupersFragmentManager();
    public ImageView[] getImaViewArray();
    public TextView[] getTextViewArray();
}
