/*
 * Shows the living-expenses payment screen from shjf_layout. It looks up a back container and six
 * payment images, and routes all seven clicks to the activity's own onClick. Only the back
 * container's id is matched there, and that click closes the screen.
 */
package com.example.project.xiaosan.home.jiaofei;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.project.xiaosan.R;
import com.example.project.xiaosan.base.BaseActitity;

/**
 * 生活缴费
 */

public class ShengHuoJiaoFeiActivity extends BaseActitity implements View.OnClickListener {

    private LinearLayout backLin;
    private ImageView wuyeIma;
    private ImageView shuifeIma;
    private ImageView dianfeiIma;
    private ImageView kuandaiIma;
    private ImageView tincheIma;
    private ImageView ranqiIma;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shjf_layout);
        initView();
    }

    /**
     * Must run after setContentView in onCreate, because findViewById searches the inflated layout
     * and a null result would throw on the setOnClickListener calls below.
     */
    private void initView() {
        backLin = (LinearLayout) findViewById(R.id.hm_jiaofei_backLin);
        wuyeIma = (ImageView) findViewById(R.id.jf_wyIma);
        shuifeIma = (ImageView) findViewById(R.id.jf_sfIma);
        dianfeiIma = (ImageView) findViewById(R.id.jf_dfIma);
        kuandaiIma = (ImageView) findViewById(R.id.jf_kdIma);
        tincheIma = (ImageView) findViewById(R.id.jf_tcIma);
        ranqiIma = (ImageView) findViewById(R.id.jf_rqIma);

        wuyeIma.setOnClickListener(this);
        shuifeIma.setOnClickListener(this);
        dianfeiIma.setOnClickListener(this);
        kuandaiIma.setOnClickListener(this);
        tincheIma.setOnClickListener(this);
        ranqiIma.setOnClickListener(this);
        backLin.setOnClickListener(this);

    }

    /**
     * Every registered view lands here. Ids other than the back container's fall through the
     * switch with no effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hm_jiaofei_backLin:
                finish();
                break;
        }
    }
}
