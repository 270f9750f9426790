/*
 * Connects the notice view to its model. loaderValues passes the view's activity as Context and
 * the presenter itself as listener, and each loaded list is forwarded unchanged to the view.
 */
package com.example.project.xiaosan.home.tongzhi;

import com.example.project.xiaosan.home.tongzhi.utils.OnLoaderTzListener;
import com.example.project.xiaosan.home.tongzhi.utils.SheQuBean;

import java.util.ArrayList;

/**
 * 社区通知Presenter
 */

public class SheQuTZPresenter implements OnLoaderTzListener {

    private SheQuTZView sheQuTZView;
    private SheQuTZModel sheQuTZModel;

    /**
     * The model is always a SheQuTZModelImple created here.
     */
    public SheQuTZPresenter(SheQuTZView sheQuTZView) {
        this.sheQuTZView = sheQuTZView;
        sheQuTZModel = new SheQuTZModelImple();
    }

    /**
     * Function:请求数据
     */
    public void loaderValues() {
        sheQuTZModel.loaderTongZhi(sheQuTZView.getActivity(), this);
    }

    @Override
    public void loaderSucces(ArrayList<SheQuBean> list) {
        sheQuTZView.loaderSucces(list);
    }
}
