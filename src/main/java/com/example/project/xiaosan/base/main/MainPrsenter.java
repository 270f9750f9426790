/*
 * Connects MainView to MainModel. Each tab change reads the fragment manager and the tab arrays
 * from the view and passes them, with the index, to a MainModelImaple the presenter creates
 * itself.
 */
package com.example.project.xiaosan.base.main;

/**
 * 主页面的Mainpresenter处理类
 */

public class MainPrsenter  {
    private MainModel mainModel;
    private MainView mainView;
    public MainPrsenter(MainView mainView){
        this.mainView=mainView;
        mainModel=new MainModelImaple();
    }

    /**
     * 页面跳转
     * @param indexToFragment
     */
    public void ChangeFragmentMounth(int indexToFragment){
        mainModel.moveToIndexFragment(mainView.getSupersFragmentManager(),indexToFragment,mainView.getImaViewArray(),mainView.getTextViewArray());
    }
}
