/*
 * Generates random demo data for the tab screen and styles its views. loaderValues shows a dialog,
 * and after a delayed message it builds ten label names and twenty three-item rows, closes the
 * dialog and passes both lists to the OnGxListener. loaderLunBoValue fills a cycling auto-scroll
 * pager with five banner images and keeps a dot row in step with the selected page. changeState
 * highlights one tab of the strip and resets the rest.
 */
package com.example.project.xiaosan.home.ganxi;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.project.xiaosan.R;
import com.example.project.xiaosan.base.utils.DialogUtils;
import com.example.project.xiaosan.base.view.AutoScrollViewPager;
import com.example.project.xiaosan.home.ganxi.utils.GxBean;
import com.example.project.xiaosan.home.ganxi.utils.GxBeanValue;
import com.example.project.xiaosan.home.ganxi.utils.OnGxListener;
import com.example.project.xiaosan.home.utils.HomeLunBoAdaper;
import com.example.project.xiaosan.home.utils.LunBoBean;

import java.util.ArrayList;
import java.util.Random;

public class GanXiModelImple implements GanXiModel {

    /**
     * Label name pools, one per tab type 0 to 5. Item names always come from name, whatever the
     * type.
     */
    private String[] name = new String[]{"上衣", "大衣外套", "卫衣", "西装上衣", "保暖衣", "单睡衣", "棉睡衣", "T恤"};

    private String[] name2 = new String[]{"帆布鞋", "拖鞋", "运动鞋", "皮鞋", "棉鞋", "普通鞋", "大头鞋"};

    private String[] name3 = new String[]{"夏凉被", "毛毯", "被罩", "枕巾", "沙发套", "浴巾", "汽车垫", "毛巾被", "抱枕套"};

    private String[] name4 = new String[]{"棉窗帘", "单薄帘", "蚕丝窗帘", "单薄帘", "棉窗帘", "蚕丝窗帘", "棉窗帘"};

    private String[] name5 = new String[]{"儿童套装", "儿童书包", "儿童鞋", "儿童演出服", "儿童的内裤", "儿童的衣帽"};

    private String[] name6 = new String[]{"帽子", "围巾", "毛领", "领带", "披肩", "T恤", "长毛衫"};

    /**
     * Image pool. Each generated item picks one entry at random, so repeats are expected.
     */
    private String[] url = {"http://pic6.nipic.com/20100401/723269_162553052511_2.jpg",
            "http://img4.imgtn.bdimg.com/it/u=30278726,4122329696&fm=27&gp=0.jpg",
            "http://img5.imgtn.bdimg.com/it/u=3634136911,927011438&fm=27&gp=0.jpg",
            "http://pic16.nipic.com/20110920/7975800_082249465134_2.jpg",
            "http://pica.nipic.com/2007-07-16/2007716133148233_2.jpg",
            "http://pic.58pic.com/58pic/12/26/33/60H58PICuST.jpg",
            "http://pic16.nipic.com/20110824/7475577_082144648169_2.jpg",
            "http://pic34.nipic.com/20131025/4499633_202947005000_2.jpg",
            "http://img4.imgtn.bdimg.com/it/u=1350033211,1918670655&fm=27&gp=0.jpg",
            "http://pic.58pic.com/58pic/12/68/86/24v58PIC3fd.jpg",
            "http://pic.58pic.com/58pic/12/26/83/12b58PICJjw.jpg"};

