/*
 * Callback that delivers a list of strings tagged with an int type.
 */
package com.example.project.xiaosan.home.xiaoqu.utils;

import java.util.ArrayList;

public interface OnXiaoQuListener
{
    void xiaoQuSucces(int type, ArrayList<String> values);
}
