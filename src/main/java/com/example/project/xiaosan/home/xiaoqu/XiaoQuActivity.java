/*
 * Lets the user pick a community from a list grouped under six district tabs and hands the chosen
 * name back to the screen that started it. The activity is the view in a presenter and model trio:
 * tab taps call XiaoQuPresenter.loaderXiaoQuValues, the model answers later through the presenter,
 * and loaderSucces highlights the matching tab and refills the adapter. A tap on a list row
 * returns that row's text as the result and closes the screen. The tabs sit in a header view above
 * the list, which shifts list positions by one.
 */
package com.example.project.xiaosan.home.xiaoqu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.project.xiaosan.R;
import com.example.project.xiaosan.base.BaseActitity;
import com.example.project.xiaosan.home.xiaoqu.utils.XiaoQuAdapter;

import java.util.ArrayList;

public class XiaoQuActivity extends BaseActitity implements View.OnClickListener, XiaoQuView, OnRefreshListener, AdapterView.OnItemClickListener {

    private LinearLayout backLin;
    private View listTopView;
    private SwipeToLoadLayout xqToLoadLayout;
    private ListView xqListView;
    private TextView xqqTv, jfqTv, xxqTv, hlxTv, ynxTv, lwsTv;
    /**
     * Holds the tabs in the same order as the indexes passed to the presenter in onClick, so
     * loaderSucces can find the tab for an index; size 6 matches its loop.
     */
    private TextView tv[] = new TextView[6];
    private XiaoQuPresenter presenter;
    private XiaoQuAdapter xiaoQuAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiaoqu_layout);
        initView();
    }

    private void initView() {
        backLin = (LinearLayout) findViewById(R.id.hm_xq_backLin);
        // Inflated without a parent and later used as the list header, so its tabs are looked up
        // on it rather than on the activity layout.
        listTopView = View.inflate(this, R.layout.xiaoqu_topview, null);
        xqToLoadLayout = (SwipeToLoadLayout) findViewById(R.id.xq_refullLayout);
        xqListView = (ListView) findViewById(R.id.swipe_target);

        xqqTv = (TextView) listTopView.findViewById(R.id.xq_xqq_Tv);
        jfqTv = (TextView) listTopView.findViewById(R.id.xq_jfq_Tv);
        xxqTv = (TextView) listTopView.findViewById(R.id.xq_xxq_Tv);
        hlxTv = (TextView) listTopView.findViewById(R.id.xq_hlx_Tv);
        ynxTv = (TextView) listTopView.findViewById(R.id.xq_ynx_Tv);
        lwsTv = (TextView) listTopView.findViewById(R.id.xq_lws_Tv);

        tv[0] = xqqTv;
        tv[1] = jfqTv;
        tv[2] = xxqTv;
        tv[3] = hlxTv;
        tv[4] = ynxTv;
        tv[5]=lwsTv;

        // The header goes in before setAdapter, which ListView requires on older Android versions.
        xqListView.addHeaderView(listTopView);
        // Starts empty; rows appear only once the first load completes.
        xiaoQuAdapter = new XiaoQuAdapter(this, new ArrayList<String>());
        xqListView.setAdapter(xiaoQuAdapter);

        backLin.setOnClickListener(this);
        xqqTv.setOnClickListener(this);
        jfqTv.setOnClickListener(this);
        xxqTv.setOnClickListener(this);
        hlxTv.setOnClickListener(this);
        ynxTv.setOnClickListener(this);
        lwsTv.setOnClickListener(this);
        xqToLoadLayout.setOnRefreshListener(this);
        xqListView.setOnItemClickListener(this);
        // Created after the tabs and adapter exist, because the load it starts ends in
        // loaderSucces, which uses both; startup asks for index 0, so the first tab begins
        // highlighted.
        presenter = new XiaoQuPresenter(this);
        presenter.loaderXiaoQuValues(0,"兴庆区");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hm_xq_backLin:
                finish();
                break;
            case R.id.xq_xqq_Tv:
                // Each tab shows the refresh indicator, then requests its own index from 0 to 5,
                // which must equal that tab's slot in tv.
                xqToLoadLayout.setRefreshing(true);
                presenter.loaderXiaoQuValues(0,"兴庆区");
                break;
            case R.id.xq_jfq_Tv:
                xqToLoadLayout.setRefreshing(true);
                presenter.loaderXiaoQuValues(1,"金凤区");
                break;
            case R.id.xq_xxq_Tv:
                xqToLoadLayout.setRefreshing(true);
                presenter.loaderXiaoQuValues(2,"西夏区");
                break;
            case R.id.xq_hlx_Tv:
                xqToLoadLayout.setRefreshing(true);
                presenter.loaderXiaoQuValues(3,"贺兰县");
                break;
            case R.id.xq_ynx_Tv:
                xqToLoadLayout.setRefreshing(true);
                presenter.loaderXiaoQuValues(4,"永宁县");
                break;
            case R.id.xq_lws_Tv:
                xqToLoadLayout.setRefreshing(true);
                presenter.loaderXiaoQuValues(5,"灵武市");
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void loaderSucces(int index, ArrayList<String> valuesList) {

        for (int i = 0; i < 6; i++) {
            if(i==index){
                tv[index].setBackgroundResource(R.drawable.dz_selector);
            }else{
                tv[i].setBackgroundResource(R.drawable.xq_top_selector);
            }
        }
        xiaoQuAdapter.shauxinValues(valuesList);

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads no data here; it only ends the refresh animation 350 ms later
        // through a Handler on the calling thread.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                xqToLoadLayout.setRefreshing(false);
            }
        }.sendEmptyMessageDelayed(0, 350);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position 0 is the header view, not a list entry
        if (i < 1) {
            return;
        }
        // Puts the chosen row's text into the launching intent under "name" and returns it with
        // result code 1001. Example: tapping position 3 sends adapter entry 2, since position 0 is
        // the header.
        Intent intent = getIntent();
        intent.putExtra("name",xiaoQuAdapter.getAllValues().get(i-1));
        setResult(1001,intent);
        finish();
    }
}
