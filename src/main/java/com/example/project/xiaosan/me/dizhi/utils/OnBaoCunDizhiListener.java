/*
 * Callback DizhiAdapter passes to saveDizhi; it runs after a successful save.
 */
package com.example.project.xiaosan.me.dizhi.utils;

public interface OnBaoCunDizhiListener {
    void saveDizhiSucces();
}
