/*
 * Mediates between the home view and the data model. Each public loader passes the view's
 * Activity, and itself as the listener, to the model. Each model callback then forwards its list
 * to the matching HomeView method. Because the model answers later, results reach the view only
 * through these callbacks, never as return values.
 */
package com.example.project.xiaosan.home;

import android.widget.LinearLayout;

import com.example.project.xiaosan.base.view.AutoScrollViewPager;
import com.example.project.xiaosan.home.utils.LunBoBean;
import com.example.project.xiaosan.home.utils.OnLunBoListener;
import com.example.project.xiaosan.home.utils.OnSheQuHDListener;
import com.example.project.xiaosan.home.utils.OnSheQuTzListener;
import com.example.project.xiaosan.home.utils.OnWuyeZXListener;
import com.example.project.xiaosan.home.utils.SheQuHuoDongBean;
import com.example.project.xiaosan.home.utils.SheQuTZBean;
import com.example.project.xiaosan.home.utils.WuYeBean;

import java.util.ArrayList;

public class HomePresenter implements OnLunBoListener,OnSheQuTzListener,OnWuyeZXListener,OnSheQuHDListener{
    private HomeView homeView;
    private HomeMoldel homeMoldel;
    public HomePresenter(HomeView homeView) {
        this.homeView = homeView;
        // The model is created here rather than passed in, so every presenter uses HomeModelImple.
        this.homeMoldel = new HomeModelImple();
    }
    /**
     * The model builds the carousel views directly inside the given pager and container.
     */
    public void loaderLunBoValue(LinearLayout pagerLin, AutoScrollViewPager viewPager){
        homeMoldel.loaderLunBoValue(homeView.getActivityS(),pagerLin,viewPager,this);
    }

    public void loaderSheQuTongZhiValues(String userid){
        homeMoldel.loaderSheQuTongZhiValues(homeView.getActivityS(),userid,this);
    }
    public void loaderWuyeZhiXingValues(String userid){
        homeMoldel.loaderWuyeZhiXingValues(homeView.getActivityS(),userid,this);
    }
    public void loaderSheQuHDValues(String userid){
        homeMoldel.loaderSheQuHDValues(homeView.getActivityS(),userid,this);
    }
    @Override
    public void loaderLunBoSucces(ArrayList<LunBoBean> valueList) {

    }

    @Override
    public void loaderSheQuTongZhiSucces(ArrayList<SheQuTZBean> valueList) {
        homeView.loaderSheQuTongZhiSucces(valueList);
    }

    @Override
    public void loaderWuYeZXSucces(ArrayList<WuYeBean> valuesList) {
        homeView.loaderWuYeZXValuye(valuesList);
    }

    @Override
    public void loaderSheQuHDListener(ArrayList<SheQuHuoDongBean> valuesList) {
        homeView.loaderSheQuHuoDong(valuesList);
    }
}
