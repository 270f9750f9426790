/*
 * Screen that only shows zushou_layout and closes itself. onCreate sets the layout and then
 * initView makes this activity the back view's click listener, so tapping that view reaches
 * onClick and finishes the activity.
 */
package com.example.project.xiaosan.home.zushou;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.example.project.xiaosan.R;
import com.example.project.xiaosan.base.BaseActitity;

public class ZuShouActivity extends BaseActitity implements View.OnClickListener
{
    private LinearLayout backLin;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zushou_layout);
        // This must follow setContentView, because the views looked up in initView only exist once
        // the layout is set.
        initView();
    }

    private void initView()
    {
        backLin = (LinearLayout) findViewById(R.id.hm_zushou_backLin);
        backLin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.hm_zushou_backLin:
                finish();
                break;
        }
    }
}
