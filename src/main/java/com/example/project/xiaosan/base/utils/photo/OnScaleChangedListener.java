package com.example.project.xiaosan.base.utils.photo;

/**
 * Called on each zoom step with the scale factor and the focal point.
 */
public interface OnScaleChangedListener {
    /**
     * 放大和缩小的监听
     * 
     * @param scaleFactor scaleFactor
     * @param focusX focusX
     * @param focusY focusY
     */
    void onScaleChange(float scaleFactor, float focusX, float focusY);

}
