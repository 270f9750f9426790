/*
 * Backs a grid of picked image thumbnails followed by one trailing add cell, keeping the image
 * paths in the list passed to the constructor. Callers append with addOneValues or empty the list
 * with ClearValues. Each cell's delete button removes its own path, and if that empties the list
 * the registered ClearListener is told. Every change calls notifyDataSetChanged so the grid
 * redraws from the list.
 */
package com.example.project.xiaosan.me.jianyi.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.project.xiaosan.R;
import com.example.project.xiaosan.base.utils.ScreenUtils;

import java.util.ArrayList;

public class YiJianPicAdapter extends BaseAdapter {
    private LayoutInflater inflater;

    private ArrayList<String> urlList;
    private Activity acti;

    /**
     * Keeps the caller's list itself, so getImageUrlList and any outside edits see the same
     * entries.
     */
    public YiJianPicAdapter(Activity activity, ArrayList<String> paths) {
        this.urlList = paths;
        inflater = LayoutInflater.from(activity);
        acti = activity;
    }

    public void addOneValues(String oneUrl) {
        this.urlList.add(oneUrl);
        notifyDataSetChanged();
    }

    public ArrayList<String> getImageUrlList() {
        return urlList;
    }

    public void ClearValues() {
        this.urlList.clear();
        notifyDataSetChanged();
    }

    /**
     * One more than the image count, because the last position is the add cell; an empty list
     * still shows one cell.
     */
    public int getCount() {
        return urlList.size() + 1;
    }

    public String getItem(int position) {
        return urlList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        HoldView holdView;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.pic_item_layout, null);
            holdView = new HoldView();
            convertView.setTag(holdView);
        } else {
            holdView = (HoldView) convertView.getTag();
        }
        holdView.tupianIma = (ImageView) convertView.findViewById(R.id.pic_Ima);
        holdView.deleteIma = (ImageView) convertView.findViewById(R.id.pic_deleteIma);
        holdView.deleteIma.setVisibility(View.VISIBLE);
        holdView.tupianIma.setVisibility(View.VISIBLE);
        holdView.tupianIma.setImageResource(R.mipmap.ffb);
        ScreenUtils screen = new ScreenUtils(acti);
        // Five square cells share the screen width left after a 90dp allowance; e.g. a 1080px
        // screen with dip2px giving 270 yields 162px cells.
        int cellWidth = (screen.getWidth() - ScreenUtils.dip2px(acti, 90.0F)) / 5;
        FrameLayout.LayoutParams para = new FrameLayout.LayoutParams(cellWidth, cellWidth);
        para.setMargins(2, 2, 2, 2);
        holdView.tupianIma.setLayoutParams(para);
        if (position == urlList.size()) {
            holdView.tupianIma.setImageResource(R.drawable.jiahao_selector);
            holdView.tupianIma.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holdView.deleteIma.setVisibility(View.GONE);
            // With nine images the add cell is hidden, so the grid stops offering additions,
            // though addOneValues itself sets no cap.
            if (position == 9) {
                holdView.tupianIma.setVisibility(View.GONE);
            }

        } else {
            Glide.with(acti).load(urlList.get(position)).asBitmap()
                    .centerCrop()
                    .placeholder(R.mipmap.ffb)
                    .into(holdView.tupianIma);
        }
        holdView.deleteIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position captured when this cell was bound; the add cell's delete
                // button is gone, so it never gets here.
                urlList.remove(position);
                if (urlList.size() == 0) {
                    // clearLis is used without a null check, so a listener must be registered
                    // before the last image can be deleted.
                    clearLis.clearValues();
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    public void setClearListener(ClearListener clearListener) {
        clearLis = clearListener;
    }

    private ClearListener clearLis;

    public interface ClearListener {
        void clearValues();
    }

    class HoldView {
        ImageView tupianIma, deleteIma;
    }
}
