/*
 * Feeds notice beans to a ListView, one sqtz_item_layout row each, showing time and content. The
 * list it holds can be replaced wholesale by shauxinValues or extended by loaderMore. Each change
 * calls notifyDataSetChanged, so the ListView queries getCount and getView again.
 */
package com.example.project.xiaosan.home.tongzhi.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.project.xiaosan.R;

import java.util.ArrayList;

/**
 * 社区通知Adapter
 */

public class SheQuTZAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<SheQuBean> valueList;

    public SheQuTZAdapter(Context context, ArrayList<SheQuBean> valueList) {
        this.valueList = valueList;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Function:下拉刷新
     */
    public void shauxinValues(ArrayList<SheQuBean> list) {
        // Keeps the caller's list object itself, not a copy, so a later loaderMore appends into
        // that same object.
        this.valueList = list;
        notifyDataSetChanged();
    }

    /**
     * Function:加载更多
     */
    public void loaderMore(ArrayList<SheQuBean> list) {
        this.valueList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return valueList.size();
    }

    @Override
    public SheQuBean getItem(int position) {
        return valueList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever items shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HoldView holdView;
        // A fresh row gets a new holder stored in its tag, while a recycled row reuses the holder
        // already attached to it.
        if (convertView == null) {
            holdView = new HoldView();
            convertView = inflater.inflate(R.layout.sqtz_item_layout, null);
            convertView.setTag(holdView);
        } else {
            holdView = (HoldView) convertView.getTag();
        }
        holdView.timeTv = (TextView) convertView.findViewById(R.id.sqtz_it_timeTv);
        holdView.contTv = (TextView) convertView.findViewById(R.id.sqtz_it_contTv);
        holdView.timeTv.setText(getItem(position).getTime());
        holdView.contTv.setText(getItem(position).getCont());
        return convertView;
    }

    class HoldView {
        TextView timeTv;
        TextView contTv;
    }
}
