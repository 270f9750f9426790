/*
 * Home screen fragment: onCreateView inflates the layout, and initView looks up its views,
 * registers this fragment as click, refresh and scroll listener, and creates a HomePresenter with
 * itself as the HomeView. The presenter is then asked for the carousel, the property-execution
 * list and the community activities, and a pull-to-refresh repeats the same three loads. The
 * HomeView callbacks loaderWuYeZXValuye and loaderSheQuHuoDong fill the layout through
 * HomeAddUtils. Taps on the feature icons and notices open other activities, and the community
 * selector is opened for a result that sets the shown name.
 */
package com.example.project.xiaosan.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.project.xiaosan.R;
import com.example.project.xiaosan.base.BaseFragment;
import com.example.project.xiaosan.base.utils.HomeAddUtils;
import com.example.project.xiaosan.base.utils.PullableScrollView;
import com.example.project.xiaosan.base.utils.ToastUtils;
import com.example.project.xiaosan.base.view.AutoScrollViewPager;
import com.example.project.xiaosan.home.baoxiu.BaoXiuActivity;
import com.example.project.xiaosan.home.ganxi.GanXiActivity;
import com.example.project.xiaosan.home.huishou.HuiShouActivity;
import com.example.project.xiaosan.home.jiaofei.ShengHuoJiaoFeiActivity;
import com.example.project.xiaosan.home.jieyong.JieYongActivity;
import com.example.project.xiaosan.home.tongzhi.SheQuTZActivity;
import com.example.project.xiaosan.home.tousu.TouSuActivity;
import com.example.project.xiaosan.home.utils.SheQuHuoDongBean;
import com.example.project.xiaosan.home.utils.SheQuTZBean;
import com.example.project.xiaosan.home.utils.WuYeBean;
import com.example.project.xiaosan.home.xiaoqu.XiaoQuActivity;
import com.example.project.xiaosan.home.zhuangxiu.ZhuangXiuActivity;
import com.example.project.xiaosan.home.zushou.ZuShouActivity;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment implements OnRefreshListener, PullableScrollView.ScrollViewListener, HomeView ,View.OnClickListener{
    public static  final  String  TAG = "HomeFragment";
    /**
     * Root view from onCreateView; initView reads every child view from it, so it must be set
     * first.
     */
    private View layout;
    private SwipeToLoadLayout swipeToLoadLayout ;
    private PullableScrollView scrollView;
    private LinearLayout hm_xqLin;//小区选择
    private TextView nameTv;//小区
    private LinearLayout pointLin;//轮播图的点
    /**
     * Created in initView with this fragment as its view; null until then.
     */
    private HomePresenter presenter;
    private LinearLayout wyzxLin;//物业执行布局
    private LinearLayout hm_wyzxLin;//物业执行
    private TextView tz1Tv ,tz2Tv;
    private ImageView jiaofeiIma;//缴费
    private ImageView zhushouIma;//租售
    private ImageView jianyiIma;//投诉建议
    private LinearLayout sqhdLin;//社区活动
    private ImageView baoxiuIma;//报修
    private ImageView huishouIma;
    private ImageView zhuangxiuIam;//装修
    private ImageView ganxiIma;
    private AutoScrollViewPager viewpager;
    private ImageView jieyongIam;//借用
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root is not attached here; the fragment framework
        // attaches the returned view.
        layout = inflater.inflate(R.layout.home_layout ,null);
        initView();

        return layout;
    }

    /**
     * 初始化
     */
    private void initView() {
        swipeToLoadLayout = (SwipeToLoadLayout) layout.findViewById(R.id.home_refullLayout);
        hm_xqLin = (LinearLayout) layout.findViewById(R.id.hm_xq_Lin);
        nameTv = (TextView) layout.findViewById(R.id.hm_name_tv);
        pointLin = (LinearLayout) layout.findViewById(R.id.home_point_lin);
        scrollView = (PullableScrollView) layout.findViewById(R.id.swipe_target);
        viewpager = (AutoScrollViewPager) layout.findViewById(R.id.home_lb_pager);
        sqhdLin = (LinearLayout) layout.findViewById(R.id.sqhd_lin);

        wyzxLin = (LinearLayout) layout.findViewById(R.id.wyzx_lin);//物业执行布局
        hm_wyzxLin = (LinearLayout) layout.findViewById(R.id.hm_wyzxLin);//物业执行
        tz1Tv = (TextView) layout.findViewById(R.id.hm_tz1Tv);
        tz2Tv = (TextView) layout.findViewById(R.id.hm_tz2Tv);
        jiaofeiIma = (ImageView) layout.findViewById(R.id.home_ima_1);
        zhushouIma = (ImageView) layout.findViewById(R.id.home_ima_2);
        jianyiIma = (ImageView) layout.findViewById(R.id.home_ima_3);
        baoxiuIma = (ImageView) layout.findViewById(R.id.home_ima_4);
        huishouIma = (ImageView) layout.findViewById(R.id.home_ima_5);
        zhuangxiuIam = (ImageView) layout.findViewById(R.id.home_ima_6);
        ganxiIma = (ImageView) layout.findViewById(R.id.home_ima_7);
        jieyongIam = (ImageView) layout.findViewById(R.id.home_ima_8);

        // This fragment handles refresh, the selector tap and scrolling itself; see onRefresh,
        // onClick and onScrollChanged.
        swipeToLoadLayout.setOnRefreshListener(this);
        hm_xqLin.setOnClickListener(this);//小区选择
        // The presenter created just below must exist before the three load calls at the end of
        // this method, which repeat in onRefresh with the same literal argument.
        scrollView.setScrollViewListener(this);
        //接口实现类
        presenter = new HomePresenter(this);

        //社区通知和各功能入口
        tz1Tv.setOnClickListener(this);
        tz2Tv.setOnClickListener(this);
        jiaofeiIma.setOnClickListener(this);
        zhushouIma.setOnClickListener(this);
        jianyiIma.setOnClickListener(this);
        baoxiuIma.setOnClickListener(this);
        huishouIma.setOnClickListener(this);
        zhuangxiuIam.setOnClickListener(this);
        ganxiIma.setOnClickListener(this);
        jieyongIam.setOnClickListener(this);

        //轮播图片
        presenter.loaderLunBoValue(pointLin, viewpager);
        //加载物业执行
        presenter.loaderWuyeZhiXingValues("123");
        //加载社区活动
        presenter.loaderSheQuHDValues("123");
    }
    @Override
    public void onClick(View v) {
        // Both notice lines open the same notice list; each feature icon maps to one activity
        // passed to Move_Left from the base class.
        switch (v.getId()) {
            case R.id.hm_tz1Tv://社区通知
                Move_Left(getActivity() ,SheQuTZActivity.class);
                break;
            case R.id.hm_tz2Tv://社区通知
                Move_Left(getActivity() ,SheQuTZActivity.class);
                break;
            case R.id.home_ima_1://生活缴费
                Move_Left(getActivity() ,ShengHuoJiaoFeiActivity.class);
                break;
            case R.id.home_ima_2://租售
                Move_Left(getActivity() ,ZuShouActivity.class);
                break;
            case R.id.home_ima_3://投诉
                Move_Left(getActivity() ,TouSuActivity.class);
                break;
            case R.id.home_ima_4://报修
                Move_Left(getActivity() ,BaoXiuActivity.class);
                break;
            case R.id.home_ima_5://回收
                Move_Left(getActivity() ,HuiShouActivity.class);
                break;
            case R.id.home_ima_6://装修
                Move_Left(getActivity() ,ZhuangXiuActivity.class);
                break;
            case R.id.home_ima_7://干洗
                Move_Left(getActivity() ,GanXiActivity.class);
                break;
            case R.id.home_ima_8://借用
                Move_Left(getActivity() ,JieYongActivity.class);
                break;
            case R.id.hm_xq_Lin:
                // Request code 1000 is the one onActivityResult checks; the slide transition is
                // set right after the start so it applies to this launch.
                Intent xqIntent = new Intent(getActivity(), XiaoQuActivity.class);
                startActivityForResult(xqIntent ,1000);
                getActivity().overridePendingTransition(R.anim.reght_in, R.anim.left_out);
                break;
        }

    }


    @Override
    public void onRefresh() {
        //轮播图片
        presenter.loaderLunBoValue(pointLin, viewpager);
        //加载物业执行
        presenter.loaderWuyeZhiXingValues("123");
        //加载社区活动
        presenter.loaderSheQuHDValues("123");

        //延时结束刷新
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Runs 350 ms after the refresh started, on the looper of the thread that called
                // onRefresh, and stops the spinner whether or not the three loads above have
                // finished.
                swipeToLoadLayout.setRefreshing(false);
            }
            }.sendEmptyMessageDelayed(0,350);
    }

    @Override
    public Activity getActivityS() {
        // Gives the presenter an Activity through the HomeView interface; getActivity returns null
        // while the fragment is detached.
        return getActivity();
    }

    @Override
    public void showToast(String message) {
        // Short-duration toast via ToastUtils on the host activity.
        ToastUtils.showToast(getActivity(), message);
    }

    @Override
    public void loaderSheQuTongZhiSucces(ArrayList<SheQuTZBean> valueList) {

    }

    @Override
    public void loaderWuYeZXValuye(ArrayList<WuYeBean> valuesList) {
        // An empty list hides the whole section; otherwise the outer wyzxLin is shown and the rows
        // are added into the inner container hm_wyzxLin.
        if (valuesList.size() == 0) {
            wyzxLin.setVisibility(View.GONE);
        }else {
            wyzxLin.setVisibility(View.VISIBLE);
            HomeAddUtils.addWuYeZhiXingValues(getActivity(), hm_wyzxLin ,valuesList);
        }

    }

    @Override
    public void loaderSheQuHuoDong(ArrayList<SheQuHuoDongBean> valuesList) {
        // The list goes to HomeAddUtils as is; unlike the property-execution section, the activity
        // container is never hidden here.
        HomeAddUtils.addHuoDongValues(getActivity(), sqhdLin,valuesList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with code 1001 answering the request 1000 started in onClick updates the
        // title, and only when it carries a name extra.
        if (requestCode == 1000 && resultCode == 1001) {
            if (data.hasExtra("name")) {
                nameTv.setText(data.getStringExtra("name"));
            }
        }
    }

    @Override
    public void onScrollChanged(PullableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // At or above the top the bar is fully opaque. Between 1 and 300 its alpha is 255 * (1 - y /
        // 300), so y = 150 gives 127 after truncation. Past 300 the bar is hidden.
        if (y <= 0) {
            hm_xqLin.getBackground().setAlpha(255);
            // Setting VISIBLE here and in the middle range brings the bar back after scrolling
            // past 300 hid it.
            hm_xqLin.setVisibility(View.VISIBLE);
        } else if (y > 0 && y <= 300) {
            float scale = (float) y / 300;
            float alpha = (255 * (1 - scale));
            // Only the background drawable fades; the bar's text and child views keep full
            // opacity.
            hm_xqLin.getBackground().setAlpha((int) alpha);
            hm_xqLin.setVisibility(View.VISIBLE);
        } else {
            hm_xqLin.getBackground().setAlpha(0);
            hm_xqLin.setVisibility(View.GONE);
        }
    }
}
