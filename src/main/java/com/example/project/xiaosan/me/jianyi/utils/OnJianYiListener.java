/*
 * Single no-argument callback that implementers use to react once a submission completes.
 */
package com.example.project.xiaosan.me.jianyi.utils;

public interface OnJianYiListener {

    /**
     * 描述：当意见反馈成功后的接口回调方法.
     *
     */
    void JianYiSucces();

}
