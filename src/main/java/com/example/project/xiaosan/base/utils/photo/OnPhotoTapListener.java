package com.example.project.xiaosan.base.utils.photo;

import android.widget.ImageView;

/**
 * The counterpart to OnOutsidePhotoTapListener. It is called only for taps that land on the
 * drawable itself.
 */
public interface OnPhotoTapListener {

    /**
     *单击点击事件
     *
     * @param view - View the user tapped. 
     * @param x - where the user tapped from the left of the Drawable, as percentage of the Drawable width. 
     * @param y - where the user tapped from the top of the Drawable, as percentage of the Drawable height. 
     */
    void onPhotoTap(ImageView view, float x, float y);
}
