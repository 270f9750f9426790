package com.example.project.xiaosan.base.utils.photo;

import android.widget.ImageView;

/**
 * Called for taps inside the ImageView that miss the displayed drawable.
 */
public interface OnOutsidePhotoTapListener {

    /**
     * 点击事件
     *
     * @param imageView The ImageView tapped outside the photo.
     */
    void onOutsidePhotoTap(ImageView imageView);
}
