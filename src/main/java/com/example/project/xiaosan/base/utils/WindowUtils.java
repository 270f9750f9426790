/*
 * Hides the soft keyboard by asking the input method manager to close it for the window the given
 * EditText is attached to.
 */
package com.example.project.xiaosan.base.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 窗口工具类
 */
public class WindowUtils {

    /**
     * 隐藏软键盘
     */
    public static void hideSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
