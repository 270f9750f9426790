package com.example.project.xiaosan.base;

import android.app.Activity;

/**
 * 除MainActivity以外所有界面的基类
 */
public class BaseActitity extends Activity {


}
