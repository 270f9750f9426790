package com.example.project.xiaosan.base.utils.photo;

import android.graphics.RectF;

/**
 * 
 * 接口功能：当放大时候拿到放大的参数值
 *
 */
public interface OnMatrixChangedListener {

	/**
	 * Callback when the Matrix has changed.
	 * 
	 * @param rect - Rectangle displaying the updated state of the matrix.
	 */
	void onMatrixChanged(RectF rect);
}
