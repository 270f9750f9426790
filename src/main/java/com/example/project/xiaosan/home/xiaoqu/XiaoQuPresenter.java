/*
 * Connects XiaoQuView to XiaoQuModelImple: each request passes the view's activity to the model,
 * and the presenter registers itself as the listener, so results return through xiaoQuSucces and
 * go on to the view unchanged. It builds its own model in the constructor, so every presenter uses
 * XiaoQuModelImple.
 */
package com.example.project.xiaosan.home.xiaoqu;

import com.example.project.xiaosan.home.xiaoqu.utils.OnXiaoQuListener;

import java.util.ArrayList;

public class XiaoQuPresenter implements OnXiaoQuListener {
    private XiaoQuView xiaoQuView;
    private XiaoQuModel xiaoQuModel;

    public XiaoQuPresenter(XiaoQuView xiaoQuView) {
        this.xiaoQuView = xiaoQuView;
        xiaoQuModel = new XiaoQuModelImple();
    }

    public void loaderXiaoQuValues(int index, String quName) {
        // The model needs the activity to show its loading dialog.
        xiaoQuModel.loaderXiaoQuValues(xiaoQuView.getActivity(), index, quName, this);
    }

    @Override
    public void xiaoQuSucces(int index, ArrayList<String> valuesList) {
        xiaoQuView.loaderSucces(index, valuesList);
    }
}
