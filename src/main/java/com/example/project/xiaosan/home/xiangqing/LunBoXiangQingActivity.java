/*
 * Screen that shows the lunbo_xqlayout layout and closes when its back row is tapped; the activity
 * itself is the click listener and routes taps by view id.
 */
package com.example.project.xiaosan.home.xiangqing;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.example.project.xiaosan.R;
import com.example.project.xiaosan.base.BaseActitity;

public class LunBoXiangQingActivity extends BaseActitity implements View.OnClickListener{
    private LinearLayout backLin;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lunbo_xqlayout);
        initView();


    }

    private void initView() {
        backLin = (LinearLayout) findViewById(R.id.hm_lb_backLin);
        backLin.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the back row is registered in initView, so no other id reaches this switch;
        // finish() returns to the screen below.
        switch (view.getId()){
            case R.id.hm_lb_backLin:
                finish();
                break;
        }
    }
}
