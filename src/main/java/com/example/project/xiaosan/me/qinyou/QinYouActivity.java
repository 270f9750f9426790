/*
 * Screen that shows qinyou_layout with only a back control: tapping the qy_backLin row finishes
 * the activity and returns to whatever screen started it.
 */
package com.example.project.xiaosan.me.qinyou;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.example.project.xiaosan.R;
import com.example.project.xiaosan.base.BaseActitity;

public class QinYouActivity extends BaseActitity implements View.OnClickListener {
    private LinearLayout backLin;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView, since findViewById searches it and would
        // find nothing otherwise.
        setContentView(R.layout.qinyou_layout);
        initView();
    }

    private void initView() {
        backLin= (LinearLayout) findViewById(R.id.qy_backLin);
        backLin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qy_backLin:
                finish();
                break;
            default:
                break;
        }
    }
}
