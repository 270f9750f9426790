/*
 * Shows the community notice list and acts as the view side of a presenter and model pair.
 * initView starts the list with an empty adapter, then creates the presenter and asks it to load.
 * The model later hands ten notices back through the presenter to loaderSucces, which swaps them
 * into the adapter. Pull-to-refresh only hides its spinner after a delay and requests no data.
 */
package com.example.project.xiaosan.home.tongzhi;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.project.xiaosan.R;
import com.example.project.xiaosan.base.BaseActitity;
import com.example.project.xiaosan.base.utils.ToastUtils;
import com.example.project.xiaosan.home.tongzhi.utils.SheQuBean;
import com.example.project.xiaosan.home.tongzhi.utils.SheQuTZAdapter;

import java.util.ArrayList;

/**
 * 社区通知
 */

public class SheQuTZActivity extends BaseActitity implements View.OnClickListener, OnRefreshListener,
        SheQuTZView {

    private SwipeToLoadLayout shequLayout;
    private ListView listView;
    private LinearLayout backLin;

    private SheQuTZAdapter sheQuTZAdapter;

    private SheQuTZPresenter sheQuTZPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shequtz_layout);
        initView();
    }

    private void initView() {
        backLin = (LinearLayout) findViewById(R.id.me_sqtz_backLin);
        shequLayout = (SwipeToLoadLayout) findViewById(R.id.dz_refullLayout);
        listView = (ListView) findViewById(R.id.swipe_target);

        // The adapter must exist before loading starts, because loaderSucces writes into it when
        // the model's delayed callback fires.
        sheQuTZAdapter = new SheQuTZAdapter(this, new ArrayList<SheQuBean>());
        listView.setAdapter(sheQuTZAdapter);

        shequLayout.setOnRefreshListener(this);
        backLin.setOnClickListener(this);

        sheQuTZPresenter = new SheQuTZPresenter(this);
        sheQuTZPresenter.loaderValues();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.me_sqtz_backLin:
                finish();
                break;
        }
    }

    /**
     * A Handler built on the main thread posts one message after 350 ms, and handling it clears
     * the refresh state so the spinner stops.
     */
    @Override
    public void onRefresh() {
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                shequLayout.setRefreshing(false);
            }
        }.sendEmptyMessageDelayed(0, 350);
    }

    /**
     * Gives the presenter this activity as the Context the model uses for its progress dialog.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showToast(String mesage) {
        ToastUtils.showToast(this, mesage);
    }

    @Override
    public void loaderSucces(ArrayList<SheQuBean> list) {
        sheQuTZAdapter.shauxinValues(list);
    }
}
