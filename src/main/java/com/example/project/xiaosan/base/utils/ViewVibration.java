/*
 * Plays the shake animation resource on a view; a null view is skipped, and the animation is
 * loaded anew on each call.
 */
package com.example.project.xiaosan.base.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.example.project.xiaosan.R;

public class ViewVibration {

	public static void SetViewVibration(Context context, final View view) {
		if (view != null) {
			Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.shake);
			view.startAnimation(loadAnimation);
		}
	}
}
