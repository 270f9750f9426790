/*
 * Simulates fetching notices. A progress dialog opens at once, and 100 ms later, on the calling
 * thread's looper, ten notices with the same fixed time and text are built. The dialog is then
 * closed and the list is passed to the listener.
 */
package com.example.project.xiaosan.home.tongzhi;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.example.project.xiaosan.base.utils.DialogUtils;
import com.example.project.xiaosan.home.tongzhi.utils.OnLoaderTzListener;
import com.example.project.xiaosan.home.tongzhi.utils.SheQuBean;

import java.util.ArrayList;

/**
 * 社区通知Model接口实现
 */

public class SheQuTZModelImple implements SheQuTZModel {

    /**
     * Function:加载通知
     */
    @Override
    public void loaderTongZhi(Context context, final OnLoaderTzListener listener) {
        DialogUtils.showDialogMenu2(context);
        //模拟加载通知
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                SheQuBean sheQuBean;
                ArrayList<SheQuBean> list = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    sheQuBean = new SheQuBean();
                    sheQuBean.setTime("2017年12月21日");
                    sheQuBean.setCont("你们的小区发现了一颗俄罗斯的TM5型烈性炸弹！请大家赶紧逃跑！速度的速度的！" +
                            "我带大家逃跑快跟我走！");
                    list.add(sheQuBean);
                }
                // The dialog closes before the listener is called, so it is gone by the time the
                // caller receives the list.
                DialogUtils.closeDIalogMenu();
                listener.loaderSucces(list);
            }
        }.sendEmptyMessageDelayed(0, 100);
    }
}
