/*
 * Supplies community names for a district with no network call: after a 500 ms delay it builds a
 * fixed list and hands it to the listener. A dialog from DialogUtils is shown at the start of each
 * request and closed after the listener has run. The district prefix comes from the name table by
 * index, so index must lie between 0 and 5.
 */
package com.example.project.xiaosan.home.xiaoqu;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.example.project.xiaosan.base.utils.DialogUtils;
import com.example.project.xiaosan.home.xiaoqu.utils.OnXiaoQuListener;

import java.util.ArrayList;

public class XiaoQuModelImple implements XiaoQuModel {
    /**
     * Same order as the tabs in XiaoQuActivity, so each tab's index picks its own district text.
     */
    private String[] name = {"兴庆区", "金凤区", "西夏区", "贺兰县", "永宁县", "灵武市"};

    @Override
    public void loaderXiaoQuValues(Activity activity, final int index, String quName, final OnXiaoQuListener onXiaoQuListener) {

        // Shown before the delay starts; the handler below closes it once the list has been
        // delivered.
        DialogUtils.showDialogMenu2(activity);
        // Builds a fixed sample list after a short delay
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                ArrayList<String> list = new ArrayList<>();


                // Eight names repeated three times give 24 rows, each prefixed with name[index];
                // for index 1, every row starts with name[1].
                list.add(name[index]+"花漾年华小雨");
                list.add(name[index]+"紫金花小区");
                list.add(name[index]+"五里水乡小区");
                list.add(name[index]+"中海国际社区");
                list.add(name[index]+"中海之城小区");
                list.add(name[index]+"夜来南风起小区");
                list.add(name[index]+"幸福小区");
                list.add(name[index]+"东方商都小区");
                list.add(name[index]+"花漾年华小雨");
                list.add(name[index]+"紫金花小区");
                list.add(name[index]+"五里水乡小区");
                list.add(name[index]+"中海国际社区");
                list.add(name[index]+"中海之城小区");
                list.add(name[index]+"夜来南风起小区");
                list.add(name[index]+"幸福小区");
                list.add(name[index]+"东方商都小区");
                list.add(name[index]+"花漾年华小雨");
                list.add(name[index]+"紫金花小区");
                list.add(name[index]+"五里水乡小区");
                list.add(name[index]+"中海国际社区");
                list.add(name[index]+"中海之城小区");
                list.add(name[index]+"夜来南风起小区");
                list.add(name[index]+"幸福小区");
                list.add(name[index]+"东方商都小区");



                // The listener runs before the dialog closes, so the view is refilled while the
                // dialog is still showing.
                onXiaoQuListener.xiaoQuSucces(index,list);
                DialogUtils.closeDIalogMenu();
            }
        }.sendEmptyMessageDelayed(0, 500);
    }
}
