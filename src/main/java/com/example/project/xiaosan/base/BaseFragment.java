package com.example.project.xiaosan.base;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.example.project.xiaosan.R;

/**
 * Fragment基类
 */
public class BaseFragment extends Fragment {

    /**
     * 打开界面，新界面从右边滑入
     */
    public void Move_Left(Activity activity, Class<?> cls) {
        Intent intent = new Intent(activity, cls);
        activity.startActivity(intent);
        // The transition has to follow startActivity directly to apply to this launch.
        activity.overridePendingTransition(R.anim.reght_in, R.anim.left_out);
    }
}
