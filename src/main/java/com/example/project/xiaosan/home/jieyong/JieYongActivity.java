/*
 * Shows the jieyong_layout screen and closes it when its back container is tapped. onCreate
 * inflates the layout before initView looks the container up and registers the activity as its
 * click listener.
 */
package com.example.project.xiaosan.home.jieyong;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.example.project.xiaosan.R;
import com.example.project.xiaosan.base.BaseActitity;

public class JieYongActivity extends BaseActitity implements View.OnClickListener {

    private LinearLayout backLin;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jieyong_layout);
        initView();
    }

    private void initView() {
        backLin = (LinearLayout) findViewById(R.id.hm_jieyong_backLin);
        backLin.setOnClickListener(this);
    }

    /**
     * Only the back container's id is handled, and finish ends this activity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hm_jieyong_backLin:
                finish();
                break;
        }
    }
}
