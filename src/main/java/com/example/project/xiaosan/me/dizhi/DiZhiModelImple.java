/*
 * Implements DiZhiModel with fixed in-memory data and Handler delays. Each method shows a dialog
 * through DialogUtils and posts a delayed empty message. In handleMessage the dialog is closed
 * before the listener is called, so each callback runs on the Handler's thread after the dialog is
 * gone.
 */
package com.example.project.xiaosan.me.dizhi;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.example.project.xiaosan.base.utils.DialogUtils;
import com.example.project.xiaosan.me.dizhi.utils.DiZhiBean;
import com.example.project.xiaosan.me.dizhi.utils.OnBaoCunDizhiListener;
import com.example.project.xiaosan.me.dizhi.utils.OnLoaderDZListener;

import java.util.ArrayList;

public class DiZhiModelImple implements DiZhiModel {
    @Override
    public void loaderDiZhiVlaues(Activity context, final OnLoaderDZListener onLoaderDZListener)
    {
        DialogUtils.showDialogMenu2(context);
        // Handler() binds to the calling thread's looper, so the caller must run on a thread that
        // has one, normally the UI thread. The list is delivered after 300 ms.
        new Handler(){
            @Override
            public void handleMessage(Message msg)
            {
                super.handleMessage(msg);
                // Builds fifteen entries from the same five rows added three times, and every
                // entry carries the same phone, the same 0 and the same "111".
                ArrayList<DiZhiBean>values = new ArrayList<DiZhiBean>();
                values.add(new DiZhiBean("测试甲","13800000000","兴庆区","示例小区A 12号楼 4单元 302",0,"111"));
                values.add(new DiZhiBean("测试乙","13800000000","金凤区","示例小区B 2号楼 1单元 205",0,"111"));
                values.add(new DiZhiBean("测试丙","13800000000","朝阳区","示例小区A 4号楼 3单元 304",0,"111"));
                values.add(new DiZhiBean("测试丁","13800000000","海淀区","示例小区B 5号楼 5单元 501",0,"111"));
                values.add(new DiZhiBean("测试戊","13800000000","东城区","示例小区A 6号楼 4单元 601",0,"111"));

                values.add(new DiZhiBean("测试甲","13800000000","兴庆区","示例小区A 12号楼 4单元 302",0,"111"));
                values.add(new DiZhiBean("测试乙","13800000000","金凤区","示例小区B 2号楼 1单元 205",0,"111"));
                values.add(new DiZhiBean("测试丙","13800000000","朝阳区","示例小区A 4号楼 3单元 304",0,"111"));
                values.add(new DiZhiBean("测试丁","13800000000","海淀区","示例小区B 5号楼 5单元 501",0,"111"));
                values.add(new DiZhiBean("测试戊","13800000000","东城区","示例小区A 6号楼 4单元 601",0,"111"));

                values.add(new DiZhiBean("测试甲","13800000000","兴庆区","示例小区A 12号楼 4单元 302",0,"111"));
                values.add(new DiZhiBean("测试乙","13800000000","金凤区","示例小区B 2号楼 1单元 205",0,"111"));
                values.add(new DiZhiBean("测试丙","13800000000","朝阳区","示例小区A 4号楼 3单元 304",0,"111"));
                values.add(new DiZhiBean("测试丁","13800000000","海淀区","示例小区B 5号楼 5单元 501",0,"111"));
                values.add(new DiZhiBean("测试戊","13800000000","东城区","示例小区A 6号楼 4单元 601",0,"111"));

                // The dialog is closed first so that the listener sees the screen without it.
                DialogUtils.closeDIalogMenu();
                onLoaderDZListener.loaderSucces(values);
            }
        }.sendEmptyMessageDelayed(0,300);
    }

    @Override
    public void saveMoRenDiZhi(Activity context, String dizhiId,final OnBaoCunDizhiListener onBaoCunDizhiListener)
    {
        DialogUtils.showDialogMenu2(context);
        // After 100 ms the dialog closes and saveDizhiSucces is called whatever dizhiId was
        // passed.
        new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                DialogUtils.closeDIalogMenu();
                onBaoCunDizhiListener.saveDizhiSucces();
            }
        }.sendEmptyMessageDelayed(0,100);
    }
}
