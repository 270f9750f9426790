/*
 * Runs a six-tab item screen with a banner header, a cart badge and a cart panel. Tapping a tab
 * stores its index, recolors the tab strip and asks GanXiPresenter to load that tab. The loaded
 * lists come back through valuesSucces, which refills the main list and rebuilds the label row.
 * Each addAction call records the item in valuesList and valuesList2 and flies an animated view to
 * the badge, whose count rises when the flight ends. The badge opens the cart panel built from
 * valuesList2, and the clear button in that panel resets all cart state.
 */
package com.example.project.xiaosan.home.ganxi;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.project.xiaosan.R;
import com.example.project.xiaosan.base.BaseActitity;
import com.example.project.xiaosan.base.utils.HomeAddUtils;
import com.example.project.xiaosan.base.utils.ViewVibration;
import com.example.project.xiaosan.base.view.AutoScrollViewPager;
import com.example.project.xiaosan.base.view.lable.NXHooldeView;
import com.example.project.xiaosan.home.ganxi.utils.DanListAdapter;
import com.example.project.xiaosan.home.ganxi.utils.GanXiAdapter;
import com.example.project.xiaosan.home.ganxi.utils.GxBean;
import com.example.project.xiaosan.home.ganxi.utils.GxBeanValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GanXiActivity extends BaseActitity implements View.OnClickListener, HomeAddUtils.ClickTypeListener, OnRefreshListener, GanXiView, GanXiAdapter.FoodActionCallback {

    private LinearLayout backLin;
    private GanXiAdapter ganXiAdapter;
    private SwipeToLoadLayout swipeToLoadLayout;
    private View topBacView, topView, ddTopView;
    private LinearLayout gwcLin, clearLin;
    private TextView xzzhiTv;
    private ListView gxListview, ddListView;
    private FrameLayout xiyiFra, xiexueFra, jiafangFra, chuanlianFra, ertongFra, chuandiFra, numFra;
    private TextView numTv, yyTv;
    private TextView xyTv1, xyTv2, xyTv3, xyTv4, xyTv5, xyTv6;
    private View xyV1, xyV2, xyV3, xyV4, xyV5, xyV6;
    private TextView[] title = new TextView[6];
    private View[] lines = new View[6];
    /**
     * Selected tab, 0 to 5. onRefresh and clickType reload whichever tab this holds.
     */
    private int index = 0;
    private GanXiPresenter presenter;
    private LinearLayout pointLin,hLin;
    private AutoScrollViewPager pager;
    /**
     * Badge count. It rises once per finished fly animation and is reset to 0 by the clear button.
     */
    private int lableNum = 0;
    private DanListAdapter danListAdapter;
    /**
     * Cart keyed by item id. Adding an item whose id is already present replaces the old entry, so
     * size() counts distinct ids, and that size decides whether the cart panel may open.
     */
    private Map<Integer, GxBeanValue> valuesList = new HashMap<>();
    /**
     * Every added item in order, duplicates included. This list, not the map, fills the cart
     * panel.
     */
    private ArrayList<GxBeanValue> valuesList2 = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ganxi_layout);
        initView();
    }

    private void initView() {

        backLin = (LinearLayout) findViewById(R.id.hm_ganxi_backLin);

        swipeToLoadLayout = (SwipeToLoadLayout) findViewById(R.id.gxfullLayout);

        topBacView = findViewById(R.id.gx_top_bacView);

        gwcLin = (LinearLayout) findViewById(R.id.gwc_contLin);

        xzzhiTv = (TextView) findViewById(R.id.gx_xuzhiTv);

        gxListview = (ListView) findViewById(R.id.swipe_target);

        xiyiFra = (FrameLayout) findViewById(R.id.xy_Fras);

        xiexueFra = (FrameLayout) findViewById(R.id.xx_Fras);

        jiafangFra = (FrameLayout) findViewById(R.id.jf_Fras);

        chuanlianFra = (FrameLayout) findViewById(R.id.cl_Fras);

        ertongFra = (FrameLayout) findViewById(R.id.rt_Fras);

        chuandiFra = (FrameLayout) findViewById(R.id.cd_Fras);

        numTv = (TextView) findViewById(R.id.gx_num_Tv);

        yyTv = (TextView) findViewById(R.id.gx_yyTv);

        numFra = (FrameLayout) findViewById(R.id.gx_numFra);

        ddListView = (ListView) findViewById(R.id.gx_ddListView);

        xyTv1 = (TextView) findViewById(R.id.xy_t1);

        xyTv2 = (TextView) findViewById(R.id.xy_t2);

        xyTv3 = (TextView) findViewById(R.id.xy_t3);

        xyTv4 = (TextView) findViewById(R.id.xy_t4);

        xyTv5 = (TextView) findViewById(R.id.xy_t5);

        xyTv6 = (TextView) findViewById(R.id.xy_t6);

        xyV1 = findViewById(R.id.xy_v1);

        xyV2 = findViewById(R.id.xy_v2);

        xyV3 = findViewById(R.id.xy_v3);

        xyV4 = findViewById(R.id.xy_v4);

        xyV5 = findViewById(R.id.xy_v5);

        xyV6 = findViewById(R.id.xy_v6);

        // title and lines are kept index-aligned with the six tabs, so changeState can treat
        // position i as tab i.
        title[0] = xyTv1;
        title[1] = xyTv2;
        title[2] = xyTv3;
        title[3] = xyTv4;
        title[4] = xyTv5;
        title[5] = xyTv6;

        lines[0] = xyV1;
        lines[1] = xyV2;
        lines[2] = xyV3;
        lines[3] = xyV4;
        lines[4] = xyV5;
        lines[5] = xyV6;
        topView = View.inflate(this, R.layout.gx_top_view, null);

        ddTopView = View.inflate(this, R.layout.dd_im_top, null);

        clearLin = (LinearLayout) ddTopView.findViewById(R.id.dd_clearLin);

        pointLin = (LinearLayout)topView.findViewById(R.id.gx_point_lin);

        pager = (AutoScrollViewPager) topView.findViewById(R.id.gx_lb_pager);

        hLin = (LinearLayout)topView.findViewById(R.id.h_lableLin);

        swipeToLoadLayout.setOnRefreshListener(this);
        xiyiFra.setOnClickListener(this);
        xiexueFra.setOnClickListener(this);
        jiafangFra.setOnClickListener(this);
        chuanlianFra.setOnClickListener(this);
        xzzhiTv.setOnClickListener(this);
        backLin.setOnClickListener(this);
        numFra.setOnClickListener(this);
        yyTv.setOnClickListener(this);
        ertongFra.setOnClickListener(this);
        chuandiFra.setOnClickListener(this);
        clearLin.setOnClickListener(this);
        topBacView.setOnClickListener(this);

        // Headers are added before setAdapter, which older ListView versions require. The banner
        // and label row then scroll with the list.
        gxListview.addHeaderView(topView);

        ddListView.addHeaderView(ddTopView);

        ganXiAdapter = new GanXiAdapter(this, new ArrayList<GxBean>(), this);

        gxListview.setAdapter(ganXiAdapter);

        danListAdapter= new DanListAdapter(this,new ArrayList<GxBeanValue>());

        ddListView.setAdapter(danListAdapter);

        presenter = new GanXiPresenter(this);

        // The first tab is loaded at start to match index 0. The banner is then filled into the
        // header's pager and dot row.
        presenter.loaderValues(0);

        presenter.loaderLunBoValue(pointLin,pager);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Clearing hides the panel and the badge, empties both cart collections and zeroes the
            // count. The badge text is set to 1 here, but after the next flight it is rewritten
            // from lableNum.
            case R.id.dd_clearLin:
                gwcLin.setVisibility(View.GONE);
                numTv.setVisibility(View.GONE);
                numTv.setText("1");
                valuesList.clear();
                valuesList2.clear();
                lableNum=0;
                break;
            case R.id.hm_ganxi_backLin:
                finish();
                break;
            // Each tab case sets index, recolors the strip and reloads. For example, tapping
            // cl_Fras sets index 3, highlights title[3] and lines[3], and loads type 3.
            case R.id.xy_Fras:
                index = 0;
                presenter.loaderValues(0);
                presenter.changeState(title, lines, 0);
                break;
            case R.id.xx_Fras:
                index = 1;
                presenter.changeState(title, lines, 1);
                presenter.loaderValues(1);
                break;
            case R.id.jf_Fras:
                index = 2;
                presenter.changeState(title, lines, 2);
                presenter.loaderValues(2);
                break;
            case R.id.cl_Fras:
                index = 3;
                presenter.changeState(title, lines, 3);
                presenter.loaderValues(3);
                break;
            case R.id.rt_Fras:
                index = 4;
                presenter.changeState(title, lines, 4);
                presenter.loaderValues(4);
                break;
            case R.id.cd_Fras:
                index = 5;
                presenter.changeState(title, lines, 5);
                presenter.loaderValues(5);
                break;
            case R.id.gx_top_bacView:
                gwcLin.setVisibility(View.GONE);
                break;
            case R.id.gx_numFra:
                // With an empty cart the badge shakes instead of opening. Otherwise it toggles the
                // panel, and it refreshes the panel's list from valuesList2 only when opening.
                if (valuesList.size()>0){
                    if (gwcLin.getVisibility()==View.GONE){
                        gwcLin.setVisibility(View.VISIBLE);
                        danListAdapter.shuaXinValues(valuesList2);
                    }else{
                        gwcLin.setVisibility(View.GONE);
                    }
                }else{
                    ViewVibration.SetViewVibration(this, numFra);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {

        // The reload runs 350 ms later, from a delayed message on a Handler bound to the calling
        // thread's looper. The refresh spinner is then stopped.
        new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                presenter.loaderValues(index);

                swipeToLoadLayout.setRefreshing(false);
            }
        }.sendEmptyMessageDelayed(0, 350);

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void valuesSucces(ArrayList<String> typeList, ArrayList<GxBean> valueList) {
        // The main list is replaced with valueList, and the label row is rebuilt from typeList
        // with this activity as the label click listener.
        ganXiAdapter.shuaxinValues(valueList);
        HomeAddUtils.addGanXiLable(getActivity(), hLin, typeList,this);
    }

    @Override
    public void addAction(View view, GxBeanValue gxBeanValue) {
        // Map and list are updated before the animation starts, so the cart can open at once,
        // while the badge number only changes when the flight ends.
        valuesList.put(gxBeanValue.getId(),gxBeanValue);
        valuesList2.add(gxBeanValue);
        numTv.setVisibility(View.VISIBLE);

        // The fly view is added to the window's decor view so it can draw above all content. It
        // moves from the tapped view's window position to the badge's position.
        NXHooldeView nxHooldeView = new NXHooldeView(this);
        int[] position = new int[2];
        view.getLocationInWindow(position); //获取在当前窗口内的绝对坐标
        nxHooldeView.setStartPosition(new Point(position[0],position[1]));
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        rootView.addView(nxHooldeView);
        int[] endPosition=new int[2];
        numTv.getLocationInWindow(endPosition);
        nxHooldeView.setEndPosition(new Point(endPosition[0], endPosition[1]));
        nxHooldeView.setOnEndAnimListener(new NXHooldeView.OnEndAnimListener() {
            @Override
            public void onEndAnimMounth() {
                // lableNum counts finished flights, so two quick adds raise the badge to 2 only
                // after both animations end.
                lableNum++;
                numTv.setText(""+lableNum);
                Animation animation= AnimationUtils.loadAnimation(GanXiActivity.this, R.anim.gx_fd_anim);

                numFra.startAnimation(animation);
            }
        });
        nxHooldeView.startBeizerAnimation();
    }

    @Override
    public void clickType(String typeName) {
        presenter.loaderValues(index);
    }
}
