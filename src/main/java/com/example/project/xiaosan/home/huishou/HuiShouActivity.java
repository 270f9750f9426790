/*
 * Shows huishou_layout and wires its single back control, hm_huishou_backLin, to close the
 * activity with finish.
 */
package com.example.project.xiaosan.home.huishou;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.example.project.xiaosan.R;
import com.example.project.xiaosan.base.BaseActitity;

public class HuiShouActivity extends BaseActitity implements View.OnClickListener{
    private LinearLayout backLin;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.huishou_layout);
        initView();
    }
    /**
     * Must run after setContentView; before that, findViewById finds nothing and the listener call
     * would fail.
     */
    private void initView() {
        backLin= (LinearLayout) findViewById(R.id.hm_huishou_backLin);
        backLin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back control is handled; a click from any other id falls through the switch and
        // does nothing.
        switch (v.getId()){
            case R.id.hm_huishou_backLin:
                finish();
                break;
        }
    }
}
