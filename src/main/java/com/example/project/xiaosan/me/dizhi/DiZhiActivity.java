/*
 * Shows a pull-to-refresh list of DiZhiBean rows and acts as the DiZhiView for DiZhiPresenter.
 * initView creates the presenter with this activity, gives it to DizhiAdapter along with an empty
 * list, sets the adapter, and then asks the presenter to load. The loaded list comes back through
 * loaderSuuces, which replaces the adapter's list. Pull-to-refresh does not reload any data; it
 * only stops the refresh indicator after a short delay.
 */
package com.example.project.xiaosan.me.dizhi;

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
import com.example.project.xiaosan.me.dizhi.utils.DiZhiBean;
import com.example.project.xiaosan.me.dizhi.utils.DizhiAdapter;

import java.util.ArrayList;

//地址管理
public class DiZhiActivity extends BaseActitity implements View.OnClickListener, OnRefreshListener, DiZhiView
{
    private LinearLayout backLin;
    private SwipeToLoadLayout dizhiLayout;
    private ListView       listView;
    private DizhiAdapter dizhiAdapter;
    private DiZhiPresenter diZhiPresenter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dizhi_layout);
        initView();
    }

    private void initView()
    {
        backLin = (LinearLayout) findViewById(R.id.me_dizhi_backLin);
        dizhiLayout = (SwipeToLoadLayout) findViewById(R.id.dz_refullLayout);

        listView = (ListView) findViewById(R.id.swipe_target);
        dizhiLayout.setOnRefreshListener(this);
        backLin.setOnClickListener(this);
        // The presenter is created before the adapter because the adapter receives it, and the
        // adapter is set before the load so that loaderSuuces has something to fill.
        diZhiPresenter  = new DiZhiPresenter(this);
        dizhiAdapter = new DizhiAdapter(this,new ArrayList<DiZhiBean>(),diZhiPresenter);
        listView.setAdapter(dizhiAdapter);
        diZhiPresenter.loaderDizhiValues();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.me_dizhi_backLin:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh()
    {
        // The Handler is bound to the calling thread's looper, and the message ends the refresh
        // indicator 350 ms later without fetching anything.
        new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                dizhiLayout.setRefreshing(false);
            }
        }.sendEmptyMessageDelayed(0,350);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showToast(String text) {
        ToastUtils.showToast(this, text);
    }

    @Override
    public void loaderSuuces(ArrayList<DiZhiBean> values)
    {
        dizhiAdapter.shuaxinValues(values);
    }
}
