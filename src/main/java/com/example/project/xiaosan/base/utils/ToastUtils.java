/*
 * Wraps Toast.makeText with LENGTH_SHORT and shows it at once; Toast needs a Looper thread,
 * normally the UI thread.
 */
package com.example.project.xiaosan.base.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 封装功能
 * 短时间Toast
 */
public class ToastUtils {

	// 在android中, 出了Activity和Service以外，我们如果需要context,需要getContext(), 这样就可以拿到相应的context.
	public static void showToast(Context con, String message) {
		Toast.makeText(con, message, Toast.LENGTH_SHORT).show();
	}
	
}