    @Override
    public void loaderValues(final Activity mActivity, final int type, final OnGxListener onGxListener) {
        // The dialog stays up until the delayed handler finishes. The lists are final so that the
        // anonymous handler can fill them.
        DialogUtils.showDialogMenu2(mActivity);
        final ArrayList<String> typeList = new ArrayList<>();
        final ArrayList<GxBean> valuesList = new ArrayList<>();
        new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Ten labels are drawn with replacement from the pool for type, so names can
                // repeat. A type outside 0 to 5 leaves typeList empty.
                for (int i = 0; i < 10; i++) {
                    switch (type) {
                        case 0:
                            typeList.add(name[(new Random()).nextInt(name.length)]);
                            break;
                        case 1:
                            typeList.add(name2[(new Random()).nextInt(name2.length)]);
                            break;
                        case 2:
                            typeList.add(name3[(new Random()).nextInt(name3.length)]);
                            break;
                        case 3:
                            typeList.add(name4[(new Random()).nextInt(name4.length)]);
                            break;
                        case 4:
                            typeList.add(name5[(new Random()).nextInt(name5.length)]);
                            break;
                        case 5:
                            typeList.add(name6[(new Random()).nextInt(name6.length)]);
                            break;
                    }
                }

                // Sixty values are packed three per GxBean, giving twenty rows. Trace: i=0 goes to
                // value2, i=1 to value, and i=2 to value3, after which the row is added. The next
                // row gets i=3 in value and i=4 in value2. The first two slots swap each row, but
                // every row ends with all three filled.
                GxBean gxBean = null;
                for (int i = 0; i < 60; i++) {
                    if ((i + 1) % 3 == 0 && i != 0) {
                        GxBeanValue gxBeanValue3 = new GxBeanValue();
                        // Ids are random in 0 to 99999 and can collide across items, in which case
                        // an id-keyed map keeps only one of them.
                        gxBeanValue3.setId((new Random()).nextInt(100000));
                        gxBeanValue3.setName(name[(new Random()).nextInt(name.length)]);
                        gxBeanValue3.setJiage((new Random()).nextInt(1000));
                        gxBeanValue3.setUrl(url[(new Random()).nextInt(url.length)]);
                        gxBean.setGxBeanValue3(gxBeanValue3);
                        valuesList.add(gxBean);
                        // A fresh row is started after each add. The row started after i=59 is
                        // never added.
                        gxBean = new GxBean();
                    } else {
                        if (gxBean == null)
                            gxBean = new GxBean();
                        GxBeanValue gxBeanValue = new GxBeanValue();
                        gxBeanValue.setId((new Random()).nextInt(100000));
                        gxBeanValue.setName(name[(new Random()).nextInt(name.length)]);
                        gxBeanValue.setJiage((new Random()).nextInt(1000));
                        gxBeanValue.setUrl(url[(new Random()).nextInt(url.length)]);
                        if ((i + 1) % 2 == 0) {
                            gxBean.setGxBeanValue(gxBeanValue);
                        } else if ((i + 1) % 2 != 0) {
                            gxBean.setGxBeanValue2(gxBeanValue);
                        }
                    }
                }

                DialogUtils.closeDIalogMenu();
                // Results are delivered on the handler's thread after the dialog closes.
                onGxListener.loaderSucces(typeList, valuesList);
            }
        }.sendEmptyMessageDelayed(0, 200);

    }

    @Override
    public void loaderLunBoValue(Activity mactivity, LinearLayout pagerLin, AutoScrollViewPager viewPager) {

        ArrayList<LunBoBean> arrayList = new ArrayList<LunBoBean>();
        arrayList.add(new LunBoBean("www.baidu.om", "http://img2.imgtn.bdimg.com/it/u=1801444770,3986400042&fm=27&gp=0.jpg"));
        arrayList.add(new LunBoBean("www.baidu.om", "http://pic1.xtuan.com/upload/casePictures/20141229/11395344560_w.jpg"));
        arrayList.add(new LunBoBean("www.baidu.om", "http://img2.imgtn.bdimg.com/it/u=3697557239,252676887&fm=27&gp=0.jpg"));
        arrayList.add(new LunBoBean("www.baidu.om", "http://imgsrc.baidu.com/imgad/pic/item/960a304e251f95ca71fca9a4c3177f3e67095292.jpg"));
        arrayList.add(new LunBoBean("www.baidu.om", "http://imgsrc.baidu.com/imgad/pic/item/279759ee3d6d55fbef6a8e0f66224f4a20a4dd6f.jpg"));

        // The dot row is emptied first so that reloading does not stack old dots.
        pagerLin.removeAllViews();
        final ArrayList<ImageView> lunboArrayList = new ArrayList<ImageView>();
        final ArrayList<ImageView> pointArrayList = new ArrayList<ImageView>();
        pointArrayList.clear();
        for (int i = 0; i < arrayList.size(); i++) {
            ImageView imageView = new ImageView(mactivity);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(layoutParams);
            Glide.with(mactivity).load(arrayList.get(i).getImaUrl()).placeholder(R.mipmap.new_juxing_zhanweitu).error(R.mipmap.new_juxing_zhanweitu).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
            lunboArrayList.add(imageView);
            ImageView imagev = new ImageView(mactivity);
            // Only the first dot starts with point2, as page 0 shows first.
            imagev.setImageResource(i == 0 ? R.drawable.point2 : R.drawable.point1);
            // Dots are 10 by 10 pixels with a 15-pixel left margin, because
            // LinearLayout.LayoutParams takes raw pixels.
            LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(10, 10);
            lps.leftMargin = 15;
            imagev.setLayoutParams(lps);
            pointArrayList.add(imagev);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
        HomeLunBoAdaper lunBoAdaper = new HomeLunBoAdaper(lunboArrayList);

        viewPager.setAdapter(lunBoAdaper);

        // The pager cycles without end and keeps scrolling while touched. Auto-scroll starts right
        // after the adapter and settings are in place.
        viewPager.setDirection(1);
        viewPager.setBorderAnimation(false);
        viewPager.setStopScrollWhenTouch(false);
        viewPager.setCycle(true);
        viewPager.setInterval(2000);
        viewPager.startAutoScroll();

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {

                // Only the dot whose index equals position shows point2. For example, position 2
                // with five dots highlights dot 2 and resets dots 0, 1, 3 and 4.
                for (int j = 0; j < pointArrayList.size(); j++) {
                    if (position == j) {
                        pointArrayList.get(position).setImageResource(R.drawable.point2);
                    } else {
                        pointArrayList.get(j).setImageResource(R.drawable.point1);
                    }
                }

            }
        });
        // Dots are attached in page order so that dot j lines up with page j.
        for (int j = 0; j < pointArrayList.size(); j++) {
            pagerLin.addView(pointArrayList.get(j));
        }
    }

    @Override
    public void changeState(TextView[] title, View[] lines, int index) {
        // lines needs one entry per title. For index 2, title[2] gets the highlight color and
        // lines[2] becomes visible, while the others get the default color and INVISIBLE, which
        // keeps their space so the strip does not shift.
        for (int i = 0; i < title.length; i++) {
            if (index == i) {
                title[index].setTextColor(Color.parseColor("#7036E4"));
                lines[index].setVisibility(View.VISIBLE);
            } else {
                title[i].setTextColor(Color.parseColor("#222222"));
                lines[i].setVisibility(View.INVISIBLE);
            }
        }
    }
}
