/*
 * Feeds a ListView with rows that each show one string, inflating xq_item_layout and putting the
 * string at that position into its name TextView. The adapter holds the caller's list by
 * reference: shauxinValues swaps in a new list and loaderMores appends to the current one, and
 * both call notifyDataSetChanged so the list view redraws.
 */
package com.example.project.xiaosan.home.xiaoqu.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.project.xiaosan.R;

import java.util.ArrayList;

public class XiaoQuAdapter extends BaseAdapter
{
    private ArrayList<String> valueList;
    private LayoutInflater inflater;
    public XiaoQuAdapter(Context context, ArrayList<String> values)
    {
        this.valueList = values;
        inflater =LayoutInflater.from(context);
    }
    public ArrayList<String> getAllValues()
    {
        return valueList;
    }
    public void shauxinValues(ArrayList<String> values)
    {
        this.valueList = values;
        notifyDataSetChanged();
    }
    public void loaderMores(ArrayList<String>values)
    {
        // Appends into the same list object the adapter was last given, so the caller's list grows
        // too.
        this.valueList.addAll(values);
        notifyDataSetChanged();
    }
    @Override
    public int getCount()
    {
        return valueList.size();
    }

    @Override
    public String getItem(int position)
    {
        return valueList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The row id is the position, so ids change whenever the list content changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        HoldView holdView;
        // Reuses a recycled row and the HoldView stored in its tag when one is passed in;
        // otherwise it inflates a new row and tags it.
        if (convertView==null)
        {
            holdView = new HoldView();
            convertView = inflater.inflate(R.layout.xq_item_layout,null);
            convertView.setTag(holdView);
        }else {
            holdView = (HoldView) convertView.getTag();
        }
        holdView.nameTv = (TextView) convertView.findViewById(R.id.xq_im_nameTv);
        holdView.nameTv.setText(valueList.get(position));
        return convertView;
    }
    class HoldView
    {
        TextView nameTv;
    }
}
