/*
 * Feeds GxBeanValue items to a list view, one row per item, showing its name, its price and a
 * quantity with plus and minus controls. A tap changes the quantity on the item object in the
 * adapter's list and then redraws, so that list holds the quantities. shuaXinValues swaps in a new
 * list, while loaderMoreValues appends to the current one.
 */
package com.example.project.xiaosan.home.ganxi.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.project.xiaosan.R;

import java.util.ArrayList;

public class DanListAdapter extends BaseAdapter{
    private ArrayList<GxBeanValue> list;
    private LayoutInflater inflater;
    public DanListAdapter(Activity activity, ArrayList<GxBeanValue> list){
        this.list=list;
        this.inflater=LayoutInflater.from(activity);
    }
    /**
     * Keeps the caller's list reference, so later loaderMoreValues calls append into that same
     * list object.
     */
    public void shuaXinValues(ArrayList<GxBeanValue> lis){
        this.list=lis;
        notifyDataSetChanged();
    }
    public void loaderMoreValues(ArrayList<GxBeanValue> lis){
        this.list.addAll(lis);
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public GxBeanValue getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HoldView holdView;
        // A row view is inflated and given a holder only when there is no recycled view; otherwise
        // the holder stored in the tag is reused.
        if (convertView==null){
            convertView=inflater.inflate(R.layout.gxd_item_lauout,null);
            holdView=new HoldView();
            convertView.setTag(holdView);
        }else {
            holdView= (HoldView) convertView.getTag();
        }
        holdView.nameTv= (TextView) convertView.findViewById(R.id.dd_im_nameTv);
        holdView.jiageTv= (TextView) convertView.findViewById(R.id.dd_im_jiageTv);
        holdView.numTv= (TextView) convertView.findViewById(R.id.dd_im_numV);
        holdView.jian=convertView.findViewById(R.id.dd_im_jianV);
        holdView.jia=convertView.findViewById(R.id.dd_im_jiaV);
        holdView.lines=convertView.findViewById(R.id.gx_lins);
        // Resets the divider to visible first, because a recycled row may have been the last row
        // before and had its divider hidden.
        holdView.lines.setVisibility(View.VISIBLE);
        // Listeners are reattached on every bind, so a recycled row acts on the item at its
        // current position rather than an earlier one.
        holdView.jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getItem(position).setNum(getItem(position).getNum()+1);
                notifyDataSetChanged();
            }
        });
        holdView.jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity never goes below zero: at 0 a minus tap changes nothing and causes
                // no redraw.
                if (getItem(position).getNum()!=0){
                    getItem(position).setNum(getItem(position).getNum()-1);
                    notifyDataSetChanged();
                }
            }
        });
        // Only the final row hides its divider; with 3 items, position 2 hides it and positions 0
        // and 1 keep it.
        if (position==list.size()-1){
            holdView.lines.setVisibility(View.GONE);
        }
        holdView.nameTv.setText(getItem(position).getName());
        holdView.jiageTv.setText("￥"+getItem(position).getJiage());
        // Shows the quantity that the jia and jian taps change.
        holdView.numTv.setText(""+getItem(position).getNum());
        return convertView;
    }
    class HoldView{
        TextView nameTv,jiageTv,numTv;
        View jian,jia,lines;
    }
}
