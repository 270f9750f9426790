/*
 * Forwards each view request to a JianYiModelImple created in the constructor, always passing
 * jianYiView.getActivity(). For saveValues the presenter registers itself as the OnJianYiListener,
 * so the model's JianYiSucces call reaches jianYiView.saveSucces.
 */
package com.example.project.xiaosan.me.jianyi;

import android.widget.EditText;

import com.example.project.xiaosan.me.jianyi.utils.OnJianYiListener;

import java.util.ArrayList;

public class JianYiPresenter implements OnJianYiListener{
    private JianYiView jianYiView;
    private JianYiModel jianYiModel;

    public JianYiPresenter(JianYiView jianYiView){
        this.jianYiView = jianYiView;
        jianYiModel = new JianYiModelImple();
    }

    public void saveValues(EditText contEd, ArrayList<String> urlList){
        jianYiModel.saveValues(jianYiView.getActivity(),contEd,urlList,this);
    }

    public void showPicWindow(int num){
        jianYiModel.showWindow(jianYiView.getActivity(), num);
    }

    public void showPictureDialog(ArrayList<String> url, int index){
        jianYiModel.showPicDialog(jianYiView.getActivity(),url,index);
    }

    @Override
    public void JianYiSucces() {
        jianYiView.saveSucces();
    }

}
