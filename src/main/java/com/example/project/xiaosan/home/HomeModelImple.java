/*
 * Supplies the home screen's data after a short delay instead of fetching it. Each loader posts a
 * message on a new Handler; about 100 ms later, on that Handler's thread, it builds fixed or
 * randomly picked sample items and hands them to the listener passed in. The carousel loader also
 * builds views itself: one cropped, Glide-loaded ImageView per entry in url, a matching row of
 * indicator dots in pagerLin, and a click handler that opens LunBoXiangQingActivity. The url array
 * is the image pool shared by all loaders, so its length bounds every random index.
 */
package com.example.project.xiaosan.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.project.xiaosan.R;
import com.example.project.xiaosan.base.view.AutoScrollViewPager;
import com.example.project.xiaosan.home.utils.HomeLunBoAdaper;
import com.example.project.xiaosan.home.utils.LunBoBean;
import com.example.project.xiaosan.home.utils.OnLunBoListener;
import com.example.project.xiaosan.home.utils.OnSheQuHDListener;
import com.example.project.xiaosan.home.utils.OnSheQuTzListener;
import com.example.project.xiaosan.home.utils.OnWuyeZXListener;
import com.example.project.xiaosan.home.utils.SheQuHuoDongBean;
import com.example.project.xiaosan.home.utils.SheQuTZBean;
import com.example.project.xiaosan.home.utils.WuYeBean;
import com.example.project.xiaosan.home.xiangqing.LunBoXiangQingActivity;

import java.util.ArrayList;
import java.util.Random;

public class HomeModelImple implements  HomeMoldel {

