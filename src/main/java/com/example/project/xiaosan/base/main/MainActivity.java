/*
 * Hosts the two-tab main screen plus a panel that the centre button shows and hides. onCreate
 * inflates the layout and calls initView, which binds the views and fills the two parallel arrays
 * with home at index 0 and profile at index 1. It then creates MainPrsenter with this activity as
 * its MainView and passes index 0 to ChangeFragmentMounth. Later clicks on the home or profile tab
 * pass 0 or 1 in the same way, closing the panel first if it is open. The MainView getters give
 * the presenter the activity, the support FragmentManager and the two arrays.
 */
package com.example.project.xiaosan.base.main;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.project.xiaosan.R;
import com.example.project.xiaosan.base.BaseFragmentActivity;

/**
 * 主页面activity
 */

public class MainActivity extends BaseFragmentActivity implements View.OnClickListener,MainView {
    private ImageView homeIma,meIma,jiahaoIma;
    private TextView homeTv,meTv;
    private LinearLayout homeLin,melin,jiahao_Lin,mjLin;
    private FrameLayout erweiFra;                                           //二维码吗显示和隐藏
    private MainPrsenter prsenter;                                         //主持者
    /**
     * Index 0 is the home tab and index 1 is the profile tab in both this array and textViewArray,
     * matching the index each tab click passes to ChangeFragmentMounth.
     */
    private ImageView[] imageViewArray= new ImageView[2];
    private TextView[] textViewArray=new TextView[2];
    /**
     * Records whether mjLin is showing, so the close animation only plays on a tab click when the
     * panel was actually open.
     */
    private boolean isOpen=false;
    private AnimationDrawable animationDrawable;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initView();
    }
    private void initView() {
        homeLin = (LinearLayout) findViewById(R.id.main_home_lin);
        erweiFra= (FrameLayout) findViewById(R.id.erwei_coodeFra);
        jiahaoIma= (ImageView) findViewById(R.id.main_jiahao_ima);
        melin=(LinearLayout) findViewById(R.id.main_wode_lin);
        homeIma = (ImageView) findViewById(R.id.main_home_ima);
        meIma = (ImageView) findViewById(R.id.main_wode_ima);
        homeTv = (TextView) findViewById(R.id.main_home_tv);
        jiahao_Lin= (LinearLayout) findViewById(R.id.main_jiahao_lin);
        meTv = (TextView) findViewById(R.id.main_wode_tv);
        mjLin= (LinearLayout) findViewById(R.id.main_mj_lin);
        // The arrays are filled before the presenter is created at the end of this method, so the
        // getters already return populated arrays when ChangeFragmentMounth(0) runs.
        imageViewArray[0]=homeIma;
        imageViewArray[1]=meIma;
        textViewArray[0]=homeTv;
        textViewArray[1]=meTv;
        homeLin.setOnClickListener(this);
        melin.setOnClickListener(this);
        jiahao_Lin.setOnClickListener(this);

        prsenter=new MainPrsenter(this);
        prsenter.ChangeFragmentMounth(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.main_home_lin:
                // Switching tabs collapses an open panel and rotates the button back, but unlike
                // the centre-button close path it does not animate erweiFra.
                if(isOpen){
                    isOpen=false;
                    mjLin.setVisibility(View.GONE);
                    jiahaoIma.startAnimation(AnimationUtils.loadAnimation(this,R.anim.close_anim));
                }
                prsenter.ChangeFragmentMounth(0);
                break;
            case R.id.main_wode_lin:
                if(isOpen){
                    isOpen=false;
                    mjLin.setVisibility(View.GONE);
                    jiahaoIma.startAnimation(AnimationUtils.loadAnimation(this,R.anim.close_anim));

                }
                prsenter.ChangeFragmentMounth(1);
                break;
            case R.id.main_jiahao_lin:
                // Toggle: the first click shows mjLin and plays suofang_anim on erweiFra and
                // open_anim on the button, and the next click hides it and plays you_wu_anim and
                // close_anim.
                if(!isOpen){
                    isOpen=true;
                    mjLin.setVisibility(View.VISIBLE);
                    erweiFra.startAnimation(AnimationUtils.loadAnimation(this,R.anim.suofang_anim));
                    jiahaoIma.startAnimation(AnimationUtils.loadAnimation(this,R.anim.open_anim));

                }else{
                    isOpen=false;
                    mjLin.setVisibility(View.GONE);
                    erweiFra.startAnimation(AnimationUtils.loadAnimation(this,R.anim.you_wu_anim));
                    jiahaoIma.startAnimation(AnimationUtils.loadAnimation(this,R.anim.close_anim));
                }
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public FragmentManager getSupersFragmentManager() {
        // Exposed under the MainView name so the presenter can reach the support FragmentManager
        // without depending on this activity class.
        return getSupportFragmentManager();
    }

    @Override
    public ImageView[] getImaViewArray() {
        return imageViewArray;
    }

    @Override
    public TextView[] getTextViewArray() {
        return textViewArray;
    }
}
