/*
 * Wraps Glide image loading into ImageViews in four ways: a center-cropped bitmap with the default
 * placeholder, the same with a caller-chosen placeholder, a blurred image, and a circular avatar.
 * Each method passes its Object source straight to Glide's load, so any source Glide accepts
 * works.
 */
package com.example.project.xiaosan.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.example.project.xiaosan.R;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 用户接口处理
 */

public class HttpUserUtils {
    public static void loaderIcon(final Context context, Object resoure, ImageView icon){
        // DiskCacheStrategy.RESULT caches the transformed bitmap on disk. dontAnimate replaces the
        // placeholder without a fade.
        Glide.with(context).load(resoure).asBitmap().diskCacheStrategy(DiskCacheStrategy.RESULT).placeholder(R.mipmap.mr_nan_icon).dontAnimate().centerCrop().into(icon);
    }
    public static void loaderIconResoure(final Context context, Object resoure, ImageView icon,int resour){
        Glide.with(context).load(resoure).asBitmap().diskCacheStrategy(DiskCacheStrategy.RESULT).placeholder(resour).dontAnimate().centerCrop().into(icon);
    }
    public static void loaderMoHuPicture(final Context context, Object url,  ImageView backImage){
        // BlurTransformation with radius 3 and sampling 4 blurs a downscaled copy of the image.
        // DiskCacheStrategy.SOURCE caches the original download rather than the blurred result.
        Glide.with(context).load(url).crossFade(1000).
                bitmapTransform(new BlurTransformation(context, 3, 4)).
                diskCacheStrategy(DiskCacheStrategy.SOURCE).
                dontAnimate().into(backImage);
    }
    public static void loaderYuanTouXiang(final Context context, Object resoure, final ImageView touxiangIma){
        // A custom BitmapImageViewTarget takes the decoded bitmap and wraps it in a circular
        // RoundedBitmapDrawable instead of setting it directly.
        Glide.with(context).load(resoure).asBitmap().diskCacheStrategy(DiskCacheStrategy.RESULT).centerCrop().into(new BitmapImageViewTarget(touxiangIma){
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                touxiangIma.setImageDrawable(circularBitmapDrawable);
            }
        });
    }
}
