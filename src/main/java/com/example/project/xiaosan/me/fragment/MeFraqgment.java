/*
 * Fragment that inflates me_layout and wires eight clickable containers. Each container opens its
 * own activity through Move_Left. At view creation it loads a fixed image URL into iconIma. Pull
 * to refresh reloads nothing: it only stops the refresh indicator 350 ms later. initView depends
 * on layout already being inflated, so onCreateView must assign layout before calling it.
 */
package com.example.project.xiaosan.me.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.project.xiaosan.R;
import com.example.project.xiaosan.base.BaseFragment;
import com.example.project.xiaosan.base.utils.HttpUserUtils;
import com.example.project.xiaosan.me.dizhi.DiZhiActivity;
import com.example.project.xiaosan.me.fuwudan.FuWuDanActivity;
import com.example.project.xiaosan.me.ganxi.GanXiDanActivity;
import com.example.project.xiaosan.me.guanyu.GuanYuActivity;
import com.example.project.xiaosan.me.jianyi.JianYiActivity;
import com.example.project.xiaosan.me.qianbao.QianBaoActivity;
import com.example.project.xiaosan.me.qinyou.QinYouActivity;
import com.example.project.xiaosan.me.shezhi.SheZhiActivity;

/**
 * 个人
 */
public class MeFraqgment extends BaseFragment implements View.OnClickListener ,OnRefreshListener{
    public static final String TAG = "MeFraqgment";
    private View layout;
    private SwipeToLoadLayout swipeToLoadLayout;
    private LinearLayout shezhiLin;
    /**
     * Each container here is only a click target. Its id picks the activity to open in onClick.
     */
    private FrameLayout qianbaoFra,dizhiLin,fuwudanLin,yuyueGanXiFra,qinyouquanFra,jianyiFra,guanyuLin;
    private ImageView iconIma;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with a null root, so its root layout_ attributes are not resolved
        // against container.
        layout = inflater.inflate(R.layout.me_layout, null);
        // Must follow the line above: initView looks up every child in layout.
        initView();
        return layout;
    }

    private void initView() {
        swipeToLoadLayout = (SwipeToLoadLayout) layout.findViewById(R.id.me_refullLayout);
        shezhiLin = (LinearLayout) layout.findViewById(R.id.me_shezhi_lin);
        qianbaoFra = (FrameLayout) layout.findViewById(R.id.qiambaoFra);
        dizhiLin = (FrameLayout) layout.findViewById(R.id.m_dizhiLin);
        fuwudanLin = (FrameLayout) layout.findViewById(R.id.m_fuwudanLin);
        yuyueGanXiFra = (FrameLayout) layout.findViewById(R.id.yygx_Fra);
        qinyouquanFra = (FrameLayout) layout.findViewById(R.id.qyq_Fra);
        guanyuLin = (FrameLayout) layout.findViewById(R.id.m_gyLin);
        jianyiFra = (FrameLayout) layout.findViewById(R.id.jianyi_Fra);
        iconIma = (ImageView) layout.findViewById(R.id.me_touxiang_ima);
        // Runs on each onCreateView, so the image is fetched again each time the view is
        // recreated.
        HttpUserUtils.loaderYuanTouXiang(getActivity(), "http://www.feizl.com/upload2007/2014_08/14082215251673.jpg", iconIma);

        // All eight containers route to this class's onClick, which branches on the view id.
        qianbaoFra.setOnClickListener(this);
        dizhiLin.setOnClickListener(this);
        fuwudanLin.setOnClickListener(this);
        yuyueGanXiFra.setOnClickListener(this);
        qinyouquanFra.setOnClickListener(this);
        jianyiFra.setOnClickListener(this);
        guanyuLin.setOnClickListener(this);
        shezhiLin.setOnClickListener(this);
        // Pull gestures call onRefresh below.
        swipeToLoadLayout.setOnRefreshListener(this);

    }

    @Override
    public void onClick(View v) {
        // An id with no case here does nothing.
        switch (v.getId()) {
            case R.id.me_shezhi_lin:
                Move_Left(getActivity(), SheZhiActivity.class);
                break;
            case R.id.qiambaoFra:
                Move_Left(getActivity(), QianBaoActivity.class);
                break;
            case R.id.m_fuwudanLin:
                Move_Left(getActivity(), FuWuDanActivity.class);
                break;
            case R.id.m_dizhiLin:
                Move_Left(getActivity(), DiZhiActivity.class);
                break;
            case R.id.yygx_Fra:
                Move_Left(getActivity(), GanXiDanActivity.class);
                break;
            case R.id.qyq_Fra:
                Move_Left(getActivity(), QinYouActivity.class);
                break;
            case R.id.m_gyLin:
                Move_Left(getActivity(), GuanYuActivity.class);
                break;
            case R.id.jianyi_Fra:
                Move_Left(getActivity(), JianYiActivity.class);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // A Handler built with no Looper binds to the calling thread's Looper, here the UI
        // thread's. After 350 ms message 0 arrives, its what value is ignored, and the indicator
        // is turned off.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                swipeToLoadLayout.setRefreshing(false);
            }
        }.sendEmptyMessageDelayed(0, 350);
    }
}
