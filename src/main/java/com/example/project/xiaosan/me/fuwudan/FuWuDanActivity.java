/*
 * Shows fuwudan_layout and wires one back row; tapping that row finishes the activity, which
 * returns to the screen that started it.
 */
package com.example.project.xiaosan.me.fuwudan;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.example.project.xiaosan.R;
import com.example.project.xiaosan.base.BaseActitity;

/**
 * 服务单
 */
public class FuWuDanActivity extends BaseActitity implements View.OnClickListener {
    private LinearLayout backLin;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fuwudan_layout);
        initView();
    }

    private void initView() {
        // The cast requires the fwd_backLin view in fuwudan_layout to be a LinearLayout; any other
        // type throws here.
        backLin = (LinearLayout) findViewById(R.id.fwd_backLin);
        backLin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back row closes this screen.
        switch (v.getId()) {
            case R.id.fwd_backLin:
                finish();
                break;
            default:
                break;
        }
    }
}
