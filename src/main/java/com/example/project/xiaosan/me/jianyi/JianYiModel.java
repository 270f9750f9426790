package com.example.project.xiaosan.me.jianyi;

import android.app.Activity;
import android.widget.EditText;

import com.example.project.xiaosan.me.jianyi.utils.OnJianYiListener;

import java.util.ArrayList;

/**
 * Work behind JianYiPresenter, always given the view's Activity. The num argument is how many
 * pictures may still be chosen.
 */
public interface JianYiModel {
    /**
     * 保存意见反馈
     */
    void saveValues(Activity activity, EditText contEd, ArrayList<String> urlList, OnJianYiListener jianYiListener);

    /**
     * 显示拍照界面
     * @param activity 活动
     */
    void showWindow(Activity activity,int num);

    /**
     * 显示图片
     * @param activity 活动
     * @param picList 图片
     * @param position 条目数
     */
    void showPicDialog(Activity activity,ArrayList<String> picList,int position);
}
