/*
 * Fills a list view in which each row shows three products side by side, taken from the three
 * GxBeanValue slots of one GxBean. Each cell gets an image loaded through HttpUserUtils with
 * R.mipmap.ffb passed as the default resource, plus a name and a price. A tap on a cell passes
 * that cell's name TextView and its value to the FoodActionCallback given at construction; the
 * adapter keeps no selection state of its own. shuaxinValues replaces the list reference, while
 * loaderMore appends to the current list.
 */
package com.example.project.xiaosan.home.ganxi.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.project.xiaosan.R;
import com.example.project.xiaosan.base.utils.HttpUserUtils;

import java.util.ArrayList;

public class GanXiAdapter extends BaseAdapter{
    private ArrayList<GxBean> valuesList;
    private LayoutInflater inflater;
    private Activity acti;
    /**
     * Invoked on each cell tap; the adapter does no more with a tap than pass it on.
     */
    private FoodActionCallback callback;
    public GanXiAdapter(Activity context,ArrayList<GxBean> valuesList,FoodActionCallback callback){
        this.valuesList=valuesList;
        this.inflater=LayoutInflater.from(context);
        this.acti=context;
        this.callback=callback;
    }
    public void shuaxinValues(ArrayList<GxBean> list){
        this.valuesList=list;
        notifyDataSetChanged();
    }
    public void loaderMore(ArrayList<GxBean> list){
        this.valuesList.addAll(list);
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return valuesList.size();
    }

    @Override
    public GxBean getItem(int position) {
        return valuesList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HoldView holdView;
        // Inflates a row and its holder only when no recycled view is offered; otherwise the
        // holder is read back from the view's tag.
        if (convertView==null){
            convertView=inflater.inflate(R.layout.ganxi_item_layout,null);
            holdView=new HoldView();
            convertView.setTag(holdView);
        }else {
            holdView= (HoldView) convertView.getTag();
        }
        // The lookups run on every bind, including for recycled rows, so the holder always points
        // at this row's views.
        holdView.icon1= (ImageView) convertView.findViewById(R.id.gx_im1);
        holdView.icon2= (ImageView) convertView.findViewById(R.id.gx_im2);
        holdView.icon3= (ImageView) convertView.findViewById(R.id.gx_im3);
        holdView.name1= (TextView) convertView.findViewById(R.id.gx_tv1);
        holdView.name2= (TextView) convertView.findViewById(R.id.gx_tv2);
        holdView.name3= (TextView) convertView.findViewById(R.id.gx_tv3);
        holdView.jiage1= (TextView) convertView.findViewById(R.id.gx_t1);
        holdView.jiage2= (TextView) convertView.findViewById(R.id.gx_t2);
        holdView.jiage3= (TextView) convertView.findViewById(R.id.gx_t3);
        holdView.lin1= (LinearLayout) convertView.findViewById(R.id.gx_lin1);
        holdView.lin2= (LinearLayout) convertView.findViewById(R.id.gx_lin2);
        holdView.lin3= (LinearLayout) convertView.findViewById(R.id.gx_lin3);
        // Every GxBean shown must have all three slots filled, because each getter's result is
        // dereferenced here with no null check.
        HttpUserUtils.loaderIconResoure(acti,getItem(position).getGxBeanValue().getUrl(),holdView.icon1,R.mipmap.ffb);
        HttpUserUtils.loaderIconResoure(acti,getItem(position).getGxBeanValue2().getUrl(),holdView.icon2,R.mipmap.ffb);
        HttpUserUtils.loaderIconResoure(acti,getItem(position).getGxBeanValue3().getUrl(),holdView.icon3,R.mipmap.ffb);
        holdView.name1.setText(getItem(position).getGxBeanValue().getName());
        holdView.name2.setText(getItem(position).getGxBeanValue2().getName());
        holdView.name3.setText(getItem(position).getGxBeanValue3().getName());
        holdView.jiage1.setText("￥:"+getItem(position).getGxBeanValue().getJiage());
        holdView.jiage2.setText("￥:"+getItem(position).getGxBeanValue2().getJiage());
        holdView.jiage3.setText("￥:"+getItem(position).getGxBeanValue3().getJiage());
        // The holder is copied into a final variable so the click listeners below can capture it.
        final HoldView finalHoldView = holdView;
        // Listeners are replaced on each bind with the current position captured, so a tap on a
        // recycled row reports the item now shown in it.
        holdView.lin1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the tapped cell's name view along with its value; what is done with the
                // view is left to the callback.
                callback.addAction(finalHoldView.name1,getItem(position).getGxBeanValue());
            }
        });
        holdView.lin2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.addAction(finalHoldView.name2,getItem(position).getGxBeanValue2());
            }
        });
        holdView.lin3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.addAction(finalHoldView.name3,getItem(position).getGxBeanValue3());
            }
        });
        return convertView;
    }
    class HoldView{
        ImageView icon1,icon2,icon3;
        TextView name1,name2,name3,jiage1,jiage2,jiage3;
        LinearLayout lin1,lin2,lin3;
    }

    /**
     * Receives a tapped cell's name view and the GxBeanValue behind that cell.
     */
    public interface FoodActionCallback{
        void addAction(View temView, GxBeanValue value);
    }
}
