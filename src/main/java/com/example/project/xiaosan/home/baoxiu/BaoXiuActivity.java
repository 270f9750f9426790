/*
 * Shows the screen built from baoxiu_layout and closes it when its back bar is tapped; initView
 * must run after setContentView so that findViewById can find the bar.
 */
package com.example.project.xiaosan.home.baoxiu;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.example.project.xiaosan.R;
import com.example.project.xiaosan.base.BaseActitity;

public class BaoXiuActivity extends BaseActitity  implements  View.OnClickListener{

    private LinearLayout backLin;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baoxiu_layout);
        initView();
    }

    private void initView() {

        backLin= (LinearLayout) findViewById(R.id.hm_baoxiu_backLin);

        backLin.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // Only the back bar is registered as a click source, so any other id falls through and
        // does nothing.
        switch (v.getId())
        {
            case R.id.hm_baoxiu_backLin:
                finish();
                break;
        }

    }
}
