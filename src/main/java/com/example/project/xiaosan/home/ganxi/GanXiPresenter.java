/*
 * Links a GanXiView to a GanXiModelImple that the presenter creates itself. Each public method
 * forwards to the model and supplies the view's Activity where the model needs one. The presenter
 * passes itself to the model as the OnGxListener, so a finished load returns through loaderSucces
 * and is handed to the view's valuesSucces.
 */
package com.example.project.xiaosan.home.ganxi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.project.xiaosan.base.view.AutoScrollViewPager;
import com.example.project.xiaosan.home.ganxi.utils.GxBean;
import com.example.project.xiaosan.home.ganxi.utils.OnGxListener;

import java.util.ArrayList;

public class GanXiPresenter implements OnGxListener{
    private GanXiView ganXiView;
    private GanXiModel ganXiModel;

    public GanXiPresenter(GanXiView ganXiView) {
        this.ganXiView = ganXiView;
        this.ganXiModel = new GanXiModelImple();
    }
    //加载数据
    public void loaderValues(int type){
        // The view must be able to return its Activity whenever a load is requested, because the
        // Activity is fetched at call time and not stored.
        ganXiModel.loaderValues(ganXiView.getActivity(),type,this);
    }
    public void changeState(TextView[] title, View[] lines, int index){
        ganXiModel.changeState(title,lines,index);
    }
    public void loaderLunBoValue(LinearLayout pagerLin,AutoScrollViewPager viewPager){
        ganXiModel.loaderLunBoValue(ganXiView.getActivity(),pagerLin,viewPager);
    }

    @Override
    public void loaderSucces(ArrayList<String> typeList, ArrayList<GxBean> valueList) {
        ganXiView.valuesSucces(typeList,valueList);
    }
}
