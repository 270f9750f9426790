/*
 * Sits between DiZhiView and a DiZhiModelImple that it creates itself. A load goes to the model
 * with the view's Activity and this presenter as listener, and loaderSucces forwards the list to
 * the view. A save passes the caller's listener straight to the model, so save results never pass
 * through the presenter.
 */
package com.example.project.xiaosan.me.dizhi;

import com.example.project.xiaosan.me.dizhi.utils.DiZhiBean;
import com.example.project.xiaosan.me.dizhi.utils.OnBaoCunDizhiListener;
import com.example.project.xiaosan.me.dizhi.utils.OnLoaderDZListener;

import java.util.ArrayList;

public class DiZhiPresenter implements OnLoaderDZListener
{
    private DiZhiView diZhiView;
    private DiZhiModel diZhiModel;
    public DiZhiPresenter(DiZhiView diZhiView)
    {
        this.diZhiView = diZhiView;
        diZhiModel = new DiZhiModelImple();
    }
    public void loaderDizhiValues()
    {
        diZhiModel.loaderDiZhiVlaues(diZhiView.getActivity(),this);
    }
    public void saveDizhi(String dizhiId, OnBaoCunDizhiListener onBaoCunDizhiListener)
    {
        diZhiModel.saveMoRenDiZhi(diZhiView.getActivity(),dizhiId,onBaoCunDizhiListener);
    }
    @Override
    public void loaderSucces(ArrayList<DiZhiBean> values)
    {
        diZhiView.loaderSuuces(values);
    }
}
