/*
 * Shows the complaint screen from tousu_layout. Its only behaviour is closing when the back
 * container, found and wired in initView after setContentView, is tapped.
 */
package com.example.project.xiaosan.home.tousu;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.example.project.xiaosan.R;
import com.example.project.xiaosan.base.BaseActitity;

/**
 * 投诉
 */

public class TouSuActivity extends BaseActitity implements View.OnClickListener {

    private LinearLayout backLin;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tousu_layout);
        initView();
    }

    private void initView() {
        backLin = (LinearLayout) findViewById(R.id.hm_tousu_backLin);
        backLin.setOnClickListener(this);
    }

    /**
     * The switch matches only the back container's id, and finish ends the activity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hm_tousu_backLin:
                finish();
                break;
        }
    }
}
