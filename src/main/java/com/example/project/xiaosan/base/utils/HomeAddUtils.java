/*
 * Fills home-page LinearLayouts with one inflated item view per list entry: property staff cards,
 * community activity rows and clickable interest labels. Each method first removes all child
 * views, so calling it again rebuilds the list instead of adding to it. Images load through
 * HttpUserUtils.loaderIcon. Label clicks are reported through the ClickTypeListener passed to
 * addGanXiLable.
 */
package com.example.project.xiaosan.base.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.project.xiaosan.R;
import com.example.project.xiaosan.home.utils.SheQuHuoDongBean;
import com.example.project.xiaosan.home.utils.WuYeBean;

import java.util.ArrayList;

/**
 * 首页fragment添加view
 */

public class HomeAddUtils {

    private ClickTypeListener clickTypeListener;
    public static void addWuYeZhiXingValues(final Activity activity, LinearLayout wuyeLin, ArrayList<WuYeBean> valuesList){
        wuyeLin.removeAllViews();
        for(int i=0;i<valuesList.size();i++){
            View view=    View.inflate(activity, R.layout.wyzx_item_layout,null);
            ImageView icon=(ImageView) view.findViewById(R.id.item_txIma);
            TextView name=(TextView) view.findViewById(R.id.item_nmTv);
            TextView zhiwei=(TextView) view.findViewById(R.id.item_zwTv);
            TextView dianzanNum=(TextView) view.findViewById(R.id.item_dzTv);
            TextView zhizeTv=(TextView) view.findViewById(R.id.item_zzTv);
            final ImageView dianzanIma=(ImageView) view.findViewById(R.id.item_dzIma);
            HttpUserUtils.loaderIcon(activity,valuesList.get(i).getIconUrl(),icon);
            name.setText(valuesList.get(i).getName());
            zhiwei.setText(valuesList.get(i).getZhiwei());
            zhizeTv.setText(valuesList.get(i).getZhize());
            // Prefixing an empty string turns the like count into text. Passing an int straight to
            // setText would treat it as a string resource id.
            dianzanNum.setText(""+valuesList.get(i).getDianzanNum());
            // Tapping the like icon shows the spinner dialog, then after 300 ms closes it and
            // swaps in the liked icon. Nothing here changes the count or sends a request.
            dianzanIma.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.showDialogMenu2(activity);
                    // The Handler is created on the thread running onClick, which is the main
                    // thread, so handleMessage also runs there and can update views.
                    new Handler(){
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            DialogUtils.closeDIalogMenu();
                            dianzanIma.setImageResource(R.mipmap.dianzan2_is);
                        }
                    }.sendEmptyMessageDelayed(0,300);
                }
            });
            wuyeLin.addView(view);
        }
    }
    public static void addHuoDongValues(Activity activity, LinearLayout hdLin, ArrayList<SheQuHuoDongBean> valuesList){
        hdLin.removeAllViews();
        for(int i=0;i<valuesList.size();i++){
            View view=    View.inflate(activity,R.layout.hd_item_layout,null);
            ImageView icon=(ImageView) view.findViewById(R.id.wy_hd_ims);
            TextView cont=(TextView) view.findViewById(R.id.wy_hd_tv);
            TextView date=(TextView) view.findViewById(R.id.wy_hd_rqTv);
            HttpUserUtils.loaderIcon(activity,valuesList.get(i).getIconUrl(),icon);
            cont.setText(valuesList.get(i).getCont());
            date.setText(valuesList.get(i).getTime());
            hdLin.addView(view);
        }
    }
    public static void addGanXiLable(Activity activity,LinearLayout lableLin,ArrayList<String> list,ClickTypeListener clickTypeListener){
        lableLin.removeAllViews();
        for(int i=0;i<list.size();i++){
            View lableView=View.inflate(activity,R.layout.gx_lable_layout,null);
            TextView lable=(TextView) lableView.findViewById(R.id.gx_lableTv);
            lable.setText(list.get(i));
            // A final copy of the loop index lets the click listener read this label's text from
            // the list.
            final int finalI = i;
            lable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the tapped label's text; for example, clicking the third label
                    // passes list.get(2).
                    clickTypeListener.clickType(list.get(finalI));
                }
            });
            lableLin.addView(lableView);
        }
    }

    /**
     * Callback that receives the text of the tapped interest label.
     */
    public interface ClickTypeListener{
        void clickType(String type);
    }
    public void setClickTypeListener(ClickTypeListener listener){
        this.clickTypeListener=listener;
    }
}