    /**
     * Image addresses shared by every loader. The carousel shows them in array order, while the
     * other loaders pick one with nextInt(url.length), which yields 0 to length-1; an empty array
     * would make nextInt throw.
     */
    private static String[] url = new String[]{
            "http://www.hnmdw.com/uppic/2014053035878845.jpg",
            "http://www.people.com.cn/mediafile/pic/20130625/58/7240757922244614950.jpg",
            "http://syrb.10yan.com/20140808/3_4.jpg",
            "http://img.soufun.com/viewimage/news/2014_08/20/industry/1408517337997_000/450x450.jpg",
            "http://img3.imgtn.bdimg.com/it/u=3905911736,3736582943&fm=27&gp=0.jpg",
            "http://img0.imgtn.bdimg.com/it/u=1587514182,1617637776&fm=27&gp=0.jpg",
            "http://cq.house.hexun.com/Public/Common/ueditor/php/upload/20160315/14580524207273.jpg" };
    @Override
    public void loaderLunBoValue(final Activity activity, final LinearLayout pagerLin, final AutoScrollViewPager viewPager, final OnLunBoListener onLunBoListener) {
        // A Handler built without a Looper binds to the calling thread's Looper and throws if
        // there is none. Since handleMessage creates and attaches views, the call belongs on the
        // main thread.
        new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // One bean per url entry, in array order, so page i, dot i and url[i] always line
                // up.
                final ArrayList<LunBoBean> arrayList = new ArrayList<>();
                for(int i = 0; i < url.length;i++){
                    arrayList.add(new LunBoBean("www.baidu.om",url[i]));
                }
                // Clearing the dot container first stops a repeated load from appending a second
                // row of dots after the first.
                pagerLin.removeAllViews();
                final ArrayList<ImageView> lunboArrayList = new ArrayList<ImageView>();
                //底部的小点集合
                final ArrayList<ImageView> pointArrayList = new ArrayList<>();
                pointArrayList.clear();
                for(int i = 0;i < arrayList.size();i++){
                    //获取到轮播的实体bean
                    final LunBoBean homeLunBoBean = arrayList.get(i);
                    ImageView imageView = new ImageView(activity);
                    //设置缩放模式
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    LinearLayout.LayoutParams  bottomParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
                    imageView.setLayoutParams(bottomParams);
                    //加载轮播图片
                    Glide.with(activity).load(arrayList.get(i).getImaUrl()).placeholder(R.mipmap.new_juxing_zhanweitu).error(R.mipmap.new_juxing_zhanweitu).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
                    lunboArrayList.add(imageView);
                    ImageView smallDian = new ImageView(activity);
                    // The first dot starts with point2, the selected look, as page 0 shows first.
                    smallDian.setImageResource(i == 0 ? R.drawable.point2 : R.drawable.point1);
                    // LayoutParams take raw pixels, so each dot is 10 by 10 px with a 15 px gap to
                    // its left.
                    LinearLayout.LayoutParams smallParams = new LinearLayout.LayoutParams(10,10);
                    smallParams.leftMargin = 15;
                    smallDian.setLayoutParams(smallParams);
                    pointArrayList.add(smallDian);
                    //设置监听
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //点击之后显示这个轮播图片的详情
                            Intent intent = new Intent(activity,LunBoXiangQingActivity.class);
                            // The detail screen receives the entry's web address under the "title"
                            // key, so that is the key it must read.
                            intent.putExtra("title",homeLunBoBean.getWebUrl());
                            activity.startActivity(intent);
                            // Called right after startActivity so the custom slide animations
                            // replace the default transition.
                            activity.overridePendingTransition(R.anim.reght_in,R.anim.left_out);
                        }
                    });
                }
                //设置轮播适配器
                HomeLunBoAdaper adaper = new HomeLunBoAdaper(lunboArrayList);
                // The adapter gets the ImageViews in the same order as the dots, which the page
                // listener relies on.
                viewPager.setAdapter(adaper);
                //设置轮播属性
                viewPager.setDirection(1);
                viewPager.setBorderAnimation(false);
                viewPager.setStopScrollWhenTouch(false);
                viewPager.setCycle(true);
                viewPager.setInterval(2000);
                // Auto-scrolling starts only after the adapter and all settings are applied.
                viewPager.startAutoScroll();
                //页面切换时更新小点
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        // Marks only the selected page's dot. For example, with 7 dots and page 2
                        // selected, dot 2 gets point2 and dots 0, 1 and 3 to 6 get point1.
                        for(int j = 0; j < pointArrayList.size();j++){
                            if(i == j){
                                pointArrayList.get(i).setImageResource(R.drawable.point2);
                            }else{
                                pointArrayList.get(j).setImageResource(R.drawable.point1);
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
                // Dots are attached in list order, so dot j sits at position j in the row,
                // matching page j.
                for(int i = 0 ; i < pointArrayList.size();i++){
                    pagerLin.addView(pointArrayList.get(i));
                }
                //轮播回调
                onLunBoListener.loaderLunBoSucces(arrayList);
            }
        }.sendEmptyMessageDelayed(0,100);
    }

    @Override
    public void loaderSheQuTongZhiValues(Activity activity, String userid, OnSheQuTzListener onSheQuTzListener) {
        new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                ArrayList<SheQuTZBean> valueList = new ArrayList<>();
                // The list is fixed: the same two notices whatever userid is passed.
                valueList.add(new SheQuTZBean("2017-10-23","张静","123"));
                valueList.add(new SheQuTZBean("2017-11-3","李四","123"));
                onSheQuTzListener.loaderSheQuTongZhiSucces(valueList);
            }
        }.sendEmptyMessageDelayed(0,100);
    }

    @Override
    public void loaderWuyeZhiXingValues(Activity activity, String userid, OnWuyeZXListener onWuyeZXListener) {
        new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                ArrayList<WuYeBean> valueList = new ArrayList<>();
                // Nine entries made of three repeated rows. Each entry gets a random image from
                // url and a random number from 0 to 1999, so the values change on every call.
                valueList.add(new WuYeBean(url[new Random().nextInt(url.length)],"张静",new Random().nextInt(2000),"物业员","123","小区安保的全区负责工作"));
                valueList.add(new WuYeBean(url[new Random().nextInt(url.length)],"李楠",new Random().nextInt(2000),"社区保安","123","小区安保的全区负责工作"));
                valueList.add(new WuYeBean(url[new Random().nextInt(url.length)],"张冰",new Random().nextInt(2000),"社区客服人员","123","小区安保的全区负责工作"));
                valueList.add(new WuYeBean(url[new Random().nextInt(url.length)],"张静",new Random().nextInt(2000),"物业员","123","小区安保的全区负责工作"));
                valueList.add(new WuYeBean(url[new Random().nextInt(url.length)],"李楠",new Random().nextInt(2000),"社区保安","123","小区安保的全区负责工作"));
                valueList.add(new WuYeBean(url[new Random().nextInt(url.length)],"张冰",new Random().nextInt(2000),"社区客服人员","123","小区安保的全区负责工作"));
                valueList.add(new WuYeBean(url[new Random().nextInt(url.length)],"张静",new Random().nextInt(2000),"物业员","123","小区安保的全区负责工作"));
                valueList.add(new WuYeBean(url[new Random().nextInt(url.length)],"李楠",new Random().nextInt(2000),"社区保安","123","小区安保的全区负责工作"));
                valueList.add(new WuYeBean(url[new Random().nextInt(url.length)],"张冰",new Random().nextInt(2000),"社区客服人员","123","小区安保的全区负责工作"));
                onWuyeZXListener.loaderWuYeZXSucces(valueList);
            }
        }.sendEmptyMessageDelayed(0,100);
    }

    @Override
    public void loaderSheQuHDValues(Activity activity, String userid, OnSheQuHDListener onSheQuHDListener) {
        new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                ArrayList<SheQuHuoDongBean> valueList = new ArrayList<>();
                // Three entries with identical text and date; they differ only in the randomly
                // picked image.
                valueList.add(new SheQuHuoDongBean("又是一年一度的小区社交活动的时间啦！我们一起来嗨皮吧！ 让我们荡起双桨~啦啦啦啦！",url[new Random().nextInt(url.length)],"123","2017-11-2"));
                valueList.add(new SheQuHuoDongBean("又是一年一度的小区社交活动的时间啦！我们一起来嗨皮吧！ 让我们荡起双桨~啦啦啦啦！",url[new Random().nextInt(url.length)],"123","2017-11-2"));
                valueList.add(new SheQuHuoDongBean("又是一年一度的小区社交活动的时间啦！我们一起来嗨皮吧！ 让我们荡起双桨~啦啦啦啦！",url[new Random().nextInt(url.length)],"123","2017-11-2"));
                onSheQuHDListener.loaderSheQuHDListener(valueList);
            }
        }.sendEmptyMessageDelayed(0,100);
    }
}
