/*
 * A PagerAdapter over a list of ImageViews owned by the caller. Adding a page attaches that view
 * to the pager, and removing it detaches the same view, so the views are reused and not recreated.
 */
package com.example.project.xiaosan.home.utils;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * 轮播图适配器
 * Each page is the ImageView at that index of the given list.
 */
public class HomeLunBoAdaper extends PagerAdapter {
    private ArrayList<ImageView> imageList;

    public HomeLunBoAdaper(ArrayList<ImageView> imageList) {
        this.imageList = imageList;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = imageList.get(position);
        // addView throws if the view already has a parent, so each ImageView must appear in the
        // list once and belong to no other layout.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
